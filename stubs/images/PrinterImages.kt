/*
 * Stand-in for the ESC/POS printing library's image helper (library not served); see
 * connection.DeviceConnection.
 */
package images

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import asyncprint.EscPosPrinter

/** Turns pictures into the hex of an ESC/POS raster command (GS v 0), which <img> carries. */
object PrinterImages {

    /** gradient spreads each pixel's error to its neighbours, so grey areas keep their shade. */
    fun bitmapToHex(printer: EscPosPrinter, bitmap: Bitmap, gradient: Boolean): String {
        val source = if (bitmap.width > printer.printerWidthPx) {
            Bitmap.createScaledBitmap(bitmap, printer.printerWidthPx, bitmap.height * printer.printerWidthPx / bitmap.width, true)
        } else bitmap
        val width = source.width
        val height = source.height
        val grey = Array(height) { y -> FloatArray(width) { x -> luminance(source.getPixel(x, y)) } }
        val bytesPerRow = (width + 7) / 8
        val raster = ByteArray(8 + bytesPerRow * height)
        byteArrayOf(0x1D, 0x76, 0x30, 0, (bytesPerRow % 256).toByte(), (bytesPerRow / 256).toByte(),
            (height % 256).toByte(), (height / 256).toByte()).copyInto(raster)
        for (y in 0 until height) for (x in 0 until width) {
            val black = grey[y][x] < 128f
            if (black) raster[8 + y * bytesPerRow + x / 8] = (raster[8 + y * bytesPerRow + x / 8].toInt() or (0x80 shr (x % 8))).toByte()
            if (gradient) {
                val error = grey[y][x] - if (black) 0f else 255f
                if (x + 1 < width) grey[y][x + 1] += error * 7 / 16
                if (y + 1 < height) {
                    if (x > 0) grey[y + 1][x - 1] += error * 3 / 16
                    grey[y + 1][x] += error * 5 / 16
                    if (x + 1 < width) grey[y + 1][x + 1] += error / 16
                }
            }
        }
        return raster.joinToString("") { "%02X".format(it) }
    }

    fun drawableToHex(printer: EscPosPrinter, drawable: Drawable?): String {
        requireNotNull(drawable) { "No image to print" }
        val bitmap = (drawable as? BitmapDrawable)?.bitmap ?: Bitmap.createBitmap(
            drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888
        ).also {
            drawable.setBounds(0, 0, it.width, it.height)
            drawable.draw(Canvas(it))
        }
        return bitmapToHex(printer, bitmap, false)
    }

    /** Transparent pixels count as paper. */
    private fun luminance(color: Int): Float {
        if (Color.alpha(color) < 128) return 255f
        return 0.299f * Color.red(color) + 0.587f * Color.green(color) + 0.114f * Color.blue(color)
    }
}

/*
 * Stand-in for the ESC/POS printing library's text engine (library not served); see
 * connection.DeviceConnection. It reads the library's formatted text: each line starts with
 * [L], [C] or [R] columns, and may hold <b>, <u>, <font size=...>, <img>hex</img>,
 * <qrcode size=...> and <barcode type=...> tags.
 */
package escpos

import connection.DeviceConnection
import exceptions.EscPosBarcodeException
import exceptions.EscPosEncodingException
import exceptions.EscPosParserException
import java.io.ByteArrayOutputStream
import java.nio.charset.Charset
import kotlin.math.roundToInt

class TextSender(
    private val connection: DeviceConnection,
    private val dpi: Int,
    private val widthMM: Float,
    private val charsPerLine: Int,
    private val charset: CharsetConfig
) {
    private val out = ByteArrayOutputStream()
    private val encoding: Charset = try {
        Charset.forName(charset.name)
    } catch (e: Exception) {
        throw EscPosEncodingException("Unknown charset ${charset.name}")
    }

    /** Turns the formatted text into ESC/POS commands and writes them to the printer. */
    fun send(text: String) {
        out.reset()
        out.write(byteArrayOf(ESC, '@'.code.toByte(), ESC, 't'.code.toByte(), charset.escPosCharsetId.toByte()))
        text.split("\n").forEach { printLine(it) }
        out.write(byteArrayOf(ESC, 'd'.code.toByte(), 3, GS, 'V'.code.toByte(), 1))
        connection.connect()
        try {
            connection.write(out.toByteArray())
        } finally {
            connection.disconnect()
        }
    }

    private fun printLine(line: String) {
        val columns = COLUMN.findAll(line).map { it.groupValues[1][0] to it.groupValues[2] }.toList()
            .ifEmpty { listOf('L' to line) }
        if (columns.size == 1) {
            align(columns[0].first)
            writeFormatted(columns[0].second)
        } else {
            // Several columns share one line: pad between them so [R] ends at the right edge and
            // [C] sits in the middle.
            align('L')
            var used = 0
            columns.forEachIndexed { i, (alignment, content) ->
                val width = visibleLength(content)
                val rest = columns.drop(i + 1).sumOf { visibleLength(it.second) }
                val target = when (alignment) {
                    'R' -> charsPerLine - rest - width
                    'C' -> (charsPerLine - width) / 2
                    else -> used
                }
                val pad = (target - used).coerceAtLeast(if (i > 0) 1 else 0)
                writeText(" ".repeat(pad))
                writeFormatted(content)
                used += pad + width
            }
        }
        out.write(LF.toInt())
    }

    private fun visibleLength(content: String) = content.replace(TAG, "").trimEnd().length

    private fun align(alignment: Char) {
        val n = when (alignment) { 'C' -> 1; 'R' -> 2; else -> 0 }
        out.write(byteArrayOf(ESC, 'a'.code.toByte(), n.toByte()))
    }

    private fun writeFormatted(content: String) {
        var position = 0
        for (match in TAG.findAll(content.trimEnd())) {
            if (match.range.first < position) continue
            writeText(content.substring(position, match.range.first))
            position = match.range.last + 1
            val closing = match.groupValues[1] == "/"
            val name = match.groupValues[2]
            val attributes = ATTRIBUTE.findAll(match.groupValues[3]).associate { it.groupValues[1] to it.groupValues[2] }
            when (name) {
                "b" -> out.write(byteArrayOf(ESC, 'E'.code.toByte(), if (closing) 0 else 1))
                "u" -> out.write(byteArrayOf(ESC, '-'.code.toByte(), if (closing) 0 else if (attributes["type"] == "double") 2 else 1))
                "font" -> out.write(byteArrayOf(GS, '!'.code.toByte(), if (closing) 0 else fontSize(attributes["size"])))
                "img", "qrcode", "barcode" -> {
                    if (closing) throw EscPosParserException("Unexpected </$name>")
                    val end = content.indexOf("</$name>", position)
                    if (end < 0) throw EscPosParserException("Unclosed <$name>")
                    val body = content.substring(position, end)
                    when (name) {
                        "img" -> image(body)
                        "qrcode" -> qrCode(body, attributes["size"]?.toIntOrNull() ?: 20)
                        else -> barcode(body, attributes["type"] ?: "ean13", attributes["height"]?.toIntOrNull() ?: 10)
                    }
                    position = end + name.length + 3
                }
                else -> throw EscPosParserException("Unknown tag <$name>")
            }
        }
        if (position < content.length) writeText(content.substring(position).trimEnd())
    }

    private fun writeText(text: String) {
        if (text.isEmpty()) return
        val encoder = encoding.newEncoder()
        if (!encoder.canEncode(text)) throw EscPosEncodingException("Cannot encode \"$text\" in ${charset.name}")
        out.write(text.toByteArray(encoding))
    }

    private fun fontSize(size: String?): Byte = when (size) {
        "wide" -> 0x10
        "tall" -> 0x01
        "big" -> 0x11
        else -> 0x00
    }

    private fun image(hex: String) {
        if (hex.length % 2 != 0 || !hex.all { it.isDigit() || it.lowercaseChar() in 'a'..'f' }) {
            throw EscPosParserException("Image data is not hexadecimal")
        }
        out.write(ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() })
    }

    /** A model 2 QR code; size is its width in millimetres. */
    private fun qrCode(data: String, sizeMM: Int) {
        val modules = (sizeMM * dpi / 25.4f / 33).roundToInt().coerceIn(1, 16)
        val bytes = data.toByteArray(encoding)
        val length = bytes.size + 3
        out.write(byteArrayOf(GS, '('.code.toByte(), 'k'.code.toByte(), 4, 0, 49, 65, 50, 0))
        out.write(byteArrayOf(GS, '('.code.toByte(), 'k'.code.toByte(), 3, 0, 49, 67, modules.toByte()))
        out.write(byteArrayOf(GS, '('.code.toByte(), 'k'.code.toByte(), 3, 0, 49, 69, 49))
        out.write(byteArrayOf(GS, '('.code.toByte(), 'k'.code.toByte(), (length % 256).toByte(), (length / 256).toByte(), 49, 80, 48))
        out.write(bytes)
        out.write(byteArrayOf(GS, '('.code.toByte(), 'k'.code.toByte(), 3, 0, 49, 81, 48))
    }

    /** An EAN-13 barcode; height is in millimetres. */
    private fun barcode(data: String, type: String, heightMM: Int) {
        // This stub accepts only ean13, while the ESC/POS library's formatted text also prints
        // ean8, upca, upce and 128 barcodes.
        if (type != "ean13") throw EscPosBarcodeException("Unsupported barcode type $type")
        if (!data.all { it.isDigit() } || data.length !in 12..13) {
            throw EscPosBarcodeException("EAN-13 needs 12 or 13 digits: $data")
        }
        val height = (heightMM * dpi / 25.4f).roundToInt().coerceIn(1, 255)
        out.write(byteArrayOf(GS, 'h'.code.toByte(), height.toByte(), GS, 'k'.code.toByte(), 67, data.length.toByte()))
        out.write(data.toByteArray(Charsets.US_ASCII))
    }

    companion object {
        private const val ESC: Byte = 0x1B
        private const val GS: Byte = 0x1D
        private const val LF: Byte = 0x0A
        private val COLUMN = Regex("\\[([LCR])]((?:(?!\\[[LCR]]).)*)")
        private val TAG = Regex("<(/?)(\\w+)([^>]*)>")
        private val ATTRIBUTE = Regex("(\\w+)\\s*=\\s*'([^']*)'")
    }
}

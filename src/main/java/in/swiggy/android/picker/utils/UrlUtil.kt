/*
 * Uri.Builder percent-encodes each key and value and keeps any query already in base, so base ?a=1
 * with c mapped to "x y" gives ?a=1&c=x%20y.
 */
package `in`.swiggy.android.picker.utils

import android.net.Uri

object UrlUtil {

    /**
     * Appends params to base as an encoded query string.
     */
    fun buildUrl(base: String, params: Map<String, String>): String {
        val builder = Uri.parse(base).buildUpon()
        params.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
        return builder.build().toString()
    }
}

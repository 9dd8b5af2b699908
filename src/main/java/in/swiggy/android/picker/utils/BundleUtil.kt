/*
 * Builds a LinkedHashMap in the bundle's keySet order, converting each value with toString; for
 * example, an Int extra 3 becomes "3".
 */
package `in`.swiggy.android.picker.utils

import android.os.Bundle

object BundleUtil {

    /**
     * Every non-null extra as text, keyed by its name; an absent bundle gives an empty map.
     */
    fun getMapFromBundle(bundle: Bundle?): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        bundle?.keySet()?.forEach { key ->
            @Suppress("DEPRECATION")
            bundle.get(key)?.let { map[key] = it.toString() }
        }
        return map
    }
}

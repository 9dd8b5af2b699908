/*
 * Gives implementers save, read and remove helpers for string and boolean keys over
 * sharedPreferences. Each write opens its own editor and calls apply, so the value is visible in
 * memory at once and is written to disk asynchronously; reading a missing key returns the given
 * default.
 */
package `in`.swiggy.android.picker.composition.commons.utility

import android.content.SharedPreferences

interface SharedPreferencesUtility {

    val sharedPreferences: SharedPreferences

    fun saveString(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    fun getString(key: String, default: String? = null): String? =
            sharedPreferences.getString(key, default)

    fun saveBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    fun getBoolean(key: String, default: Boolean = false): Boolean =
            sharedPreferences.getBoolean(key, default)

    fun remove(key: String) {
        sharedPreferences.edit().remove(key).apply()
    }
}

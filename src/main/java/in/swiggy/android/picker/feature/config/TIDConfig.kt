/*
 * Persists a nullable string in SharedPreferences under one key, reading preferences afresh on
 * each get; a missing key returns null.
 */
package `in`.swiggy.android.picker.feature.config

import android.content.SharedPreferences

class TIDConfig(private val sharedPreferences: SharedPreferences) :
    Config<String?> {

    override fun clear() {
        sharedPreferences.edit().remove(KEY_TID).apply()
    }

    override fun get(): String? {
        return sharedPreferences.getString(KEY_TID, null)
    }

    override fun set(value: String?) {
        sharedPreferences.edit().putString(KEY_TID, value).apply()
    }

    companion object {
        private const val KEY_TID = "tid"
    }

}

/*
 * Stores a nullable token string in SharedPreferences under a single key, uncached; get returns
 * null when nothing is stored.
 */
package `in`.swiggy.android.picker.feature.config

import android.content.SharedPreferences

class FCMTokenConfig(private val sharedPreferences: SharedPreferences) : Config<String?> {

    override fun clear() {
        sharedPreferences.edit().remove(KEY_TOKEN).apply()
    }

    override fun get(): String? {
        return sharedPreferences.getString(KEY_TOKEN, null)
    }

    /**
     * Passing null to putString makes SharedPreferences drop the key, the same as clear.
     */
    override fun set(value: String?) {
        sharedPreferences.edit().putString(KEY_TOKEN, value).apply()
    }

    companion object {
        private const val KEY_TOKEN = "token"
    }

}

/*
 * Keeps one boolean flag in SharedPreferences and reads it back on each get with no cache. A
 * missing key reads as false, so after clear or before any set callers see false, the same as an
 * explicit set(false).
 */
package `in`.swiggy.android.picker.feature.config

import android.content.SharedPreferences

class FCMTokenSyncConfig(private val sharedPreferences: SharedPreferences) : Config<Boolean> {

    override fun clear() {
        sharedPreferences.edit().remove(TOKEN_SYNC_FLAG).apply()
    }

    override fun get(): Boolean {
        return sharedPreferences.getBoolean(TOKEN_SYNC_FLAG, false)
    }

    override fun set(value: Boolean) {
        sharedPreferences.edit().putBoolean(TOKEN_SYNC_FLAG, value).apply()
    }

    companion object {
        private const val TOKEN_SYNC_FLAG = "fcm_token_sync"
    }

}

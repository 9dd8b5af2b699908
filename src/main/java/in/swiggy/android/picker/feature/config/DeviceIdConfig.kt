/*
 * Supplies a device id kept in SharedPreferences and cached in memory once resolved. get tries the
 * stored key, then the platform ANDROID_ID, then a random UUID, and writes the chosen value back
 * so later reads reuse it; set and clear update both copies together.
 */
package `in`.swiggy.android.picker.feature.config

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import java.util.UUID

class DeviceIdConfig(
    private val context:Context,
    private val sharedPreferences: SharedPreferences
) : Config<String> {

    private var deviceId: String? = null


    /**
     * Removes the stored key and the cached field, so the next get looks the id up again.
     */
    override fun clear() {
        sharedPreferences.edit().remove(KEY_DEVICE_ID).apply()
        deviceId = null
    }

    override fun get(): String {
        // A cached id returns at once, so preference edits made by other code stay unseen until
        // clear.
        deviceId?.let { return it }
        deviceId = sharedPreferences.getString(KEY_DEVICE_ID, FALLBACK_VALUE)
        // A missing key yields the fallback, which fails this emptiness check and leads to the
        // ANDROID_ID lookup.
        if(deviceId?.isEmpty() == true) deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if(deviceId.isNullOrEmpty()) deviceId= UUID.randomUUID().toString()

        sharedPreferences.edit().putString(KEY_DEVICE_ID, deviceId).apply()
        return deviceId ?: FALLBACK_VALUE
    }

    override fun set(value: String) {
        sharedPreferences.edit().putString(KEY_DEVICE_ID, value).apply()
        deviceId = value
    }

    companion object {
        private const val FALLBACK_VALUE = ""
        private const val KEY_DEVICE_ID = "device_id"
    }
}

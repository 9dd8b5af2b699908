package `in`.swiggy.android.picker.feature.notifications

import com.google.gson.annotations.SerializedName

/**
 * This class is created to represent FCM Notification data published to picker app.
 */
data class FCMNotificationData(
    @SerializedName("title")
    var title: String? = null,
    
    @SerializedName("body")
    var body: String? = null
)

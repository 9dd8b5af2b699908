package `in`.swiggy.android.picker.feature.firebase

import android.app.Service
import android.content.Intent

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import `in`.swiggy.android.picker.PickerApplication
import `in`.swiggy.android.picker.composition.service.architecture.DependencyInjectionArchitecture
import `in`.swiggy.android.picker.feature.notifications.NotificationUtility
import `in`.swiggy.android.picker.utils.LRUCache

import javax.inject.Inject

/**
 * [FirebaseMessagingService] implemented by [PickerFCMService] triggered from backend
 * using FCM.
 */
class PickerFCMService : FirebaseMessagingService(), DependencyInjectionArchitecture {

    /**
     * Get associated [Service].
     * @return return this [Service].
     */
    override val service: Service = this

    @Inject
    lateinit var fcmTokenSyncHelper: FCMTokenSyncHelper

    /**
     * Sends broadcast to application.
     * */
    private fun sendBroadcastMessage() {
        val intent = Intent()
        intent.action = NotificationUtility.FCM_SERVICE_BROADCAST
        sendBroadcast(intent)
    }

    /**
     * Injection and initialization of the FCM service.
     */
    override fun onCreate() {
        /*
           Using dependency architecture to initialize class members from the graph.
         */
        super<DependencyInjectionArchitecture>.onCreate()
        // This runs after injection, so fcmTokenSyncHelper is set before any message or token
        // callback uses it.
        super<FirebaseMessagingService>.onCreate()
    }

    /**
     * Handles a message received by the application from the backend.
     *
     * @param message [RemoteMessage].
     */
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        val taskIdsConsumed: LRUCache<String, String> = (application as PickerApplication).taskIdsConsumed

        val key = message.data["order_id"] ?: return
        // A repeated order_id is dropped, so the same task is not notified twice while it stays in
        // the cache.
        if (taskIdsConsumed.containsKey(key)) {
            return // Task already exists.
        }
        // The id is recorded before the tid check, so a message that arrived without a tid is
        // dropped if resent while it is still cached.
        taskIdsConsumed.put(key, key)
        // Notifications are built only while a tid is stored.
        if(fcmTokenSyncHelper.getCurrentTid() != null) {
            NotificationUtility.buildNotification(baseContext, message.data) {
                // A broadcast is then passed to the UI layer.
                sendBroadcastMessage()
            }
        }
    }

    /**
     * Token for the FCM is received and updated here using [fcmTokenSyncHelper]
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token is stored and marked unsynced even when no tid exists yet.
        fcmTokenSyncHelper.syncToken(token)
    }
}

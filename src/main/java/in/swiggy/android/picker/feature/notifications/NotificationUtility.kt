/*
 * Turns an FCM data map into one high-priority alert notification that opens ContainerActivity
 * when tapped. buildNotification reads the optional "notification" entry as JSON to get the title
 * and body. It copies every other entry into the launch intent's extras, then builds the
 * notification and calls createNotificationChannel before build(). After posting the alert it
 * invokes the caller's callback. Every call uses the same notification id, so a new alert replaces
 * the one already shown.
 */
package `in`.swiggy.android.picker.feature.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented

import `in`.swiggy.android.picker.ContainerActivity
import `in`.swiggy.android.picker.R

/**
 * Helper util for creating notifications
 */
@Instrumented
object NotificationUtility {

    private const val TAG_NOTIFICATION = "notification"
    /**
     * Fixed id passed to notify(); posting again with this id updates the existing alert instead
     * of adding a second one.
     */
    private const val ALERT_NOTIFICATION_ID = 1
    const val FCM_SERVICE_BROADCAST = "FCMService"

    fun buildNotification(
        context: Context,
        data: Map<String, String>,
        broadcastCallback: () -> Unit
    ) {
        var title: String? = null
        var messageBody: String? = null
        val resultIntent = Intent(context, ContainerActivity::class.java)
        // Title and body stay null when this key is absent or its JSON lacks those fields, and the
        // alert is then shown without text.
        if (data[TAG_NOTIFICATION] != null) {
            // Extract push notification specific data from`notification` notification
            val gson = Gson()
            // The entry is a JSON string, e.g. {"title":"New order","body":"Open the app"} gives
            // title "New order" and body "Open the app"; malformed JSON makes Gson throw before
            // anything is posted.
            val notification = GsonInstrumentation.fromJson(
                gson,
                data[TAG_NOTIFICATION],
                FCMNotificationData::class.java
            )
            notification?.let {
                title = it.title
                messageBody = it.body
            }
        }

        val extras = Bundle()
        // Example: {notification: ..., orderId: "42"} yields extras holding only orderId, which
        // ContainerActivity receives in its launch intent.
        for ((key, value) in data) {
            //Writing the data to pass to `ContainerActivity`, avoiding notification data
            if (key != TAG_NOTIFICATION)
                extras.putString(key, value)
        }
        
        resultIntent.putExtras(extras)
        // FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 0 for this
        // activity, so a tap delivers the newest extras; FLAG_IMMUTABLE exists only from API 23,
        // hence the version check.
        val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getActivity(
                context, 0, resultIntent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(
                context, 0, resultIntent,
                PendingIntent.FLAG_CANCEL_CURRENT
            )
        }
        val notificationBuilder = NotificationCompat.Builder(
            context,
            context.getString(R.string.alert_notification_channel_id)
        )
        val style = NotificationCompat.BigTextStyle()
        style.setBigContentTitle(title)
        style.bigText(messageBody)
        // The raw resource URI is given to the builder, which older versions use, and to the
        // channel, which O and later use.
        val notificationSound: Uri = Uri.parse(
            ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                    + context.getPackageName() + "/raw/tring_ringtone"
        )
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
            .setTicker(title)
            .setWhen(0)
            .setAutoCancel(true)
            .setContentTitle(title)
            .setContentIntent(pendingIntent)
            .setSound(notificationSound, AudioManager.STREAM_NOTIFICATION)
            .setStyle(style)
            .setColor(ContextCompat.getColor(context, R.color.notification_icon_background))
            .setSmallIcon(R.drawable.swiggy_notification_white)
            .setLargeIcon(BitmapFactoryInstrumentation.decodeResource(context.resources, R.mipmap.ic_launcher))
            .setContentText(messageBody)
        val notificationManager = context
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Must run before build(), because on O and later it sets the channel id and vibration on
        // the builder.
        createNotificationChannel(
            context,
            notificationManager,
            notificationBuilder,
            notificationSound
        )
        val notification = notificationBuilder.build()
        // FLAG_INSISTENT makes the sound repeat until the notification is cancelled or the shade
        // is opened.
        notification.flags = notification.flags or Notification.FLAG_INSISTENT
        notificationManager.notify(ALERT_NOTIFICATION_ID, notification)
        broadcastCallback.invoke()
    }

    /**
     * Does nothing below Android O. If a channel with this id already exists, the system keeps its
     * first sound and importance, so changing them here has no effect on installed apps.
     */
    private fun createNotificationChannel(
        context: Context,
        notificationManager: NotificationManager,
        notificationBuilder: NotificationCompat.Builder,
        notificationSound: Uri
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = context.getString(R.string.alert_notification_channel)
            val description = context.getString(R.string.notification_description)
            val channelId: String = context.getString(R.string.alert_notification_channel_id)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel =
                NotificationChannel(channelId, name, importance)
            channel.description = description
            channel.setShowBadge(true)
            channel.lockscreenVisibility =
                Notification.VISIBILITY_PUBLIC
            notificationBuilder.setDefaults(NotificationCompat.DEFAULT_VIBRATE)
            val builder = AudioAttributes.Builder()
            builder.setUsage(AudioAttributes.USAGE_NOTIFICATION)
            channel.setSound(notificationSound, builder.build())
            notificationBuilder.setChannelId(channelId)
            notificationManager.createNotificationChannel(channel)
        }
    }
}

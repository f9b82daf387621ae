/*
 * Receives Firebase Cloud Messaging pushes, forwards each one as JSON to the React Native side,
 * and turns data messages into system notifications when the app is not in the foreground.
 * onMessageReceived serializes the message with remoteMessageToJson and emits it through
 * CustomFirebaseMessagingServiceModule. It then loads the notification cases from the assets file
 * and asks getNotificationInfo for a title, body and sound. showNotification makes sure the
 * channel exists, builds a tap intent carrying the same JSON, and posts the notification under an
 * id taken from the shared atomicInteger counter.
 */
package com.bradevo.kanoo.consumerapp.Firebase

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.bradevo.kanoo.consumerapp.MainActivity
import com.bradevo.kanoo.consumerapp.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class CustomFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Only logs the refreshed token; nothing is stored or forwarded here.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d(TAG, "Refreshed token: $token")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "onMessageReceived.before.inherit: $remoteMessage")
        super.onMessageReceived(remoteMessage)
        // The JSON is emitted before any foreground check, so the JavaScript listener sees every
        // message whether or not a notification is shown; if no React context has been set yet,
        // the emit is dropped.
        val messageJsonValue = remoteMessageToJson(remoteMessage)
        if (messageJsonValue.isNotBlank()) {
            Log.d(TAG, "onMessageReceived.emitOnBackgroundMessageEvent: $messageJsonValue")
            CustomFirebaseMessagingServiceModule.emitOnBackgroundMessageEvent(messageJsonValue)
        }

        // The cases file is reopened and parsed on every message; a missing file or malformed
        // content throws out of this method before any notification step runs.
        val notificationConfig = readJsonFromAssets(
            applicationContext,
            PUSH_NOTIFICATION_CASES_FILE_NAME
        )
        val deserializedConfig =
            deserializedNotificationConfig(notificationConfig)
        Log.d(TAG, "onMessageReceived.notificationConfig: $notificationConfig")

        Log.d(TAG, "onMessageReceived.notification: ${remoteMessage.notification}")
        Log.d(TAG, "onMessageReceived.PRIORITY: ${remoteMessage.priority}")
        Log.d(TAG, "onMessageReceived.data: ${remoteMessage.data}")

        // Only show notification if app is in the background
        // or when the user do the quit to the data only notification
        if (QUIT_STATE_ONLY || isAppInBackground(this)) {
            // Because QUIT_STATE_ONLY is fixed at false, only isAppInBackground decides whether
            // this branch runs; a message with an empty data map never produces a notification
            // here, even if it carries a notification payload.
            if (remoteMessage.data.isNotEmpty()) {
                val notificationInfo =
                    getNotificationInfo(remoteMessage, deserializedConfig)
                Log.d(TAG, "onMessageReceived.notificationInfo: $notificationInfo")

                // Build and display the system notification
                val title = notificationInfo?.title
                val body = notificationInfo?.body
                // When no configured case matches, the message is dropped without a notification,
                // after it has already been emitted to JavaScript.
                if (notificationInfo == null || title == null || body == null) {
                    return
                }
                Log.d(TAG, "onMessageReceived.beforeShowNotification: title=${title} body=${body}")
                showNotification(
                    notificationInfo,
                    messageJsonValue
                )
            }
        }else {
            Log.d(TAG, "onMessageReceived.canNotPushNotification")
        }
    }

    /**
     * remoteMessage here is the serialized JSON string, not a RemoteMessage object.
     */
    private fun showNotification(notificationInfo: NotificationInfo, remoteMessage: String) {
        val title = notificationInfo.title
        val body = notificationInfo.body
        val sound = notificationInfo.sound

        // Create notification channel
        createNotificationChannel()

        // Creates an Intent for the Activity
        val notifyIntent = Intent(applicationContext, MainActivity::class.java).apply {
            // Starts the Activity in a new task, clearing any activities above it
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            // The full serialized message travels with the tap intent under NOTIFICATION_DATA_KEY.
            putExtra(NOTIFICATION_DATA_KEY, remoteMessage)
        }
        // One counter value serves as both the notification id and the PendingIntent request code.
        // Distinct request codes stop FLAG_UPDATE_CURRENT from overwriting the extras of an
        // earlier notification that is still shown, because extras do not count toward
        // PendingIntent equality. The counter restarts at 0 with the process.
        val notificationId = atomicInteger.getAndIncrement()
        // Creates the PendingIntent
        val notifyPendingIntent: PendingIntent = PendingIntent.getActivity(
            applicationContext,
            notificationId,
            notifyIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        Log.d(TAG, "checkSound: $sound")
        val soundUri: Uri? = if (sound != DEFAULT_SOUND) {
            if (isResourceAvailable(applicationContext, sound)) {
                Uri.parse("android.resource://${applicationContext.packageName}/raw/$sound")
            } else {
                null
            }
        } else null

        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(body)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(notifyPendingIntent)
            .apply {
                if (soundUri != null) {
                    Log.d(TAG, "setSound: $soundUri")
                    setSound(soundUri)
                }
            }

        // Check for notification permission
        if (ActivityCompat.checkSelfPermission(
                this,
                android.Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Without POST_NOTIFICATIONS granted, the method returns without posting or logging;
            // the id and PendingIntent have already been used up by this point.
            return
        }
        with(NotificationManagerCompat.from(this)) {
            // notificationId is a unique int for each notification that you must define
            notify(notificationId, builder.build())
        }
    }

    /**
     * Runs before every notification. Registering an existing channel id again keeps the settings
     * already stored for it, so repeated calls do not reset them. Below API 26 nothing happens,
     * since channels do not exist there.
     */
    private fun createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val importance = android.app.NotificationManager.IMPORTANCE_HIGH
            val channelName =  "${applicationContext.packageName}_background"
            val channel =
                android.app.NotificationChannel(CHANNEL_ID, channelName, importance)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // setAllowBubbles exists only from API 29.
                channel.setAllowBubbles(true);
            }
            channel.enableLights(true);
            channel.enableVibration(true);
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC;
            // Register the channel with the system
            val notificationManager: android.app.NotificationManager =
                getSystemService(android.app.NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)
        }
    }

    companion object {
        /**
         * Public so that code outside the service can read the tap intent's extra using the same
         * key.
         */
        const val NOTIFICATION_DATA_KEY = "notification_data"
        private const val TAG = "CustomFirebaseMessagingService"
        /**
         * Every notification uses this one channel, so all of them share a single importance and
         * sound setting.
         */
        private const val CHANNEL_ID = "default_channel"
    }
}

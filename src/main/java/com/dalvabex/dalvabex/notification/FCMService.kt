/*
 * Handles Firebase Cloud Messaging callbacks by saving each refreshed token to storage and showing
 * each incoming notification payload as a high-priority system notification. The tap target
 * depends on the stored email and password and is wrapped in an immutable PendingIntent. The
 * notification is posted on a channel that is created on first use on Android O and later. All
 * notifications share one fixed ID, so a new message replaces the previous one instead of
 * stacking.
 */
package com.dalvabex.dalvabex.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dalvabex.data.utils.StorageUtils
import com.dalvabex.dalvabex.MainActivity
import com.dalvabex.dalvabex.R
import com.dalvabex.dalvabex.login.LoginActivity
import org.koin.android.ext.android.inject

class FCMService : FirebaseMessagingService() {
    private val storage: StorageUtils by inject()

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        storage.saveFcmToken(newToken)
        sendRegistrationToServer(newToken)
    }

    private fun sendRegistrationToServer(token: String) {
        // TODO: Implement this method to send token to your app server.
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Messages without a notification block, such as data-only messages, produce no
        // notification here.
        remoteMessage.notification?.let {
            val mainIntent: Intent?

            // Stored but empty credentials leave the notification without a tap action
            mainIntent = if (storage.email != null && storage.password != null) {
                if (storage.email!!.isNotEmpty() && storage.password!!.isNotEmpty()) {
                    Intent(this, MainActivity::class.java)
                } else {
                    null
                }
            } else {
                // A null email or password sends the tap to the login screen, while a non-empty
                // email and password open the main activity.
                Intent(this, LoginActivity::class.java)
            }

            // If this stays null, the notification is still shown, but tapping it opens nothing.
            var pendingIntent: PendingIntent? = null
            mainIntent?.let {
                // Clear-top with single-top reuses an existing instance of the target activity,
                // clearing activities above it, rather than starting a new copy.
                mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                pendingIntent = PendingIntent.getActivity(
                    applicationContext,
                    NOTIFICATION_ID,
                    mainIntent,
                    PendingIntent.FLAG_IMMUTABLE
                )

            }

            // On Android O and later the channel must exist before notify is called, or the
            // notification is not shown.
            createNotificationChannel()
            val notificationBuilder = NotificationCompat.Builder(applicationContext, FOREGROUND_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_icon_shot)
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        resources,
                        R.drawable.ic_splash_logo
                    )
                )
                .setContentTitle(remoteMessage.notification?.title)
                .setContentText(remoteMessage.notification?.body)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)

            NotificationManagerCompat.from(this)
                .notify(NOTIFICATION_ID, notificationBuilder.build())
        }
    }

    private fun createNotificationChannel() {
        val manager = ContextCompat.getSystemService(this, NotificationManager::class.java) as NotificationManager
        // Channels exist only from Android O, and older versions rely on the builder's priority
        // instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        val notificationChannel = manager.getNotificationChannel(FOREGROUND_CHANNEL_ID)
        // An existing channel is kept as it is, so its importance, lights and vibration stay as
        // first created.
        if (notificationChannel != null) {
            return
        }
        val channel = NotificationChannel(FOREGROUND_CHANNEL_ID,
                getString(R.string.foreground_notification_channel_name), NotificationManager.IMPORTANCE_HIGH)

        channel.description = getString(R.string.app_name)
        channel.enableLights(true)
        channel.enableVibration(true)
        manager.createNotificationChannel(channel)
    }

    companion object {
        /**
         * Serves as both the notification ID and the PendingIntent request code.
         */
        const val NOTIFICATION_ID = 1
        const val FOREGROUND_CHANNEL_ID = "foreground"
    }
}

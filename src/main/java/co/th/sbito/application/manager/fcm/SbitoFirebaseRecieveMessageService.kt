/*
 * Receives Firebase Cloud Messaging pushes. It saves each new registration token to local storage
 * and turns every data message with a non-empty payload into a system notification.
 * onMessageReceived parses the data map into NotificationData and, on Android O and later,
 * registers a channel. It then copies the fields into a NotificationPayload for
 * NotificationSelectActivity, wraps that intent in a one-shot PendingIntent, and posts the built
 * notification. The NotificationManager is fetched on first use and cached in a field that later
 * messages reuse.
 */
package co.th.sbito.application.manager.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.SystemClock

import androidx.core.app.NotificationCompat

import co.th.sbito.application.R
import co.th.sbito.application.modules.main.notification.NotificationSelectActivity
import co.th.sbito.application.sharedpreference.LocalDataStorage

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import app.notification.NotificationData
import app.notification.NotificationPayload

import org.koin.android.ext.android.inject

import kotlin.random.Random

class SbitoFirebaseRecieveMessageService : FirebaseMessagingService() {

    /**
     * Resolved lazily through Koin, so the LocalDataStorage binding must be registered before the
     * first token or message arrives.
     */
    private val storage by inject<LocalDataStorage>()

    /**
     * Null until the first data message arrives; after that it holds the system service for the
     * life of this service instance.
     */
    var notificationManager: NotificationManager? = null
    private val defaultSoundUri: Uri =
        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

    override fun onNewToken(token: String) {
        storage.setFirebaseToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        remoteMessage.data.let {
            // Messages with an empty data map are dropped here, and nothing is shown for them.
            if (it.isNotEmpty()) {
                val model = NotificationData(remoteMessage.data)
                if (notificationManager == null) {
                    notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                }
                // This local value shadows the field, so the bare name below means the local copy,
                // and this.notificationManager means the field.
                val notificationManager = notificationManager!!
                // On versions before O this stays empty, and the builder does not use it.
                var channelId = ""
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    channelId = "notification"
                    val channel = NotificationChannel(
                        channelId,
                        channelId,
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                    channel.importance = NotificationManager.IMPORTANCE_DEFAULT
                    channel.lightColor = Color.BLUE
                    channel.vibrationPattern =
                        longArrayOf(100, 200, 300, 400, 500, 400, 500, 200, 500)
                    if (this.notificationManager == null) {
                        this.notificationManager =
                            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                    }
                    // Creating a channel with an id that already exists does not reset the user's
                    // settings for it, so calling this on every message is harmless.
                    this.notificationManager!!.createNotificationChannel(channel)
                }

                // Null strings become empty so the payload always carries values; linkTo is passed
                // through unchanged.
                val modelNotification = NotificationPayload(
                    model.title.orEmpty(),
                    model.body2.orEmpty(),
                    model.collapseKeys.orEmpty(),
                    model.contentType.orEmpty(),
                    model.contentId.orEmpty(),
                    model.notificationId.orEmpty(),
                    model.badge.orEmpty(),
                    model.linkTo
                )
                val notificationIntent =
                    Intent(this, NotificationSelectActivity::class.java).apply {
                        putExtra("key_model", modelNotification)
                    }

                // Intents that differ only in extras count as equal, so a fresh request code stops
                // an older PendingIntent's extras from being reused.
                val notificationId: Int = Random.nextInt()
                // From Android 12 (S) a PendingIntent must declare its mutability, so
                // FLAG_IMMUTABLE is added there.
                val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.getActivities(
                        this, notificationId, arrayOf(notificationIntent),
                        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    PendingIntent.getActivities(
                        this, notificationId, arrayOf(notificationIntent),
                        PendingIntent.FLAG_ONE_SHOT
                    )
                }

                val builder =
                    NotificationCompat.Builder(
                        this,
                        channelId
                    )
                        .apply {
                            // A missing title or body shows the literal fallback text instead of
                            // an empty line.
                            this.setContentTitle("${model.title ?: "notification"}")
                            this.setContentText("${model.body2 ?: "descriptions"}")
                            this.setSmallIcon(R.drawable.ic_notification)
                            this.setContentIntent(pendingIntent)
                            this.setSound(defaultSoundUri)
                            this.setDefaults(Notification.DEFAULT_ALL)
                            this.setStyle(
                                NotificationCompat.BigTextStyle()
                                    .bigText("${model.body2 ?: "descriptions"}")
                            )
                            this.setVisibility(Notification.VISIBILITY_SECRET)
                            this.setPriority(Notification.VISIBILITY_PRIVATE)
                            this.setAutoCancel(true)
                        }

                val notification = builder.build()

                // The id is the uptime in milliseconds cut to Int, so messages normally get
                // separate entries instead of replacing one another.
                notificationManager.notify(SystemClock.uptimeMillis().toInt(), notification)
            }
        }
    }

}

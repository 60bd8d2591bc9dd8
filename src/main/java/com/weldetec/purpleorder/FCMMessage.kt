/*
 * Shows a system notification for each message delivered to onMessageReceived. The method logs the
 * message, makes sure the notification channel exists, builds a launcher intent whose URI carries
 * the data fields pushType and orderCode, wraps it in a PendingIntent, and fills the notification
 * from the data fields title and content. If the message's notification part has an image URL,
 * posting waits for Glide to load the bitmap into a BitmapNotificationTarget; otherwise it is
 * posted at once. Every post uses id 9999, so a newer message replaces one still on screen.
 */
package com.weldetec.purpleorder

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT

import androidx.core.app.NotificationCompat

import app.di.BitmapNotificationTarget

import com.bumptech.glide.Glide
import com.weldetec.purpleorder.ui.activity.launcher.LauncherActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import logging.InternalLogger

class FCMMessage : FirebaseMessagingService() {

    @Override
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        InternalLogger.logger.run {
            info("From: %s", remoteMessage.from)
            info("message : ${remoteMessage.data}")
        }

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from API 26; re-creating an existing id keeps the settings the user
        // changed, so doing this per message is harmless.
        if (SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel("coffeebean.channel.id", "coffeebean.channel.name", NotificationManager.IMPORTANCE_DEFAULT).apply {
                    description = "coffeebean.channel.description"
                    vibrationPattern = longArrayOf(0)
                    enableLights(true)
                    enableVibration(true)
                    setShowBadge(false)
                }
            notificationManager.createNotificationChannel(notificationChannel)
        }

        val intent = Intent(this, LauncherActivity::class.java).apply {
            // If LauncherActivity is already in the task, the activities above it are cleared.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            addCategory(Intent.CATEGORY_LAUNCHER)
            // With pushType ORDER and orderCode A1 the data URI is
            // coffeebeanapp02100:?type=ORDER&code=A1.
            data = Uri.Builder()
                .scheme("coffeebeanapp02100")
                .appendQueryParameter("type", remoteMessage.data.getOrDefault("pushType", null))
                .appendQueryParameter("code", remoteMessage.data.getOrDefault("orderCode", null))
                .build()
            putExtra("Notification", "body")
        }

        // From Android 12 a mutability flag is required, so that branch passes FLAG_MUTABLE; older
        // versions use FLAG_ONE_SHOT, which lets the intent be sent once.
        val pendingIntent = if (SDK_INT >= Build.VERSION_CODES.S) PendingIntent.getActivity(
            this, 0, intent,
            PendingIntent.FLAG_MUTABLE
        ) else PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT)

        val notificationBuilder = NotificationCompat.Builder(this, "coffeebean.channel.id").apply {
            setSmallIcon(R.mipmap.ic_launcher)
            setAutoCancel(true)
            setDefaults(Notification.DEFAULT_ALL)
            // Priority matters only below API 26; from then on the channel's importance applies.
            setPriority(Notification.PRIORITY_HIGH)
            setVisibility(Notification.VISIBILITY_PUBLIC)
            setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            setContentTitle(remoteMessage.data.getOrDefault("title", null))
            setContentText(remoteMessage.data.getOrDefault("content", null))
            setTicker(remoteMessage.data.getOrDefault("content", null))
            setChannelId("coffeebean.channel.id")
            setStyle(NotificationCompat.BigTextStyle().bigText(remoteMessage.data.getOrDefault("content", null)))
            setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
            setColorized(true)
            setContentIntent(pendingIntent)
        }

        // With an image, the notification is posted once the bitmap has loaded
        remoteMessage.notification?.run {
            if (imageUrl != null) {
                Glide
                    .with(this@FCMMessage)
                    .asBitmap()
                    .load(imageUrl)
                    .into(BitmapNotificationTarget(notificationBuilder, notificationManager))
            } else {
                notificationManager.notify(9999, notificationBuilder.build())
            }
        } ?: run {
            notificationManager.notify(9999, notificationBuilder.build())
        }
    }

    /**
     * Only logs the event; the token itself is neither logged nor passed on here.
     */
    override fun onNewToken(token: String) {
        InternalLogger.logger.info("new Token received")
    }
}

/*
 * Glide target that, once a bitmap loads, sets it as the notification's large icon and expanded
 * big-picture image, then posts the built notification.
 */
package app.di

import android.app.NotificationManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.app.NotificationCompat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class BitmapNotificationTarget(private val builder: NotificationCompat.Builder, private val notificationManager: NotificationManager) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        builder.setLargeIcon(resource)
        val bigPictureStyle = NotificationCompat.BigPictureStyle()
        bigPictureStyle.bigPicture(resource)
        builder.setStyle(bigPictureStyle)
        // A fixed id is used, so each load replaces the notification this target posted before
        // instead of adding another.
        notificationManager.notify(100000, builder.build())
    }

    /**
     * Nothing holds the bitmap after it is shown, so there is nothing to release when Glide clears
     * the target.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        // No implementation needed
    }
}

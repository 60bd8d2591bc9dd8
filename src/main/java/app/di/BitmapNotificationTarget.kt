package app.di

import android.app.NotificationManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import v4.c_2
import w0.m_2
import w0.o_2

class BitmapNotificationTarget(private val builder: o_2, private val notificationManager: NotificationManager) : c_2<Bitmap>() {
    override fun b(resource: Bitmap) {
        builder.d(resource)
        val bigPictureStyle = m_2()
        bigPictureStyle.b = resource
        builder.f(bigPictureStyle)
        // The fixed id 100000 means each new image replaces the earlier notification rather than
        // adding one.
        notificationManager.notify(100000, builder.a())
    }

    override fun l(placeholder: Drawable?) {
        // No implementation needed
    }
}

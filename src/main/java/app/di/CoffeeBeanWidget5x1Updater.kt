/*
 * Rebuilds one home-screen widget instance from the stored card number. With a number, it shows
 * the formatted number and a barcode image. Without one, it shows the not-logged-in text and
 * points the tap intent at a login deep link. In both cases a PendingIntent that opens
 * LauncherActivity is attached to the widget button, and the finished views are pushed to the
 * given widget id.
 */
package app.di

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import app.common.AppUtils
import com.weldetec.purpleorder.CoffeeBeanWidget5x1
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.ui.activity.launcher.LauncherActivity
import com.google.android.material.internal.ViewUtils

class CoffeeBeanWidget5x1Updater(private val context: Context, private val widget: CoffeeBeanWidget5x1, private val appWidgetManager: AppWidgetManager, private val appWidgetId: Int) {
    fun update() {
        // orEmpty turns a missing number into "", so the blank check below covers both null and
        // whitespace-only values.
        var purpleCardNumber = widget.repository.getPurpleCardNumber().orEmpty()
        val views = RemoteViews(context.packageName, R.layout.widget)
        val intent = Intent(context, LauncherActivity::class.java)

        if (!purpleCardNumber.isBlank()) {
            views.setTextViewText(R.id.iv_barcode_number, AppUtils.formatCardNumber(purpleCardNumber))
            views.setViewVisibility(R.id.iv_barcode_large, View.VISIBLE)
            views.setViewVisibility(R.id.iv_barcode_number, View.VISIBLE)
            views.setViewVisibility(R.id.tv_not_login, View.GONE)
            try {
                // The barcode is drawn 600dp wide and 30dp tall, converted to pixels for this
                // device's density.
                val bitmap1 = AppUtils.createBarcodeBitmap(purpleCardNumber, ViewUtils.dpToPx(context, 600).toInt(), ViewUtils.dpToPx(context, 30).toInt())
                views.setImageViewBitmap(R.id.iv_barcode_large, bitmap1)
            } catch (e: Exception) {
                // INVISIBLE keeps the image's space, so the number stays put if barcode drawing
                // throws.
                views.setViewVisibility(R.id.iv_barcode_large, View.INVISIBLE)
            }
        } else {
            views.setViewVisibility(R.id.tv_not_login, View.VISIBLE)
            views.setViewVisibility(R.id.iv_barcode_large, View.GONE)
            views.setViewVisibility(R.id.iv_barcode_number, View.GONE)

            val builder = Uri.Builder()
            // Only the logged-out path sets data on the intent; a logged-in tap starts
            // LauncherActivity with no data.
            intent.data = builder.scheme("coffeebeanapp02100").appendPath("deeplink").appendQueryParameter("page", "login").build()
        }

        // From Android 12 a mutability flag must be given explicitly; older versions get an
        // intent that stays valid for repeated taps.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Request code 0 is used on every update, so the system matches this intent against
            // the one made last time.
            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_MUTABLE)
        } else {
            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        views.setOnClickPendingIntent(R.id.lay_widget_btn, pendingIntent)
        // Nothing shows on the widget until this call; every view change above only edits the
        // RemoteViews.
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }
}

/*
 * Builds and pushes the widget view for one widget id from the repository's card number. A
 * non-blank number shows its formatted text and a barcode bitmap. A missing or blank number shows
 * the login prompt and adds a login deep link to the intent. Either way, a tap on the widget
 * button opens LauncherActivity through a PendingIntent.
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
import com.weldetec.purpleorder.CoffeeBeanWidget
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.ui.activity.launcher.LauncherActivity
import com.google.android.material.internal.ViewUtils

class CoffeeBeanWidgetUpdater(private val context: Context, private val widget: CoffeeBeanWidget, private val appWidgetManager: AppWidgetManager, private val appWidgetId: Int) {
    fun update() {
        // A null number becomes "", so isBlank below treats null, empty and spaces-only the same
        // way.
        var purpleCardNumber = widget.repository.getPurpleCardNumber().orEmpty()
        val views = RemoteViews(context.packageName, R.layout.widget)
        val intent = Intent(context, LauncherActivity::class.java)

        if (!purpleCardNumber.isBlank()) {
            views.setTextViewText(R.id.iv_barcode_number, AppUtils.formatCardNumber(purpleCardNumber))
            views.setViewVisibility(R.id.iv_barcode_large, View.VISIBLE)
            views.setViewVisibility(R.id.iv_barcode_number, View.VISIBLE)
            views.setViewVisibility(R.id.tv_not_login, View.GONE)
            try {
                // Size is 600dp by 30dp, turned into pixels per screen density before the bitmap
                // is made.
                val bitmap1 = AppUtils.createBarcodeBitmap(purpleCardNumber, ViewUtils.dpToPx(context, 600).toInt(), ViewUtils.dpToPx(context, 30).toInt())
                views.setImageViewBitmap(R.id.iv_barcode_large, bitmap1)
            } catch (e: Exception) {
                // Any exception from barcode creation only hides the image, and INVISIBLE leaves
                // its space in the layout.
                views.setViewVisibility(R.id.iv_barcode_large, View.INVISIBLE)
            }
        } else {
            views.setViewVisibility(R.id.tv_not_login, View.VISIBLE)
            views.setViewVisibility(R.id.iv_barcode_large, View.GONE)
            // GONE, unlike the INVISIBLE fallback above, removes both barcode views from the
            // layout.
            views.setViewVisibility(R.id.iv_barcode_number, View.GONE)

            val builder = Uri.Builder()
            // Without this data, a logged-out tap would open the launcher the same way as a
            // logged-in one.
            intent.data = builder.scheme("coffeebeanapp02100").appendPath("deeplink").appendQueryParameter("page", "login").build()
        }

        // Android 12 and up requires an explicit mutability flag; below that the intent may be
        // sent any number of times.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Both branches use request code 0, so repeated updates refer to the same pending
            // intent slot.
            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_MUTABLE)
        } else {
            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        views.setOnClickPendingIntent(R.id.lay_widget_btn, pendingIntent)
        // The RemoteViews built above take effect only when handed to the manager here.
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }
}

/*
 * Refreshes every placed instance of this widget: an update broadcast makes onReceive look up all
 * instance ids for this provider, and onUpdate launches one main-thread coroutine per id that runs
 * a CoffeeBeanWidgetUpdater, with failures sent to CoffeeBeanWidgetErrorHandler.
 */
package com.weldetec.purpleorder

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import base.BaseCoffeeBeanWidget
import app.di.CoffeeBeanWidgetUpdater

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import app.prefs.UserPrefs

class CoffeeBeanWidget : BaseCoffeeBeanWidget() {
    @Inject
    lateinit var repository: UserPrefs

    /**
     * SupervisorJob keeps one failed update from cancelling the scope and the other instances'
     * updates.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private val exceptionHandler = CoffeeBeanWidgetErrorHandler()

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        if (AppWidgetManager.ACTION_APPWIDGET_UPDATE == intent.action) {
            // Ids are queried for this provider class rather than read from the intent.
            val appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(
                ComponentName(context.packageName, CoffeeBeanWidget::class.java.name))
            // Nothing runs when no instance is placed.
            if (appWidgetIds != null && appWidgetIds.isNotEmpty()) {
                onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds)
            }
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            scope.launch(exceptionHandler) { CoffeeBeanWidgetUpdater(context, this@CoffeeBeanWidget, appWidgetManager, appWidgetId).update() }
        }
    }
}

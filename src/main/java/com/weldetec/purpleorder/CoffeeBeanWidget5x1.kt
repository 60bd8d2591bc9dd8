/*
 * Keeps each placed 5x1 widget up to date: on an update broadcast, onReceive queries the ids of
 * all instances of this provider and passes them to onUpdate, which starts a
 * CoffeeBeanWidget5x1Updater in its own main-thread coroutine per id and routes uncaught errors to
 * CoffeeBeanWidget5x1ErrorHandler.
 */
package com.weldetec.purpleorder

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import base.BaseCoffeeBeanWidget5x1
import app.di.CoffeeBeanWidget5x1Updater

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import app.prefs.UserPrefs

class CoffeeBeanWidget5x1 : BaseCoffeeBeanWidget5x1() {
    @Inject
    lateinit var repository: UserPrefs

    /**
     * The scope is shared by every launch; with SupervisorJob a failing instance does not stop the
     * rest.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private val exceptionHandler = CoffeeBeanWidget5x1ErrorHandler()

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        if (AppWidgetManager.ACTION_APPWIDGET_UPDATE == intent.action) {
            val appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(
                ComponentName(context.packageName, CoffeeBeanWidget5x1::class.java.name))
            // An empty or missing id array skips the refresh entirely.
            if (appWidgetIds != null && appWidgetIds.isNotEmpty()) {
                onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds)
            }
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            scope.launch(exceptionHandler) { CoffeeBeanWidget5x1Updater(context, this@CoffeeBeanWidget5x1, appWidgetManager, appWidgetId).update() }
        }
    }
}

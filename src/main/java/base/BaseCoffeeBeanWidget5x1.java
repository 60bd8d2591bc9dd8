package base;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import app.di.Widget5x1Injector;

import com.weldetec.purpleorder.CoffeeBeanWidget5x1;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of CoffeeBeanWidget5x1: injects the provider from the application's component on the
 * first broadcast it receives.
 */
public abstract class BaseCoffeeBeanWidget5x1 extends AppWidgetProvider {

    private volatile boolean injected = false;

    private final Object injectedLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
        super.onReceive(context, intent);
    }

    protected void inject(Context context) {
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    ((Widget5x1Injector) BroadcastReceiverComponentManager.generatedComponent(context)).injectWidget5x1(UnsafeCasts.<CoffeeBeanWidget5x1>unsafeCast(this));
                    injected = true;
                }
            }
        }
    }
}

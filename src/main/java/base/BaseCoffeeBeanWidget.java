/*
 * On the first broadcast, fetches the application's component through
 * BroadcastReceiverComponentManager and passes it to inject, which each subclass can override with
 * its own injector; then the normal AppWidgetProvider dispatch runs.
 */
package base;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import app.di.WidgetInjector;

import com.weldetec.purpleorder.CoffeeBeanWidget;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of CoffeeBeanWidget (and, through BaseCoffeeBeanWidget5x1, of CoffeeBeanWidget5x1):
 * injects the provider from the application's component on the first broadcast it receives.
 */
public abstract class BaseCoffeeBeanWidget extends AppWidgetProvider {

    /**
     * Volatile, so the first check outside the lock sees a value another thread wrote while
     * holding the lock.
     */
    private volatile boolean injected = false;

    /**
     * A private lock used only to guard the one-time injection.
     */
    private final Object injectedLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Checked twice: the outer check skips locking once injection is done, and the inner check
        // stops two first broadcasts arriving together from both injecting.
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    inject(BroadcastReceiverComponentManager.generatedComponent(context));
                    // Set only after inject returns, so if injection throws, the flag stays false
                    // and the next broadcast tries again.
                    injected = true;
                }
            }
        }
        // The superclass passes the broadcast on to callbacks such as onUpdate, which run after
        // injection.
        super.onReceive(context, intent);
    }

    protected void inject(Object component) {
        ((WidgetInjector) component).injectWidget(UnsafeCasts.<CoffeeBeanWidget>unsafeCast(this));
    }
}

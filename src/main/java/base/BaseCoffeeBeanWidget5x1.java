/*
 * Keeps the parent's one-time injection on the first broadcast but changes the injector interface
 * and the widget type it injects.
 */
package base;

import app.di.Widget5x1Injector;

import com.weldetec.purpleorder.CoffeeBeanWidget5x1;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of CoffeeBeanWidget5x1, injected through Widget5x1Injector. */
public abstract class BaseCoffeeBeanWidget5x1 extends BaseCoffeeBeanWidget {

    /**
     * Does not call super, so only injectWidget5x1 runs for this widget and the parent's
     * WidgetInjector call is skipped.
     */
    @Override
    protected void inject(Object component) {
        ((Widget5x1Injector) component).injectWidget5x1(UnsafeCasts.<CoffeeBeanWidget5x1>unsafeCast(this));
    }
}

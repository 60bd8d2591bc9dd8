/*
 * componentManager builds SingletonComponent from this application the first time a component is
 * asked for. generatedComponent hands that component out, and hiltInternalInject casts it to
 * ApplicationInjector to inject the CoffeeBeanApp subclass, with a flag allowing it only once.
 */
package base;

import android.app.Application;

import app.di.ApplicationInjector;
import app.di.SingletonComponent;

import com.weldetec.purpleorder.CoffeeBeanApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of CoffeeBeanApp: builds the application's component (app.di.SingletonComponent) on
 * first use and injects the application in onCreate, before the subclass's own start-up runs.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {

    /**
     * Keeps a later call to hiltInternalInject from injecting the application a second time.
     */
    private boolean injected = false;

    /**
     * The supplier runs only when the component is first requested, and it is given this
     * application.
     */
    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new SingletonComponent(BaseApplication.this));

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injecting before super.onCreate means the fields are filled when the subclass's own
        // onCreate code runs after its super call.
        hiltInternalInject();
        super.onCreate();
    }

    protected void hiltInternalInject() {
        if (!injected) {
            // The flag is set before injecting, so a nested call made during injection returns
            // without injecting again.
            injected = true;
            ((ApplicationInjector) generatedComponent()).injectApp(UnsafeCasts.<CoffeeBeanApp>unsafeCast(this));
        }
    }
}

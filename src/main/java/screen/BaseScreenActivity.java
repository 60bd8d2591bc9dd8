/*
 * Control runs from the constructor's context-available listener to inject, which asks
 * componentManager for the activity component and casts it to the SchemeActivity injector. The
 * injected flag is the shared state that limits this to one injection per instance.
 */
package screen;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.weldetec.purpleorder.ui.activity.scheme.SchemeActivity;
import com.weldetec.purpleorder.ui.activity.scheme.SchemeActivity_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;


/**
 * Hilt base of SchemeActivity: its activity component comes from the application's component, it is
 * injected once a context is available, and its view models come from that component's factory.
 */
public abstract class BaseScreenActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    private final ActivityComponentManager componentManager = new ActivityComponentManager(this);

    /**
     * Set before the injector call, so any later call to inject returns without injecting again.
     */
    private boolean injected = false;

    public BaseScreenActivity() {
        super();
        // The listener fires when the activity gains its context during onCreate, so injection
        // happens before onCreate's own work uses the injected fields.
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((SchemeActivity_GeneratedInjector) generatedComponent()).injectSchemeActivity(UnsafeCasts.<SchemeActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate; view models with Hilt bindings come
        // from the activity component instead.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

package com.weldetec.purpleorder.ui.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import ui.base.BaseViewModel;

/**
 * Hilt base of the data-binding activities (through their Hilt_ classes): the activity component
 * comes from the application's component, the activity is injected once a context is available,
 * and its view models come from that component's factory.
 */
public abstract class InjectedActivity<VB extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseActivity<VB, VM> implements GeneratedComponentManagerHolder {

    private final ActivityComponentManager componentManager = new ActivityComponentManager(this);

    private boolean injected = false;

    public InjectedActivity() {
        super();
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                inject(generatedComponent());
            }
        });
    }

    /** Injects this activity through the injector interface of its class, which the component implements. */
    protected abstract void inject(Object component);

    @Override
    public final ActivityComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

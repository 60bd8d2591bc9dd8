/*
 * Hooks a data-binding base fragment into Hilt and calls the YogurtEntryPoint inject method the
 * first time the fragment attaches. During attach, super.onAttach runs first, then a wrapper
 * around the base context is cached. After that, generatedComponent creates the component manager
 * once and its component is cast to the entry point. The cached wrapper also serves getContext,
 * while inflation and the default view model factory get Hilt-aware wrappers.
 */
package com.weldetec.purpleorder.ui.goods;

import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import kotlin.jvm.functions.Function3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.base.BaseFragment;






import goodsinjector.YogurtEntryPoint;

import ui.base.BaseViewModel;

/**
 * All the overrides are final, and VB and VM only parameterise BaseFragment.
 */
public abstract class Hilt_YogurtFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {
    public boolean disableGetContext;
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    /**
     * The binding inflater is passed unchanged to BaseFragment. Injection starts out pending,
     * because injected is false.
     */
    public Hilt_YogurtFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    private void initContextWrapper() {
        // Only the first successful call sets contextWrapper and disableGetContext. Until then
        // disableGetContext keeps its default of false, which is the value getContext tests.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        boolean sameContext;
        // With no wrapper yet, any activity is accepted. Once a wrapper exists, its activity must
        // be the same object as the argument, or checkState throws IllegalStateException.
        if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
            sameContext = true;
        } else {
            sameContext = false;
        }

        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // Inject only once per fragment instance
        if (!this.injected) {
            // The flag is set before the inject call. That covers the case where both attach
            // overloads run, so injection happens once per instance.
            this.injected = true;
            YogurtEntryPoint entryPoint = (YogurtEntryPoint) this.generatedComponent();
            YogurtFragment fragment = (YogurtFragment) this;
            entryPoint.injectYogurtFragment();
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built after super.D3, so initContextWrapper reads super.getContext() once the
        // superclass has handled the context.
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            YogurtEntryPoint entryPoint = (YogurtEntryPoint) this.generatedComponent();
            YogurtFragment fragment = (YogurtFragment) this;
            entryPoint.injectYogurtFragment();
        }

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The returned inflater is a clone over a new wrapper built on each call, not the cached
        // contextWrapper. Views inflated with it can find this fragment through their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read avoids locking once the manager exists. The second check inside the
        // lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // This is null only when super.getContext() is null and get-context is not disabled. Otherwise it
        // is always the wrapper.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }
}

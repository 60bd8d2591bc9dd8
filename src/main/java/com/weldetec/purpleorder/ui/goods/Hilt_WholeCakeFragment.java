/*
 * Gives a data-binding base fragment Hilt support, and on the first attach calls the
 * WholeCakeEntryPoint inject method. Attaching runs super.onAttach, caches a context wrapper, then
 * builds the fragment component manager on demand and casts its component to the entry point.
 * Context lookups, inflated layouts and the default view model factory all go through Hilt helpers
 * that reference this fragment. Every method shares the cached wrapper, the injected flag and the
 * lazily made manager.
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






import goodsinjector.WholeCakeEntryPoint;

import ui.base.BaseViewModel;

/**
 * The overrides are final, so a subclass can only add behaviour through hooks that BaseFragment or
 * the platform call. VB and VM are simply handed to BaseFragment.
 */
public abstract class Hilt_WholeCakeFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {
    public boolean disableGetContext;
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * The lock is created in the constructor and is only used to guard the one-time creation of
     * componentManager.
     */
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_WholeCakeFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    private void initContextWrapper() {
        // Only the first call builds the wrapper and reads disableGetContext. Both come from the
        // same super.getContext() value, and later calls keep them even if that value changes.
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
        // On the first attach the wrapper is still null, so the test passes for any activity. On a
        // later attach, findActivity must return exactly this activity. If the activity differs,
        // checkState throws IllegalStateException.
        if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
            sameContext = true;
        } else {
            sameContext = false;
        }

        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is built after the check, so the check compares against the activity from
        // the earlier attach.
        this.initContextWrapper();
        // Inject only once per fragment instance
        if (!this.injected) {
            this.injected = true;
            WholeCakeEntryPoint entryPoint = (WholeCakeEntryPoint) this.generatedComponent();
            WholeCakeFragment fragment = (WholeCakeFragment) this;
            entryPoint.injectWholeCakeFragment();
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload skips the same-activity check. It only makes sure the wrapper exists and
        // that the inject call runs once.
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            WholeCakeEntryPoint entryPoint = (WholeCakeEntryPoint) this.generatedComponent();
            WholeCakeFragment fragment = (WholeCakeFragment) this;
            entryPoint.injectWholeCakeFragment();
        }

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory so that Hilt can create its view models. Other view
        // model types fall back to that default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater in a fresh wrapper, separate from the cached
        // contextWrapper. Views inflated with it can reach this fragment through their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking. The first check avoids taking the lock once the manager
        // exists, and the second check stops two racing threads from each creating one.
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
        // This returns null only when super.getContext() is null and get-context is not disabled.
        // Otherwise callers always get the wrapper, never the base context.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }
}

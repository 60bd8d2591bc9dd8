/*
 * Connects the gift-finish fragment to Hilt: it wraps the host context, lazily creates a
 * FragmentComponentManager and invokes the screen's injector during the first onAttach. The
 * injected flag keeps the two onAttach overloads from calling the injector twice. Afterwards
 * getContext returns the cached wrapper and onGetLayoutInflater clones the inflater onto it. View
 * models come from Hilt's fragment factory, which wraps BaseFragment's own factory.
 */
package com.weldetec.purpleorder.ui.gift;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import kotlin.jvm.functions.Function3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.weldetec.purpleorder.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;


import ui.base.BaseViewModel;




import injectors.GiftFinishFragment_GeneratedInjector;


/**
 * VB and VM are handed to BaseFragment unchanged; each override is final, so subclasses keep the
 * attach, injection and context behaviour.
 */
public abstract class Hilt_GiftFinishFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>>
        extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * volatile because generatedComponent reads it without holding componentLock.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * The single monitor for creating componentManager.
     */
    public final Object componentLock = new Object();

    /**
     * Remains null until ensureContextWrapper runs with an attached fragment, then holds the same
     * wrapper from then on.
     */
    public ContextWrapper contextWrapper;

    /**
     * Set before the injector is called, so a re-entrant attach during injection will not inject
     * again.
     */
    public boolean injected = false;

    /**
     * Only assigned alongside contextWrapper; getContext uses it to decide whether a detached
     * fragment still returns the wrapper.
     */
    public boolean disableContextFix;

    /**
     * Forwards the binding inflater, a function of inflater, parent and attach flag, to
     * BaseFragment.
     */
    public Hilt_GiftFinishFragment(
            Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Null wrapper means first attach and passes; otherwise the wrapper's Activity must be the
        // one now attaching, else checkState throws.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // generatedComponent must yield an object implementing the finish-screen injector, or
            // the cast throws ClassCastException.
            GiftFinishFragment_GeneratedInjector injector = (GiftFinishFragment_GeneratedInjector) generatedComponent();
            GiftFinishFragment fragment = (GiftFinishFragment) this;
            injector.injectGiftFinishFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Mirrors the Activity overload; the first overload to run injects and the second finds
        // injected already true.
        if (!injected) {
            injected = true;
            GiftFinishFragment_GeneratedInjector injector = (GiftFinishFragment_GeneratedInjector) generatedComponent();
            GiftFinishFragment fragment = (GiftFinishFragment) this;
            injector.injectGiftFinishFragment();
        }
    }

    /**
     * Idempotent: once contextWrapper is set, neither the wrapper nor the flag is recomputed.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A fragment that never built a wrapper has disableContextFix false and gets null here;
        // once the wrapper exists with the flag true, it keeps returning that wrapper after
        // detach.
        if (super.getContext() == null && !disableContextFix) {
            return null;
        }

        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test is lock-free, the inner one under componentLock
        // prevents a second manager from being created by a racing thread.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // BaseFragment's factory becomes the fallback inside Hilt's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater onto the wrapper gives inflated views the fragment's context rather
        // than the host's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}

/*
 * Connects a data-binding fragment to its dependency-injection component before the concrete
 * subclass runs its own code. The component manager is built lazily, and injection happens on the
 * first onAttach. Both attach paths set up one context wrapper that getContext and the layout
 * inflater hand out. The Activity overload also refuses reattachment to a different activity.
 */
package com.weldetec.purpleorder.ui.order;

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

import dagger.hilt.android.internal.managers.ViewComponentManager;




import orderinjectors.PaymentFinishFragment_GeneratedInjector;


import ui.base.BaseViewModel;

public abstract class Hilt_PaymentFinishFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Null until generatedComponent first runs; volatile so the unlocked null check reads a fully
     * constructed manager published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    
    public final Object componentLock = new Object();
    
    /**
     * Set before the injector call, so whichever onAttach overload runs first injects and every
     * later attach skips it.
     */
    public boolean injected = false;
    
    public Hilt_PaymentFinishFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }
    
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    /**
     * Double-checked locking: the outer check avoids the lock once the manager exists, and the
     * inner one stops two threads that both saw null from creating two managers.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    
    public ContextWrapper contextWrapper;
    
    public boolean hasParentContext;
    
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // First attach: the wrapper is still null, so the check passes. Reattach to the same
        // activity: findActivity matches and it passes. Reattach to another activity: the check
        // fails with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((PaymentFinishFragment_GeneratedInjector) generatedComponent()).injectPaymentFinishFragment();
        }
    }
    
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((PaymentFinishFragment_GeneratedInjector) generatedComponent()).injectPaymentFinishFragment();
        }
    }
    
    /**
     * Before any attach, super.getContext() is null and hasParentContext is false, so null is
     * returned; otherwise the caller gets the wrapper, not the raw host context.
     */
    @Override
    public final android.content.Context getContext() {
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    /**
     * Inflates views through a clone bound to a wrapped context, so views created for this
     * fragment can reach its component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}

/*
 * Wires a data-binding fragment into dependency injection so its subclass has its dependencies
 * from the first attach onward. Calls go attach, then context wrapper creation, then lazy
 * component creation and injection. Afterwards getContext and layout inflation reuse that wrapper,
 * and the default view model factory is routed through the component.
 */
package com.weldetec.purpleorder.ui.payment;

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




import paymentinjectors.PaymentWebFragment_GeneratedInjector;


import ui.base.BaseViewModel;

public abstract class Hilt_PaymentWebFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Read without the lock on the fast path; volatile makes the write in the locked block visible
     * to those reads.
     */
    public volatile FragmentComponentManager componentManager;
    
    public final Object componentLock = new Object();
    
    /**
     * Stays true for the life of the instance, so a detach and later attach does not inject a
     * second time.
     */
    public boolean injected = false;
    
    public Hilt_PaymentWebFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }
    
    /**
     * Both fields come from the host context of the first call; if the fragment later attaches
     * elsewhere, the old wrapper stays.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    /**
     * Returns the component held by the manager; the manager itself is created at most once per
     * fragment instance.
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
    
    /**
     * Default false, so until initContextWrapper runs, getContext returns null whenever the host
     * context is null.
     */
    public boolean hasParentContext;
    
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((PaymentWebFragment_GeneratedInjector) generatedComponent()).injectPaymentWebFragment();
        }
    }
    
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((PaymentWebFragment_GeneratedInjector) generatedComponent()).injectPaymentWebFragment();
        }
    }
    
    /**
     * Returns the wrapper rather than the host context, so lookups through it can reach this
     * fragment's component.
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
     * Uses the base inflater's settings but a context wrapped around it, so inflated views see
     * this fragment's component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}

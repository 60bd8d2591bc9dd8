/*
 * Gives a data-binding fragment access to its injection component and injects it when first
 * attached. The shared state is the lazily built component manager, the injected flag and one
 * context wrapper. The attach callbacks fill them in, and getContext, the view model factory and
 * the inflater read from them.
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




import orderinjectors.PurpleOrderFragment_GeneratedInjector;


import ui.base.BaseViewModel;

public abstract class Hilt_PurpleOrderFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    
    /**
     * Monitor guarding creation of componentManager; final so every thread locks the same object.
     */
    public final Object componentLock = new Object();
    
    public boolean injected = false;
    
    public Hilt_PurpleOrderFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }
    
    /**
     * Builds the wrapper only once; because hasParentContext is false until then, getContext
     * cannot reach here on a first call while the host context is null.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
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
    
    /**
     * The one wrapper returned by getContext; once set, this class never replaces it, which the
     * Activity onAttach check relies on.
     */
    public ContextWrapper contextWrapper;
    
    public boolean hasParentContext;
    
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Compares the activity behind the existing wrapper with the new one; a fragment instance
        // carried over to a new activity fails here instead of keeping a wrapper tied to the old
        // one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((PurpleOrderFragment_GeneratedInjector) generatedComponent()).injectPurpleOrderFragment();
        }
    }
    
    /**
     * Same flow without the activity check; since injected is shared, injection runs once even if
     * both overloads are called.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((PurpleOrderFragment_GeneratedInjector) generatedComponent()).injectPurpleOrderFragment();
        }
    }
    
    @Override
    public final android.content.Context getContext() {
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
    
    /**
     * Wraps the base factory so view models requested through the default provider can be built
     * from this fragment's component.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}

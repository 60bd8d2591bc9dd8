/*
 * Attaches a data-binding fragment to a Hilt fragment component and swaps in a wrapped context. On
 * attach the superclass runs first, the host context is wrapped, and, once per instance,
 * generatedComponent() is cast to the entry point and its inject method called. That wrapper is
 * returned by getContext() and carried into the inflater from onGetLayoutInflater, and ViewModels
 * are built through Hilt's fragment factory. The component manager is created lazily under
 * componentLock.
 */
package com.weldetec.purpleorder.ui.main.card;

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

import ui.base.BaseViewModel;


import app.prepaidcard.CardFragmentEntryPoint;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;





public abstract class Hilt_CardFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {

    /**
     * Set once, after the first attach, and kept after detach; later host contexts do not replace
     * it.
     */
    public ContextWrapper componentContext;
    public boolean injectedContext;
    /**
     * Volatile for double-checked locking: a manager assigned inside the lock is seen complete by
     * threads reading it without the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_CardFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    /**
     * The null guard makes repeated calls cheap and keeps the first wrapper and the first flag
     * reading.
     */
    private void initializeComponentContext() {
        if(componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // For example, a fragment re-added to the activity it was first attached to passes and
        // keeps its wrapper, while one moved to a new activity fails the state check.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Injection runs once per instance; a second onAttach, from either overload, finds the
        // flag set and skips it.
        if(!injected) {
            injected = true;
            CardFragmentEntryPoint entryPoint = (CardFragmentEntryPoint) generatedComponent();
            CardFragment fragment = (CardFragment) this;
            entryPoint.injectCardFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if(!injected) {
            injected = true;
            CardFragmentEntryPoint entryPoint = (CardFragmentEntryPoint) generatedComponent();
            CardFragment fragment = (CardFragment) this;
            entryPoint.injectCardFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get the wrapper, so they can reach the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if(componentManager == null) {
            synchronized(componentLock) {
                if(componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // After the first call this returns through the existing manager without taking the lock.
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach there is no context, unless the context fix is disabled
        if(super.getContext() == null && !injectedContext) {
            return null;
        }
        // Either a host context exists now, or injectedContext was set true earlier and the stored
        // wrapper is returned even without a host.
        initializeComponentContext();
        return componentContext;
    }
}

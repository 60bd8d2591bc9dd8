/*
 * Connects a data-binding fragment to a Hilt fragment component through a context wrapper made on
 * attach. Each onAttach overload calls the superclass first, wraps the resulting host context, and
 * then injects once through the entry point cast from generatedComponent(). getContext() returns
 * that wrapper, onGetLayoutInflater clones the inflater onto it, and the default ViewModel factory
 * is wrapped by Hilt's fragment factory. The manager behind generatedComponent() is built on first
 * call with double-checked locking on componentLock.
 */
package com.weldetec.purpleorder.ui.image;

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


import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;





import imageentry.ImageFragmentEntryPoint;

public abstract class Hilt_ImageFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {

    /**
     * Shared by getContext, the attach path and the component manager; it is set once and never
     * cleared on detach.
     */
    public ContextWrapper componentContext;
    public boolean injectedContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards one-time injection; both onAttach overloads check and set it before touching the
     * entry point.
     */
    public boolean injected = false;

    public Hilt_ImageFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Only the Activity overload compares the stored wrapper's activity with the new one, so a
        // reattach to a different activity fails here.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if(!injected) {
            injected = true;
            ImageFragmentEntryPoint entryPoint = (ImageFragmentEntryPoint) generatedComponent();
            ImageFragment fragment = (ImageFragment) this;
            entryPoint.injectImageFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if(!injected) {
            injected = true;
            ImageFragmentEntryPoint entryPoint = (ImageFragmentEntryPoint) generatedComponent();
            ImageFragment fragment = (ImageFragment) this;
            entryPoint.injectImageFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass default, which it receives as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context that carries the fragment component, not the plain
        // activity context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Does nothing once componentContext is set, so a later context or flag value is ignored.
     */
    public final void initializeComponentContext() {
        if(componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check keeps every call after the first free of synchronization.
        if(componentManager == null) {
            synchronized(componentLock) {
                if(componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach there is no context, unless the context fix is disabled
        if(super.getContext() == null && !injectedContext) {
            return null;
        }
        // By this point either a host context exists or injectedContext was already true; after a
        // detach the old wrapper may be returned.
        initializeComponentContext();
        return componentContext;
    }
}

/*
 * Gives a data-binding fragment a Hilt fragment component and a wrapped context. Attach first lets
 * the superclass record the host, wraps super.getContext(), and then, once per instance, casts
 * generatedComponent() to the entry point and calls its inject method. The wrapper feeds
 * getContext() and the cloned inflater, and getDefaultViewModelProviderFactory puts Hilt's factory
 * in front of the default one. The component manager is lazily created, with double-checked
 * locking on componentLock.
 */
package com.weldetec.purpleorder.ui.info;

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


import infoentry.InfoFragmentEntryPoint;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;





public abstract class Hilt_InfoFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {

    /**
     * Made from the first non-null host context and reused afterwards; the FragmentGetContextFix
     * flag is stored alongside it.
     */
    public ContextWrapper componentContext;
    public boolean injectedContext;
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a manager built under the
     * lock only once it is fully constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_InfoFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A first attach passes because componentContext is null; any later attach must map the
        // stored wrapper back to this activity, or the state check fails with the message below.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if(!injected) {
            injected = true;
            InfoFragmentEntryPoint entryPoint = (InfoFragmentEntryPoint) generatedComponent();
            InfoFragment fragment = (InfoFragment) this;
            entryPoint.injectInfoFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Whichever attach path runs first injects and sets the flag, so the entry point's inject
        // method runs once per instance.
        if(!injected) {
            injected = true;
            InfoFragmentEntryPoint entryPoint = (InfoFragmentEntryPoint) generatedComponent();
            InfoFragment fragment = (InfoFragment) this;
            entryPoint.injectInfoFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning attaches the component-aware wrapper to every view this inflater creates.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Relies on super.onAttach having run, since super.getContext() is null before attach.
     */
    public final void initializeComponentContext() {
        if(componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Without the inner recheck, two threads that both passed this test could each create a
        // manager.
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
        // injectedContext stays false until the first initialization, so before attach this point
        // is not reached.
        initializeComponentContext();
        return componentContext;
    }
}

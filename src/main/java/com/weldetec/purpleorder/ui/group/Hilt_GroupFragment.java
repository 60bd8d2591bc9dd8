/*
 * Binds a data-binding fragment to a Hilt fragment component and hands out a context wrapper
 * instead of the raw host context. Attach wraps super.getContext() first and then, a single time
 * per instance, casts generatedComponent() to the entry point and calls its inject method. The
 * same wrapper backs getContext() and the inflater from onGetLayoutInflater, while
 * getDefaultViewModelProviderFactory routes ViewModel creation through Hilt. The component manager
 * is created lazily under componentLock with a double check.
 */
package com.weldetec.purpleorder.ui.group;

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





import groupentry.GroupFragmentEntryPoint;

public abstract class Hilt_GroupFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {

    /**
     * Created on first use after attach and never replaced, so it stays bound to the first host
     * context.
     */
    public ContextWrapper componentContext;
    public boolean injectedContext;
    /**
     * Read without the lock on the fast path; volatile makes a manager set inside the lock visible
     * and complete.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_GroupFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    /**
     * Must run after super.onAttach, because super.getContext() is null before attach and the
     * wrapper would wrap null.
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
        // Worked case: the first attach sees null and passes; a reattach to the same activity
        // passes and keeps the wrapper; a reattach to another activity fails the state check.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if(!injected) {
            injected = true;
            GroupFragmentEntryPoint entryPoint = (GroupFragmentEntryPoint) generatedComponent();
            GroupFragment fragment = (GroupFragment) this;
            entryPoint.injectGroupFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Set before injecting, so a repeated attach skips injection and the component is asked
        // for once per instance.
        if(!injected) {
            injected = true;
            GroupFragmentEntryPoint entryPoint = (GroupFragmentEntryPoint) generatedComponent();
            GroupFragment fragment = (GroupFragment) this;
            entryPoint.injectGroupFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock stops two threads that both saw null from each
        // building a manager.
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
        // Reached only once a host context exists or injectedContext was set true by an earlier
        // initialization.
        initializeComponentContext();
        return componentContext;
    }
}

/*
 * Ties a data-binding fragment to a Hilt fragment component and swaps its context for a wrapper
 * around the host context. On attach, the wrapper is built from super.getContext(). Then, once per
 * instance, generatedComponent() supplies the component, which is cast to the entry point and its
 * inject method is called. getContext() and the inflater from onGetLayoutInflater both hand out
 * the wrapper, and ViewModels come from the Hilt fragment factory.
 */
package com.weldetec.purpleorder.ui.goods.term;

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





import termentry.SimpleGoodsOrderTermFragmentEntryPoint;

/**
 * The type arguments go straight to BaseFragment, and the constructor only forwards the binding
 * inflater.
 */
public abstract class Hilt_SimpleGoodsOrderTermFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {

    /**
     * Built once, from the first non-null host context, and kept for the fragment's lifetime;
     * injectedContext is read at that same moment.
     */
    public ContextWrapper componentContext;
    public boolean injectedContext;
    /**
     * Volatile so that a manager published inside the lock is seen fully built by threads that
     * skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_SimpleGoodsOrderTermFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    private void initializeComponentContext() {
        if(componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On the first attach componentContext is null and the check passes; on a later attach the
        // stored wrapper must resolve to this same activity, or the state check fails with this
        // message.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The flag limits injection to once per instance, even if both onAttach overloads run or
        // the fragment is attached again.
        if(!injected) {
            injected = true;
            SimpleGoodsOrderTermFragmentEntryPoint entryPoint = (SimpleGoodsOrderTermFragmentEntryPoint) generatedComponent();
            SimpleGoodsOrderTermFragment fragment = (SimpleGoodsOrderTermFragment) this;
            entryPoint.injectSimpleGoodsOrderTermFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if(!injected) {
            injected = true;
            SimpleGoodsOrderTermFragmentEntryPoint entryPoint = (SimpleGoodsOrderTermFragmentEntryPoint) generatedComponent();
            SimpleGoodsOrderTermFragment fragment = (SimpleGoodsOrderTermFragment) this;
            entryPoint.injectSimpleGoodsOrderTermFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapper lets views inflated for this fragment see the component context
        // rather than the bare host context.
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
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach there is no context, unless the context fix is disabled
        if(super.getContext() == null && !injectedContext) {
            return null;
        }
        // injectedContext is set only in initializeComponentContext, so it stays false until the
        // first attach; if it became true, the old wrapper is still returned after a detach.
        initializeComponentContext();
        return componentContext;
    }
}

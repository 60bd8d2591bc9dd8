package com.weldetec.purpleorder.ui.members.terms;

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

import contexts.ContextChecks;

import mh.BindingInflater;

import components.GeneratedComponent;

import coroutines.CoroutineLauncher;

import factories.HiltViewModelFactories;

import termsinjection.TermsFragment_GeneratedInjector;

import ui.base.BaseViewModel;

/**
 * Hilt base class. Injection runs once per instance, on whichever of C3 or D3 runs first.
 */
public abstract class Hilt_TermsFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>>
        extends BaseFragment<VB, VM> implements GeneratedComponent {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_TermsFragment(BindingInflater<? super LayoutInflater, ? super ViewGroup, ? super Boolean,
            ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final void C3(Activity activity) {
        S = true;
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Passes only on the first attach, or on a reattach to the same activity the existing
        // wrapper resolves to.
        CoroutineLauncher.check(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Built before injection so that injected code calling o3 already gets the wrapper.
        initContext();
        if (!injected) {
            // Set before inject, so a later C3 or D3 call skips injection.
            injected = true;
            TermsFragment_GeneratedInjector injector = (TermsFragment_GeneratedInjector) generatedComponent();
            // Throws ClassCastException unless the concrete subclass is TermsFragment.
            TermsFragment fragment = (TermsFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void D3(Context context) {
        super.D3(context);
        initContext();
        if (!injected) {
            injected = true;
            TermsFragment_GeneratedInjector injector = (TermsFragment_GeneratedInjector) generatedComponent();
            TermsFragment fragment = (TermsFragment) this;
            injector.inject();
        }
    }

    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.o3(), this);
            // Taken once, when the wrapper is built, and never recomputed.
            disableGetContextFix = ContextChecks.isValidContext(super.o3());
        }
    }

    public boolean disableGetContextFix;

    @Override
    public final Context o3() {
        // When super.o3() returns null, this returns null unless the flag was set true earlier.
        if (super.o3() == null && !disableGetContextFix) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory I0() {
        return HiltViewModelFactories.withDefaultFactory(this, super.I0());
    }

    @Override
    public final LayoutInflater J3(Bundle savedInstanceState) {
        LayoutInflater inflater = super.J3(savedInstanceState);
        // Views inflated here get a fresh wrapper of their own, not contextWrapper.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}

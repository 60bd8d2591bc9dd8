package com.weldetec.purpleorder.ui.pet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.u0_2;

import com.weldetec.purpleorder.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import checks.ContextChecks;

import coroutines.CoroutineLauncher;

import mh.BindingInflater;

import petinjectors.PetAddAccountFragment_GeneratedInjector;

import qg.b_2;

import ui.base.BaseViewModel;

/**
 * All overrides are final, so the concrete fragment cannot change how it is injected or how its
 * context is wrapped.
 */
public abstract class Hilt_PetAddAccountFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseFragment<VB, VM> implements b_2 {
    /**
     * Volatile so the unlocked read in j0 never returns a partly built instance.
     */
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    
    public final Object componentLock = new Object();
    
    public boolean injected = false;
    
    public Hilt_PetAddAccountFragment(BindingInflater<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }
    
    private void initContextWrapper() {
        // Created once: later calls keep the first context read, and hasParentContext is computed
        // from that same read.
        if (contextWrapper == null) {
            contextWrapper = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(super.o3(), this);
            hasParentContext = ContextChecks.check(super.o3());
        }
    }
    
    @Override
    public final Object j0() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked under the lock so two threads past the first check create only one
                // instance.
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.j0();
    }
    
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    
    public boolean hasParentContext;
    
    @Override
    public final void C3(Activity activity) {
        S = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Must precede initContextWrapper, which keeps an existing wrapper; otherwise a second
        // attach to a different activity would reuse it unnoticed.
        CoroutineLauncher.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((PetAddAccountFragment_GeneratedInjector) j0()).injectPetAddAccountFragment();
        }
    }
    
    @Override
    public final void D3(Context context) {
        super.D3(context);
        initContextWrapper();
        if (!injected) {
            // Shared with C3 and set before injecting, so injection runs once and is not retried
            // after a failure.
            injected = true;
            ((PetAddAccountFragment_GeneratedInjector) j0()).injectPetAddAccountFragment();
        }
    }
    
    @Override
    public final android.content.Context o3() {
        if (super.o3() == null && !hasParentContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
    
    @Override
    public final u0_2.b_2 I0() {
        return ng.a_2.b(this, super.I0());
    }
    
    @Override
    public final LayoutInflater J3(Bundle bundle) {
        LayoutInflater inflater = super.J3(bundle);
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }
}

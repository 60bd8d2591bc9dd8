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

import petinjectors.PetAddAccountConsentFragment_GeneratedInjector;

import qg.b_2;

import ui.base.BaseViewModel;

/**
 * Abstract base with only final overrides; injection and context wrapping stay fixed for the
 * concrete fragment.
 */
public abstract class Hilt_PetAddAccountConsentFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseFragment<VB, VM> implements b_2 {
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    
    public final Object componentLock = new Object();
    
    /**
     * Guards injection to a single run across C3 and D3; set before the injector call, so an
     * exception does not lead to a retry.
     */
    public boolean injected = false;
    
    public Hilt_PetAddAccountConsentFragment(BindingInflater<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }
    
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(super.o3(), this);
            hasParentContext = ContextChecks.check(super.o3());
        }
    }
    
    @Override
    public final Object j0() {
        // Unlocked check skips synchronisation after creation; the locked recheck keeps racing
        // threads to one instance.
        if (componentManager == null) {
            synchronized (componentLock) {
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
        // Placed before initContextWrapper because that method never replaces a wrapper; otherwise
        // a later attach to another activity would keep the old one.
        CoroutineLauncher.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((PetAddAccountConsentFragment_GeneratedInjector) j0()).injectPetAddAccountConsentFragment();
        }
    }
    
    @Override
    public final void D3(Context context) {
        super.D3(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((PetAddAccountConsentFragment_GeneratedInjector) j0()).injectPetAddAccountConsentFragment();
        }
    }
    
    @Override
    public final android.content.Context o3() {
        // Until a parent context is seen, a missing context yields null rather than a wrapper
        // around null.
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
        // cloneInContext leaves the inherited inflater untouched; inflated views get the
        // fragment-bound wrapper as their context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }
}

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

import petinjectors.PetAccountDeleteFragment_GeneratedInjector;

import qg.b_2;

import ui.base.BaseViewModel;

/**
 * Every override is final, keeping injection and context wrapping out of the concrete fragment's
 * control.
 */
public abstract class Hilt_PetAccountDeleteFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseFragment<VB, VM> implements b_2 {
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    
    /**
     * Dedicated lock object used only for creating componentManager.
     */
    public final Object componentLock = new Object();
    
    public boolean injected = false;
    
    public Hilt_PetAccountDeleteFragment(BindingInflater<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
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
        // First check is unlocked to skip synchronisation after creation; the second, under the
        // lock, stops two threads from each creating one.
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
        // Runs before initContextWrapper, which keeps an existing wrapper; a second attach with a
        // different activity would otherwise reuse the old one silently.
        CoroutineLauncher.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            // Set first, so injection runs at most once between C3 and D3 and is not retried if it
            // throws.
            injected = true;
            ((PetAccountDeleteFragment_GeneratedInjector) j0()).injectPetAccountDeleteFragment();
        }
    }
    
    @Override
    public final void D3(Context context) {
        super.D3(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((PetAccountDeleteFragment_GeneratedInjector) j0()).injectPetAccountDeleteFragment();
        }
    }
    
    @Override
    public final android.content.Context o3() {
        // Once hasParentContext is true the wrapper is returned even if super.o3() later gives
        // null.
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

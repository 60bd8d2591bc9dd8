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

import petinjectors.PetAddAccountCompleteFragment_GeneratedInjector;

import qg.b_2;

import ui.base.BaseViewModel;

/**
 * All overrides here are final, so subclasses cannot change how injection or the context wrapper
 * are set up.
 */
public abstract class Hilt_PetAddAccountCompleteFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseFragment<VB, VM> implements b_2 {
    /**
     * Volatile so a thread taking the unlocked path in j0 sees a fully built instance.
     */
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    
    public final Object componentLock = new Object();
    
    public boolean injected = false;
    
    public Hilt_PetAddAccountCompleteFragment(BindingInflater<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }
    
    private void initContextWrapper() {
        // Only the first call builds the wrapper; hasParentContext is taken from the same read of
        // super.o3().
        if (contextWrapper == null) {
            contextWrapper = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(super.o3(), this);
            hasParentContext = ContextChecks.check(super.o3());
        }
    }
    
    @Override
    public final Object j0() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Recheck under the lock means two threads passing the first check still create a
                // single instance.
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
        // Must come before initContextWrapper, since that method keeps any existing wrapper and
        // would hide an attach to a different activity.
        CoroutineLauncher.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((PetAddAccountCompleteFragment_GeneratedInjector) j0()).injectPetAddAccountCompleteFragment();
        }
    }
    
    @Override
    public final void D3(Context context) {
        super.D3(context);
        initContextWrapper();
        if (!injected) {
            // Shared with C3: whichever attach callback runs first injects, and the flag is set
            // before the call so a failure is not retried.
            injected = true;
            ((PetAddAccountCompleteFragment_GeneratedInjector) j0()).injectPetAddAccountCompleteFragment();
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

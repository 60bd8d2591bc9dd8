package com.weldetec.purpleorder.ui.order;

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

import orderinjectors.PaymentFinishFragment_GeneratedInjector;

import qg.b_2;

import ui.base.BaseViewModel;

/**
 * Abstract base whose overrides are all final, so subclasses cannot change how injection or the
 * context wrapper are set up.
 */
public abstract class Hilt_PaymentFinishFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseFragment<VB, VM> implements b_2 {
    /**
     * Volatile so the unlocked read in j0 never sees a half-built instance.
     */
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    
    public final Object componentLock = new Object();
    
    public boolean injected = false;
    
    public Hilt_PaymentFinishFragment(BindingInflater<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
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
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked under the lock so two threads racing past the first check create only
                // one.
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
        // Must run before initContextWrapper, which keeps any existing wrapper; otherwise a second
        // attach to another activity would quietly reuse the old one.
        CoroutineLauncher.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            // Set before injecting, so C3 and D3 together inject at most once, and a throwing
            // injection is not retried.
            injected = true;
            ((PaymentFinishFragment_GeneratedInjector) j0()).injectPaymentFinishFragment();
        }
    }
    
    @Override
    public final void D3(Context context) {
        super.D3(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((PaymentFinishFragment_GeneratedInjector) j0()).injectPaymentFinishFragment();
        }
    }
    
    @Override
    public final android.content.Context o3() {
        // Null only while no parent context has been seen; once hasParentContext is true the
        // wrapper is returned regardless.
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

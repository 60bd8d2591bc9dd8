package com.weldetec.purpleorder.ui.payment;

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

import paymentinjectors.PaymentWebFragment_GeneratedInjector;

import qg.b_2;

import ui.base.BaseViewModel;

public abstract class Hilt_PaymentWebFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseFragment<VB, VM> implements b_2 {
    /**
     * Volatile is required for the double-checked creation in j0; without it another thread could
     * observe a partly constructed object.
     */
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    
    public final Object componentLock = new Object();
    
    /**
     * Flipped before the injector call, so injection happens once across both C3 and D3 and is not
     * repeated after an exception.
     */
    public boolean injected = false;
    
    public Hilt_PaymentWebFragment(BindingInflater<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }
    
    private void initContextWrapper() {
        if (contextWrapper == null) {
            // Wrapper and hasParentContext are set together, once; afterwards this method does
            // nothing.
            contextWrapper = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(super.o3(), this);
            hasParentContext = ContextChecks.check(super.o3());
        }
    }
    
    @Override
    public final Object j0() {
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
        // Placed ahead of initContextWrapper, which never replaces a wrapper, so attaching to a
        // new activity fails here instead of keeping a stale one.
        CoroutineLauncher.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((PaymentWebFragment_GeneratedInjector) j0()).injectPaymentWebFragment();
        }
    }
    
    @Override
    public final void D3(Context context) {
        super.D3(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((PaymentWebFragment_GeneratedInjector) j0()).injectPaymentWebFragment();
        }
    }
    
    @Override
    public final android.content.Context o3() {
        // With no context and no parent seen, null is returned instead of wrapping a null context.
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

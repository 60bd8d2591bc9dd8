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

import orderinjectors.PurpleOrderFragment_GeneratedInjector;

import qg.b_2;

import ui.base.BaseViewModel;

/**
 * All overrides are final, so the injection and context setup below cannot be altered by the
 * concrete fragment.
 */
public abstract class Hilt_PurpleOrderFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseFragment<VB, VM> implements b_2 {
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    
    public final Object componentLock = new Object();
    
    /**
     * Shared by C3 and D3; whichever runs first performs injection and the other skips it.
     */
    public boolean injected = false;
    
    public Hilt_PurpleOrderFragment(BindingInflater<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }
    
    private void initContextWrapper() {
        // Built once: later calls keep the context read the first time, and hasParentContext comes
        // from that same read.
        if (contextWrapper == null) {
            contextWrapper = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(super.o3(), this);
            hasParentContext = ContextChecks.check(super.o3());
        }
    }
    
    @Override
    public final Object j0() {
        // The unlocked check avoids taking the lock after creation; the locked recheck prevents a
        // second instance.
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
        // Checked before initContextWrapper because that method leaves an existing wrapper in
        // place; a different activity would otherwise go unnoticed.
        CoroutineLauncher.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((PurpleOrderFragment_GeneratedInjector) j0()).injectPurpleOrderFragment();
        }
    }
    
    @Override
    public final void D3(Context context) {
        super.D3(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((PurpleOrderFragment_GeneratedInjector) j0()).injectPurpleOrderFragment();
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
        // cloneInContext leaves the inherited inflater unchanged; views inflated through the clone
        // get the fragment-bound wrapper as their context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }
}

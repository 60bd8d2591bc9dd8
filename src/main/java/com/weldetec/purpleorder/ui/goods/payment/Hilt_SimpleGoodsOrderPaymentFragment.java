package com.weldetec.purpleorder.ui.goods.payment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.u0_2;

import com.weldetec.purpleorder.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import fragmentcontext.ContextChecks;

import mh.BindingInflater;

import checks.CoroutineLauncher;

import qg.b_2;

import paymentinjector.SimpleGalneNoEntryPoint;

import ui.base.BaseViewModel;

/**
 * Base for SimpleGoodsOrderPaymentFragment. Injection casts this to that type, so any other
 * subclass throws ClassCastException on attach.
 */
public abstract class Hilt_SimpleGoodsOrderPaymentFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseFragment<VB, VM> implements b_2 {
    public boolean disableGetContext;
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked creation in j0 publishes a fully built manager to other
     * threads.
     */
    public volatile f_2 componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_SimpleGoodsOrderPaymentFragment(BindingInflater<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.o3(), this);
            this.disableGetContext = ContextChecks.isGetContextDisabled(super.o3());
        }

    }

    @Override
    public final void C3(Activity activity) {
        this.S = true;
        ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
        boolean sameContext;
        // With no wrapper yet this is the first attach. Otherwise the activity must be the
        // wrapper's base context, or checkState fails.
        if (wrapper == null || f_2.b(wrapper) == activity) {
            sameContext = true;
        } else {
            sameContext = false;
        }

        CoroutineLauncher.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // Inject only once per fragment instance
        if (!this.injected) {
            this.injected = true;
            SimpleGalneNoEntryPoint entryPoint = (SimpleGalneNoEntryPoint) this.j0();
            SimpleGoodsOrderPaymentFragment fragment = (SimpleGoodsOrderPaymentFragment) this;
            entryPoint.injectSimpleGoodsOrderPaymentFragment();
        }

    }

    @Override
    public final void D3(Context context) {
        super.D3(context);
        // The wrapper is built after super.D3, so initContextWrapper reads super.o3() once the
        // superclass has handled the context.
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            SimpleGalneNoEntryPoint entryPoint = (SimpleGalneNoEntryPoint) this.j0();
            SimpleGoodsOrderPaymentFragment fragment = (SimpleGoodsOrderPaymentFragment) this;
            entryPoint.injectSimpleGoodsOrderPaymentFragment();
        }

    }

    @Override
    public final u0_2.b_2 I0() {
        return ng.a_2.b(this, super.I0());
    }

    @Override
    public final LayoutInflater J3(Bundle bundle) {
        LayoutInflater inflater = super.J3(bundle);
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object j0() {
        // The unlocked read skips the lock once the manager exists. The locked recheck stops two
        // threads from each creating one.
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }

        return this.componentManager.j0();
    }

    @Override
    public final Context o3() {
        // This returns null only when super.o3() is null and get-context is not disabled.
        // Otherwise callers always get the wrapper, never the base context.
        if (super.o3() == null && !this.disableGetContext) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }
}

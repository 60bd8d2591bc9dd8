package com.weldetec.purpleorder.ui.goods;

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

import goodsinjector.WholeCakeEntryPoint;

import ui.base.BaseViewModel;

/**
 * Base for WholeCakeFragment. Injection casts this to that type, so any other subclass throws
 * ClassCastException on attach.
 */
public abstract class Hilt_WholeCakeFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseFragment<VB, VM> implements b_2 {
    public boolean disableGetContext;
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public volatile f_2 componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_WholeCakeFragment(BindingInflater<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    private void initContextWrapper() {
        // Only the first call builds the wrapper and reads disableGetContext. Both come from the
        // same super.o3() value, and later calls keep them even if that value changes.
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
            WholeCakeEntryPoint entryPoint = (WholeCakeEntryPoint) this.j0();
            WholeCakeFragment fragment = (WholeCakeFragment) this;
            entryPoint.injectWholeCakeFragment();
        }

    }

    @Override
    public final void D3(Context context) {
        super.D3(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            WholeCakeEntryPoint entryPoint = (WholeCakeEntryPoint) this.j0();
            WholeCakeFragment fragment = (WholeCakeFragment) this;
            entryPoint.injectWholeCakeFragment();
        }

    }

    @Override
    public final u0_2.b_2 I0() {
        return ng.a_2.b(this, super.I0());
    }

    @Override
    public final LayoutInflater J3(Bundle bundle) {
        LayoutInflater inflater = super.J3(bundle);
        // Each call wraps the inflater in a fresh wrapper rather than reusing contextWrapper.
        // Views are then inflated under a Hilt context tied to this fragment.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object j0() {
        // The volatile field plus the locked recheck ensure only one manager is created and it is
        // seen fully built.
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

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

import goodsinjector.YogurtEntryPoint;

import ui.base.BaseViewModel;

/**
 * Base for YogurtFragment. Injection casts this to that type, so any other subclass throws
 * ClassCastException on attach.
 */
public abstract class Hilt_YogurtFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseFragment<VB, VM> implements b_2 {
    public boolean disableGetContext;
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked creation in j0 publishes a fully built manager to other
     * threads.
     */
    public volatile f_2 componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_YogurtFragment(BindingInflater<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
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
        // On the first attach there is no wrapper to compare. A later attach with a different
        // activity fails checkState.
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
            YogurtEntryPoint entryPoint = (YogurtEntryPoint) this.j0();
            YogurtFragment fragment = (YogurtFragment) this;
            entryPoint.injectYogurtFragment();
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
            // The injected flag set above keeps injection to one run across C3 and D3.
            YogurtEntryPoint entryPoint = (YogurtEntryPoint) this.j0();
            YogurtFragment fragment = (YogurtFragment) this;
            entryPoint.injectYogurtFragment();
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
        // This is null only when super.o3() is null and get-context is not disabled. Otherwise it
        // is always the wrapper.
        if (super.o3() == null && !this.disableGetContext) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }
}

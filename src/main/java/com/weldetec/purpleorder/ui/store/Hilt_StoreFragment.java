package com.weldetec.purpleorder.ui.store;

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

import store.ResetListener;

import checks.Preconditions;

import contextfix.ContextChecks;

import mh.BindingInflater;

import factories.HiltViewModelFactories;

import components.GeneratedComponent;

import ui.base.BaseViewModel;

/**
 * Abstract base with a context wrapper, a lazily built component and a once-only onReset() call
 * through ResetListener.
 */
public abstract class Hilt_StoreFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseFragment<VB, VM> implements GeneratedComponent {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean hasBaseContext;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void C3(Activity activity) {
        this.S = true;
        ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
        // An existing wrapper must have been built over this same activity; a different activity
        // fails the check.
        Preconditions.checkState(wrapper == null || f_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectContext();
        // Set before onReset() runs, so C3 and D3 together trigger it once.
        if (!this.injected) {
            this.injected = true;
            ResetListener listener = (ResetListener) this.generatedComponent();
            // The cast verifies that this is the concrete fragment being injected.
            StoreFragment fragment = (StoreFragment) this;
            listener.onReset();
        }
    }

    @Override
    public final void D3(Context context) {
        super.D3(context);
        this.injectContext();
        // Skipped if C3 already ran the one-time onReset() call.
        if (!this.injected) {
            this.injected = true;
            ResetListener listener = (ResetListener) this.generatedComponent();
            // The cast verifies that this is the concrete fragment being injected.
            StoreFragment fragment = (StoreFragment) this;
            listener.onReset();
        }
    }

    @Override
    public final u0_2.b_2 I0() {
        return HiltViewModelFactories.createFactory(this, super.I0());
    }

    @Override
    public final LayoutInflater J3(Bundle savedInstanceState) {
        LayoutInflater result = super.J3(savedInstanceState);
        return result.cloneInContext(new ViewComponentManager$FragmentContextWrapper(result, this));
    }

    /**
     * No-op once the wrapper exists; hasBaseContext reflects only the first build.
     */
    private void injectContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.o3(), this);
            this.hasBaseContext = ContextChecks.isValidContext(super.o3());
        }

    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes the unlocked test sound; only one f_2
        // is built.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }

        return this.componentManager.j0();
    }

    @Override
    public final Context o3() {
        // Null only if the parent lacks a context and none was valid at wrapper creation;
        // otherwise always the same wrapper.
        if (super.o3() == null && !this.hasBaseContext) {
            return null;
        } else {
            this.injectContext();
            return this.contextWrapper;
        }
    }

    public Hilt_StoreFragment(BindingInflater<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }
}

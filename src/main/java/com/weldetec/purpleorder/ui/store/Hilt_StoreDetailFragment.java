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

import store.RefreshListener;

import checks.Preconditions;

import contextfix.ContextChecks;

import mh.BindingInflater;

import factories.HiltViewModelFactories;

import components.GeneratedComponent;

import ui.base.BaseViewModel;

/**
 * Abstract base with a context wrapper, a lazily built component and a once-only setup step run
 * through RefreshListener.
 */
public abstract class Hilt_StoreDetailFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseFragment<VB, VM> implements GeneratedComponent {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean hasBaseContext;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void C3(Activity activity) {
        this.S = true;
        ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
        // A second call is allowed only with the same activity the current wrapper was built over;
        // a different one fails here.
        Preconditions.checkState(wrapper == null || f_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectContext();
        // The flag makes refresh() run once even though both C3 and D3 lead here.
        if (!this.injected) {
            this.injected = true;
            RefreshListener listener = (RefreshListener) this.generatedComponent();
            // The cast verifies that this is the concrete fragment being injected.
            StoreDetailFragment fragment = (StoreDetailFragment) this;
            listener.refresh();
        }
    }

    @Override
    public final void D3(Context context) {
        super.D3(context);
        this.injectContext();
        // Whichever of C3 or D3 arrives first calls refresh(); the other does not.
        if (!this.injected) {
            this.injected = true;
            RefreshListener listener = (RefreshListener) this.generatedComponent();
            // The cast verifies that this is the concrete fragment being injected.
            StoreDetailFragment fragment = (StoreDetailFragment) this;
            listener.refresh();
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
     * Builds the wrapper once; hasBaseContext keeps the result from that first build.
     */
    private void injectContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.o3(), this);
            this.hasBaseContext = ContextChecks.isValidContext(super.o3());
        }

    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lock: volatile makes the outer read sound, so at most one f_2 per
        // fragment.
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
        // Null only when the parent has no context and none was valid when the wrapper was made;
        // otherwise the same wrapper.
        if (super.o3() == null && !this.hasBaseContext) {
            return null;
        } else {
            this.injectContext();
            return this.contextWrapper;
        }
    }

    public Hilt_StoreDetailFragment(BindingInflater<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }
}

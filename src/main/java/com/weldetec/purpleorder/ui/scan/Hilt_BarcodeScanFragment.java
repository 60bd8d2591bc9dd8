package com.weldetec.purpleorder.ui.scan;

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

import checks.Preconditions;

import components.GeneratedComponent;

import contextfix.ContextChecks;

import factories.HiltViewModelFactories;

import mh.BindingInflater;

import scancomponent.BarcodeScanFragmentComponent;

import ui.base.BaseViewModel;

/**
 * Abstract base that gives each subclass a context wrapper, one lazily built component and a
 * single injection pass.
 */
public abstract class Hilt_BarcodeScanFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseFragment<VB, VM> implements GeneratedComponent {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean hasBaseContext;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void C3(Activity activity) {
        this.S = true;
        ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
        // A repeat call must come from the activity the existing wrapper was built over; any other
        // activity fails this check.
        Preconditions.checkState(wrapper == null || f_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectContext();
        // Both C3 and D3 reach this block; the flag keeps injection to one run.
        if (!this.injected) {
            this.injected = true;
            BarcodeScanFragmentComponent component = (BarcodeScanFragmentComponent) this.generatedComponent();
            // The cast verifies that this is the concrete fragment being injected.
            BarcodeScanFragment fragment = (BarcodeScanFragment) this;
            component.inject();
        }
    }

    @Override
    public final void D3(Context context) {
        super.D3(context);
        this.injectContext();
        // Whichever of C3 or D3 runs first does the injection; the other skips it.
        if (!this.injected) {
            this.injected = true;
            BarcodeScanFragmentComponent component = (BarcodeScanFragmentComponent) this.generatedComponent();
            // The cast verifies that this is the concrete fragment being injected.
            BarcodeScanFragment fragment = (BarcodeScanFragment) this;
            component.inject();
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
     * Only the first call builds the wrapper, and hasBaseContext is fixed at that moment and never
     * rechecked.
     */
    public final void injectContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.o3(), this);
            this.hasBaseContext = ContextChecks.isValidContext(super.o3());
        }

    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lock; the volatile field makes the unlocked read sound, so only one f_2
        // is ever built.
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
        // Null only if the parent has no context and none was valid when the wrapper was built.
        if (super.o3() == null && !this.hasBaseContext) {
            return null;
        } else {
            this.injectContext();
            return this.contextWrapper;
        }
    }

    public Hilt_BarcodeScanFragment(BindingInflater<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }
}

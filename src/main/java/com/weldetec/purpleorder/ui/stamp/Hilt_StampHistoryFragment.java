package com.weldetec.purpleorder.ui.stamp;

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

import stampcomponent.StampHistoryFragmentComponent;

import contextfix.ContextChecks;

import mh.BindingInflater;

import factories.HiltViewModelFactories;

import components.GeneratedComponent;

import checks.Preconditions;

import ui.base.BaseViewModel;

/**
 * Abstract base holding a fragment context wrapper, a lazily created component and a flag that
 * limits injection to once.
 */
public abstract class Hilt_StampHistoryFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseFragment<VB, VM> implements GeneratedComponent {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean hasBaseContext;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void C3(Activity activity) {
        this.S = true;
        ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
        // If a wrapper already exists, the activity passed in must be the same one it was built
        // over, or the check fails.
        Preconditions.checkState(wrapper == null || f_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectContext();
        // The flag is set before injecting, so C3 and D3 together still inject only once.
        if (!this.injected) {
            this.injected = true;
            StampHistoryFragmentComponent component = (StampHistoryFragmentComponent) this.generatedComponent();
            // The cast verifies that this is the concrete fragment being injected.
            StampHistoryFragment fragment = (StampHistoryFragment) this;
            component.inject();
        }
    }

    @Override
    public final void D3(Context context) {
        super.D3(context);
        this.injectContext();
        // Skipped when C3 already injected; the two paths share one flag.
        if (!this.injected) {
            this.injected = true;
            StampHistoryFragmentComponent component = (StampHistoryFragmentComponent) this.generatedComponent();
            // The cast verifies that this is the concrete fragment being injected.
            StampHistoryFragment fragment = (StampHistoryFragment) this;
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
     * Runs the build only while the wrapper is null; later calls change neither field.
     */
    private void injectContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.o3(), this);
            this.hasBaseContext = ContextChecks.isValidContext(super.o3());
        }

    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking; volatile makes the first null test safe without the lock, and
        // only one f_2 is created.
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
        // Returns the wrapper, creating it if needed, unless the parent has no context and none
        // was valid at wrapper creation.
        if (super.o3() == null && !this.hasBaseContext) {
            return null;
        } else {
            this.injectContext();
            return this.contextWrapper;
        }
    }

    public Hilt_StampHistoryFragment(BindingInflater<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }
}

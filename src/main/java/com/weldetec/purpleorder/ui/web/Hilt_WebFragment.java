package com.weldetec.purpleorder.ui.web;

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

import webcomponent.WebFragmentComponent;

import checks.Preconditions;

import contextfix.ContextChecks;

import mh.BindingInflater;

import factories.HiltViewModelFactories;

import components.GeneratedComponent;

import ui.base.BaseViewModel;

/**
 * Abstract base giving subclasses a context wrapper, one lazily built component and a single
 * injection run.
 */
public abstract class Hilt_WebFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseFragment<VB, VM> implements GeneratedComponent {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean hasBaseContext;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void C3(Activity activity) {
        this.S = true;
        ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
        // When a wrapper exists, the activity passed in must be the one it was built over, or this
        // check fails.
        Preconditions.checkState(wrapper == null || f_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectContext();
        // C3 and D3 both reach this block; the flag means only the first injects.
        if (!this.injected) {
            this.injected = true;
            WebFragmentComponent component = (WebFragmentComponent) this.generatedComponent();
            // The cast verifies that this is the concrete fragment being injected.
            WebFragment fragment = (WebFragment) this;
            component.inject();
        }
    }

    @Override
    public final void D3(Context context) {
        super.D3(context);
        this.injectContext();
        // Shares the flag with C3, so injection never repeats.
        if (!this.injected) {
            this.injected = true;
            WebFragmentComponent component = (WebFragmentComponent) this.generatedComponent();
            // The cast verifies that this is the concrete fragment being injected.
            WebFragment fragment = (WebFragment) this;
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
     * Only the first call builds the wrapper; hasBaseContext is set then and not rechecked.
     */
    private void injectContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.o3(), this);
            this.hasBaseContext = ContextChecks.isValidContext(super.o3());
        }

    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lock; the volatile field makes the unlocked read sound, so a single f_2
        // is ever created.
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
        // Null only when the parent has no context and none was valid when the wrapper was built;
        // otherwise the wrapper.
        if (super.o3() == null && !this.hasBaseContext) {
            return null;
        } else {
            this.injectContext();
            return this.contextWrapper;
        }
    }

    public Hilt_WebFragment(BindingInflater<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }
}

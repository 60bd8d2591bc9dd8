/*
 * Prepares a BaseFragment subclass for Hilt injection: it wraps the host context, creates a
 * fragment component lazily and injects exactly once on attach. Each onAttach overload builds the
 * wrapper first and then asks generatedComponent, which creates the FragmentComponentManager under
 * componentLock, for the injector. The layout inflater, the view-model factory and getContext all
 * return objects tied to that component, and getContext gives null before the first attach.
 */
package com.weldetec.purpleorder.ui.coupon;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import kotlin.jvm.functions.Function3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.weldetec.purpleorder.ui.base.BaseFragment;

import couponinjection.CouponAddInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;






import ui.base.BaseViewModel;

public abstract class Hilt_CouponAddFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Wrapper around the base context, created by the first ensureContextWrapper call and then
     * reused.
     */
    public ContextWrapper contextWrapper;
    /**
     * Stores FragmentGetContextFix.isFragmentGetContextFixDisabled; when true, getContext returns
     * the wrapper even once the base context is null.
     */
    public boolean hasComponentContext;

    /**
     * Lazily set under componentLock; volatile so the unlocked null check in generatedComponent
     * sees a complete object.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Marked true ahead of injection so that calls through both onAttach overloads inject only
     * once.
     */
    public boolean injected = false;

    public Hilt_CouponAddFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    /**
     * Idempotent: after the wrapper exists further calls change nothing, so the flag is read from
     * the context seen at first attach.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Guards reattachment: an existing wrapper must resolve to this same activity, otherwise
        // the check fails with the given message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // Creates the component on first call and casts it to the screen's injector interface.
            CouponAddInjector injector = (CouponAddInjector) generatedComponent();
            CouponAddFragment fragment = (CouponAddFragment) this;
            injector.injectCouponAddFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            CouponAddInjector injector = (CouponAddInjector) generatedComponent();
            CouponAddFragment fragment = (CouponAddFragment) this;
            injector.injectCouponAddFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory becomes the delegate of the Hilt fragment factory that is returned.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning with a wrapped context gives inflated views access to this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The second null test inside the lock covers two threads that both passed the first test.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: before attach the base context is null and the flag is false, so null is
        // returned; with the flag true the wrapper already exists and is returned.
        if (super.getContext() == null && !hasComponentContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}

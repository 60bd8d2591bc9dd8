/*
 * Lets a BaseFragment subclass receive Hilt injection: it wraps the host context, creates a
 * fragment component lazily and injects one time on attach. In either onAttach overload the
 * wrapper is built first, then generatedComponent creates the FragmentComponentManager under
 * componentLock and supplies the injector. The view-model factory, the layout inflater and
 * getContext all work through that component, with getContext returning null until the first
 * attach.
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

import couponinjection.CouponGiftInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;






import ui.base.BaseViewModel;

public abstract class Hilt_CouponGiftFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Created once by ensureContextWrapper and returned by getContext in place of the base
     * context.
     */
    public ContextWrapper contextWrapper;
    /**
     * True when FragmentGetContextFix reports the fix disabled for the base context; then
     * getContext returns the wrapper even after detach.
     */
    public boolean hasComponentContext;

    /**
     * Filled lazily in generatedComponent; volatile so other threads see the finished manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Marked before injection begins, so the injector runs once however many times onAttach is
     * called.
     */
    public boolean injected = false;

    public Hilt_CouponGiftFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    /**
     * After the first call the wrapper is reused, so it reflects the context from the first attach
     * only.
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
        // Reattaching is accepted only for the activity the existing wrapper leads to; any other
        // fails this check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The first generatedComponent call creates the component, which is then cast to the
            // injector interface.
            CouponGiftInjector injector = (CouponGiftInjector) generatedComponent();
            CouponGiftFragment fragment = (CouponGiftFragment) this;
            injector.injectCouponGiftFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            CouponGiftInjector injector = (CouponGiftInjector) generatedComponent();
            CouponGiftFragment fragment = (CouponGiftFragment) this;
            injector.injectCouponGiftFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the default factory to Hilt's fragment factory as its delegate and returns the
        // result.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated by the clone get a context that wraps the inflater and this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer test skips locking once set; the inner test under the lock prevents a second
        // manager when two threads race.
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
        // Example: before attach the base context is null and the flag false, so null comes back;
        // a true flag means a wrapper was already built and is returned.
        if (super.getContext() == null && !hasComponentContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}

/*
 * Adds Hilt wiring on top of a data-binding base fragment and runs the AuroraGoodsEntryPoint
 * inject call once per instance, on the first attach. The first attach calls super.onAttach,
 * builds and caches a context wrapper, then lazily creates a FragmentComponentManager and casts
 * its component to the entry point. getContext, layout inflation and the default view model
 * factory are then routed through Hilt helpers. The cached wrapper, the get-context flag, the
 * injected flag and the manager are per-instance state shared by these methods.
 */
package com.weldetec.purpleorder.ui.goods;

import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import kotlin.jvm.functions.Function3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.base.BaseFragment;






import goodsinjector.AuroraGoodsEntryPoint;

import ui.base.BaseViewModel;

/**
 * Every override here is final, so subclasses cannot change attach, context, inflation or factory
 * behaviour by overriding these methods. VB and VM are only passed on to BaseFragment.
 */
public abstract class Hilt_AuroraGoodsFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {
    public boolean disableGetContext;
    public ContextWrapper contextWrapper;
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a manager that another
     * thread has fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Both onAttach overloads set this before calling inject. If both run for one attach, or the
     * fragment is attached again, the inject call does not repeat.
     */
    public boolean injected;

    public Hilt_AuroraGoodsFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        boolean sameContext;
        // A null wrapper means this is the first attach, so any activity passes. After that, the
        // wrapper's activity must be the same object. For example, attaching to activity A and
        // then to activity B gives false, and checkState throws IllegalStateException with the
        // message below.
        if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
            sameContext = true;
        } else {
            sameContext = false;
        }

        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // Inject only once per fragment instance
        if (!this.injected) {
            this.injected = true;
            // The component is requested only after super.onAttach, so the fragment already has a
            // host when the manager first builds it.
            AuroraGoodsEntryPoint entryPoint = (AuroraGoodsEntryPoint) this.generatedComponent();
            AuroraGoodsFragment fragment = (AuroraGoodsFragment) this;
            entryPoint.injectAuroraGoodsFragment();
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            AuroraGoodsEntryPoint entryPoint = (AuroraGoodsEntryPoint) this.generatedComponent();
            AuroraGoodsFragment fragment = (AuroraGoodsFragment) this;
            entryPoint.injectAuroraGoodsFragment();
        }

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }
}

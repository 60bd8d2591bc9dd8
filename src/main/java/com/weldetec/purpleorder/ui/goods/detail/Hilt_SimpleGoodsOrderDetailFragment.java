/*
 * Connects a data-binding base fragment to Hilt and calls the SimpleGoodsOrderDetailEntryPoint
 * inject method once, on the first attach. Both attach overloads call super.onAttach, cache a
 * context wrapper, and then get the component from a FragmentComponentManager that is created
 * lazily and cast to the entry point. The Activity overload first rejects reattachment to a
 * different activity. getContext, onGetLayoutInflater and the default view model factory then rely
 * on the same per-instance state.
 */
package com.weldetec.purpleorder.ui.goods.detail;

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






import detailinjector.SimpleGoodsOrderDetailEntryPoint;

import ui.base.BaseViewModel;

/**
 * Because every override is final, subclasses cannot reorder the attach steps or replace the
 * context returned to callers.
 */
public abstract class Hilt_SimpleGoodsOrderDetailFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {
    public boolean disableGetContext;
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Plain boolean guard shared by both attach overloads. Once it is true, no later attach calls
     * the inject method again.
     */
    public boolean injected;

    public Hilt_SimpleGoodsOrderDetailFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    private void initContextWrapper() {
        // Only the first call builds the wrapper and reads disableGetContext. Both come from one
        // super.getContext() value, and later calls keep them even if it changes.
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
        // The first attach always passes, because no wrapper exists yet. A later attach must be to
        // the same activity object the wrapper was built from. For example, a fragment kept across
        // activity recreation would reach a new activity, and checkState would throw
        // IllegalStateException.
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
            // generatedComponent is first called here, after super.onAttach, so the fragment has a
            // host when its component manager builds the component.
            SimpleGoodsOrderDetailEntryPoint entryPoint = (SimpleGoodsOrderDetailEntryPoint) this.generatedComponent();
            SimpleGoodsOrderDetailFragment fragment = (SimpleGoodsOrderDetailFragment) this;
            entryPoint.injectSimpleGoodsOrderDetailFragment();
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload has no same-activity check. It relies on initContextWrapper keeping an
        // existing wrapper and on the injected flag.
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            SimpleGoodsOrderDetailEntryPoint entryPoint = (SimpleGoodsOrderDetailEntryPoint) this.generatedComponent();
            SimpleGoodsOrderDetailFragment fragment = (SimpleGoodsOrderDetailFragment) this;
            entryPoint.injectSimpleGoodsOrderDetailFragment();
        }

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory so that Hilt can create its view models. Other
        // types still fall back to that default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // This builds a new wrapper around the inflater on each call rather than reusing
        // contextWrapper, so inflated views can reach this fragment through their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field. Only the first caller, or the winner of a
        // race, creates the manager, and every caller reads the same one.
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
        // disableGetContext stays false until initContextWrapper runs. Before the first wrapper is
        // built, a null base context therefore gives null here.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }
}

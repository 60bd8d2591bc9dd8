/*
 * Hooks a binding-based fragment into Hilt: on attach it wraps the host context, builds the
 * component once and calls injectStoreDetailFragment on it a single time. The same wrapper backs
 * getContext, and onGetLayoutInflater clones the inflater around a new one. View models come
 * through a factory that Hilt wraps around the inherited default. State persists across detach, so
 * re-attaching to another activity fails the check in onAttach(Activity).
 */
package com.weldetec.purpleorder.ui.store;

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








import ui.base.BaseViewModel;

/**
 * Abstract base with a context wrapper, a lazily built component and a once-only setup step run
 * through StoreDetailFragment_GeneratedInjector.
 */
public abstract class Hilt_StoreDetailFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Filled on first attach and never reset, so getContext can still return it after detach.
     */
    public ContextWrapper contextWrapper;
    /**
     * Mirrors the get-context flag; when true, a detached fragment still hands out this wrapper.
     */
    public boolean hasBaseContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps injectStoreDetailFragment to one call per instance, across both onAttach overloads and
     * any re-attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // On a re-attach the saved wrapper must unwrap to the same activity, or checkState throws
        // IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectContext();
        if (!this.injected) {
            this.injected = true;
            // The component is cast to the injector interface, so it must implement
            // StoreDetailFragment_GeneratedInjector or a ClassCastException follows.
            StoreDetailFragment_GeneratedInjector listener = (StoreDetailFragment_GeneratedInjector) this.generatedComponent();
            // The cast verifies that this is the concrete fragment being injected.
            StoreDetailFragment fragment = (StoreDetailFragment) this;
            listener.injectStoreDetailFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.injectContext();
        // super.onAttach(context) may already have gone through onAttach(Activity) above; the flag
        // then stops a second injection.
        if (!this.injected) {
            this.injected = true;
            StoreDetailFragment_GeneratedInjector listener = (StoreDetailFragment_GeneratedInjector) this.generatedComponent();
            // The cast verifies that this is the concrete fragment being injected.
            StoreDetailFragment fragment = (StoreDetailFragment) this;
            listener.injectStoreDetailFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models that Hilt creates come from the wrapping factory; any others fall through to
        // the inherited one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping per call means layouts inflated through this inflater can resolve the
        // fragment's component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    private void injectContext() {
        // Only the first call does work; the wrapper and flag reflect whatever context was present
        // then.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lock: volatile makes the outer read sound, so at most one FragmentComponentManager per
        // fragment.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null only when there is no host context and the flag is off, e.g. after onDetach with
        // hasBaseContext false; otherwise the wrapper, built here if needed.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        } else {
            this.injectContext();
            return this.contextWrapper;
        }
    }

    public Hilt_StoreDetailFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        // The binding function, taking an inflater, a parent group and a Boolean, is passed to
        // BaseFragment as is.
        super(bindingInflater);
    }
}

/*
 * Wires TermsFragment into a Hilt fragment component by building a fragment-bound context wrapper
 * on attach and injecting through the generated injector the first time. The component manager is
 * created lazily under a lock and reused, while getContext, the layout inflater and the view model
 * factory all route through Hilt helpers using this fragment.
 */
package com.weldetec.purpleorder.ui.members.terms;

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

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;






import termsinjection.TermsFragment_GeneratedInjector;

import ui.base.BaseViewModel;

/**
 * All overridden hooks are final, so a subclass cannot replace the attach-time injection or the
 * wrapped context.
 */
public abstract class Hilt_TermsFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>>
        extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Never reset to null in this class, so it survives detach and is reused on the next attach.
     */
    public ContextWrapper contextWrapper;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Per instance; once true, neither onAttach overload calls the injector again.
     */
    public boolean injected = false;

    public Hilt_TermsFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean,
            ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Only the Activity overload checks that a stored wrapper still belongs to the activity
        // being attached.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            // Calling generatedComponent here creates the manager on first use; the cast relies on
            // the component implementing the injector interface.
            TermsFragment_GeneratedInjector injector = (TermsFragment_GeneratedInjector) generatedComponent();
            TermsFragment fragment = (TermsFragment) this;
            injector.injectTermsFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            TermsFragment_GeneratedInjector injector = (TermsFragment_GeneratedInjector) generatedComponent();
            TermsFragment fragment = (TermsFragment) this;
            injector.injectTermsFragment();
        }
    }

    private void initContext() {
        if (contextWrapper == null) {
            // The wrapper and the flag are read from the superclass context at the same moment and
            // not refreshed later.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Defaults to false, so before the first attach getContext returns null.
     */
    public boolean disableGetContextFix;

    @Override
    public final Context getContext() {
        // When super.getContext() returns null, this returns null unless the flag was set true earlier.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Does nothing once the wrapper exists, so every later call returns the same wrapper.
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt receives the superclass factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // createContextWrapper is given the inflater here, not a context, and the clone carries
        // the resulting wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked locking: after the manager exists, calls skip synchronization
            // entirely.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}

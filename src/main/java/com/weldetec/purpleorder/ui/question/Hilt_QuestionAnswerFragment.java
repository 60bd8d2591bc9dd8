/*
 * Supplies Hilt wiring for a data-binding BaseFragment: attaching creates a context wrapper, then
 * a lazily built component manager supplies QuestionAnswerComponent, through which injection runs
 * once. Later calls to getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory
 * reuse that wrapper and manager, so callers must not rely on them before onAttach.
 */
package com.weldetec.purpleorder.ui.question;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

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


import kotlin.jvm.functions.Function3;


import questioninjectors.QuestionAnswerComponent;

import ui.base.BaseViewModel;

public abstract class Hilt_QuestionAnswerFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseFragment<VB, VM>
        implements GeneratedComponentManager<Object> {

    /**
     * Host context wrapped with this fragment, created once in ensureContext and kept for the
     * fragment's life.
     */
    public ContextWrapper contextWrapper;
    public boolean contextReady;
    /**
     * Volatile so a manager assigned inside the lock is seen fully built by threads that read it
     * without locking.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_QuestionAnswerFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records the FragmentGetContextFix setting; getContext uses it to decide whether a
            // detached fragment still returns the old wrapper.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws with the message below if an existing wrapper's activity differs from the one now
        // attaching; on a first attach the wrapper is null and the check passes.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            QuestionAnswerComponent component = (QuestionAnswerComponent) generatedComponent();
            QuestionAnswerFragment fragment = (QuestionAnswerFragment) this;
            component.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // Set before the component is fetched, so when onAttach(Context) and onAttach(Activity)
        // both run, only the first one injects.
        if (!injected) {
            injected = true;
            QuestionAnswerComponent component = (QuestionAnswerComponent) generatedComponent();
            QuestionAnswerFragment fragment = (QuestionAnswerFragment) this;
            component.inject();
        }
    }

    @Override
    public final Context getContext() {
        // Null only while nothing has been attached and the fix flag has not been read; otherwise
        // the wrapper is built if needed and returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory in Hilt's fragment factory so view models obtained here can
        // receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazy creation guarded by componentLock; the outer null check keeps later calls
        // lock-free.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}

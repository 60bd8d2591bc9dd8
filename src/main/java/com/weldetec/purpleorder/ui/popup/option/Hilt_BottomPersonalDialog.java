/*
 * Injects a personal-options bottom dialog via Hilt. The first attach creates a context wrapper
 * and, through a fragment component built on first request, calls PersonalEntryPoint to inject the
 * dialog. getContext then returns that shared wrapper, and onGetLayoutInflater clones the inflater
 * over a fragment-bound wrapper for views. The injected flag limits injection to one run even if
 * both onAttach overloads are called.
 */
package com.weldetec.purpleorder.ui.popup.option;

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

import optioninjectors.PersonalEntryPoint;

import com.weldetec.purpleorder.ui.base.BaseBottomDialog;

import ui.base.NavigatorViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;






/**
 * BottomPersonalDialog is the subclass the onAttach casts expect.
 */
public abstract class Hilt_BottomPersonalDialog<VB extends ViewDataBinding, VM extends NavigatorViewModel<?>> extends BaseBottomDialog<VB, VM> implements GeneratedComponentManager<Object> {

    /**
     * Holds the single wrapper built by ensureContextWrapper; null until attach.
     */
    public ContextWrapper contextWrapper;

    /**
     * Volatile so that an unlocked read in generatedComponent never sees a half-initialised
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set before calling the entry point, so another onAttach will not inject a second time.
     */
    public boolean injected = false;

    /**
     * Defaults to false and is set from the host context, so getContext gives null before attach.
     */
    public boolean disableFragmentGetContextFix;

    public Hilt_BottomPersonalDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrap = contextWrapper;
        // If a wrapper already exists for some other activity, this throws IllegalStateException;
        // with no wrapper yet, it passes.
        Preconditions.checkState(wrap == null || FragmentComponentManager.findActivity(wrap) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Creates the wrapper once; repeated attaches keep the first.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            PersonalEntryPoint entryPoint = (PersonalEntryPoint) generatedComponent();
            BottomPersonalDialog dialog = (BottomPersonalDialog) this;
            entryPoint.injectBottomPersonalDialog();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Follows the Activity overload's steps but skips the activity comparison.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            PersonalEntryPoint entryPoint = (PersonalEntryPoint) generatedComponent();
            BottomPersonalDialog dialog = (BottomPersonalDialog) this;
            entryPoint.injectBottomPersonalDialog();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Puts Hilt's fragment factory around the base default factory, so that view models
        // created without a factory can be injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context wrapper bound to this fragment and can reach its
        // component through it.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Checks without the lock first and again under it, so the manager is built exactly once
        // even with concurrent callers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, no context is handed out unless the getContext fix is disabled.
        if (super.getContext() == null && !disableFragmentGetContextFix) {
            return null;
        }
        // Creates the wrapper now if a context exists but onAttach has not built one.
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Goes to super.getContext() since this class's getContext calls this method and would
            // recurse.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableFragmentGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}

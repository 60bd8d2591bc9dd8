/*
 * Connects the join screen's data-binding fragment to Hilt dependency injection, as the abstract
 * class between BaseFragment and JoinFragment. The first attach wraps the host context, caches the
 * wrapper and injects the fragment through a lazily built component manager. Later calls reuse the
 * cached wrapper and manager, and the injected flag blocks repeat injection. getContext and
 * onGetLayoutInflater expose Hilt-aware contexts, and the view model factory is Hilt's layered
 * over the default.
 */
package com.weldetec.purpleorder.ui.members.join;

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
import ui.base.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;





public abstract class Hilt_JoinFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {
  public volatile FragmentComponentManager componentManager;

  /**
   * Holds the FragmentGetContextFix flag read at wrapper creation; when true, getContext returns
   * the wrapper even with no base context.
   */
  public boolean contextChecked;

  /**
   * Single monitor for creating componentManager, so concurrent first calls to generatedComponent
   * agree on one manager.
   */
  public final Object componentLock = new Object();

  /**
   * Idempotent: once contextWrapper is set neither field changes again for this instance.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Fast path without locking; the volatile field makes this read of a published manager sound.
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
    // Without a base context the wrapper is only handed out when the check flag is set
    if (super.getContext() == null && !contextChecked) {
      // Reached only when super.getContext() is null and contextChecked is false.
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater itself with this fragment, so inflated views receive a context that
    // resolves through the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Provide the contextWrapper object to the Fragment
  public ContextWrapper contextWrapper;

  public boolean injected = false;

  public Hilt_JoinFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper hiltContextWrapper = contextWrapper;
    // Null wrapper means a first attach; otherwise the wrapper's activity must equal the one
    // attaching, else IllegalStateException is thrown.
    Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      // Flag set before injecting, so a second onAttach for the same attach or a later one finds
      // it true and skips injection.
      injected = true;
      JoinFragment_GeneratedInjector joinView = (JoinFragment_GeneratedInjector) generatedComponent();
      JoinFragment fragment = (JoinFragment) this;
      joinView.injectJoinFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      JoinFragment_GeneratedInjector joinView = (JoinFragment_GeneratedInjector) generatedComponent();
      JoinFragment fragment = (JoinFragment) this;
      joinView.injectJoinFragment();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as the fallback beneath Hilt's view model factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

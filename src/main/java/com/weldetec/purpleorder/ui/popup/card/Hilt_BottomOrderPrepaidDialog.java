/*
 * Adds Hilt dependency injection to a bottom dialog built on BaseBottomDialog, handing the binding
 * inflater straight to that base. A FragmentComponentManager created on first use supplies the
 * component. Attaching builds one context wrapper bound to this fragment, then casts the component
 * to BottomOrderPrepaidListener and calls inject at most once. getContext and the layout inflater
 * hand out that wrapper, and the default ViewModel factory is wrapped by Hilt's fragment factory.
 * Attach also casts this to BottomOrderPrepaidDialog, so that must be the concrete subclass.
 */
package com.weldetec.purpleorder.ui.popup.card;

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

import com.weldetec.purpleorder.ui.base.BaseBottomDialog;

import ui.base.NavigatorViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;






import di.BottomOrderPrepaidListener;

public abstract class Hilt_BottomOrderPrepaidDialog<VB extends ViewDataBinding, VM extends NavigatorViewModel<?>>
        extends BaseBottomDialog<VB, VM> implements GeneratedComponentManager<Object> {

  public Hilt_BottomOrderPrepaidDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
  }

  /**
   * Volatile, so a manager written inside the lock is seen fully built by threads that read it
   * outside the lock in generatedComponent.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Built once by initComponentContext and kept for the fragment's life, so every caller of
   * getContext gets this same wrapper.
   */
  public ContextWrapper componentContext;

  /**
   * Set from the FragmentGetContextFix flag when the wrapper is built; when true, getContext keeps
   * returning the wrapper even after the base context is gone.
   */
  public boolean injected;

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with the wrapper context lets views inflated here reach this fragment's component
    // rather than the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The outer check skips the lock once the manager exists; the inner one stops two racing
    // threads from each building a manager.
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
    // Before attach, the wrapper is only handed out when the context check allows it.
    if (super.getContext() == null && !injected) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  public final void initComponentContext() {
    // Guarded so later calls keep the first wrapper, even across a second attach.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before initComponentContext, so it holds the wrapper from an earlier attach, or null on
    // the first.
    ContextWrapper wrapper = componentContext;
    // On a re-attach to a different activity this throws IllegalStateException, since the kept
    // wrapper would still point at the old activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    // Stops inject running twice when both onAttach overloads fire for one attach, or when the
    // fragment attaches again.
    if (!injectedOnAttach) {
      injectedOnAttach = true;
      BottomOrderPrepaidListener listener = (BottomOrderPrepaidListener) generatedComponent();
      BottomOrderPrepaidDialog dialog = (BottomOrderPrepaidDialog) this;
      listener.inject();
    }
  }

  @Override
  public final void onAttach(Context context) {
    // super runs first so super.getContext is already set when initComponentContext builds the
    // wrapper from it.
    super.onAttach(context);
    initComponentContext();
    if (!injectedOnAttach) {
      injectedOnAttach = true;
      BottomOrderPrepaidListener listener = (BottomOrderPrepaidListener) generatedComponent();
      BottomOrderPrepaidDialog dialog = (BottomOrderPrepaidDialog) this;
      listener.inject();
    }
  }

  public boolean injectedOnAttach = false;
}

/*
 * Gives FaqFragment its Hilt wiring. Either onAttach overload builds a context wrapper over the
 * host and injects members through the component from FragmentComponentManager. That component is
 * cast to r5.FaqHandler, and a flag stops injection from repeating. The stored wrapper is what
 * getContext and cloned layout inflaters expose, and ViewModels come from Hilt's fragment factory
 * wrapped around the superclass's default.
 */
package com.weldetec.purpleorder.ui.faq;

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



import ui.base.BaseViewModel;




public abstract class Hilt_FaqFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  /**
   * Stays false until initContextWrapper first runs. After that it never changes, because that
   * method skips its body once a wrapper exists.
   */
  public boolean componentChecked;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * The function takes a LayoutInflater, a parent ViewGroup and an attach flag and produces VB. It
   * is passed unchanged to BaseFragment.
   */
  public Hilt_FaqFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingFactory) {
    super(bindingFactory);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper contextWrapper = this.contextWrapper;
    Preconditions.checkState(contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initContextWrapper();
    // Member injection runs only on the first attach.
    if (!injected) {
      injected = true;
      r5.FaqHandler component = (r5.FaqHandler) this.generatedComponent();
      FaqFragment fragment = (FaqFragment) this;
      component.injectFaqFragment();
    }
  }

  /**
   * Unlike the Activity overload, this one does not compare hosts. It relies on the shared
   * injected flag, so whichever overload runs first does the injection.
   */
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      r5.FaqHandler component = (r5.FaqHandler) this.generatedComponent();
      FaqFragment fragment = (FaqFragment) this;
      component.injectFaqFragment();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory receives the superclass's default factory as its delegate, rather
    // than replacing it outright.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone is bound to a wrapper of this fragment, so views inflated through it get a context
    // that leads back here instead of the bare host.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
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
    // The null return applies only while detached with componentChecked false. In every other case
    // the caller gets the wrapper, which is built on demand if it is missing.
    if (super.getContext() == null && !componentChecked) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }
}

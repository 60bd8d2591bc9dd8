/*
 * Gives this fragment a Hilt component and a wrapped Context. The first onAttach creates the
 * ContextWrapper, then asks the lazily built FragmentComponentManager for the component and runs
 * its injector exactly once. After that, getContext, the layout inflater and the view-model
 * factory each hand out the wrapper or Hilt's factory in place of the plain ones.
 */
package com.weldetec.purpleorder.ui.members;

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





import membersinjection.MemberEmailFragment_GeneratedInjector;


import ui.base.BaseViewModel;


public abstract class Hilt_MemberEmailFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  /**
   * True when the get-context fix flag is disabled; in that case getContext keeps returning the
   * cached wrapper after detach.
   */
  public boolean contextNeedsFix;

  /**
   * Volatile so the unlocked read in generatedComponent sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected;

  public Hilt_MemberEmailFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
    super(bindingInflater);
    injected = false;
  }

  /**
   * Its body runs only once, so both the wrapper and the flag reflect the Context of the first
   * attach.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextNeedsFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attach the base context is null and the flag starts false, so callers get null.
    if (super.getContext() == null && !contextNeedsFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails if an earlier attach wrapped a different activity, as with a retained fragment
    // reattached after recreation.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Injects only on the first attach.
    if (!injected) {
      injected = true;
      MemberEmailFragment_GeneratedInjector injector = (MemberEmailFragment_GeneratedInjector) generatedComponent();
      MemberEmailFragment fragment = (MemberEmailFragment) this;
      injector.injectMemberEmailFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // super.onAttach(context) can reach the Activity overload first, which then does the check and
    // the injection.
    ensureContextWrapper();
    // Injects only on the first attach.
    if (!injected) {
      injected = true;
      MemberEmailFragment_GeneratedInjector injector = (MemberEmailFragment_GeneratedInjector) generatedComponent();
      MemberEmailFragment fragment = (MemberEmailFragment) this;
      injector.injectMemberEmailFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get the wrapped Context, not the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The unlocked check keeps later calls cheap; the locked recheck stops two racing threads from
    // each creating their own manager.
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

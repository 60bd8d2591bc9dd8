package com.weldetec.purpleorder.ui.members;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.u0_2;

import com.weldetec.purpleorder.ui.base.BaseFragment;

import component.GeneratedComponent;

import contextfix.ContextChecks;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import mh.BindingInflater;

import membersinjection.MemberBeanFragment_GeneratedInjector;

import util.CoroutineLauncher;

import ui.base.BaseViewModel;

import viewmodelfactory.ViewModelFactories;

/**
 * Abstract base that creates its component lazily and injects once per instance, on whichever
 * attach path runs first.
 */
public abstract class Hilt_MemberBeanFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseFragment<VB, VM> implements GeneratedComponent {
  public ViewComponentManager$FragmentContextWrapper contextWrapper;

  public boolean contextNeedsFix;

  /**
   * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
   */
  public volatile f_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected;

  public Hilt_MemberBeanFragment(BindingInflater<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
    super(bindingInflater);
    injected = false;
  }

  private void ensureContextWrapper() {
    // Built once and never reset, so later attaches keep the first wrapper and its fix flag.
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.o3(), this);
      contextNeedsFix = ContextChecks.needsContextFix(super.o3());
    }
  }

  @Override
  public final Context o3() {
    // Returns null only when the base has no context and no fix was flagged.
    if (super.o3() == null && !contextNeedsFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final u0_2.b_2 I0() {
    return ViewModelFactories.forFragment(this, super.I0());
  }

  @Override
  public final void C3(Activity activity) {
    S = true;
    // Read before ensureContextWrapper, so the check sees only a wrapper left by an earlier
    // attach.
    ViewComponentManager$FragmentContextWrapper wrapper = contextWrapper;
    CoroutineLauncher.checkState(wrapper == null || f_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Injects only on the first attach.
    if (!injected) {
      // Set before the injector call, so a failure there is not retried on later attaches.
      injected = true;
      MemberBeanFragment_GeneratedInjector injector = (MemberBeanFragment_GeneratedInjector) generatedComponent();
      MemberBeanFragment fragment = (MemberBeanFragment) this;
      injector.inject();
    }
  }

  @Override
  public final void D3(Context context) {
    super.D3(context);
    ensureContextWrapper();
    // Injects only on the first attach.
    if (!injected) {
      injected = true;
      MemberBeanFragment_GeneratedInjector injector = (MemberBeanFragment_GeneratedInjector) generatedComponent();
      MemberBeanFragment fragment = (MemberBeanFragment) this;
      injector.inject();
    }
  }

  @Override
  public final LayoutInflater J3(Bundle savedInstanceState) {
    LayoutInflater inflater = super.J3(savedInstanceState);
    // Each call gets a fresh wrapper, not the cached contextWrapper.
    return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new f_2(this);
        }
      }
    }
    return componentManager.j0();
  }
}

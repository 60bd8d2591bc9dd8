package com.weldetec.purpleorder.ui.pet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import ui.base.BaseViewModel;

import com.weldetec.purpleorder.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import app.pet.flow.PetModifyFragmentInjector;

import kg.a_2;

import mh.q_2;

import qg.b_2;

public abstract class Hilt_PetModifyFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>>
		extends BaseFragment<VB, VM> implements b_2 {
	public ViewComponentManager$FragmentContextWrapper contextWrapper;

	public boolean injected;

	public final Object componentManagerLock =
			new Object();

	public volatile FragmentComponentManager componentManager;

	public Hilt_PetModifyFragment(q_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
		super(bindingInflater);
	}

	private void initContextWrapper() {
		if (contextWrapper == null) {
			contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
			injected = a_2.a(super.getContext());
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ViewComponentManager$FragmentContextWrapper contextWrapper = this.contextWrapper;
		// This condition is true only when no wrapper exists yet or the existing wrapper belongs
		// to the activity given here.
		a8.q_2.z(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		// Set ahead of injecting so that overlapping attach callbacks, or attaching again later,
		// never repeat injection.
		if (!fragmentInjected) {
			fragmentInjected = true;
			PetModifyFragmentInjector injector = (PetModifyFragmentInjector) j0();
			PetModifyFragment fragment = (PetModifyFragment) this;
			injector.inject();
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initContextWrapper();
		if (!fragmentInjected) {
			fragmentInjected = true;
			PetModifyFragmentInjector injector = (PetModifyFragmentInjector) j0();
			PetModifyFragment fragment = (PetModifyFragment) this;
			injector.inject();
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return ng.a_2.b(
				this,
				super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
		// A new wrapper on each call, so views inflated here see this fragment's context.
		return layoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(
				layoutInflater,
				this));
	}

	@Override
	public final Object j0() {
		// Rechecked under the lock so only one manager is created; volatile lets readers see a
		// fully built manager without locking.
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager.j0();
	}

	@Override
	public final Context getContext() {
		// Null before attach while the flag is unset; when it is set, the wrapper created first is
		// returned even after detach.
		if (super.getContext() == null && !injected) {
			return null;
		}
		initContextWrapper();
		return contextWrapper;
	}

	public boolean fragmentInjected = false;
}

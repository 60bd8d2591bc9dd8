/*
 * Brings this data-binding fragment under Hilt: attach builds a fragment-bound context wrapper
 * and, the first time, gets PetModifyFragmentInjector from generatedComponent() and calls inject.
 * Context, layout inflater and default view-model factory are all replaced with Hilt-aware
 * versions, and these overrides are final so subclasses cannot bypass them.
 */
package com.weldetec.purpleorder.ui.pet;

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

import ui.base.BaseViewModel;

import com.weldetec.purpleorder.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.pet.flow.PetModifyFragmentInjector;




public abstract class Hilt_PetModifyFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>>
		extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {
	public ContextWrapper contextWrapper;

	public boolean injected;

	public final Object componentManagerLock =
			new Object();

	public volatile FragmentComponentManager componentManager;

	public Hilt_PetModifyFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
		super(bindingInflater);
	}

	/**
	 * Only a call made while the wrapper is null creates one, from the base context
	 * super.getContext(); injected records the FragmentGetContextFix setting for that same
	 * context.
	 */
	private void initContextWrapper() {
		if (contextWrapper == null) {
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper contextWrapper = this.contextWrapper;
		// A second attach whose wrapper resolves to another Activity fails here with
		// IllegalStateException; the first attach has a null wrapper and passes.
		Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		if (!fragmentInjected) {
			fragmentInjected = true;
			PetModifyFragmentInjector injector = (PetModifyFragmentInjector) generatedComponent();
			PetModifyFragment fragment = (PetModifyFragment) this;
			injector.inject();
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initContextWrapper();
		// Checking and setting the flag before calling inject keeps injection to one run however
		// many times onAttach is called.
		if (!fragmentInjected) {
			fragmentInjected = true;
			PetModifyFragmentInjector injector = (PetModifyFragmentInjector) generatedComponent();
			PetModifyFragment fragment = (PetModifyFragment) this;
			injector.inject();
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(
				this,
				super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
		// The clone uses a wrapper built around the inflater for this fragment, so inflated views
		// see this fragment's component.
		return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(
				layoutInflater,
				this));
	}

	@Override
	public final Object generatedComponent() {
		// The volatile read avoids locking after the first call; the re-check under
		// componentManagerLock stops a racing thread from replacing the manager.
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
		// Example: not yet attached, base context null, injected false, so null; once attached,
		// the one wrapper built by initContextWrapper is returned on every call.
		if (super.getContext() == null && !injected) {
			return null;
		}
		initContextWrapper();
		return contextWrapper;
	}

	public boolean fragmentInjected = false;
}

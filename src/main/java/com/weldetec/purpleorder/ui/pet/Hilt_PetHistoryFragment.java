/*
 * Attaches this data-binding fragment to Hilt: the first onAttach wraps the base context, takes
 * PetHistoryFragmentInjector from the fragment component and calls inject once. The
 * FragmentComponentManager is created on first need and reused; getContext returns the stored
 * wrapper, and onGetLayoutInflater clones the inflater over a fresh wrapper.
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

import app.pet.flow.PetHistoryFragmentInjector;




public abstract class Hilt_PetHistoryFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>>
		extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {
	public ContextWrapper contextWrapper;

	public boolean injected;

	public final Object componentManagerLock =
			new Object();

	public volatile FragmentComponentManager componentManager;

	public Hilt_PetHistoryFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
		super(bindingInflater);
	}

	/**
	 * Creates the wrapper at most once per instance; later calls keep the first one, which the
	 * Activity check in onAttach compares against.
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
		// Compares the Activity behind the stored wrapper with the new one; a null wrapper on
		// first attach skips the check, and a mismatch throws.
		Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		if (!fragmentInjected) {
			fragmentInjected = true;
			PetHistoryFragmentInjector injector = (PetHistoryFragmentInjector) generatedComponent();
			PetHistoryFragment fragment = (PetHistoryFragment) this;
			injector.inject();
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initContextWrapper();
		// Marked before inject runs, so repeated attaches reuse the earlier injection instead of
		// repeating it.
		if (!fragmentInjected) {
			fragmentInjected = true;
			PetHistoryFragmentInjector injector = (PetHistoryFragmentInjector) generatedComponent();
			PetHistoryFragment fragment = (PetHistoryFragment) this;
			injector.inject();
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hands the default factory to Hilt's fragment factory, which wraps it as the fallback for
		// view models Hilt does not create.
		return DefaultViewModelFactories.getFragmentFactory(
				this,
				super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
		// Views inflated through this cloned inflater get a context wrapped for this fragment
		// rather than the plain one.
		return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(
				layoutInflater,
				this));
	}

	@Override
	public final Object generatedComponent() {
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
		// Returns null only when there is no base context and injected is false; otherwise it
		// ensures the wrapper exists and returns it.
		if (super.getContext() == null && !injected) {
			return null;
		}
		initContextWrapper();
		return contextWrapper;
	}

	public boolean fragmentInjected = false;
}

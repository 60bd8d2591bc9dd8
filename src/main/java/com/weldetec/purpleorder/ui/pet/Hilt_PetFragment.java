/*
 * Connects this data-binding fragment to Hilt. On the first onAttach it builds a context wrapper,
 * then fetches PetFragmentInjector from the lazily created FragmentComponentManager and calls
 * inject. getContext and onGetLayoutInflater hand out wrapped contexts, so the wrapper must exist
 * before they are used after attach.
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

import app.pet.flow.PetFragmentInjector;




public abstract class Hilt_PetFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>>
		extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {
	public ContextWrapper contextWrapper;

	public boolean injected;

	public final Object componentManagerLock =
			new Object();

	public volatile FragmentComponentManager componentManager;

	public Hilt_PetFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
		super(bindingInflater);
	}

	/**
	 * Runs only while contextWrapper is null, so the first attach fixes the wrapper; injected
	 * takes the FragmentGetContextFix setting, which getContext consults.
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
		// The first attach passes because no wrapper exists yet; a later attach to a different
		// Activity throws IllegalStateException.
		Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		// The flag is set before injecting, so a later call of either onAttach overload skips
		// injection.
		if (!fragmentInjected) {
			fragmentInjected = true;
			PetFragmentInjector injector = (PetFragmentInjector) generatedComponent();
			PetFragment fragment = (PetFragment) this;
			injector.inject();
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initContextWrapper();
		if (!fragmentInjected) {
			fragmentInjected = true;
			PetFragmentInjector injector = (PetFragmentInjector) generatedComponent();
			PetFragment fragment = (PetFragment) this;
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
		return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(
				layoutInflater,
				this));
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking: the volatile field lets readers skip the lock once it is set,
		// and the inner check keeps two threads from both creating a manager.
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
		// Before the first attach the base context is null and injected is false, so null comes
		// back; once injected is true, the stored wrapper is returned even without a base context.
		if (super.getContext() == null && !injected) {
			return null;
		}
		initContextWrapper();
		return contextWrapper;
	}

	public boolean fragmentInjected = false;
}

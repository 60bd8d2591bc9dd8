/*
 * Wires this data-binding fragment into Hilt. onAttach, in either overload, makes the context
 * wrapper and on first attach casts generatedComponent() to PetHyFragmentInjector and calls
 * inject; the Activity overload also checks the wrapper still belongs to the same Activity. The
 * component manager, the wrapper and the fragmentInjected flag are state held for this instance's
 * lifetime.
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

import app.pet.flow.PetHyFragmentInjector;




public abstract class Hilt_PetHyFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>>
		extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {
	public ContextWrapper contextWrapper;

	public boolean injected;

	public final Object componentManagerLock =
			new Object();

	public volatile FragmentComponentManager componentManager;

	public Hilt_PetHyFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
		super(bindingInflater);
	}

	/**
	 * The null check makes this idempotent; injected is set from FragmentGetContextFix at the same
	 * moment and is read by getContext.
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
		Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		if (!fragmentInjected) {
			fragmentInjected = true;
			PetHyFragmentInjector injector = (PetHyFragmentInjector) generatedComponent();
			PetHyFragment fragment = (PetHyFragment) this;
			injector.inject();
		}
	}

	@Override
	public final void onAttach(Context context) {
		// Unlike the Activity overload, this one skips the same-Activity check and goes straight
		// to building the wrapper.
		super.onAttach(context);
		initContextWrapper();
		if (!fragmentInjected) {
			fragmentInjected = true;
			PetHyFragmentInjector injector = (PetHyFragmentInjector) generatedComponent();
			PetHyFragment fragment = (PetHyFragment) this;
			injector.inject();
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Keeps the default factory from super as the fallback that Hilt's fragment factory wraps.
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
		// Lazy creation with double-checked locking; volatile makes a manager written inside the
		// lock visible to threads that read it outside.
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
		// With a base context the wrapper is built on demand and returned; with none, the result
		// hinges on injected, giving null before the first attach.
		if (super.getContext() == null && !injected) {
			return null;
		}
		initContextWrapper();
		return contextWrapper;
	}

	/**
	 * Set by the first onAttach; nothing in this class clears it, so injection runs once per
	 * instance.
	 */
	public boolean fragmentInjected = false;
}

/*
 * Hooks this data-binding bottom dialog into Hilt: onAttach wraps the base context and on first
 * attach casts generatedComponent() to BottomAuroraDialogInjector and calls inject; the Activity
 * overload also checks the Activity. The dialogInjected flag, the lazily built
 * FragmentComponentManager and the wrapper live for the instance, and getContext and
 * onGetLayoutInflater return wrapped contexts.
 */
package com.weldetec.purpleorder.ui.popup.aurora;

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

import ui.base.NavigatorViewModel;

import com.weldetec.purpleorder.ui.base.BaseBottomDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;




import aurora.sheet.BottomAuroraDialogInjector;

public abstract class Hilt_BottomAuroraDialog<VB extends ViewDataBinding, VM extends NavigatorViewModel<?>>
		extends BaseBottomDialog<VB, VM> implements GeneratedComponentManager<Object> {
	public ContextWrapper contextWrapper;

	public boolean injected;

	public final Object componentManagerLock =
			new Object();

	public volatile FragmentComponentManager componentManager;

	public Hilt_BottomAuroraDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
	}

	/**
	 * Public here, so code outside the class can also create the wrapper early; the null check
	 * still limits creation to one wrapper.
	 */
	public final void initContextWrapper() {
		if (contextWrapper == null) {
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper contextWrapper = this.contextWrapper;
		// Passes on first attach because no wrapper exists; a repeat attach to a different
		// Activity throws IllegalStateException.
		Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		// dialogInjected becomes true before inject, so both onAttach overloads share one
		// injection per instance.
		if (!dialogInjected) {
			dialogInjected = true;
			BottomAuroraDialogInjector injector = (BottomAuroraDialogInjector) generatedComponent();
			BottomAuroraDialog dialog = (BottomAuroraDialog) this;
			injector.inject();
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initContextWrapper();
		if (!dialogInjected) {
			dialogInjected = true;
			BottomAuroraDialogInjector injector = (BottomAuroraDialogInjector) generatedComponent();
			BottomAuroraDialog dialog = (BottomAuroraDialog) this;
			injector.inject();
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hilt's fragment factory wraps the dialog's default factory, keeping it as the fallback
		// for view models Hilt does not create.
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
		// Double-checked locking on componentManagerLock; the volatile field makes the new manager
		// visible to other threads once it is written.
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
		// Null comes back only with no base context and injected false, as before the first
		// attach; otherwise the stored wrapper is built if needed and returned.
		if (super.getContext() == null && !injected) {
			return null;
		}
		initContextWrapper();
		return contextWrapper;
	}

	public boolean dialogInjected = false;
}

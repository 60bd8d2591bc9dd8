package com.weldetec.purpleorder.ui.popup.aurora;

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
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import mh.q_2;

import ng.a_2;

import qg.b_2;

import aurora.sheet.BottomAuroraDialogInjector;

public abstract class Hilt_BottomAuroraDialog<VB extends ViewDataBinding, VM extends NavigatorViewModel<?>>
		extends BaseBottomDialog<VB, VM> implements b_2 {
	public ViewComponentManager$FragmentContextWrapper contextWrapper;

	public boolean injected;

	public final Object componentManagerLock =
			new Object();

	public volatile FragmentComponentManager componentManager;

	public Hilt_BottomAuroraDialog() {
		// The binding inflater is fixed here, so subclasses supply none; the raw cast only widens
		// it to the generic VB type.
		super((q_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB>) (q_2) BottomAuroraDialog.DialogBindingInflater.INSTANCE);
	}

	public final void initContextWrapper() {
		if (contextWrapper == null) {
			contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
			injected = kg.a_2.a(super.getContext());
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ViewComponentManager$FragmentContextWrapper contextWrapper = this.contextWrapper;
		// True only when no wrapper exists yet or the existing wrapper resolves to this same
		// activity.
		a8.q_2.z(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		// Raised before injecting so the dialog is injected once even if both attach overloads
		// run.
		if (!dialogInjected) {
			dialogInjected = true;
			BottomAuroraDialogInjector injector = (BottomAuroraDialogInjector) j0();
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
			BottomAuroraDialogInjector injector = (BottomAuroraDialogInjector) j0();
			BottomAuroraDialog dialog = (BottomAuroraDialog) this;
			injector.inject();
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return a_2.b(
				this,
				super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
		return layoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(
				layoutInflater,
				this));
	}

	@Override
	public final Object j0() {
		// Rechecked inside the lock so one manager is built; volatile publishes it to later
		// callers without locking.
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
		// Null before attach while the flag is unset; with it set, the first wrapper is returned
		// even after detach.
		if (super.getContext() == null && !injected) {
			return null;
		}
		initContextWrapper();
		return contextWrapper;
	}

	public boolean dialogInjected = false;
}

/*
 * Hooks a BaseDialog subclass into Hilt: it always passes CommonDialog's fixed binding inflater
 * up, wraps the host context and injects once when attached. onAttach builds the wrapper, then
 * generatedComponent lazily creates the FragmentComponentManager whose component performs the
 * injection. getContext, onGetLayoutInflater and the view-model factory all build on that
 * component, and getContext yields null before the first attach.
 */
package com.weldetec.purpleorder.ui.common;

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

import com.weldetec.purpleorder.ui.base.BaseDialog;

import dialoginjection.CommonDialogInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;






import ui.base.NavigatorViewModel;

public abstract class Hilt_CommonDialog<VB extends ViewDataBinding, VM extends NavigatorViewModel<?>> extends BaseDialog<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Context wrapper built once by ensureContextWrapper; getContext returns it in place of the
     * base context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Records whether the library's get-context fix is disabled for the base context; true lets
     * getContext return the wrapper even after detach.
     */
    public boolean hasComponentContext;

    /**
     * Assigned only inside the locked block of generatedComponent; volatile makes the unlocked
     * null check reliable across threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Flipped to true before injecting, so repeated or overlapping onAttach calls inject only
     * once.
     */
    public boolean injected = false;

    public Hilt_CommonDialog() {
        // The shared CommonDialog.Inflater.INSTANCE is cast through raw Function3 to the VB-typed
        // parameter BaseDialog expects; the cast is unchecked at run time.
        super((Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB>) (Function3) CommonDialog.Inflater.INSTANCE);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // If a wrapper already exists, the activity it resolves to must be this activity;
        // attaching to a different one fails with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // generatedComponent builds the component on first use, and it is cast to the dialog's
            // injector interface.
            CommonDialogInjector injector = (CommonDialogInjector) generatedComponent();
            CommonDialog dialog = (CommonDialog) this;
            injector.injectCommonDialog();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            CommonDialogInjector injector = (CommonDialogInjector) generatedComponent();
            CommonDialog dialog = (CommonDialog) this;
            injector.injectCommonDialog();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory, which receives the default as
        // its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The returned inflater is a clone whose context wraps the original inflater together with
        // this dialog.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Checked twice, outside and inside the lock, so the lock is skipped after creation and
        // only one manager is ever made.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Does nothing once a wrapper exists; the first call must happen while super.getContext() is
     * non-null, which onAttach guarantees.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With neither attach nor a recorded flag, a null base context returns null; a recorded
        // true flag means a wrapper already exists and is returned instead.
        if (super.getContext() == null && !hasComponentContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}

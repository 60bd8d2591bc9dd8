package app.di;

import activity.ActivityCallbacks;
import base.BaseCallbacks;
import component.HiltComponentMarker;
import main.MainActionListener;
import viewmodel.HiltViewModelFactories;

/**
 * Activity-scope contract; ActivityComponentImpl supplies the view-model factories and view
 * builder.
 */
public abstract class AppComponentBase implements ActivityCallbacks, MainActionListener, BaseCallbacks, HiltViewModelFactories.ViewModelFactoriesEntryPoint, dagger.hilt.android.internal.managers.f_2.a_2, HiltComponentMarker {
}

/*
 * Gathers activity-level contracts into one abstract base. These are the generated injectors for
 * the launcher, main, permission and scheme activities, the entry point yielding the view-model
 * factory factory, and the entry point yielding a fragment component builder.
 * ActivityComponentImpl extends it and implements them.
 */
package app.di;

import com.weldetec.purpleorder.ui.activity.launcher.LauncherActivity_GeneratedInjector;
import com.weldetec.purpleorder.ui.activity.main.MainActivity_GeneratedInjector;
import com.weldetec.purpleorder.ui.activity.permission.PermissionActivity_GeneratedInjector;
import com.weldetec.purpleorder.ui.activity.scheme.SchemeActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class AppComponentBase implements LauncherActivity_GeneratedInjector, MainActivity_GeneratedInjector, PermissionActivity_GeneratedInjector, SchemeActivity_GeneratedInjector, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ActivityComponent, GeneratedComponent {
}

/*
 * Declares the application-level component type by combining the app and widget injector
 * interfaces with Hilt's singleton entry points; it adds no members of its own.
 */
package app.di;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class AppComponent implements ApplicationInjector, Widget5x1Injector, WidgetInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.components.SingletonComponent, GeneratedComponent {
}

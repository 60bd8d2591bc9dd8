package app.di;

import component.HiltComponentMarker;
import context.ContextChecks;

/**
 * Application-scope contract: injects the application class and both widget classes.
 */
public abstract class AppComponent implements ApplicationInjector, Widget5x1Injector, WidgetInjector, ContextChecks.ContextEntryPoint, dagger.hilt.android.internal.managers.c_2.a_2, HiltComponentMarker {
}

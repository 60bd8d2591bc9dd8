package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the view-model component (ViewModelProviderRegistry) for one view model request. The
 * view models here take neither the saved state nor the lifecycle, so both are ignored.
 */
public final class ViewModelFactoryImpl implements ViewModelComponentBuilder {

    public final SingletonComponent singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ViewModelFactoryImpl(SingletonComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelFactoryImpl savedStateHandle(SavedStateHandle handle) {
        return this;
    }

    @Override
    public ViewModelFactoryImpl viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public ViewModelProviderRegistry build() {
        return new ViewModelProviderRegistry(singletonComponent, activityRetainedComponent);
    }
}

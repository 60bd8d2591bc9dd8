/*
 * Builds ActivityRetainedComponentImpl from the singleton component alone. The
 * SavedStateHandleHolder given to savedStateHandleHolder is discarded, so each build() returns a
 * new retained component that never sees it.
 */
package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public final class FragmentComponentImpl implements ActivityRetainedComponentBuilder {

    public final SingletonComponent singletonComponent;

    public FragmentComponentImpl(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public FragmentComponentImpl savedStateHandleHolder(SavedStateHandleHolder holder) {
        return this;
    }

    @Override
    public ActivityRetainedComponentImpl build() {
        return new ActivityRetainedComponentImpl(singletonComponent);
    }
}

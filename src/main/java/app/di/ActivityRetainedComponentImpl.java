package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityRetainedComponentImpl extends FragmentComponentBase {

    public final SingletonComponent singletonComponent;

    /**
     * Each get() builds a new RetainedLifecycleImpl and casts it unchecked to T. A wrong T
     * fails only where the result is used.
     */
    public static final class ComponentProvider<T> implements Provider<T> {

        @Override
        public T get() {
            return (T) new RetainedLifecycleImpl();
        }
    }

    public Provider<ActivityRetainedLifecycle> provider;

    public final ActivityRetainedComponentImpl self = this;

    public ActivityRetainedComponentImpl(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        // Every getActivityRetainedLifecycle() call goes through this wrapped provider, never straight to
        // ComponentProvider.
        this.provider = DoubleCheck.provider(new ComponentProvider<ActivityRetainedLifecycle>());
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return provider.get();
    }

    @Override
    public ComponentHolder activityComponentBuilder() {
        // Returns a new holder on each call, pairing this component with the singleton one.
        return new ComponentHolder(singletonComponent, self);
    }
}

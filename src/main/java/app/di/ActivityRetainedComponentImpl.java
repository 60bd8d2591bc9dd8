package app.di;

import inject.Factory;
import lifecycle.ActivityRetainedLifecycle;
import memo.Memoizer;
import viewmodel.ViewModelFactoryProvider;

public final class ActivityRetainedComponentImpl extends FragmentComponentBase {

    public final SingletonComponent singletonComponent;

    /**
     * Each get() builds a new ViewModelFactoryProvider and casts it unchecked to T. A wrong T
     * fails only where the result is used.
     */
    public static final class ComponentProvider<T> implements Factory<T> {

        @Override
        public T get() {
            return (T) new ViewModelFactoryProvider();
        }
    }

    public Factory<ActivityRetainedLifecycle> provider;

    public final ActivityRetainedComponentImpl self = this;

    public ActivityRetainedComponentImpl(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        // Every lifecycle() call goes through this wrapped provider, never straight to
        // ComponentProvider.
        this.provider = Memoizer.memoize(new ComponentProvider<ActivityRetainedLifecycle>());
    }

    @Override
    public ActivityRetainedLifecycle lifecycle() {
        return provider.get();
    }

    @Override
    public ComponentHolder componentHolder() {
        // Returns a new holder on each call, pairing this component with the singleton one.
        return new ComponentHolder(singletonComponent, self);
    }
}

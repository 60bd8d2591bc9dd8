package app.di;

/**
 * Holds only the singleton component and has no other state.
 */
public final class FragmentComponentImpl {

    public final SingletonComponent singletonComponent;

    public FragmentComponentImpl(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}

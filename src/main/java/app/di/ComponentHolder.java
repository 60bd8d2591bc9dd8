package app.di;

/**
 * Pairs the singleton and retained components; both are fixed at construction and never
 * reassigned.
 */
public final class ComponentHolder {

    public final SingletonComponent singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ComponentHolder(SingletonComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}

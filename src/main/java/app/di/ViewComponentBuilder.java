package app.di;

public final class ViewComponentBuilder {

    public final ActivityComponentImpl activityComponent;

    /**
     * Stores only the activity component, which already holds the singleton and retained
     * components.
     */
    public ViewComponentBuilder(SingletonComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }
}

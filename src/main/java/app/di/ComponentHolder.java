/*
 * Builds ActivityComponentImpl in two steps. The constructor fixes the singleton and
 * activity-retained components, activity(...) records the Activity and returns this for chaining,
 * and build() passes all three on. Calling build before activity(...) gives the component a null
 * activity.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ComponentHolder implements ActivityComponentBuilder {

    public final SingletonComponent singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ComponentHolder(SingletonComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    public Activity activity;

    @Override
    public ComponentHolder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public ActivityComponentImpl build() {
        return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, activity);
    }
}

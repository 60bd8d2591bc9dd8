/*
 * Builds ViewWithFragmentComponentImpl from an ActivityComponentImpl. Of the constructor's three
 * arguments only the activity component is kept, and fragment(...) ignores its Fragment, so every
 * build() yields a component wired to that same activity component.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public final class ViewComponentBuilder implements FragmentComponentBuilder {

    public final ActivityComponentImpl activityComponent;

    public ViewComponentBuilder(SingletonComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public ViewComponentBuilder fragment(Fragment fragment) {
        return this;
    }

    @Override
    public ViewWithFragmentComponentImpl build() {
        return new ViewWithFragmentComponentImpl(activityComponent);
    }
}

package app.di;

import component.HiltComponentMarker;
import fragment.FragmentLifecycle;

/**
 * Retained-scope contract; ActivityRetainedComponentImpl supplies the lifecycle and the component
 * holder.
 */
public abstract class FragmentComponentBase implements FragmentLifecycle, dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.c_2.c_3, HiltComponentMarker {
}

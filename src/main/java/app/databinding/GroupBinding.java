package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.group.GroupViewModel;

/**
 * toolbar and bottomBar are nested bindings rather than views; groupViewModel starts null until
 * assigned.
 */
public abstract class GroupBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS = 0;

  @NonNull
  public final CollapsingAppBarBinding bottomBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final BottomButtonOneBinding2 toolbar;

  @Nullable
  public GroupViewModel groupViewModel;

  public GroupBinding(@Nullable final Object _bindingComponent, @NonNull final View _root,
      @NonNull final CoordinatorLayout coordinator, @NonNull final BottomButtonOneBinding2 toolbar,
      @NonNull final CollapsingAppBarBinding bottomBar) {
    // Sized for 3 observed fields, ids 0 to 2.
    super(_bindingComponent, _root, 3);
    this.coordinator = coordinator;
    this.toolbar = toolbar;
    this.bottomBar = bottomBar;
  }

  /** Inflates fragment_group and binds it; the mapper builds the concrete binding. */
  public static GroupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_group, root, attachToRoot, null);
  }
}

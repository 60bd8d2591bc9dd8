/*
 * Abstract binding for the pet history screen. It exposes a history list, a summary table, three
 * text views, a period spinner inside a filter panel and a nested toolbar binding as final fields,
 * along with the view model that a concrete subclass binds. inflate has the data binding framework
 * build that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.ui.pet.PetHistoryViewModel;

public abstract class PetHistoryBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS = 0;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TableLayout summaryTable;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout filterPanel;

  @NonNull
  public final AppCompatSpinner periodSpinner;

  /**
   * This is a binding rather than a view, so the toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @Nullable
  public PetHistoryViewModel petHistoryViewModel;

  public PetHistoryBinding(@Nullable final Object _bindingComponent, @NonNull final View _root,
      @NonNull final CoordinatorLayout coordinator, @NonNull final ToolbarBinding toolbar,
      @NonNull final LinearLayout filterPanel, @NonNull final RecyclerView historyList,
      @NonNull final AppCompatSpinner periodSpinner, @NonNull final TableLayout summaryTable,
      @NonNull final TextView totalText, @NonNull final TextView countText,
      @NonNull final TextView dateText) {
    // Seven observable slots are reserved for the concrete binding's registrations; the indexes it
    // uses must stay below seven.
    super(_bindingComponent, _root, 7);
    this.coordinator = coordinator;
    this.toolbar = toolbar;
    this.filterPanel = filterPanel;
    this.historyList = historyList;
    this.periodSpinner = periodSpinner;
    this.summaryTable = summaryTable;
    this.totalText = totalText;
    this.countText = countText;
    this.dateText = dateText;
  }

  /** Inflates fragment_pet_history and binds it; the mapper builds the concrete binding. */
  public static PetHistoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // A null component means the framework's default binding component is used.
    return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_pet_history, root, attachToRoot, null);
  }
}

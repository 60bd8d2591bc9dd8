/*
 * Abstract binding for the FAQ screen layout. It exposes the layout's views as final fields,
 * including a nested toolbar binding, and carries the view model that a concrete subclass binds.
 * Callers get an instance through inflate, which hands the layout to the data binding framework to
 * build the concrete class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.ui.faq.FaqViewModel;

public abstract class FaqBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS = 0;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RecyclerView faqList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final BottomButtonOneBinding2 toolbar;

  @Nullable
  public FaqViewModel faqViewModel;

  public FaqBinding(@Nullable final Object _bindingComponent, @NonNull final View _root,
      @NonNull final ImageView backImage, @NonNull final CoordinatorLayout coordinator,
      @NonNull final BottomButtonOneBinding2 toolbar, @NonNull final RecyclerView faqList,
      @NonNull final TextView emptyText) {
    // Reserves five slots for observables the concrete binding registers; any registration index
    // it uses must stay below five.
    super(_bindingComponent, _root, 5);
    this.backImage = backImage;
    this.coordinator = coordinator;
    this.toolbar = toolbar;
    this.faqList = faqList;
    this.emptyText = emptyText;
  }

  /** Inflates fragment_faq and binds it; the mapper builds the concrete binding. */
  public static FaqBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // A null binding component makes the framework use its default one.
    return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_faq, root, attachToRoot, null);
  }
}

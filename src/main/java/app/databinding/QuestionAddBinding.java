/*
 * Abstract binding for the question entry screen. It exposes a title text, three image views, a
 * submit text and a nested app-bar binding inside a coordinator, plus the view model that a
 * concrete subclass binds. inflate lets the data binding framework build that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.question.QuestionAddViewModel;

public abstract class QuestionAddBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS = 0;

  /**
   * Nested binding for an included layout; its views are reached through it, not directly.
   */
  @NonNull
  public final CollapsingAppBarBinding bottomBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView thirdImage;

  @Nullable
  public QuestionAddViewModel questionAddViewModel;

  public QuestionAddBinding(@Nullable final Object _bindingComponent, @NonNull final View _root,
      @NonNull final CoordinatorLayout coordinator, @NonNull final CollapsingAppBarBinding bottomBar,
      @NonNull final TextView titleText, @NonNull final ImageView firstImage,
      @NonNull final ImageView secondImage, @NonNull final ImageView thirdImage,
      @NonNull final TextView submitText) {
    // Thirteen observable slots are reserved; the concrete binding's registration indexes must
    // stay below that.
    super(_bindingComponent, _root, 13);
    this.coordinator = coordinator;
    this.bottomBar = bottomBar;
    this.titleText = titleText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.submitText = submitText;
  }

  /** Inflates fragment_question_add and binds it; the mapper builds the concrete binding. */
  public static QuestionAddBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Null selects the default binding component.
    return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_question_add, root, attachToRoot, null);
  }
}

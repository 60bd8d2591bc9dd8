/*
 * Abstract data binding for the member screen. It holds the grade, name, point and card texts, a
 * divider, the coordinator, a content frame, the included toolbar binding appBar and the
 * MemberViewModel variable. Callers reach the views through these final fields, and inflate
 * produces the concrete binding from the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.members.MemberViewModel;

public abstract class MemberBinding extends ViewDataBinding {

  public static final int $dataId;

  public final AppCompatTextView gradeText;

  public final CoordinatorLayout coordinator;

  public final TextView nameText;

  public final TextView pointText;

  public final View divider;

  public final ToolbarBinding appBar;

  public final TextView cardText;

  public final FrameLayout contentFrame;

  public MemberViewModel viewModel;

  public MemberBinding(Object $bindingComponent, View $root,
      AppCompatTextView gradeText,
      CoordinatorLayout coordinator,
      TextView nameText,
      TextView pointText,
      View divider,
      ToolbarBinding appBar,
      TextView cardText,
      FrameLayout contentFrame) {
    // 5 is the number of observable slots the concrete subclass may register for change tracking.
    super($bindingComponent, $root, 5);
    this.gradeText = (gradeText);
    this.coordinator = (coordinator);
    this.nameText = (nameText);
    this.pointText = (pointText);
    this.divider = (divider);
    this.appBar = (appBar);
    this.cardText = (cardText);
    this.contentFrame = (contentFrame);
  }

  static {
    $dataId = 0;
  }

  /** Inflates fragment_member and binds it; the mapper builds the concrete binding. */
  public static MemberBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root. When it is false, root is
    // still used for the layout parameters.
    return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_member, root, attachToRoot, null);
  }
}

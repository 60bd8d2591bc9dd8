/*
 * Abstract data binding for the prepaid purchase result screen. It keeps the coordinator, the
 * title, price, name and message texts, a logo image, a result layout and the included toolbar
 * binding appBar. It also holds the PrepaidFinishViewModel variable, and inflate builds the
 * concrete binding from the layout. Screen code reaches the views through these final fields
 * rather than by id lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.prepaid.PrepaidFinishViewModel;

public abstract class PrepaidFinishBinding extends ViewDataBinding {

  public static final int $dataId;

  public final CoordinatorLayout coordinator;

  public final TextView titleText;

  public final ImageView logoImage;

  public final ToolbarBinding appBar;

  public final ConstraintLayout resultLayout;

  public final TextView priceText;

  public final TextView nameText;

  public final TextView messageText;

  public PrepaidFinishViewModel viewModel;

  public PrepaidFinishBinding(Object $bindingComponent, View $root,
      CoordinatorLayout coordinator,
      TextView titleText,
      ImageView logoImage,
      ToolbarBinding appBar,
      ConstraintLayout resultLayout,
      TextView priceText,
      TextView nameText,
      TextView messageText) {
    // 4 is the count of observable slots the concrete subclass may register. The views themselves
    // are assigned once below.
    super($bindingComponent, $root, 4);
    this.coordinator = (coordinator);
    this.titleText = (titleText);
    this.logoImage = (logoImage);
    this.appBar = (appBar);
    this.resultLayout = (resultLayout);
    this.priceText = (priceText);
    this.nameText = (nameText);
    this.messageText = (messageText);
  }

  static {
    // Because the field is final, the 0 set here holds for the life of the class.
    $dataId = 0;
  }

  /** Inflates fragment_prepaid_finish and binds it; the mapper builds the concrete binding. */
  public static PrepaidFinishBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_prepaid_finish, root, attachToRoot, null);
  }
}

/*
 * Typed base for the store detail screen. It holds a coordinator and a RecyclerView, an embedded
 * bottom-button binding and header binding, a thumbnail, and text views for the name, address,
 * phone, hours, distance, tags and notice. All of these are final fields fixed at construction,
 * and the StoreDetailViewModel sits in a public field. inflate obtains the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.ui.store.StoreDetailViewModel;

public abstract class StoreDetailBinding2 extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public StoreDetailBinding2(Object _bindingComponent, View _root,
      CoordinatorLayout coordinator, RecyclerView recycler, BottomButtonOneBinding2 actionItem,
      CollapsingAppBarBinding headerItem, ImageView thumbnail, TextView nameText, TextView addressText,
      FrameLayout frame, TextView phoneText, TextView hoursText, TextView distanceText,
      TextView tagText, TextView noticeText) {
    // Six observable slots are reserved for this layout's binding expressions.
    super(_bindingComponent, _root, 6);
    this.coordinator = coordinator;
    this.recycler = recycler;
    // Nested bindings for included layouts; their own setters, such as setText on
    // BottomButtonOneBinding2, update their views.
    this.actionItem = actionItem;
    this.headerItem = headerItem;
    this.thumbnail = thumbnail;
    this.nameText = nameText;
    this.addressText = addressText;
    this.frame = frame;
    this.phoneText = phoneText;
    this.hoursText = hoursText;
    this.distanceText = distanceText;
    this.tagText = tagText;
    this.noticeText = noticeText;
  }

  /**
   * Writing this field directly schedules no rebind.
   */
  public StoreDetailViewModel viewModel;

  public final CoordinatorLayout coordinator;

  public final RecyclerView recycler;

  public final BottomButtonOneBinding2 actionItem;

  public final CollapsingAppBarBinding headerItem;

  public final ImageView thumbnail;

  public final TextView nameText;

  public final TextView addressText;

  public final FrameLayout frame;

  public final TextView phoneText;

  public final TextView hoursText;

  public final TextView distanceText;

  public final TextView tagText;

  public final TextView noticeText;

  /** Inflates fragment_store_detail and binds it; the mapper builds the concrete binding. */
  public static StoreDetailBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_store_detail, root, attachToRoot, null);
  }
}

package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.ui.goods.payment.SimpleGoodsOrderPaymentViewModel;

/**
 * The payment step of a simple goods order (fragment_simple_goods_order_payment): the store, the
 * ordered goods, the request text, the payment choice and the reserve button.
 */
public abstract class GalneNoBindingBase extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout mCoordinator;

  @NonNull
  public final RecyclerView mGoodsList;

  @NonNull
  public final ConstraintLayout mStaffLayout;

  @NonNull
  public final CollapsingAppBarBinding mToolbar;

  @NonNull
  public final TextView mRequestText;

  @NonNull
  public final ConstraintLayout mPriceLayout;

  @NonNull
  public final View mDivider;

  @NonNull
  public final RecyclerView mOrderGoodsList;

  @NonNull
  public final TextView mPaymentPriceText;

  @NonNull
  public final ConstraintLayout mPaymentLayout;

  @NonNull
  public final FrameLayout mPaymentContainer;

  @NonNull
  public final TextView mStoreNameText;

  @NonNull
  public final TextView mStoreAddressText;

  @NonNull
  public final TextView mStoreDistanceText;

  @NonNull
  public final TextView mNoticeText;

  @NonNull
  public final AppCompatButton mReserveButton;

  @NonNull
  public final ImageView mToggleImage;

  @Nullable
  protected SimpleGoodsOrderPaymentViewModel mViewModel;

  protected GalneNoBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
      CoordinatorLayout mCoordinator, RecyclerView mGoodsList, ConstraintLayout mStaffLayout,
      CollapsingAppBarBinding mToolbar, TextView mRequestText, ConstraintLayout mPriceLayout,
      View mDivider, RecyclerView mOrderGoodsList, TextView mPaymentPriceText,
      ConstraintLayout mPaymentLayout, FrameLayout mPaymentContainer, TextView mStoreNameText,
      TextView mStoreAddressText, TextView mStoreDistanceText, TextView mNoticeText,
      AppCompatButton mReserveButton, ImageView mToggleImage) {
    super(_bindingComponent, _root, 20);
    this.mCoordinator = mCoordinator;
    this.mGoodsList = mGoodsList;
    this.mStaffLayout = mStaffLayout;
    this.mToolbar = mToolbar;
    this.mRequestText = mRequestText;
    this.mPriceLayout = mPriceLayout;
    this.mDivider = mDivider;
    this.mOrderGoodsList = mOrderGoodsList;
    this.mPaymentPriceText = mPaymentPriceText;
    this.mPaymentLayout = mPaymentLayout;
    this.mPaymentContainer = mPaymentContainer;
    this.mStoreNameText = mStoreNameText;
    this.mStoreAddressText = mStoreAddressText;
    this.mStoreDistanceText = mStoreDistanceText;
    this.mNoticeText = mNoticeText;
    this.mReserveButton = mReserveButton;
    this.mToggleImage = mToggleImage;
  }

  @NonNull
  public static GalneNoBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_simple_goods_order_payment, root, attachToRoot, null);
  }
}

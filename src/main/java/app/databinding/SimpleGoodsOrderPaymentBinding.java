/*
 * Abstract binding for the simple goods order payment layout. It holds the coupon and goods
 * RecyclerViews, the bottom, payment and summary layouts, and the total, discount, point and pay
 * texts. It also holds the pay button, the progress container, the back image and the collapsing
 * app bar's nested binding, plus the payment view model variable. inflate() creates the concrete
 * subclass from fragment_simple_goods_order_payment.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.ui.goods.payment.SimpleGoodsOrderPaymentViewModel;

public abstract class SimpleGoodsOrderPaymentBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public SimpleGoodsOrderPaymentViewModel mViewModel;
    public final CoordinatorLayout mRoot;
    public final RecyclerView mCouponList;
    public final ConstraintLayout mBottomLayout;
    /**
     * The included app bar is held as its own binding, so its views are reached through it.
     */
    public final CollapsingAppBarBinding mToolbar;
    public final TextView mTitleText;
    public final ConstraintLayout mPaymentLayout;
    public final View mDivider;
    public final RecyclerView mGoodsList;
    public final TextView mCouponCountText;
    public final ConstraintLayout mSummaryLayout;
    public final FrameLayout mProgressContainer;
    public final TextView mTotalText;
    public final TextView mDiscountText;
    public final TextView mPointText;
    public final TextView mPayText;
    public final AppCompatButton mPayButton;
    public final ImageView mBackImage;

    static {
        DEFAULT_VALUE = 0;
    }

    public SimpleGoodsOrderPaymentBinding(Object component, View view, CoordinatorLayout root,
            RecyclerView couponList, ConstraintLayout bottomLayout, CollapsingAppBarBinding toolbar,
            TextView titleText, ConstraintLayout paymentLayout, View divider, RecyclerView goodsList,
            TextView couponCountText, ConstraintLayout summaryLayout, FrameLayout progressContainer,
            TextView totalText, TextView discountText, TextView pointText, TextView payText,
            AppCompatButton payButton, ImageView backImage) {
        // Twenty local observable slots are reserved; every view field is final and assigned once
        // in this constructor.
        super(component, view, 20);
        this.mRoot = root;
        this.mCouponList = couponList;
        this.mBottomLayout = bottomLayout;
        this.mToolbar = toolbar;
        this.mTitleText = titleText;
        this.mPaymentLayout = paymentLayout;
        mDivider = divider;
        mGoodsList = goodsList;
        mCouponCountText = couponCountText;
        mSummaryLayout = summaryLayout;
        mProgressContainer = progressContainer;
        mTotalText = totalText;
        mDiscountText = discountText;
        mPointText = pointText;
        mPayText = payText;
        mPayButton = payButton;
        mBackImage = backImage;
    }

    /** Inflates fragment_simple_goods_order_payment and binds it; the mapper builds the concrete binding. */
    public static SimpleGoodsOrderPaymentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_simple_goods_order_payment, root, attachToRoot, null);
    }
}

/*
 * Binds the order payment screen to OrderPaymentViewModel. setVariable stores the view model and
 * the LiveData changes it observes set dirty bits. executeBindings reads the bits once, wires the
 * click listeners and pushes the goods rows, prepaid cards, store name, price and staff-discount
 * state into the views. Then it rebinds the app bar include. Every click goes through onClick with
 * an id from 1 to 5, which reads the current view model and either updates its LiveData or asks
 * its navigator for a popup or the card sheet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.ui.order.OrderPaymentViewModel;
import com.weldetec.purpleorder.data.remote.response.OrderResult;
import com.weldetec.purpleorder.data.type.PaymentType;
import com.weldetec.purpleorder.data.type.PopupType;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import app.codec.VisibilityUtils;
import app.common.AppUtils;
import app.common.RecyclerUiUtils;
import app.item.PrepaidSelectItem;
import app.order.PaymentToggleHandler;
import app.order.ToggleFlagAction;
import app.touch.ListItem;
import callback.ClickListener;
import java.math.BigDecimal;
import java.util.List;

/**
 * Binds fragment_order_payment: slot 0 is the root, slots 1 to 22 the views in the order of
 * OrderPaymentBinding's constructor, slot 23 the app bar include. The layout binds no expressions
 * of its own beyond what the screen's view model offers: the goods rows, the chosen prepaid cards,
 * the store and prices of the order result, the prepaid card / credit card choice, the pay button and,
 * for a staff member (the order result's isStaff), the staff discount toggle.
 */
public final class FragmentOrderPaymentBinding extends OrderPaymentBinding implements ClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * With no id-only views, every view is found through its binding tag by mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // 24 slots: the root at 0, the views at 1 to 22 and the include's binding at 23, which is
        // attached under the root (index 0).
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, new String[] {"include_appbar_scroll_title_black"}, new int[] {23},
                new int[] {R.layout.include_appbar_scroll_title_black});
    }

    /**
     * Dirty bits: 0x1 the view model was set, 0x2 a full rebind that also attaches the click
     * listeners, 0x4 an observed LiveData changed. The initial -1 marks everything dirty until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final ClickListener backClick, cardClick, cashClick, payClick, toggleClick;

    public FragmentOrderPaymentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private FragmentOrderPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (AppCompatButton) bindings[2],
                (CoordinatorLayout) bindings[0], (RecyclerView) bindings[3], (TextView) bindings[4],
                (CollapsingAppBarBinding) bindings[23], (ConstraintLayout) bindings[5], (View) bindings[6],
                (View) bindings[7], (RecyclerView) bindings[8], (AppCompatButton) bindings[9],
                (AppCompatButton) bindings[10], (TextView) bindings[11], (TextView) bindings[12],
                (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[14], (FrameLayout) bindings[15],
                (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18],
                (AppCompatButton) bindings[19], (AppCompatButton) bindings[20], (TextView) bindings[21],
                (ImageView) bindings[22]);
        // mapBindings finds views by their binding tags; clearing the tags afterwards leaves the
        // views' own tags free.
        for (int i = 0; i <= 22; i++) {
            ((View) bindings[i]).setTag(null);
        }
        // Registers the app bar as a child binding, so its pending bindings, lifecycle owner and
        // rebinds follow this one.
        setContainedBinding(this.toolbar);
        // Lets a later lookup of the root view find this binding.
        root.setTag(R.id.dataBinding, this);
        // The id each listener carries is the case onClick picks; the ids here and the cases in
        // onClick have to match.
        this.backClick = new ClickListener(this, 1);
        this.cardClick = new ClickListener(this, 2);
        this.cashClick = new ClickListener(this, 3);
        this.payClick = new ClickListener(this, 4);
        this.toggleClick = new ClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 0x2 alone; the model bindings run in executeBindings whenever
            // a view model is set, so only the listener bit is needed here.
            mDirtyFlags = 0x2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the app bar include also counts, even when this binding has none.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 33 is the variable id of viewModel. Any other id is left to the caller (false).
        if (33 == variableId) {
            this.viewModel = (OrderPaymentViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(33);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include needs the same owner so its own LiveData bindings follow the screen's
        // lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // goods rows (0), prepaid cards (1), order result (2), staff discount (3): any change rebinds the screen
        if (fieldId != 0) return false;
        synchronized (this) {
            // localFieldId is the registration index from executeBindings. Whichever LiveData
            // changed, the same bit is set and the whole screen is rebound.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * 1 back, 2 prepaid card choice, 3 credit card, 4 pay (the amount checked as the payment type asks),
     * 5 staff discount toggle (coupons reset, after the FAMILY_COUPON popup when one is applied).
     */
    @Override
    public void onClick(View view, int id) {
        // Read once, so the whole click works on one view model; with none bound, clicks do
        // nothing.
        final OrderPaymentViewModel model = this.viewModel;
        if (model == null) return;
        switch (id) {
            case 1:
                model.finishNavigator();
                break;
            case 2: {
                // the card sheet shows each card against the order's payment price
                final OrderResult result = model.getOrderResult().getValue();
                // With no order result yet the sheet is given "0" as the price.
                final String price = result == null ? "0" : result.getPaymentPrice();
                if (model.getNavigator() != null) model.getNavigator().showCouponSelection(price, new PaymentToggleHandler(model));
                break;
            }
            case 3:
                model.getPaymentType().setValue(PaymentType.CREDIT);
                model.isPointUsed().setValue(false);
                // Choosing credit card clears any chosen prepaid cards and turns point use off
                // before the order data is refreshed.
                model.getPrepaidItems().setValue(null);
                model.refreshOrderData();
                break;
            case 4: {
                final OrderResult result = model.getOrderResult().getValue();
                // No order result leaves price null. In the NONE branch null never equals zero and
                // so shows PAYMENT_TYPE_EMPTY; in the PREPAID branch the click is dropped.
                final BigDecimal price = result == null ? null : new BigDecimal(result.getPaymentPrice());
                if (model.getPaymentType().getValue() == PaymentType.NONE) {
                    // BigDecimal.equals also compares scale: a payment price of "0" opens the
                    // payment dialog, while "0.00" shows the PAYMENT_TYPE_EMPTY popup.
                    if (BigDecimal.ZERO.equals(price)) model.showPaymentDialog();
                    else if (model.getNavigator() != null) model.getNavigator().showPopup(PopupType.PAYMENT_TYPE_EMPTY);
                } else if (model.getPaymentType().getValue() == PaymentType.PREPAID) {
                    if (price == null) break;
                    BigDecimal balance = BigDecimal.ZERO;
                    // Sums the balances of the chosen cards. For example, cards of 3000 and 1500
                    // give 4500; against a price of 5000 the sum is less, so PREPAID_PAY_FAIL is
                    // shown, while a price of 4500 opens the dialog.
                    for (ListItem item : model.getPrepaidItems().getValue())
                        balance = balance.add(new BigDecimal(((PrepaidSelectItem) item).prepaidHolder.getValue().getCardBalance()));
                    if (balance.compareTo(price) < 0) {
                        if (model.getNavigator() != null) model.getNavigator().showPopup(PopupType.PREPAID_PAY_FAIL);
                    } else model.showPaymentDialog();
                } else model.showPaymentDialog();
                break;
            }
            case 5:
                model.showCouponPopup(PopupType.FAMILY_COUPON, new ToggleFlagAction(model));
                break;
            default:
                break;
        }
    }

    @Override
    protected void executeBindings() {
        final long dirty;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets new bits and requests another rebind.
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final OrderPaymentViewModel model = this.viewModel;
        // The listeners are attached only on a full rebind; view model and LiveData changes leave
        // them as they are.
        if ((dirty & 0x2L) != 0) {
            this.toolbar.setBackClickListener(backClick);
            this.cardButton.setOnClickListener(cardClick);
            this.cashButton.setOnClickListener(cashClick);
            this.payButton.setOnClickListener(payClick);
            this.imageView.setOnClickListener(toggleClick);
        }
        if (model != null) {
            final LiveData<List<ListItem>> goods = model.getCartItems();
            final LiveData<List<ListItem>> cards = model.getPrepaidItems();
            final LiveData<OrderResult> order = model.getOrderResult();
            // Indexes 0 to 3 are the localFieldId values onFieldChange receives. Registering again
            // on each pass follows the view model's current LiveData objects.
            updateLiveDataRegistration(0, goods);
            updateLiveDataRegistration(1, cards);
            updateLiveDataRegistration(2, order);
            updateLiveDataRegistration(3, model.getStaffDiscount());
            // A null staff-discount value shows the off toggle, as false does.
            this.imageView.setImageResource(Boolean.TRUE.equals(model.getStaffDiscount().getValue()) ? R.drawable.ic_toggle_on : R.drawable.ic_toggle_off);
            RecyclerUiUtils.setItems(this.paymentList, goods.getValue());
            RecyclerUiUtils.setItems(this.methodList, cards.getValue());
            final OrderResult result = order.getValue();
            // Until an order result arrives, the store name, total and discount row keep their
            // earlier values.
            if (result != null) {
                TextViewBindingAdapter.setText(this.orderText, result.getStoreName());
                TextViewBindingAdapter.setText(this.totalText, AppUtils.formatWonIfNotBlank(result.getPaymentPrice()));
                // The discount row is shown only when AppUtils.isYes accepts the result's isStaff;
                // otherwise it is GONE.
                this.discountLayout.setVisibility(VisibilityUtils.toVisibility(AppUtils.isYes(result.isStaff())));
            }
        }
        // Runs after this binding's own views, so the app bar include rebinds last.
        executeBindingsOn(this.toolbar);
    }
}

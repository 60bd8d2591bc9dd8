/*
 * Abstract binding for the prepaid charge screen. It holds balance, amount, fee and charge-result
 * texts, a card image, a tab layout, six quick-add buttons and a charge button, the collapsing app
 * bar binding as its toolbar, and the prepaid charge view model. inflate builds it from
 * fragment_prepaid_charge.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.prepaid.PrepaidChargeViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class PrepaidChargeBinding extends ViewDataBinding {
  public final AppCompatButton chargeButton;
  public final AppCompatButton plus10000Button;
  public final AppCompatButton plus100000Button;
  public final AppCompatButton plus1000Button;
  public final AppCompatButton plus30000Button;
  public final AppCompatButton plus50000Button;
  public final AppCompatButton plus5000Button;
  public final CoordinatorLayout rootLayout;
  public final ImageView cardImage;
  /**
   * An included collapsing app bar, passed in as title_bar.
   */
  public final CollapsingAppBarBinding toolbar;
  public final TabLayout tabs;
  public final TextView amountText;
  public final TextView balanceText;
  public final TextView bonusText;
  public final TextView chargeText;
  public final TextView dateText;
  public final TextView feeText;
  public final TextView infoText;
  public final TextView limitText;
  public final TextView methodText;
  public final TextView noticeText;
  public final TextView periodText;
  public final TextView priceText;
  public final TextView resultText;
  public final TextView titleText;
  public final TextView totalText;
  public PrepaidChargeViewModel viewModel;
  /**
   * Twenty-six views arrive in layout order, not field order, so callers must keep this sequence.
   */
  public PrepaidChargeBinding(Object bindingComponent, View root, TextView balance_text, TextView charge_text, TextView bonus_text, TextView title_text, TextView amount_text, TextView limit_text, TextView fee_text, ImageView card_image, TabLayout tab_layout, CoordinatorLayout root_layout, CollapsingAppBarBinding title_bar, TextView info_text, TextView notice, TextView total_price, AppCompatButton btn_charge, TextView charge_price, TextView charge_date, TextView charge_period, TextView charge_method, TextView charge_result, AppCompatButton plus1000, AppCompatButton plus5000, AppCompatButton plus10000, AppCompatButton plus30000, AppCompatButton plus50000, AppCompatButton plus100000) {
    // Fifteen observable slots.
    super(bindingComponent, root, 15);
    this.balanceText = balance_text;
    this.chargeText = charge_text;
    this.bonusText = bonus_text;
    this.titleText = title_text;
    this.amountText = amount_text;
    this.limitText = limit_text;
    this.feeText = fee_text;
    this.cardImage = card_image;
    this.tabs = tab_layout;
    this.rootLayout = root_layout;
    this.toolbar = title_bar;
    this.infoText = info_text;
    this.noticeText = notice;
    // total_price and notice fill totalText and noticeText.
    this.totalText = total_price;
    this.chargeButton = btn_charge;
    // The charge_ texts map to priceText, dateText, periodText, methodText and resultText,
    // dropping the charge prefix.
    this.priceText = charge_price;
    this.dateText = charge_date;
    this.periodText = charge_period;
    this.methodText = charge_method;
    this.resultText = charge_result;
    // Each plusN parameter fills the button field with the same number, in ascending order from
    // 1000 to 100000.
    this.plus1000Button = plus1000;
    this.plus5000Button = plus5000;
    this.plus10000Button = plus10000;
    this.plus30000Button = plus30000;
    this.plus50000Button = plus50000;
    this.plus100000Button = plus100000;
  }

  /** Inflates fragment_prepaid_charge and binds it; the mapper builds the concrete binding. */
  public static PrepaidChargeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_prepaid_charge, root, attachToRoot, null);
  }
}

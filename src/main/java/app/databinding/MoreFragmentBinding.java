/*
 * Abstract binding for the more-menu fragment layout: it holds the views for the account, point
 * and coupon rows, the menu entries, the version and footer texts, and a MoreViewModel variable.
 * inflate creates the concrete binding from the layout without a binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.main.more.MoreViewModel;

public abstract class MoreFragmentBinding extends ViewDataBinding {

    /**
     * The fields are declared in a different order from the constructor parameters; only the names
     * link each argument to its field.
     */
    public final ImageView profileImage;

    public static final int sDefault = 0;

    public final AppCompatTextView couponText;

    public final AppCompatTextView emailText;

    public final AppCompatTextView faqText;

    public final LinearLayout footerLayout;

    public final AppCompatTextView inquiryText;

    public final AppCompatTextView logoutText;

    public final AppCompatTextView noticeText;

    public final AppCompatTextView pointText;

    public final AppCompatTextView profileText;

    public final AppCompatTextView titleText;

    /**
     * Starts null and is not assigned anywhere in this class.
     */
    public MoreViewModel viewModel;

    public final TextView footerText;

    public final TextView subtitleText;

    public final AppCompatTextView versionText;

    public final AppCompatTextView withdrawText;

    public final LinearLayout pointLayout;

    public final LinearLayout accountLayout;

    public final LinearLayout menuLayout;

    public final LinearLayout couponLayout;

    public final AppCompatTextView profileNameText;

    public final AppCompatTextView levelText;

    /**
     * The argument order puts the menu texts first, then the coupon, point, level and profile
     * views, then the layouts and header texts; callers must keep exactly this order.
     */
    public MoreFragmentBinding(Object _bindingComponent, View root, AppCompatTextView versionText, AppCompatTextView noticeText, AppCompatTextView faqText, AppCompatTextView inquiryText, AppCompatTextView logoutText, AppCompatTextView withdrawText, AppCompatTextView couponText, LinearLayout couponLayout, AppCompatTextView pointText, LinearLayout pointLayout, AppCompatTextView levelText, AppCompatTextView profileNameText, AppCompatTextView profileText, AppCompatTextView emailText, LinearLayout accountLayout, ImageView profileImage, LinearLayout menuLayout, LinearLayout footerLayout, AppCompatTextView titleText, TextView subtitleText, TextView footerText) {
        // 2 is the observer slot count reserved for this binding's observable fields.
        super(_bindingComponent, root, 2);
        this.versionText = versionText;
        this.noticeText = noticeText;
        this.faqText = faqText;
        this.inquiryText = inquiryText;
        this.logoutText = logoutText;
        this.withdrawText = withdrawText;
        this.couponText = couponText;
        this.couponLayout = couponLayout;
        this.pointText = pointText;
        this.pointLayout = pointLayout;
        this.levelText = levelText;
        this.profileNameText = profileNameText;
        this.profileText = profileText;
        this.emailText = emailText;
        this.accountLayout = accountLayout;
        this.profileImage = profileImage;
        this.menuLayout = menuLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    /** Inflates fragment_more and binds it; the mapper builds the concrete binding. */
    public static MoreFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // No binding component is passed, so the layout's mapped binding is created with none.
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_more, root, attachToRoot, null);
    }
}

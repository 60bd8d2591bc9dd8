/*
 * Abstract binding for the gift detail layout. It keeps final references to the root
 * CoordinatorLayout, the gift image and the text views. It also keeps nested bindings for the
 * collapsing app bar and the three ViewStateBinding panels, plus the gift detail view model
 * variable. A concrete subclass fills these through the constructor, and inflate() creates that
 * subclass from fragment_gift_detail.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.gift.GiftDetailViewModel;

public abstract class GiftDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public GiftDetailViewModel mViewModel;
    public final CoordinatorLayout mRoot;
    /**
     * Included layouts such as this toolbar and the three panels are held as nested bindings
     * rather than plain views, so their views and variables are reached through these fields.
     */
    public final CollapsingAppBarBinding mToolbar;
    public final ImageView mGiftImage;
    public final TextView mNameText;
    public final TextView mPriceText;
    public final TextView mDescriptionText;
    public final TextView mExpireText;
    public final TextView mCountText;
    public final TextView mStatusText;
    public final TextView mRemainText;
    public final TextView mUsageText;
    public final ViewStateBinding mPanelFirst;
    public final ViewStateBinding mPanelSecond;
    public final TextView mDateText;
    public final ViewStateBinding mPanelThird;
    public final TextView mNoteText;
    public final TextView mFooterText;

    static {
        DEFAULT_VALUE = 0;
    }

    public GiftDetailBinding(Object component, View view, CoordinatorLayout root, CollapsingAppBarBinding toolbar,
            ImageView giftImage, TextView nameText, TextView priceText, TextView descriptionText,
            TextView expireText, TextView countText, TextView statusText, TextView remainText, TextView usageText,
            ViewStateBinding panelFirst, ViewStateBinding panelSecond, TextView dateText,
            ViewStateBinding panelThird, TextView noteText, TextView footerText) {
        // Seven local observable slots are reserved for registering observables.
        super(component, view, 7);
        this.mRoot = root;
        this.mToolbar = toolbar;
        this.mGiftImage = giftImage;
        this.mNameText = nameText;
        this.mPriceText = priceText;
        this.mDescriptionText = descriptionText;
        mExpireText = expireText;
        mCountText = countText;
        mStatusText = statusText;
        mRemainText = remainText;
        mUsageText = usageText;
        mPanelFirst = panelFirst;
        mPanelSecond = panelSecond;
        mDateText = dateText;
        mPanelThird = panelThird;
        mNoteText = noteText;
        mFooterText = footerText;
    }

    /** Inflates fragment_gift_detail and binds it; the mapper builds the concrete binding. */
    public static GiftDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // A null binding component is passed, so no custom component is supplied for this
        // inflation.
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_gift_detail, root, attachToRoot, null);
    }
}

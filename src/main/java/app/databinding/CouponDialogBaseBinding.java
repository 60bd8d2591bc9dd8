/*
 * Holds typed references to the coupon dialog's views plus a view model slot, for a concrete
 * binding subclass to fill in and bind. A subclass passes views it has already found to the
 * constructor, which only stores them. inflate asks the data binding library to build whichever
 * concrete binding is registered for the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.popup.coupon.CouponDialogViewModel;

public abstract class CouponDialogBaseBinding extends ViewDataBinding {
	
	public static final int sNoFlags;
	public final AppCompatImageButton closeButton;
	public final ConstraintLayout constraintLayout;
	public final ImageView iconView;
	public final LinearLayout listContainer;
	public final NestedScrollView scrollView;
	public final TextView subtitleText;
	public final TextView titleText;
	public final TextView footerText;
	/**
	 * Never assigned in this class, so it stays null until a subclass or caller sets it.
	 */
	public CouponDialogViewModel viewModel;
	
	public CouponDialogBaseBinding(Object bindingComponent, View view,
		AppCompatImageButton closeButton, ImageView iconView, TextView subtitleText,
		TextView titleText, LinearLayout listContainer, ConstraintLayout constraintLayout,
		NestedScrollView scrollView, TextView footerText) {
		// The 6 tells ViewDataBinding how many local observer slots to allocate, so a subclass may
		// register observables in slots 0 to 5.
		super(bindingComponent, view, 6);
		this.closeButton = closeButton;
		this.iconView = iconView;
		this.subtitleText = subtitleText;
		this.titleText = titleText;
		this.listContainer = listContainer;
		this.constraintLayout = constraintLayout;
		this.scrollView = scrollView;
		this.footerText = footerText;
		}
	
	static {
		sNoFlags = 0;
	}

    /** Inflates dialog_coupon and binds it; the mapper builds the concrete binding. */
    public static CouponDialogBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.dialog_coupon, root, attachToRoot, null);
    }
}

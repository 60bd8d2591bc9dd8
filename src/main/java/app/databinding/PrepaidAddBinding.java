/*
 * Abstract binding base for a layout with a name input, several text views, four numbered buttons,
 * a save button, two RecyclerViews, two ViewPager2s, a horizontal scroller and an included app
 * bar. The concrete subclass passes these to the constructor and sets the PrepaidAddViewModel
 * field. inflate is the entry point that creates the binding from its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.weldetec.purpleorder.ui.prepaid.PrepaidAddViewModel;

public abstract class PrepaidAddBinding extends ViewDataBinding {

	public PrepaidAddBinding(Object bindingComponent, View root, androidx.recyclerview.widget.RecyclerView recycler, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, app.databinding.CollapsingAppBarBinding toolbar, android.widget.EditText nameInput, androidx.constraintlayout.widget.ConstraintLayout contentLayout, androidx.appcompat.widget.AppCompatButton saveButton, android.widget.TextView titleText, android.widget.HorizontalScrollView scroller, androidx.recyclerview.widget.RecyclerView itemList, android.widget.TextView amountText, android.widget.TextView balanceText, android.widget.TextView noticeText, androidx.appcompat.widget.AppCompatButton button1, androidx.appcompat.widget.AppCompatButton button2, androidx.appcompat.widget.AppCompatButton button3, androidx.appcompat.widget.AppCompatButton button4, androidx.viewpager2.widget.ViewPager2 pager, androidx.viewpager2.widget.ViewPager2 pager2) {
		// Reserves 20 observable slots for the concrete subclass's registrations.
		super(bindingComponent, root, 20);
		// The assignment is positional: recycler and itemList are both RecyclerViews, and pager
		// and pager2 are both ViewPager2s, so swapping them at the call site compiles but binds
		// the wrong views.
		this.recycler = recycler;
		this.coordinatorLayout = coordinatorLayout;
		this.toolbar = toolbar;
		this.nameInput = nameInput;
		this.contentLayout = contentLayout;
		this.saveButton = saveButton;
		this.titleText = titleText;
		this.scroller = scroller;
		this.itemList = itemList;
		this.amountText = amountText;
		this.balanceText = balanceText;
		this.noticeText = noticeText;
		this.button1 = button1;
		this.button2 = button2;
		this.button3 = button3;
		this.button4 = button4;
		this.pager = pager;
		this.pager2 = pager2;
	}

	public final AppCompatButton button1;
	public final RecyclerView recycler;
	public final AppCompatButton button2;
	public final AppCompatButton button3;
	public final AppCompatButton button4;
	public final CoordinatorLayout coordinatorLayout;
	public final TextView amountText;
	public final TextView balanceText;
	public final CollapsingAppBarBinding toolbar;
	public final ConstraintLayout contentLayout;
	public final EditText nameInput;
	public final ViewPager2 pager2;
	public final ViewPager2 pager;
	public final AppCompatButton saveButton;
	public final TextView titleText;
	public final HorizontalScrollView scroller;
	public final RecyclerView itemList;
	public final TextView noticeText;
	/**
	 * Not final; the concrete subclass assigns it, and it is null until then.
	 */
	public PrepaidAddViewModel viewModel;

	static {
		// The blank final's single assignment, which is legal before the declaration because it is
		// an assignment, not a read.
		DEFAULT_VALUE = 0;
	}

	public static final int DEFAULT_VALUE;

    /** Inflates fragment_prepaid_add and binds it; the mapper builds the concrete binding. */
    public static PrepaidAddBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal returns a generic type that is cast to PrepaidAddBinding here, so the
        // layout's binding must be a subclass of it. With attachToRoot true, the inflated view is
        // added to root.
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_prepaid_add, root, attachToRoot, null);
    }
}

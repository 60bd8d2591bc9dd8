/*
 * Declares a table info binding with title, value, label, sub-label and note texts plus guideline,
 * divider and table views. It offers two constructors for layouts whose views have different
 * concrete types. Those three fields are typed as View so either constructor can store its own
 * kind of view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class TableInfoBinding extends ViewDataBinding {

    public final View divider;
    public final View guideline;
    public final View table;
    public final TextView labelView;
    public final TextView noteView;
    public final TextView subLabelView;
    public final TextView titleView;
    public final TextView valueView;
    /**
     * Not assigned by either constructor here, so it stays null unless a subclass sets it.
     */
    public Object mDataBindingComponent;

    /**
     * The caller chooses the observable slot count. Here guideline is a Guideline, divider an
     * ImageView and table a TextView.
     */
    public TableInfoBinding(Object _bindingComponent,
                               View root,
                               int localFieldCount,
                               TextView titleView,
                               TextView valueView,
                               Guideline guideline,
                               ImageView divider,
                               TextView labelView,
                               TextView subLabelView,
                               TextView noteView,
                               TextView table) {
        super(_bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.valueView = valueView;
        this.guideline = guideline;
        this.divider = divider;
        this.labelView = labelView;
        this.subLabelView = subLabelView;
        this.noteView = noteView;
        this.table = table;
    }

    /**
     * Fixes the slot count at three, indexed 0 to 2. Here guideline is a LinearLayout, divider a
     * ConstraintLayout and table a TableLayout, so code reading these fields must check their type
     * before casting.
     */
    public TableInfoBinding(Object _bindingComponent,
                               View root,
                               LinearLayout guideline,
                               ConstraintLayout divider,
                               TextView titleView,
                               TextView valueView,
                               TableLayout table,
                               TextView labelView,
                               TextView subLabelView,
                               TextView noteView) {
        super(_bindingComponent, root, 3);
        this.guideline = guideline;
        this.divider = divider;
        this.titleView = titleView;
        this.valueView = valueView;
        this.table = table;
        this.labelView = labelView;
        this.subLabelView = subLabelView;
        this.noteView = noteView;
    }
}

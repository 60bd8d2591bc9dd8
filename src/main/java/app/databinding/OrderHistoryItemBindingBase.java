/*
 * Abstract base for an order history item binding with three constructors that each fill the same
 * six final view fields from differently shaped views: linear, constraint and table layouts in
 * one, a generic header view with text views in another, and all text views in the third. Because
 * the three layout fields are typed as View, any of those shapes fits without casting.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OrderHistoryItemBindingBase extends ViewDataBinding {

    public OrderHistoryItemBindingBase(Object bindingComponent, View view, final LinearLayout headerLayout, final ConstraintLayout bodyLayout, final TableLayout footerTable, final TextView labelOne, final TextView labelTwo, final TextView labelThree) {
        // This constructor and the next one reserve three local observable field slots.
        super(bindingComponent, view, 3);
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerTable = footerTable;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }
    public OrderHistoryItemBindingBase(Object bindingComponent, View view, final TextView labelOne, final View headerLayout, final TextView labelTwo, final TextView labelThree, final TextView bodyLayout, final TextView footerTable) {
        super(bindingComponent, view, 3);
        this.labelOne = labelOne;
        this.headerLayout = headerLayout;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.bodyLayout = bodyLayout;
        this.footerTable = footerTable;
    }
    public OrderHistoryItemBindingBase(Object bindingComponent, View view, final TextView labelOne, final TextView labelTwo, final TextView labelThree, final TextView headerLayout, final TextView bodyLayout, final TextView footerTable) {
        // Unlike the other two constructors, this one reserves five observable field slots.
        super(bindingComponent, view, 5);
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerTable = footerTable;
    }
    public final View headerLayout;

    public final View bodyLayout;

    public final View footerTable;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    /**
     * Typed as Object and never set by the constructors, so it starts null.
     */
    public Object callback;

}

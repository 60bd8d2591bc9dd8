/*
 * Shares one set of four View-typed fields among record-style bindings whose layouts hold
 * different widget types, so each subclass casts a field back to the type its own constructor
 * supplied. Each constructor pairs a different widget signature with a different count of observed
 * local fields passed to ViewDataBinding: three, four, two and three, in order. bindingComponent
 * holds the object a subclass last bound; RecordListBinding2 keeps its PetHistoryItem there.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecordBinding extends ViewDataBinding {
    public Object bindingComponent;
    public final View dateText;
    public final View recyclerView;
    public final View lineStartView;
    public final View lineEndView;

    public BaseRecordBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, 3);
        this.dateText = textView;
        this.recyclerView = textView2;
        this.lineStartView = textView3;
        this.lineEndView = textView4;
    }

    public BaseRecordBinding(Object obj, View view, ImageView imageView, Guideline guideline, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        super(obj, view, 4);
        this.lineStartView = imageView;
        this.dateText = guideline;
        this.lineEndView = constraintLayout;
        this.recyclerView = recyclerView;
    }

    public BaseRecordBinding(Object obj, View view, LinearLayout linearLayout, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        super(obj, view, 2);
        this.lineStartView = linearLayout;
        this.lineEndView = constraintLayout;
        this.dateText = textView;
        this.recyclerView = textView2;
    }

    /**
     * RecordListBinding2 uses this constructor and later casts recyclerView back to RecyclerView
     * and dateText to TextView when binding.
     */
    public BaseRecordBinding(Object obj, View view, View view2, View view3, RecyclerView recyclerView, TextView textView) {
        super(obj, view, 3);
        this.lineStartView = view2;
        this.lineEndView = view3;
        this.recyclerView = recyclerView;
        this.dateText = textView;
    }
}

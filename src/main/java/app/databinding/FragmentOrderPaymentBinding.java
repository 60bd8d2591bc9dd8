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

/**
 * Binds fragment_order_payment: slot 0 is the root, slots 1 to 22 the views in the order of
 * OrderPaymentBinding's constructor, slot 23 the app bar include. The layout binds no expressions
 * of its own; the view model is held for the screen and the app bar include is kept in step.
 */
public final class FragmentOrderPaymentBinding extends OrderPaymentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, new String[] {"include_appbar_scroll_title_black"}, new int[] {23},
                new int[] {R.layout.include_appbar_scroll_title_black});
    }

    private long mDirtyFlags = -1L;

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
        for (int i = 0; i <= 22; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setContainedBinding(this.toolbar);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
    }
}

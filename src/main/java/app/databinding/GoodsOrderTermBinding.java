package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.goods.term.SimpleGoodsOrderTermViewModel;

/**
 * Two nested bindings: toolbar is an BottomButtonOneBinding2 and contentToolbar a
 * CollapsingAppBarBinding. Both are fixed at construction, and viewModel stays null until
 * assigned.
 */
public abstract class GoodsOrderTermBinding extends ViewDataBinding {
    public final BottomButtonOneBinding2 toolbar;
    public final CollapsingAppBarBinding contentToolbar;
    public final CoordinatorLayout coordinatorLayout;

    public SimpleGoodsOrderTermViewModel viewModel;

    public GoodsOrderTermBinding(Object _bindingComponent, View _root, CoordinatorLayout coordinatorLayout,
                                 BottomButtonOneBinding2 toolbar, CollapsingAppBarBinding contentToolbar) {
        super(_bindingComponent, _root, 4);
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
        this.contentToolbar = contentToolbar;
    }

    /** Inflates fragment_simple_goods_order_term and binds it; the mapper builds the concrete binding. */
    public static GoodsOrderTermBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_simple_goods_order_term, root, attachToRoot, null);
    }
}

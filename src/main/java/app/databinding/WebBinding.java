package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.web.WebViewModel;

/**
 * Web screen binding; toolbar is the title bar include (BottomSheetBinding) and appBar is the
 * bottom button include (BottomButtonOneBinding2).
 */
public abstract class WebBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final CoordinatorLayout coordinatorLayout;

    public final BottomButtonOneBinding2 appBar;

    public final BottomSheetBinding toolbar;

    public WebViewModel viewModel;

    public final WebView webView;

    public WebBinding(Object _bindingComponent, View _root, CoordinatorLayout coordinatorLayout, BottomButtonOneBinding2 appBar, BottomSheetBinding toolbar, WebView webView) {
        // Reserves 4 observable slots; both included bindings arrive already built.
        super(_bindingComponent, _root, 4);
        this.coordinatorLayout = coordinatorLayout;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    /** Inflates fragment_web and binds it; the mapper builds the concrete binding. */
    public static WebBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_web, root, attachToRoot, null);
    }
}

/*
 * Abstract binding for the terms web screen that holds an included collapsing app bar and a
 * WebView, plus a view model field; inflate inflates fragment_terms_web with the default component
 * and returns the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.members.terms.TermsWebViewModel;

public abstract class TermsWebBinding extends ViewDataBinding {

    public TermsWebBinding(Object _bindingComponent, View _root
            , CollapsingAppBarBinding toolbarInclude,WebView webView) {
        // Reserves 2 observable local fields.
        super(_bindingComponent, _root, 2);
        this.toolbarInclude = toolbarInclude;
        this.webView = webView;

    }
    public final CollapsingAppBarBinding toolbarInclude;
    public final WebView webView;

    public static final int NO_VALUE = 0;

    /**
     * A plain field; assigning it does not schedule a rebind.
     */
    public TermsWebViewModel viewModel;

    /** Inflates fragment_terms_web and binds it; the mapper builds the concrete binding. */
    public static TermsWebBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_terms_web, root, attachToRoot, null);
    }
}

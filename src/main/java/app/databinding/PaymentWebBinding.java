/*
 * Binding for the payment web screen: a WebView, an included bottom sheet binding and a bindable
 * PaymentWebViewModel, created from fragment_payment_web by inflate.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.payment.PaymentWebViewModel;

public abstract class PaymentWebBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final BottomSheetBinding bottomSheet;

    @Bindable
    public PaymentWebViewModel paymentWebViewModel;

    @NonNull
    public final WebView webView;

    public PaymentWebBinding(final Object o, @NonNull final View view, @NonNull final BottomSheetBinding bottomSheetBinding, @NonNull final WebView webView) {
        // Two observable registrations are reserved for the concrete binding.
        super(o, view, 2);
        bottomSheet = bottomSheetBinding;
        this.webView = webView;
    }

    /** Inflates fragment_payment_web and binds it; the mapper builds the concrete binding. */
    public static PaymentWebBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned root view.
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_payment_web, root, attachToRoot, null);
    }
}

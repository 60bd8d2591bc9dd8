/*
 * Declares the view references and the bindable CertificationViewModel for the certification
 * screen; a concrete subclass fills them and applies the bindings, and callers get an instance
 * through inflate.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.members.certification.CertificationViewModel;

public abstract class CertificationBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Nullable, so code that uses the included bottom sheet must check for null before reaching
     * into it.
     */
    @Nullable
    public final BottomSheetBinding bottomSheet;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ConstraintLayout contentView;

    @Bindable
    public CertificationViewModel certificationViewModel;

    @NonNull
    public final WebView webView;

    public CertificationBinding(final Object o, @NonNull final View view, @NonNull final ConstraintLayout constraintLayout, @NonNull final ConstraintLayout constraintLayout2, @Nullable final BottomSheetBinding bottomSheetBinding, @NonNull final LinearLayout linearLayout, @NonNull final WebView webView) {
        // The 2 is the number of observable registrations the concrete binding may hold for this
        // layout.
        super(o, view, 2);
        container = constraintLayout;
        contentView = constraintLayout2;
        bottomSheet = bottomSheetBinding;
        buttonLayout = linearLayout;
        this.webView = webView;
    }

    /** Inflates fragment_certification and binds it; the mapper builds the concrete binding. */
    public static CertificationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the binding's root view itself.
        return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_certification, root, attachToRoot, null);
    }
}

/*
 * Abstract binding for the terms agreement screen. It exposes four agreement panels, two terms
 * texts, a next button and a nested toolbar binding as final fields, plus the terms view model
 * that a concrete subclass binds. inflate has the data binding framework build that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.members.terms.TermsViewModel;

public abstract class TermsBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS = 0;

  @NonNull
  public final LinearLayout agreeAllPanel;

  @NonNull
  public final LinearLayout serviceTermsPanel;

  @NonNull
  public final LinearLayout privacyPanel;

  @NonNull
  public final LinearLayout marketingPanel;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final TextView serviceTermsText;

  @NonNull
  public final TextView privacyTermsText;

  /**
   * Nested binding for an included toolbar; its views are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @Nullable
  public TermsViewModel termsViewModel;

  public TermsBinding(@Nullable final Object _bindingComponent, @NonNull final View _root,
      @NonNull final LinearLayout agreeAllPanel, @NonNull final LinearLayout serviceTermsPanel,
      @NonNull final LinearLayout privacyPanel, @NonNull final LinearLayout marketingPanel,
      @NonNull final AppCompatButton nextButton, @NonNull final ToolbarBinding toolbar,
      @NonNull final TextView serviceTermsText, @NonNull final TextView privacyTermsText) {
    // Twelve observable slots are reserved for the concrete binding's registrations; the indexes
    // it uses must stay below twelve.
    super(_bindingComponent, _root, 12);
    this.agreeAllPanel = agreeAllPanel;
    this.serviceTermsPanel = serviceTermsPanel;
    this.privacyPanel = privacyPanel;
    this.marketingPanel = marketingPanel;
    this.nextButton = nextButton;
    this.toolbar = toolbar;
    this.serviceTermsText = serviceTermsText;
    this.privacyTermsText = privacyTermsText;
  }

  /** Inflates fragment_terms and binds it; the mapper builds the concrete binding. */
  public static TermsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Null selects the default binding component, and attachToRoot follows the usual
    // LayoutInflater rules.
    return ViewDataBinding.inflateInternal(inflater, com.weldetec.purpleorder.R.layout.fragment_terms, root, attachToRoot, null);
  }
}

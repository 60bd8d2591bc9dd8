/*
 * Adapts the platform touch-exploration callback for a compat listener whose adapter target is a
 * text field controller, and on each state change sets whether that controller's target view is
 * important for accessibility. Equality and hashing follow the delegate, so wrappers built
 * separately around the same delegate are interchangeable.
 */
package app.accessibility;

import android.text.InputType;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;

import viewcompat.ViewPropertyRegistry;
import viewcompat.ViewStateEntry;

import java.util.WeakHashMap;

import app.camera.CallbackAdapter;

import textfield.TextFieldController;

public final class TouchExplorationListener
    implements AccessibilityManager.TouchExplorationStateChangeListener {

  public final AccessibilityManagerCompat.TouchExplorationStateChangeListener delegate;

  public TouchExplorationListener(AccessibilityManagerCompat.TouchExplorationStateChangeListener delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void onTouchExplorationStateChanged(boolean enabled) {
    // The delegate must be a CallbackAdapter whose target is a TextFieldController; anything else
    // fails here with a ClassCastException.
    TextFieldController binding =
        (TextFieldController) ((CallbackAdapter) delegate).target;
    if (binding.textView == null) {
      return;
    }

    // Only a non-editable text view hands accessibility to the target view.
    if (binding.textView.getInputType() != InputType.TYPE_NULL) {
      return;
    }
    WeakHashMap<View, ViewStateEntry> viewStates = ViewPropertyRegistry.viewStates;
    // Touch exploration on marks the target view NO and off marks it YES, and this happens only
    // while the text view is non-editable.
    ViewCompat.setImportantForAccessibility(
        binding.targetView,
        enabled ? View.IMPORTANT_FOR_ACCESSIBILITY_NO : View.IMPORTANT_FOR_ACCESSIBILITY_YES);
  }

  @Override
  public final boolean equals(Object other) {

    if (this == other) {
      return true;
    }

    if (!(other instanceof TouchExplorationListener)) {
      return false;
    }

    TouchExplorationListener another = (TouchExplorationListener) other;
    return delegate.equals(another.delegate);
  }

  @Override
  public final int hashCode() {
    return delegate.hashCode();
  }
}

/*
 * Adds and removes compat touch-exploration listeners on the platform accessibility manager by
 * wrapping each one in a TouchExplorationListener; both methods return the manager's boolean
 * result.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityManager;

import androidx.core.view.accessibility.AccessibilityManagerCompat;

public final class TouchExplorationHelper {

  public static boolean addTouchExplorationListener(
      AccessibilityManager accessibilityManager,
      AccessibilityManagerCompat.TouchExplorationStateChangeListener touchExplorationTarget) {
    return accessibilityManager.addTouchExplorationStateChangeListener(
        new TouchExplorationListener(touchExplorationTarget));
  }

  public static boolean removeTouchExplorationListener(
      AccessibilityManager accessibilityManager,
      AccessibilityManagerCompat.TouchExplorationStateChangeListener touchExplorationTarget) {
    // A fresh wrapper can remove the one added earlier because TouchExplorationListener equality
    // and hash follow its delegate.
    return accessibilityManager.removeTouchExplorationStateChangeListener(
        new TouchExplorationListener(touchExplorationTarget));
  }
}

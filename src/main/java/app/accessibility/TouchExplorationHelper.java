package app.accessibility;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationHelper {

  public static boolean addTouchExplorationListener(
      AccessibilityManager accessibilityManager,
      TouchExplorationTarget touchExplorationTarget) {
    return accessibilityManager.addTouchExplorationStateChangeListener(
        new TouchExplorationListener(touchExplorationTarget));
  }

  public static boolean removeTouchExplorationListener(
      AccessibilityManager accessibilityManager,
      TouchExplorationTarget touchExplorationTarget) {
    return accessibilityManager.removeTouchExplorationStateChangeListener(
        new TouchExplorationListener(touchExplorationTarget));
  }
}

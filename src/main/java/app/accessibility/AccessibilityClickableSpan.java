/*
 * A clickable text span that, when tapped, asks an accessibility node to perform a stored action,
 * passing the span's id in a bundle so the node can tell which span was clicked.
 */
package app.accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityClickableSpan extends ClickableSpan {

  public final int spanId;
  public final AccessibilityNodeInfoCompat provider;
  public final int action;

  public AccessibilityClickableSpan(
      int spanId, AccessibilityNodeInfoCompat provider, int action) {
    this.spanId = spanId;
    this.provider = provider;
    this.action = action;
  }

  @Override
  public final void onClick(View view) {
    Bundle arguments = new Bundle();
    // The id goes under a fixed string key, so anything that reads these arguments must use the
    // same key.
    arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
    provider.performAction(action, arguments);
  }
}

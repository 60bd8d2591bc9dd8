package app.accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {

  public final int spanId;
  public final AccessibilityActionProvider provider;
  public final int action;

  public AccessibilityClickableSpan(
      int spanId, AccessibilityActionProvider provider, int action) {
    this.spanId = spanId;
    this.provider = provider;
    this.action = action;
  }

  @Override
  public final void onClick(View view) {
    Bundle arguments = new Bundle();
    arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
    provider.node.performAction(action, arguments);
  }
}

/*
 * Declares the calls a sink accepts: set screen name, log a bundled event, open a session.
 */
package app.analytics;

import android.os.Bundle;

public interface EventSink {

  interface EventSinkMarker {
  }

  void setScreen(String screenName);

  void logEvent(String id, String name, Bundle params);

  Session openSession(String id, kd.b_2 config);
}

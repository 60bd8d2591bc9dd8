package app.analytics;

public final class DiscardingCallback implements de.b_2 {

  /**
   * No state is held, so one shared instance serves every caller.
   */
  public static final DiscardingCallback INSTANCE = new DiscardingCallback();

  // Always fails with a NullPointerException.
  @Override public void a(de.a_2 event) {
    throw null;
  }
}

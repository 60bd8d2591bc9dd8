/*
 * Provides one shared Closeable whose close() does nothing.
 */
package app.io;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable {
  
  public static final NoOpCloseable NONE = new NoOpCloseable();
  
  @Override public void close() {
  }
}

/*
 * Provides one shared SessionBase instance that adds no behaviour of its own.
 */
package app.camera;

public final class DefaultSession extends SessionBase {
    public static final DefaultSession INSTANCE = new DefaultSession();
}

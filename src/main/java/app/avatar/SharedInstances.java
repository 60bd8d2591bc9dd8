/*
 * Holds one layout and one comparator, shared app-wide from class load.
 */
package app.avatar;

public final class SharedInstances {
    public static final CollageLayout collageLayout = new CollageLayout();
    public static final NameComparator nameComparator = new NameComparator();
}

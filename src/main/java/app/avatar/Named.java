/*
 * Gives NameComparator the name it sorts by.
 */
package app.avatar;

public interface Named {
    String getName();
}

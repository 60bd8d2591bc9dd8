/*
 * An empty class: it declares no members and implements no interface.
 */
package app.map;

public class PlaceholderOverlay {

}

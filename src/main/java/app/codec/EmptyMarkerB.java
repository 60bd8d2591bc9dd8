/*
 * Empty final class that adds nothing beyond what Object provides.
 */
package app.codec;

public final class EmptyMarkerB {

}

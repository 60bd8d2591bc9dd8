/*
 * Holds one mutable static reference of its own type, initially null.
 */
package barcode;

public final class SingletonHolder {
  public static SingletonHolder instance;
}

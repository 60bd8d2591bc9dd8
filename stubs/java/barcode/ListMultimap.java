// Stands in for Guava's ListMultimap, as ML Kit's shrunk copy of Guava uses it.
package barcode;

/** A multimap whose values for one key form a list. */
public interface ListMultimap extends Multimap {
}

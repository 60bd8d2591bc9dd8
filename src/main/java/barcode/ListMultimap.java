package barcode;

/** A multimap whose values for one key form a list. */
public interface ListMultimap extends Multimap {
}

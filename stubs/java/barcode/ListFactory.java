// Stands in for the backing map Guava's ArrayListMultimap is built on, as ML Kit's shrunk copy of Guava uses it.
package barcode;

import java.util.HashMap;

/** The backing map of a list multimap: each key maps to the list of its values. */
public final class ListFactory extends HashMap {
}

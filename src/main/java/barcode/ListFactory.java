package barcode;

import java.util.HashMap;

/** The backing map of a list multimap: each key maps to the list of its values. */
public final class ListFactory extends HashMap {
}

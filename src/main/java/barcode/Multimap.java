/*
 * Minimal multimap contract: an entry check by key and Long value, plus map and key-set views.
 */
package barcode;

import java.util.Map;
import java.util.Set;

public interface Multimap {
    boolean containsEntry(Object key, Long value);

    Map asMap();

    Set keySet();
}

/*
 * Concrete list multimap that is built with a new ListFactory.
 */
package barcode;

public final class ListMultimapImpl extends ListMultimapBase {

    public ListMultimapImpl() {
        super(new ListFactory());
    }
}

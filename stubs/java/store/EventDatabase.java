// Stand-in for the transport runtime's internal event store (not public API): a query step and
// the metadata rows it groups.
package store;

public final class EventDatabase {
    private EventDatabase() {
    }

    public interface Step {
        Object apply(Object input);
    }

    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}

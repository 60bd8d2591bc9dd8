package barcode;

/** Counts of one log event, written by StatsEncoder. */
public final class StatsRecord {
    public EventKey logEventKey;
    public Long eventCount;
    public Object inferenceDurationStats;
}

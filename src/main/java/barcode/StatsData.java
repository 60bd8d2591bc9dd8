package barcode;

/** The statistics part of a scan result holder. */
public final class StatsData {
}

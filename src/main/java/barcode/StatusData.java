package barcode;

/** The status part of a scan result holder. */
public final class StatusData {
}

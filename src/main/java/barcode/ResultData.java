package barcode;

/** The result part of a scan result holder. */
public final class ResultData {
}

package barcode;

/** The options part of a scan result holder. */
public final class OptionsData {
}

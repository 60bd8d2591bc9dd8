package barcode;

/** The metadata part of a scan result holder. */
public final class MetadataData {
}

package barcode;

/** The configuration part of a scan result holder; ErrorCodeEncoder writes its error code. */
public final class ConfigurationData {
    public Integer errorCode;
}

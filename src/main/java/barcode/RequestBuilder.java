package barcode;

/** The request part of a log event: whether to extract JSON and whether to retry. */
public final class RequestBuilder {
    public boolean extractJson;
    public Boolean shouldRetry;
}

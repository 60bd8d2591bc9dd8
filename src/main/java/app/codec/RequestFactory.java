package app.codec;

import barcode.RequestBuilder;

/** Makes the request part of a log payload from its builder. */
public final class RequestFactory {
    public final RequestBuilder builder;

    public RequestFactory(RequestBuilder builder) {
        this.builder = builder;
    }
}

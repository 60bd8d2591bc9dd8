/*
 * Gives ScanInfo messages a protobuf lite builder that starts from the message's default instance.
 */
package app.scan.model;

import com.google.protobuf.GeneratedMessageLite;

/** Builder of ScanInfo messages. */
public final class ScanInfoBuilder extends GeneratedMessageLite.Builder<ScanInfo, ScanInfoBuilder> {
    public ScanInfoBuilder() {
        // The builder starts from ScanInfo's default instance, and fields are then set on that.
        super(ScanInfo.getDefaultInstance());
    }
}

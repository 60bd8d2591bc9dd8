/*
 * Gives ScanRecord messages a protobuf lite builder that starts from the message's default
 * instance, like ScanInfoBuilder.
 */
package app.scan.model;

import com.google.protobuf.GeneratedMessageLite;

/** Builder of ScanRecord messages. */
public final class ScanRecordBuilder extends GeneratedMessageLite.Builder<ScanRecord, ScanRecordBuilder> {
    public ScanRecordBuilder() {
        // The builder starts from ScanRecord's default instance, and fields are then set on that.
        super(ScanRecord.getDefaultInstance());
    }
}

// Stand-in for a message of the bundled barcode scanner's internal protocol (not served; kept
// under its shrunk name): the metadata a scan record carries; s() is the empty one.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class w0_2 {
    private static final w0_2 DEFAULT_INSTANCE = new w0_2();

    public static w0_2 s() {
        return DEFAULT_INSTANCE;
    }
}

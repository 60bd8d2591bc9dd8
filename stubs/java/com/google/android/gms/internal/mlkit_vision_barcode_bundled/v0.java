// Stand-in for a message of the bundled barcode scanner's internal protocol (not served; kept
// under its shrunk name): a further item listed in a scan record.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class v0 {
}

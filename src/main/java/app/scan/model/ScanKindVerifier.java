/*
 * Checks kind numbers for the scan message: 0, 1 and 2 are accepted, and any other number is
 * rejected.
 */
package app.scan.model;

import com.google.protobuf.Internal;

public final class ScanKindVerifier implements Internal.EnumVerifier {
  public ScanKindVerifier() {}

  @Override
  public final boolean isInRange(int number) {
    // 0 maps to 1, while 1 and 2 map to 2 and 3; for example, 7 maps to 0 and fails.
    int kind;
    if (number != 0) {
      kind = switch (number) {
        case 1 -> 2;
        case 2 -> 3;
        default -> 0;
      };
    } else {
      kind = 1;
    }
    return kind != 0;
  }

  public static final ScanKindVerifier INSTANCE = new ScanKindVerifier();
}

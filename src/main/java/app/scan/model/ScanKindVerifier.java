package app.scan.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j2_2;

public final class ScanKindVerifier implements j2_2 {
  public ScanKindVerifier() {}

  @Override
  public final boolean a(int number) {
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

package app.scan.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x3_2;

public final class ScanInfo extends g2_2
    implements n3_2 {
  private static final ScanInfo DEFAULT_INSTANCE;
  public ScanInfo(){}

  private int bitField0;
  private int kind;
  private String title = "";
  private String subtitle = "";
  private String summary = "";
  public String getTitle() {
    return this.title;
  }

  public String getSummary() {
    return this.summary;
  }

  public String getSubtitle() {
    return this.subtitle;
  }

  public int getKind() {
    int number = this.kind;
    int i = 2;
    switch (number) {
      case 1:
        break;
      case 2:
        i = 3;
        break;
      default:
        i = 0;
        return i != 0 ? i : 1;
    }
    return i;
  }

  public static ScanInfo getInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ScanInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Generated-message operations, selected by index.
  @Override
  public final Object p(
      final int method,
      final g2_2 arg) {
    switch (method) {
      case 1 -> {
        return Byte.valueOf((byte) 1);
      }
      case 3 -> {
        String info = "";
        Object[] objArr = {"", "", ScanKindVerifier.INSTANCE, "", "", ""};
        ScanInfo instance = ScanInfo.DEFAULT_INSTANCE;
        return new x3_2(instance, info, objArr);
      }
      case 4 -> {
        return new ScanInfo();
      }
      case 5 -> {
        return new com.google.android.gms.internal.mlkit_vision_barcode_bundled.d_2(9, null);
      }
      case 6 -> {
        return ScanInfo.DEFAULT_INSTANCE;
      }
      default -> {}
    }
    return null;
  }
  static {
    ScanInfo defaultInstance = new ScanInfo();
    g2_2.n(ScanInfo.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

}

package app.scan.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v0;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y0_2;

public final class ScanRecord extends g2_2
    implements n3_2 {
  private static final ScanRecord DEFAULT_INSTANCE;
  public ScanRecord(){}

  private byte memoizedInit = 2;
  private int bitField0;
  private String name = "";
  private String description = "";
  private n2_2 primaryItems = w3_2.s;
  private n2_2 quaternaryItems = w3_2.s;
  private n2_2 secondaryItems = w3_2.s;
  private n2_2 tertiaryItems = w3_2.s;
  private w0_2 metadata;
  private String token = "";
  public w0_2 getMetadata() {
    w0_2 current = this.metadata;
    if (current == null) {
      return w0_2.s();
    }
    return current;
  }

  public String getName() {
    return this.name;
  }

  public String getDescription() {
    return this.description;
  }

  public n2_2 getQuaternaryItems() {
    return this.quaternaryItems;
  }

  public n2_2 getSecondaryItems() {
    return this.secondaryItems;
  }

  public n2_2 getTertiaryItems() {
    return this.tertiaryItems;
  }

  public n2_2 getPrimaryItems() {
    return this.primaryItems;
  }

  public static ScanRecord getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ScanRecord getInstance() {
    return DEFAULT_INSTANCE;
  }

  // Generated-message operations, selected by index.
  @Override
  public final Object p(
      final int method,
      final g2_2 arg) {
    switch (method) {
      case 1 -> {
        return Byte.valueOf(this.memoizedInit);
      }
      case 3 -> {
        String info = "";
        Object[] objArr = {"", "", "", "", "", y0_2.class, "", ScanInfo.class, "", "", v0.class, ""};
        ScanRecord instance = ScanRecord.DEFAULT_INSTANCE;
        return new x3_2(instance, info, objArr);
      }
      case 4 -> {
        return new ScanRecord();
      }
      case 5 -> {
        return new com.google.android.gms.internal.mlkit_vision_barcode_bundled.g_2(10, null);
      }
      case 6 -> {
        return ScanRecord.DEFAULT_INSTANCE;
      }
      default -> this.memoizedInit=((arg==null)?((byte)0):((byte)1));
    }
      return null;
  }
  static {
    ScanRecord defaultInstance = new ScanRecord();
    g2_2.n(ScanRecord.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

}

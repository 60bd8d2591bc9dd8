/*
 * A protobuf-lite message holding a name, description, token, nested metadata and four repeated
 * item lists, with generated-message operations dispatched through dynamicMethod. Unlike ScanInfo,
 * it keeps a memoized initialization byte that the runtime reads and writes through that method.
 * The default instance is registered once in the static block and returned by both static getters.
 */
package app.scan.model;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v0;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y0_2;

public final class ScanRecord extends GeneratedMessageLite<ScanRecord, ScanRecordBuilder>
    implements MessageLiteOrBuilder {
  private static final ScanRecord DEFAULT_INSTANCE;
  public ScanRecord(){}

  /**
   * Starts at 2, neither 0 nor 1, so the value reads as not yet computed until the set operation
   * stores 0 or 1.
   */
  private byte memoizedInit = 2;
  private int bitField0;
  private String name = "";
  private String description = "";
  /**
   * Each list starts as the shared empty protobuf list, so the list getters return a list even
   * when nothing was parsed.
   */
  private Internal.ProtobufList primaryItems = emptyProtobufList();
  private Internal.ProtobufList quaternaryItems = emptyProtobufList();
  private Internal.ProtobufList secondaryItems = emptyProtobufList();
  private Internal.ProtobufList tertiaryItems = emptyProtobufList();
  private w0_2 metadata;
  private String token = "";
  /**
   * Falls back to w0_2.s() when no metadata object is held, instead of returning the null field.
   */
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

  public Internal.ProtobufList getQuaternaryItems() {
    return this.quaternaryItems;
  }

  public Internal.ProtobufList getSecondaryItems() {
    return this.secondaryItems;
  }

  public Internal.ProtobufList getTertiaryItems() {
    return this.tertiaryItems;
  }

  public Internal.ProtobufList getPrimaryItems() {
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
  protected final Object dynamicMethod(
      final GeneratedMessageLite.MethodToInvoke method,
      final Object arg,
      final Object unusedArg) {
    // The cases number the methods from 1, in MethodToInvoke order.
    switch (method.ordinal() + 1) {
      case 1 -> {
        // Returns the memo as stored, so a fresh message returns 2 until a result has been
        // recorded.
        return Byte.valueOf(this.memoizedInit);
      }
      case 3 -> {
        String info = "";
        // The schema entries name the message classes used by the nested and repeated fields,
        // among them ScanInfo.
        Object[] objArr = {"", "", "", "", "", y0_2.class, "", ScanInfo.class, "", "", v0.class, ""};
        ScanRecord instance = ScanRecord.DEFAULT_INSTANCE;
        return newMessageInfo(instance, info, objArr);
      }
      case 4 -> {
        return new ScanRecord();
      }
      case 5 -> {
        return new ScanRecordBuilder();
      }
      case 6 -> {
        return ScanRecord.DEFAULT_INSTANCE;
      }
      // Records 0 for a null argument and 1 otherwise; for example, a non-null argument sets 1,
      // which case 1 then returns.
      default -> this.memoizedInit=((arg==null)?((byte)0):((byte)1));
    }
      return null;
  }
  static {
    // Registers the default instance during class initialization, so both static getters return
    // the object the protobuf runtime knows.
    ScanRecord defaultInstance = new ScanRecord();
    GeneratedMessageLite.registerDefaultInstance(ScanRecord.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

}

/*
 * A protobuf-lite message with a kind number and title, subtitle and summary strings. Its
 * generated-message operations are served through dynamicMethod and a single registered default
 * instance. getKind maps the stored number to a separate code, and ScanKindVerifier supplies the
 * range check listed in the message schema.
 */
package app.scan.model;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public final class ScanInfo extends GeneratedMessageLite<ScanInfo, ScanInfoBuilder>
    implements MessageLiteOrBuilder {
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

  /**
   * Maps the stored number to a code: 1 gives 2, 2 gives 3, and anything else gives 1. For
   * example, 5 takes the default branch, where i is 0, so 1 is returned.
   */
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
  protected final Object dynamicMethod(
      final GeneratedMessageLite.MethodToInvoke method,
      final Object arg,
      final Object unusedArg) {
    // The cases number the methods from 1, in MethodToInvoke order.
    switch (method.ordinal() + 1) {
      case 1 -> {
        // Always reports the message as initialized, with no per-instance memo.
        return Byte.valueOf((byte) 1);
      }
      case 3 -> {
        String info = "";
        // ScanKindVerifier is passed in the schema entries so the runtime can check kind values.
        Object[] objArr = {"", "", ScanKindVerifier.INSTANCE, "", "", ""};
        ScanInfo instance = ScanInfo.DEFAULT_INSTANCE;
        return newMessageInfo(instance, info, objArr);
      }
      case 4 -> {
        return new ScanInfo();
      }
      case 5 -> {
        return new ScanInfoBuilder();
      }
      case 6 -> {
        return ScanInfo.DEFAULT_INSTANCE;
      }
      // Setting the memoized flag needs no work here, since case 1 always answers initialized.
      default -> {}
    }
    return null;
  }
  static {
    // Registers the default instance during class initialization, so both static getters return
    // the object the protobuf runtime knows.
    ScanInfo defaultInstance = new ScanInfo();
    GeneratedMessageLite.registerDefaultInstance(ScanInfo.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

}

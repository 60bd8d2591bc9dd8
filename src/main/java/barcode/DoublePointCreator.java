/*
 * Parcelable creator that rebuilds a DoublePoint from a safe-parcel. It reads field headers until
 * the end recorded in the object header, taking field 1 as x and field 2 as y and skipping any
 * others. A field that is absent leaves its coordinate at 0.0.
 */
package barcode;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DoublePointCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {

    int size = SafeParcelReader.validateObjectHeader(in);
    double x = 0.0;
    double y = 0.0;
    while (in.dataPosition() < size) {
      int parsed = in.readInt();
      // Casting the header to char keeps its low 16 bits, which hold the field id.
      switch (((char) parsed)) {
        case 1:
          x = SafeParcelReader.readDouble(in, parsed);
          break;
        case 2:
          y = SafeParcelReader.readDouble(in, parsed);
          break;
        default:
          SafeParcelReader.skipUnknownField(in, parsed);
      }
    }
    SafeParcelReader.ensureAtEnd(in, size);
    return new DoublePoint(x, y);
  }

  @Override
  public final Object[] newArray(int size) {
    return new DoublePoint[size];
  }
}

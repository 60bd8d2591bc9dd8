package barcode;

import android.os.Parcel;
import android.os.Parcelable;
import parcels.ParcelReader;

public final class DoublePointCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {

    // size is the end position for this object. Fields are read until dataPosition reaches it.
    int size = ParcelReader.readHeader(in);
    double x = 0.0;
    double y = 0.0;
    while (in.dataPosition() < size) {
      int parsed = in.readInt();
      // The char cast keeps the low 16 bits as the field id. For example, 0x00080001 gives id 1.
      switch (((char) parsed)) {
        case 1:
          x = ParcelReader.readDouble(in, parsed);
          break;
        case 2:
          y = ParcelReader.readDouble(in, parsed);
          break;
        default:
          // Any other id goes to skipUnknownField. Fields that are absent leave x or y at 0.0.
          ParcelReader.skipUnknownField(in, parsed);
      }
    }
    // A field that repeats overwrites its earlier value.
    ParcelReader.finishHeader(in, size);
    return new DoublePoint(x, y);
  }

  @Override
  public final Object[] newArray(int size) {
    return new DoublePoint[size];
  }
}

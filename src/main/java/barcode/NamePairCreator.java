/*
 * Rebuilds a NamePair from a SafeParcelable-format parcel, reading strings for field ids 1 and 2
 * and skipping any other id. A field that is absent stays null.
 */
package barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class NamePairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel data) {
        int end = SafeParcelReader.validateObjectHeader(data);
        String first = null;
        String second = null;
        // Stops at the end offset from the object header; if an id repeats, the later value wins.
        while (data.dataPosition() < end) {
            int header = data.readInt();
            // the low 16 bits of the header are the field id
            switch ((char) header) {
                case 1: first = SafeParcelReader.createString(data, header);
                    break;
                case 2: second = SafeParcelReader.createString(data, header);
                    break;
                default: SafeParcelReader.skipUnknownField(data, header);
                    break;
            }
        }
        // Throws SafeParcelReader.ParseException if the position is not exactly at the end offset.
        SafeParcelReader.ensureAtEnd(data, end);
        return new NamePair(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new NamePair[size];
    }
}

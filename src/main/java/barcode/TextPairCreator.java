/*
 * Rebuilds a TextPair from a SafeParcelable-format parcel, reading strings for field ids 2 and 3.
 * Id 1 and every other id are skipped, and absent fields stay null.
 */
package barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TextPairCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        // Stops at the end offset from the object header; if an id repeats, the later value
        // overwrites the earlier one.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the low 16 bits of the header are the field id
            switch ((char) readInt) {
                case 2: first = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3: second = SafeParcelReader.createString(parcel, readInt);
                    break;

                default: SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws SafeParcelReader.ParseException unless the position is exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TextPair(first, second);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TextPair[i];
    }
}

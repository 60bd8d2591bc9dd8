/*
 * Rebuilds an IndexedText from a SafeParcelable-format parcel. It reads field headers up to the
 * end offset from the object header, stores strings for ids 1 and 2 and an int for id 3, and skips
 * every other id. A field that is absent keeps null or 0.
 */
package barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IndexedTextCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int n = SafeParcelReader.validateObjectHeader(parcel);
        String s = null;
        int m = 0;
        String second = null;
        // Fields may come in any order; if an id repeats, the later value overwrites the earlier
        // one.
        while (parcel.dataPosition() < n) {
            int readInt = parcel.readInt();
            // the low 16 bits of the header are the field id
            char c = (char) readInt;
            switch (c) {
                case 1:  s = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 2:  second = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:   m = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default: SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws SafeParcelReader.ParseException unless reading stopped exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, n);
        // The constructor takes field 1, field 3, then field 2, not wire order.
        return new IndexedText(s, m, second);
    }

    @Override
    public final Object[] newArray(int i) {
        return new IndexedText[i];
    }
}

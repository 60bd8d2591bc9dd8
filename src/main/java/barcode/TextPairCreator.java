package barcode;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The field ids here are 2 and 3, not 1 and 2. Field 2 fills first and field 3 fills second, and a
 * missing field leaves null.
 */
public final class TextPairCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ra.b_2.p(parcel);
        String first = null;
        String second = null;
        // Reads until the position reaches end, so fields can appear in any order.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the low 16 bits of the header are the field id
            switch ((char) readInt) {
                case 2: first = ra.b_2.d(parcel, readInt);
                    break;
                case 3: second = ra.b_2.d(parcel, readInt);
                    break;

                default: ra.b_2.o(parcel, readInt);
                    break;
            }
        }
        ra.b_2.h(parcel, end);
        return new TextPair(first, second);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TextPair[i];
    }
}

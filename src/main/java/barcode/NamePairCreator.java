package barcode;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Field id 1 fills first and field id 2 fills second. A field that is not in the parcel leaves its
 * value null.
 */
public final class NamePairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel data) {
        int end = ra.b_2.p(data);
        String first = null;
        String second = null;
        // Fields are read until the position reaches end, and their order in the parcel does not
        // matter.
        while (data.dataPosition() < end) {
            int header = data.readInt();
            // the low 16 bits of the header are the field id
            switch ((char) header) {
                case 1: first = ra.b_2.d(data, header);
                    break;
                case 2: second = ra.b_2.d(data, header);
                    break;
                default: ra.b_2.o(data, header);
                    break;
            }
        }
        ra.b_2.h(data, end);
        return new NamePair(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new NamePair[size];
    }
}

/*
 * Rebuilds a SummaryInfo from a SafeParcel: it checks the object header and reads tagged fields
 * until the header's end, matching ids 1 to 4 to priority, label, tag and note.
 */
package barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a SummaryInfo written by SummaryInfo.writeToParcel. */
public final class SummaryInfoCreator implements Parcelable.Creator<SummaryInfo> {
    @Override
    public SummaryInfo createFromParcel(Parcel parcel) {
        // Checks the object header and returns the position where this object's data ends.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field missing from the parcel keeps its default here: priority 0 and the three texts
        // null.
        int priority = 0;
        String label = null;
        String tag = null;
        String note = null;
        // Fields may come in any order, and each header word carries the field's id and size.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    priority = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    label = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    tag = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    note = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // An unknown id is skipped by its size, so a parcel with extra fields is still
                    // read.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if reading did not stop exactly at end, which marks a malformed parcel.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes label first and priority second, which is not the order of the
        // field ids.
        return new SummaryInfo(label, priority, tag, note);
    }

    @Override
    public SummaryInfo[] newArray(int size) {
        return new SummaryInfo[size];
    }
}

/*
 * Parcelable record of a priority and three strings, written in SafeParcelable format and read
 * back through the SummaryInfoCreator set as CREATOR.
 */
package barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SummaryInfo extends AbstractSafeParcelable {

    public static final Parcelable.Creator<SummaryInfo> CREATOR = new SummaryInfoCreator();

    public final int priority;

    public final String label;

    public final String tag;

    public final String note;

    /**
     * Parameter order differs from the field ids: priority is written as id 1 even though label
     * comes first here.
     */
    public SummaryInfo(String label, int priority, String tag, String note) {
        this.priority = priority;
        this.label = label;
        this.tag = tag;
        this.note = note;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header position is kept so finishObjectHeader can fill in the total length once the
        // fields are written.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.priority);
        // With false, a null string is left out of the parcel, so the reader keeps its default for
        // that field id.
        SafeParcelWriter.writeString(parcel, 2, this.label, false);
        SafeParcelWriter.writeString(parcel, 3, this.tag, false);
        SafeParcelWriter.writeString(parcel, 4, this.note, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}

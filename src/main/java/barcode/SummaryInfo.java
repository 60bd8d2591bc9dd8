package barcode;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel field numbers are 1 for priority, 2 for label, 3 for tag and 4 for note. The constructor
 * takes label first, but priority is written as field 1.
 */
public final class SummaryInfo extends ra.a_2 {

    public static final Parcelable.Creator<SummaryInfo> CREATOR = new SummaryInfoCreator();

    public final int priority;

    public final String label;

    public final String tag;

    public final String note;

    public SummaryInfo(String label, int priority, String tag, String note) {
        this.priority = priority;
        this.label = label;
        this.tag = tag;
        this.note = note;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerPosition = a8.q_2.y0(parcel, 20293);
        a8.q_2.q0(parcel, 1, this.priority);
        a8.q_2.t0(parcel, 2, this.label);
        a8.q_2.t0(parcel, 3, this.tag);
        a8.q_2.t0(parcel, 4, this.note);
        a8.q_2.J0(parcel, headerPosition);
    }
}

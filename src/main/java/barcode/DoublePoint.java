/*
 * A parcelable pair of double coordinates, written as a SafeParcel object with field ids 1 for x
 * and 2 for y, which DoublePointCreator reads back.
 */
package barcode;

import android.os.Parcel;
import android.os.Parcelable;

/** A point with double coordinates, read by DoublePointCreator. */
public final class DoublePoint implements Parcelable {
    /**
     * Android looks up this raw Creator to rebuild points from a parcel.
     */
    public static final Parcelable.Creator CREATOR = new DoublePointCreator();

    public final double x;
    public final double y;

    public DoublePoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves a header and returns its position, and finishObjectHeader
        // later fills in the object's length so a reader knows where it ends.
        int header = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        // A reader matches on the ids 1 and 2, so they must stay the same as the ones
        // DoublePointCreator uses.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeDouble(parcel, 1, x);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeDouble(parcel, 2, y);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}

package barcode;

import android.os.Parcel;

/** The barcode formats a scanner is asked to find, sent with createScanner. */
public final class BarcodeScannerOptions {
    public final int formats;

    public BarcodeScannerOptions(int formats) {
        this.formats = formats;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(formats);
    }
}

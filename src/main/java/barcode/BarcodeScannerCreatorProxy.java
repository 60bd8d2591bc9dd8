/*
 * Client-side binder proxy for the remote scanner-creator interface. createScanner packs a locator
 * binder and the scanner options into a parcel, sends transaction 1 through the RemoteProxy
 * helpers, and turns the reply binder into a BarcodeScannerProxy. The descriptor string passed to
 * the superclass names the interface the remote side is asked for. A null reply binder yields a
 * null scanner.
 */
package barcode;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class BarcodeScannerCreatorProxy extends RemoteProxy
    implements BarcodeScannerCreator {

  public BarcodeScannerCreatorProxy(IBinder iBinder) {
    super(iBinder, "com.google.mlkit.vision.barcode.aidls.IBarcodeScannerCreator");
  }

  @Override
  public final BarcodeScannerProxy createScanner(
      ObjectWrapper locator, BarcodeScannerOptions options) throws RemoteException {
    Parcel parcel = obtainWriteParcel();
    int marker = TransactionCodes.MARKER;
    // Argument order is part of the wire format: the locator binder comes first, then the options
    // flag and body, and the parcel is read back in that same sequence.
    parcel.writeStrongBinder(locator);
    // The 1 marks that a non-null options parcelable follows; options must be non-null because
    // writeToParcel is called on it directly.
    parcel.writeInt(1);
    options.writeToParcel(parcel, 0);
    // transaction code 1 creates the scanner
    parcel = transactAndRead(parcel, 1);
    IBinder iBinder = parcel.readStrongBinder();
    BarcodeScannerProxy barcodeScanner;
    if (iBinder == null) {
      barcodeScanner = null;
    } else {
      // A binder living in this process returns its local object and is used as is; otherwise the
      // remote binder is wrapped in a new proxy.
      IInterface iInterface =
          iBinder.queryLocalInterface("com.google.mlkit.vision.barcode.aidls.IBarcodeScanner");
      if (iInterface instanceof BarcodeScannerProxy) {
        barcodeScanner = (BarcodeScannerProxy) iInterface;
      } else {
        barcodeScanner = new BarcodeScannerProxy(iBinder);
      }
    }
    // The reply parcel is recycled only after the scanner binder has been read out of it.
    parcel.recycle();
    return barcodeScanner;
  }
}

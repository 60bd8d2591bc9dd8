/*
 * A binder interface whose one call asks a remote service to create a barcode scanner from a
 * wrapped locator and the requested formats.
 */
package barcode;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

/** The remote factory of barcode scanners. */
public interface BarcodeScannerCreator extends IInterface {
    /**
     * Throws RemoteException when the call across the binder fails.
     */
    BarcodeScannerProxy createScanner(ObjectWrapper locator, BarcodeScannerOptions options) throws RemoteException;
}

/*
 * Binder proxy for the remote barcode scanner, bound to its interface descriptor.
 */
package barcode;

import android.os.IBinder;

public final class BarcodeScannerProxy extends RemoteProxy {

  public BarcodeScannerProxy(IBinder iBinder) {
    super(iBinder, "com.google.mlkit.vision.barcode.aidls.IBarcodeScanner");
  }
}

/*
 * Binder that serves as its own IInterface, returning itself from asBinder.
 */
package barcode;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class BaseBinder extends Binder implements IInterface {
  @Override
  public IBinder asBinder() {
    return this;
  }
}

// Stand-in for ML Kit's BarcodeScanner (com.google.mlkit:barcode-scanning): the on-device engine is a
// native library that can't run here. Only the members the app calls.
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import java.util.List;

public interface BarcodeScanner {
  Task<List<Barcode>> process(InputImage image);

  void close();
}

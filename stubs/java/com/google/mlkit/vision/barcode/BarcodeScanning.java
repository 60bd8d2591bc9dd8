// Stand-in for ML Kit's BarcodeScanning (com.google.mlkit:barcode-scanning): its engine is native, so
// this client decodes the image's pixels with ZXing and answers in ML Kit's own types.
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BarcodeScanning {
  private BarcodeScanning() {}

  public static BarcodeScanner getClient() {
    return new BarcodeScanner() {
      @Override
      public Task<List<Barcode>> process(InputImage image) {
        // Unlike ML Kit, which reports every barcode in the image, this finds at most one, and
        // only in bitmap-backed images; an image built from a media frame or byte buffer gives an
        // empty list.
        List<Barcode> found = new ArrayList<>();
        Bitmap bitmap = image.getBitmapInternal();
        if (bitmap != null) {
          int w = bitmap.getWidth();
          int h = bitmap.getHeight();
          int[] pixels = new int[w * h];
          bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
          try {
            Result result = new MultiFormatReader().decode(
                new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))),
                Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE));
            found.add(new Barcode(new Source(result)));
          } catch (NotFoundException e) {
            // no barcode in this frame: an empty list, as ML Kit answers
          }
        }
        return Tasks.forResult(found);
      }

      @Override
      public void close() {}
    };
  }

  /** One ZXing result as ML Kit's barcode source. */
  private static final class Source implements BarcodeSource {
    private final Result result;

    Source(Result result) {
      this.result = result;
    }

    @Override
    public int getFormat() {
      switch (result.getBarcodeFormat()) {
        case CODE_128: return Barcode.FORMAT_CODE_128;
        case CODE_39: return Barcode.FORMAT_CODE_39;
        case CODE_93: return Barcode.FORMAT_CODE_93;
        case CODABAR: return Barcode.FORMAT_CODABAR;
        case DATA_MATRIX: return Barcode.FORMAT_DATA_MATRIX;
        case EAN_13: return Barcode.FORMAT_EAN_13;
        case EAN_8: return Barcode.FORMAT_EAN_8;
        case ITF: return Barcode.FORMAT_ITF;
        case QR_CODE: return Barcode.FORMAT_QR_CODE;
        case UPC_A: return Barcode.FORMAT_UPC_A;
        case UPC_E: return Barcode.FORMAT_UPC_E;
        case PDF_417: return Barcode.FORMAT_PDF417;
        case AZTEC: return Barcode.FORMAT_AZTEC;
        default: return Barcode.FORMAT_UNKNOWN;
      }
    }

    /**
     * The value type is always plain text, and the box, corner points and structured fields are
     * null, where ML Kit parses URLs, Wi-Fi and the like and locates the code.
     */
    @Override public int getValueType() { return Barcode.TYPE_TEXT; }
    @Override public Rect getBoundingBox() { return null; }
    @Override public Barcode.CalendarEvent getCalendarEvent() { return null; }
    @Override public Barcode.ContactInfo getContactInfo() { return null; }
    @Override public Barcode.DriverLicense getDriverLicense() { return null; }
    @Override public Barcode.Email getEmail() { return null; }
    @Override public Barcode.GeoPoint getGeoPoint() { return null; }
    @Override public Barcode.Phone getPhone() { return null; }
    @Override public Barcode.Sms getSms() { return null; }
    @Override public Barcode.UrlBookmark getUrl() { return null; }
    @Override public Barcode.WiFi getWifi() { return null; }
    @Override public String getDisplayValue() { return result.getText(); }
    @Override public String getRawValue() { return result.getText(); }
    @Override public byte[] getRawBytes() { return result.getRawBytes(); }
    @Override public Point[] getCornerPoints() { return null; }
  }
}

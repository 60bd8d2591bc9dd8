package app.camera;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import app.common.AppUtils;

import com.weldetec.purpleorder.ui.coupon.CouponGiftFragment;
import com.weldetec.purpleorder.ui.gift.GiftSendFragment;
import com.weldetec.purpleorder.ui.gift.GiftSendPrepaidFragment;
import com.weldetec.purpleorder.ui.popup.common.SelectPictureDialog;
import com.weldetec.purpleorder.ui.scan.BarcodeScanFragment;

import app.codec.h8_2;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Implements several callback interfaces in one class. kind selects the behaviour in b and e, and
 * target is cast to the type that behaviour expects.
 */
public final class MultiCallback implements m0.b_2.c_2, k1.f_2, androidx.activity.result.b_2, fa.b_2.a_2, ea.q_2.a_2,
        ge.a_2.a_3, qb.a_2, qb.d_2 {
    public final int kind;
    public final Object target;

    public MultiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Commits content from the input method into view. With API 25+ and bit 1 of flags set, the
     * permission request must succeed first, or false is returned.
     */
    public final boolean a(k1.i_2 contentInfo, int flags, Bundle bundle) {
        InputContentInfo inputContentInfo;
        View view = (View) this.target;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean committed = false;
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                contentInfo.a.b();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            inputContentInfo = (InputContentInfo) contentInfo.a.e();
            // The caller's bundle is copied, never modified.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        k1.i_2.c_2 content = contentInfo.a;
        ClipData clipData = new ClipData(content.d(), new ClipData.Item(content.a()));
        // Builder type depends on API level. Both are given the clip and source value 2.
        h1.f_2.b_2 builder = sdkInt >= 31 ? new h1.f_2.a_2(clipData, 2) : new h1.f_2.c_2(clipData, 2);
        builder.a(content.c());
        builder.setExtras(bundle);
        // Returns true only when h1.e0_2.h returns null.
        if (h1.e0_2.h(view, builder.build()) == null) {
            committed = true;
        }
        return committed;
    }

    /**
     * Each row gives an int in column 0 and a string in column 1, and each is reported to store as
     * MESSAGE_TOO_OLD. An empty cursor reports nothing.
     */
    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        ea.q_2 store = (ea.q_2) this.target;
        t9.b_2 ignored = ea.q_2.u;
        store.getClass();
        while (cursor.moveToNext()) {
            store.a(cursor.getInt(0), aa.c_2.a_2.MESSAGE_TOO_OLD, cursor.getString(1));
        }
        return null;
    }

    /**
     * Kinds 4 to 7 have their own cases. Any other kind is treated as the barcode scan result.
     */
    @Override
    public final void b(Object obj) {
        int mode = this.kind;
        Object owner = this.target;
        switch (mode) {
            case 4:
                CouponGiftFragment couponGiftFragment = (CouponGiftFragment) owner;
                Boolean granted = (Boolean) obj;
                int couponIndex = CouponGiftFragment.DEFAULT_ARG_INDEX;
                nh.i_2.f(couponGiftFragment, "this$0");
                nh.i_2.c(granted);
                // The contact picker opens only when the result is true. A false result does
                // nothing.
                if (granted.booleanValue()) {
                    AppUtils.INSTANCE.getClass();
                    Intent contactIntent = AppUtils.createContactPickIntent();
                    couponGiftFragment.kakaoShareLauncher.a(contactIntent);
                }
                return;
            case 5:
                GiftSendFragment giftSendFragment = (GiftSendFragment) owner;
                androidx.activity.result.a_2 activityResult = (androidx.activity.result.a_2) obj;
                int giftIndex = GiftSendFragment.DEFAULT_INDEX;
                nh.i_2.f(giftSendFragment, "this$0");
                // -1 is Activity.RESULT_OK. Any other result code, including cancel, is ignored.
                if (activityResult.p != -1) {
                    return;
                }
                Context context = giftSendFragment.o3();
                if (context != null) {
                    Intent intent = activityResult.q;
                    Uri data = intent != null ? intent.getData() : null;
                    if (data != null) {
                        ContentResolver contentResolver = context.getContentResolver();
                        String[] projection = {"display_name", "data1"};
                        Cursor cursor = contentResolver.query(data, projection, null, null, null);
                        // A null or empty cursor leaves receiverName and receiverPhone unchanged.
                        // Column 0 is display_name and column 1 is data1, per the projection.
                        if (cursor != null && cursor.moveToFirst()) {
                            giftSendFragment.getViewModel().receiverName.k(cursor.getString(0));
                            androidx.lifecycle.z_2<String> receiverPhone = giftSendFragment.getViewModel().receiverPhone;
                            String phoneNumber = cursor.getString(1);
                            nh.i_2.e(phoneNumber, "getString(...)");
                            receiverPhone.k(uh.o_2.U(phoneNumber, "-", ""));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 6:
                GiftSendPrepaidFragment giftSendPrepaidFragment = (GiftSendPrepaidFragment) owner;
                Boolean prepaidGranted = (Boolean) obj;
                int prepaidIndex = GiftSendPrepaidFragment.DEFAULT_INDEX;
                nh.i_2.f(giftSendPrepaidFragment, "this$0");
                nh.i_2.c(prepaidGranted);
                if (prepaidGranted.booleanValue()) {
                    AppUtils.INSTANCE.getClass();
                    Intent prepaidContactIntent = AppUtils.createContactPickIntent();
                    giftSendPrepaidFragment.contactPickerLauncher.a(prepaidContactIntent);
                    return;
                }
                return;
            case 7:
                SelectPictureDialog selectPictureDialog = (SelectPictureDialog) owner;
                Boolean photoTaken = (Boolean) obj;
                int dialogFlag = SelectPictureDialog.DEFAULT_FLAG;
                nh.i_2.f(selectPictureDialog, "this$0");
                nh.i_2.c(photoTaken);
                Uri uri;
                // Only a true result with a known cameraImageUri passes the uri string to the
                // listener and dismisses. Otherwise the dialog stays open.
                if (photoTaken.booleanValue() && (uri = selectPictureDialog.cameraImageUri) != null) {
                    si.a_2.a.b("take image: " + uri);
                    mh.l_2 listener = selectPictureDialog.onImageSelected;
                    if (listener != null) {
                        String uriString = uri.toString();
                        nh.i_2.e(uriString, "toString(...)");
                        listener.invoke(uriString);
                    }
                    selectPictureDialog.dismissDialog();
                    return;
                }
                return;
            default:
                BarcodeScanFragment barcodeScanFragment = (BarcodeScanFragment) owner;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int scanState = BarcodeScanFragment.INITIAL_STATE;
                nh.i_2.f(barcodeScanFragment, "this$0");
                si.a_2.a.a("launcher : " + booleanValue);
                // The result is only logged, and a true result only calls getBinding.
                if (booleanValue) {
                    barcodeScanFragment.getBinding();
                    return;
                }
                return;
        }
    }

    /**
     * Registers with the analytics connector under the "clx" origin and falls back to "crash" if
     * that returns null.
     */
    @Override
    public final void c(ge.b_2 provider) {
        kd.a_2 analytics = (kd.a_2) this.target;
        analytics.getClass();
        ya.b_2 logger = ya.b_2.y;
        logger.o("AnalyticsConnector now available.");
        hd.a_2 connector = (hd.a_2) provider.get();
        p2.u_2 eventLogger = new p2.u_2(connector);
        kd.b_2 listener = new kd.b_2();
        hd.b_2 handle = connector.a("clx", listener);
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            handle = connector.a("crash", listener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        // Under the analytics lock, buffered breadcrumbs are replayed into the new receiver before
        // both receivers are swapped in, so nothing recorded earlier is dropped.
        if (handle != null) {
            logger.o("Registered Firebase Analytics listener.");
            md.d_2 breadcrumbReceiver = new md.d_2();
            md.c_2 blockingReceiver = new md.c_2(eventLogger, TimeUnit.MILLISECONDS);
            synchronized (analytics) {
                for (nd.a_2 breadcrumb : (ArrayList<nd.a_2>) analytics.c) {
                    breadcrumbReceiver.f(breadcrumb);
                }
                listener.b = breadcrumbReceiver;
                listener.a = blockingReceiver;
                analytics.b = breadcrumbReceiver;
                analytics.a = blockingReceiver;
            }
            return;
        }
        // Both origins were refused, so the existing receivers and buffer stay as they are.
        logger.z("Could not register Firebase Analytics listener; a listener is already registered.", null);
    }

    /**
     * Cancels the scheduled future once task completes. false means it is not interrupted if
     * already running.
     */
    @Override
    public final void d(qb.i_2 task) {
        ((ScheduledFuture) this.target).cancel(false);
    }

    /**
     * Stores completer and returns its description. Cases 0 and 1 first assert that no completer
     * was set. Case 2 overwrites without a check.
     */
    @Override
    public final String e(m0.b_2.a_2 completer) {
        String description;
        boolean z = false;
        int mode = this.kind;
        Object owner = this.target;
        switch (mode) {
            case 0:
                CameraImpl camera = (CameraImpl) owner;
                if (camera.releaseCompleter == null) {
                    z = true;
                }
                h8_2.j("Camera can only be released once, so release completer should be null on creation.", z);
                camera.releaseCompleter = completer;
                return "Release[camera=" + camera + "]";
            case 1:
                CaptureSession session = (CaptureSession) owner;
                // The session's completer is read and written only under session.lock.
                Object lock = session.lock;
                synchronized (lock) {
                    if (session.releaseCompleter == null) {
                        z = true;
                    }
                    h8_2.j("Release completer expected to be null", z);
                    session.releaseCompleter = completer;
                    description = "Release[session=" + session + "]";
                }
                return description;
            default:
                StreamingSession streamingSession = (StreamingSession) owner;
                streamingSession.startStreamingCompleter = completer;
                return "StartStreamingFuture[session=" + streamingSession + "]";
        }
    }

    @Override
    public final Object execute() {
        ((da.k_2) this.target).i.g();
        return null;
    }

    /**
     * Forwards task's outcome. If m() holds, i() goes to d. Otherwise h() must be non-null, or
     * requireNonNull throws NullPointerException.
     */
    @Override
    public final Object g(qb.i_2 task) {
        qb.j_2 completionSource = (qb.j_2) this.target;
        ExecutorService ignored = od.k0_2.a;
        if (task.m()) {
            completionSource.d(task.i());
            return null;
        }
        completionSource.c(Objects.requireNonNull(task.h()));
        return null;
    }
}

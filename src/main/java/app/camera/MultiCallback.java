/*
 * Routes many unrelated callbacks through one object. Each interface method casts target to the
 * type it serves, so kind and target must be paired correctly or a ClassCastException follows. The
 * callbacks cover putting input-method content into a view, draining a cursor into a store,
 * handling permission, contact and photo results for several screens, and registering an analytics
 * listener. They also cover cancelling a scheduled future, storing release and streaming
 * completers, and forwarding a task's outcome.
 */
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

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.lifecycle.MutableLiveData;

import app.common.AppUtils;

import com.weldetec.purpleorder.ui.coupon.CouponGiftFragment;
import com.weldetec.purpleorder.ui.gift.GiftSendFragment;
import com.weldetec.purpleorder.ui.gift.GiftSendPrepaidFragment;
import com.weldetec.purpleorder.ui.popup.common.SelectPictureDialog;
import com.weldetec.purpleorder.ui.scan.BarcodeScanFragment;

import app.codec.h8_2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import timber.log.Timber;

/**
 * Implements several callback interfaces in one class. kind selects the behaviour in
 * onActivityResult and attachCompleter, and
 * target is cast to the type that behaviour expects.
 */
public final class MultiCallback implements CallbackToFutureAdapter.Resolver, InputConnectionCompat.OnCommitContentListener, ActivityResultCallback,
        fa.b_2.a_2, ea.q_2.a_2, ge.a_2.a_3, Continuation, OnCompleteListener {
    public final int kind;
    public final Object target;

    public MultiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Wraps the committed URI and description as clip data, adds the link URI and extras, and
     * hands the result to the view. It returns whether the view consumed all of it.
     */
    @Override
    public final boolean onCommitContent(InputContentInfoCompat contentInfo, int flags, Bundle bundle) {
        InputContentInfo inputContentInfo;
        View view = (View) this.target;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean committed = false;
        // Read permission is requested only on API 25 and later when bit 1 of flags is set; if
        // that request throws, the content is refused with false and nothing reaches the view.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                contentInfo.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            inputContentInfo = (InputContentInfo) contentInfo.unwrap();
            // A non-null bundle is copied first so the caller's extras are not changed when the
            // content info is added; a null bundle is replaced by a new one.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        // Below API 25, or without the flag, the bundle reaches the builder as given, which may be
        // null.
        InputContentInfoCompat content = contentInfo;
        ClipData clipData = new ClipData(content.getDescription(), new ClipData.Item(content.getContentUri()));
        // The builder picks its implementation by API level. It is given the clip and source value 2.
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clipData, 2);
        builder.setLinkUri(content.getLinkUri());
        builder.setExtras(bundle);
        // Returns true only when performReceiveContent leaves nothing unconsumed.
        if (ViewCompat.performReceiveContent(view, builder.build()) == null) {
            committed = true;
        }
        return committed;
    }

    /**
     * Reads every remaining row of the cursor and passes column 0 as an int and column 1 as a
     * string to store.a, together with MESSAGE_TOO_OLD; it always returns null.
     */
    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        ea.q_2 store = (ea.q_2) this.target;
        com.google.android.datatransport.Encoding ignored = ea.q_2.u;
        // getClass() only makes a null target fail with NullPointerException before any row is
        // read.
        store.getClass();
        while (cursor.moveToNext()) {
            store.a(cursor.getInt(0), aa.c_2.a_2.MESSAGE_TOO_OLD, cursor.getString(1));
        }
        return null;
    }

    /**
     * obj is a Boolean for kinds 4, 6 and 7 and for the default, and an ActivityResult for kind 5;
     * any kind outside 4 to 7 is treated as the barcode screen.
     */
    @Override
    public final void onActivityResult(Object obj) {
        int mode = this.kind;
        Object owner = this.target;
        switch (mode) {
            case 4:
                CouponGiftFragment couponGiftFragment = (CouponGiftFragment) owner;
                Boolean granted = (Boolean) obj;
                int couponIndex = CouponGiftFragment.DEFAULT_ARG_INDEX;
                Intrinsics.checkNotNullParameter(couponGiftFragment, "this$0");
                // checkNotNull throws if the permission result is null; only a granted result
                // launches the contact-pick intent, and a denial does nothing.
                Intrinsics.checkNotNull(granted);
                if (granted.booleanValue()) {
                    Intent contactIntent = AppUtils.createContactPickIntent();
                    couponGiftFragment.kakaoShareLauncher.launch(contactIntent);
                }
                return;
            case 5:
                GiftSendFragment giftSendFragment = (GiftSendFragment) owner;
                ActivityResult activityResult = (ActivityResult) obj;
                int giftIndex = GiftSendFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(giftSendFragment, "this$0");
                // -1 is Activity.RESULT_OK, so a cancelled pick returns without touching the view
                // model.
                if (activityResult.getResultCode() != -1) {
                    return;
                }
                // A fragment with no context, or a result with no data URI, returns here with no
                // change.
                Context context = giftSendFragment.getContext();
                if (context != null) {
                    Intent intent = activityResult.getData();
                    Uri data = intent != null ? intent.getData() : null;
                    if (data != null) {
                        ContentResolver contentResolver = context.getContentResolver();
                        String[] projection = {"display_name", "data1"};
                        Cursor cursor = contentResolver.query(data, projection, null, null, null);
                        try {
                            // A null or empty cursor leaves the recipient name and phone (senderName, senderPhone)
                            // unchanged.
                            // Column 0 is display_name and column 1 is data1, per the projection.
                            if (cursor != null && cursor.moveToFirst()) {
                                giftSendFragment.getViewModel().getSenderName().setValue(cursor.getString(0));
                                MutableLiveData<String> receiverPhone = giftSendFragment.getViewModel().getSenderPhone();
                                String phoneNumber = cursor.getString(1);
                                // data1 must be non-null or checkNotNullExpressionValue throws, by
                                // which point senderName has already been set.
                                Intrinsics.checkNotNullExpressionValue(phoneNumber, "getString(...)");
                                // Dashes are removed literally and case-sensitively, so "555-0100"
                                // becomes "5550100".
                                receiverPhone.setValue(StringsKt.replace(phoneNumber, "-", "", false));
                                return;
                            }
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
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
                Intrinsics.checkNotNullParameter(giftSendPrepaidFragment, "this$0");
                Intrinsics.checkNotNull(prepaidGranted);
                // Same flow as kind 4, but the intent goes through contactPickerLauncher.
                if (prepaidGranted.booleanValue()) {
                    Intent prepaidContactIntent = AppUtils.createContactPickIntent();
                    giftSendPrepaidFragment.contactPickerLauncher.launch(prepaidContactIntent);
                    return;
                }
                return;
            case 7:
                SelectPictureDialog selectPictureDialog = (SelectPictureDialog) owner;
                Boolean photoTaken = (Boolean) obj;
                int dialogFlag = SelectPictureDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(selectPictureDialog, "this$0");
                Intrinsics.checkNotNull(photoTaken);
                Uri uri;
                // The image is reported only when the result is true and a camera URI exists;
                // otherwise the dialog stays open.
                if (photoTaken.booleanValue() && (uri = selectPictureDialog.getCameraImageUri()) != null) {
                    Timber.Forest.e("take image: " + uri);
                    Function1 listener = selectPictureDialog.getOnImageSelected();
                    if (listener != null) {
                        String uriString = uri.toString();
                        Intrinsics.checkNotNullExpressionValue(uriString, "toString(...)");
                        listener.invoke(uriString);
                    }
                    // Once a URI exists, the dialog is dismissed even when no listener is set.
                    selectPictureDialog.dismissDialog();
                    return;
                }
                return;
            default:
                BarcodeScanFragment barcodeScanFragment = (BarcodeScanFragment) owner;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int scanState = BarcodeScanFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(barcodeScanFragment, "this$0");
                Timber.Forest.d("launcher : " + booleanValue);
                if (booleanValue) {
                    barcodeScanFragment.getBinding();
                    return;
                }
                return;
        }
    }

    /**
     * Once the provider yields a connector, this registers listener under origin "clx" and falls
     * back to "crash". If both calls return a null handle, only a warning is logged.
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
            // Level 3 is Log.DEBUG, so this message appears only when debug logging is enabled for
            // the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            handle = connector.a("crash", listener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        if (handle != null) {
            logger.o("Registered Firebase Analytics listener.");
            md.d_2 breadcrumbReceiver = new md.d_2();
            md.c_2 blockingReceiver = new md.c_2(eventLogger, TimeUnit.MILLISECONDS);
            // Holding the analytics monitor makes replaying the entries in analytics.c and
            // swapping in both receivers a single step for any code that also synchronizes on
            // analytics.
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
        logger.z("Could not register Firebase Analytics listener; a listener is already registered.", null);
    }

    /**
     * Cancels the scheduled future whatever the task's outcome; false means a run already in
     * progress is not interrupted.
     */
    @Override
    public final void onComplete(Task task) {
        ((ScheduledFuture) this.target).cancel(false);
    }

    /**
     * Stores completer on the target chosen by kind and returns the tag the adapter uses to
     * describe its future. Kind 0 expects a camera, 1 a capture session, and any other value a
     * streaming session.
     */
    @Override
    public final String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        String description;
        boolean z = false;
        int mode = this.kind;
        Object owner = this.target;
        switch (mode) {
            case 0:
                CameraImpl camera = (CameraImpl) owner;
                // z is true only when no release completer was stored yet. It is passed with the
                // message to h8_2.j before the new completer is assigned.
                if (camera.releaseCompleter == null) {
                    z = true;
                }
                h8_2.j("Camera can only be released once, so release completer should be null on creation.", z);
                camera.releaseCompleter = completer;
                return "Release[camera=" + camera + "]";
            case 1:
                CaptureSession session = (CaptureSession) owner;
                Object lock = session.lock;
                // The check and the store both happen while holding session.lock, so no other
                // holder of that lock can change the field between them.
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
                // Unlike the release cases, an earlier startStreamingCompleter is overwritten
                // without any check.
                streamingSession.startStreamingCompleter = completer;
                return "StartStreamingFuture[session=" + streamingSession + "]";
        }
    }

    /**
     * Calls g on the target's field i; the null return carries no value.
     */
    @Override
    public final Object execute() {
        ((da.k_2) this.target).i.g();
        return null;
    }

    /**
     * Forwards task's outcome. A successful task's result goes to setResult. Otherwise its exception
     * must be non-null, or requireNonNull throws NullPointerException.
     */
    @Override
    public final Object then(Task task) {
        TaskCompletionSource completionSource = (TaskCompletionSource) this.target;
        ExecutorService ignored = od.k0_2.a;
        // Both branches return null, so callers see the outcome only through completionSource,
        // never through this continuation's own result.
        if (task.isSuccessful()) {
            completionSource.setResult(task.getResult());
            return null;
        }
        completionSource.setException(Objects.requireNonNull(task.getException()));
        return null;
    }
}

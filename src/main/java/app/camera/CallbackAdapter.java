/*
 * Routes callbacks from several unrelated interfaces through one class: an instance pairs an
 * integer caseId with a target, and whichever interface method runs casts target, and usually its
 * argument, to the types the matching case expects. apply either posts a gzip-compressed JSON
 * request and maps the outcome to a status, redirect URL and wait time, or groups cursor rows into
 * a map of sets. then turns a finished task into a Boolean, a forwarded result or a registration
 * string; attachCompleter stores or links a future's completer; onActivityResult reacts to
 * permission results. A caseId paired with the wrong target type fails with a ClassCastException
 * at the first cast.
 */
package app.camera;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.accessibility.AccessibilityManagerCompat;

import app.accessibility.TouchExplorationListener;

import app.common.AppUtils;


import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.weldetec.purpleorder.data.type.PermissionType;
import com.weldetec.purpleorder.ui.gift.GiftSendFragment;
import com.weldetec.purpleorder.ui.receipt.ReceiptWebFragment;
import com.weldetec.purpleorder.ui.scan.BarcodeScanFragment;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import convert.Converter;
import crash.ReportEntry;
import crashlog.CrashLog;
import com.google.firebase.encoders.EncodingException;
import futures.FutureUtils;
import impl.CameraRegistry;
import impl.SurfaceHandle;
import logs.TransportLog;
import model.ServerReply;
import store.EventDatabase;
import topics.TopicSync;
import transport.BackendClient;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class CallbackAdapter implements Transforms.Transform, CallbackToFutureAdapter.Resolver, ActivityResultCallback,
        EventDatabase.Step, Converter, Continuation, OnSuccessListener,
        AccessibilityManagerCompat.TouchExplorationStateChangeListener {
    /**
     * Picks the branch in apply, onActivityResult, attachCompleter and then; onSuccess,
     * describeTermination and onTouchExplorationStateChanged do not read it.
     */
    public final int caseId;
    /**
     * Object the chosen branch casts and acts on; its required type differs per case, e.g. a
     * BackendClient for apply case 8 and a Map for apply's default.
     */
    public final Object target;

    public CallbackAdapter(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Called from attachCompleter case 3. The completer is written while holding surface.lock; the
     * returned string only labels the future, as CallbackToFutureAdapter uses the resolver's
     * return value for its description.
     */
    private final String describeTermination(CallbackToFutureAdapter.Completer completer) {
        SurfaceHandle surface = (SurfaceHandle) this.target;
        synchronized (surface.lock) {
            surface.terminationCompleter = completer;
        }
        return "DeferrableSurface-termination(" + surface + ")";
    }

    @Override
    public final void onSuccess(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        TopicSync topicSync = (TopicSync) obj;
        if (firebaseMessaging.isAutoInitEnabled() && topicSync.store.peek() != null) {
            boolean running;
            // The running flag is read while holding the topicSync monitor rather than as a plain
            // field read.
            synchronized (topicSync) {
                running = topicSync.syncRunning;
            }
            if (!running) {
                topicSync.scheduleSync(0L);
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        try {
            switch (caseId) {
                case 8:
                    {
                        BackendClient client = (BackendClient) target;
                        BackendClient.Request request = (BackendClient.Request) obj;
                        URL url = request.url;
                        String tag = TransportLog.tagFor("CctTransportBackend");
                        if (Log.isLoggable(tag, 4)) {
                            Log.i(tag, String.format("Making request to: %s", url));
                        }
                        HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
                        // Connecting may take at most 30 seconds, while the read timeout comes
                        // from the client.
                        connection.setConnectTimeout(30000);
                        connection.setReadTimeout(client.readTimeout);
                        connection.setDoOutput(true);
                        // Redirects are not followed automatically, so a 301, 302 or 307 reaches
                        // the code below and is returned with its Location as the next URL.
                        connection.setInstanceFollowRedirects(false);
                        connection.setRequestMethod("POST");
                        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.6"));
                        // These headers declare a gzip-compressed JSON body and accept a
                        // gzip-compressed reply, matching the GZIPOutputStream below and the
                        // Content-Encoding check on the response.
                        connection.setRequestProperty("Content-Encoding", "gzip");
                        connection.setRequestProperty("Content-Type", "application/json");
                        connection.setRequestProperty("Accept-Encoding", "gzip");
                        String apiKey = request.apiKey;
                        // The API key header is sent only when the request carries a key.
                        if (apiKey != null) {
                            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                        }
                        try {
                            OutputStream outputStream = connection.getOutputStream();
                            try {
                                // The nested try/catch blocks close the gzip stream and then the
                                // raw stream on both success and failure, attaching any close
                                // error to the original as suppressed, as try-with-resources
                                // would.
                                OutputStream gzipStream = new GZIPOutputStream(outputStream);
                                try {
                                    client.encoder.encode(request.body,
                                            new BufferedWriter(new OutputStreamWriter(gzipStream)));
                                } catch (Throwable error) {
                                    try {
                                        gzipStream.close();
                                    } catch (Throwable closeError) {
                                        error.addSuppressed(closeError);
                                    }
                                    throw error;
                                }
                                gzipStream.close();
                            } catch (Throwable error) {
                                if (outputStream != null) {
                                    try {
                                        outputStream.close();
                                    } catch (Throwable closeError) {
                                        error.addSuppressed(closeError);
                                    }
                                }
                                throw error;
                            }
                            if (outputStream != null) {
                                outputStream.close();
                            }
                        } catch (ConnectException | UnknownHostException e) {
                            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                            return new BackendClient.Response(500, null, 0L);
                        } catch (EncodingException | IOException e) {
                            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                            return new BackendClient.Response(400, null, 0L);
                        }
                        // getResponseCode lies outside the try above, so an IOException while
                        // waiting for the status propagates out of apply rather than becoming 400
                        // or 500.
                        int responseCode = connection.getResponseCode();
                        String statusTag = TransportLog.tagFor("CctTransportBackend");
                        if (Log.isLoggable(statusTag, 4)) {
                            Log.i(statusTag, String.format("Status Code: %d", responseCode));
                        }
                        // The header value comes first and the format string last in these logging
                        // calls.
                        TransportLog.info(connection.getHeaderField("Content-Type"), "CctTransportBackend",
                                "Content-Type: %s");
                        TransportLog.info(connection.getHeaderField("Content-Encoding"), "CctTransportBackend",
                                "Content-Encoding: %s");
                        // Redirects report the new location instead of a body.
                        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                            String location = connection.getHeaderField("Location");
                            return new BackendClient.Response(responseCode, new URL(location), 0L);
                        }
                        // Any other non-200 status, e.g. 404 or 503, returns that code with no URL
                        // and zero wait, without reading the body.
                        if (responseCode != 200) {
                            return new BackendClient.Response(responseCode, null, 0L);
                        }
                        InputStream inputStream = connection.getInputStream();
                        BackendClient.Response response;
                        try {
                            // The body is unwrapped with GZIPInputStream only when the server
                            // labels it gzip; otherwise it is read as is.
                            InputStream bodyStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                    ? new GZIPInputStream(inputStream) : inputStream;
                            try {
                                // Only a 200 reply is parsed, and its wait time becomes the
                                // response's third value; a parse failure closes both streams and
                                // propagates.
                                long waitMillis = ServerReply.parse(new BufferedReader(new InputStreamReader(bodyStream))).waitMillis;
                                response = new BackendClient.Response(responseCode, null, waitMillis);
                            } catch (Throwable error) {
                                if (bodyStream != null) {
                                    try {
                                        bodyStream.close();
                                    } catch (Throwable closeError) {
                                        error.addSuppressed(closeError);
                                    }
                                }
                                throw error;
                            }
                            if (bodyStream != null) {
                                bodyStream.close();
                            }
                        } catch (Throwable error) {
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (Throwable closeError) {
                                    error.addSuppressed(closeError);
                                }
                            }
                            throw error;
                        }
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        return response;
                    }
                default:
                    {
                        // Groups cursor rows by the long in column 0, each id mapping to a set of
                        // Metadata built from columns 1 and 2 and created on first sight. Rows
                        // (7,a,b), (7,c,d), (9,e,f) leave 7 mapped to two entries and 9 to one.
                        // The result is the filled map, so null is returned.
                        Map map = (Map) target;
                        Cursor cursor = (Cursor) obj;
                        while (cursor.moveToNext()) {
                            long id = cursor.getLong(0);
                            Set set = (Set) map.get(id);
                            if (set == null) {
                                set = new HashSet<>();
                                map.put(id, set);
                            }
                            set.add(new EventDatabase.Metadata(cursor.getString(1), cursor.getString(2)));
                        }
                        return null;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (caseId) {
            case 5:
                {
                    GiftSendFragment giftSendFragment = (GiftSendFragment) target;
                    Boolean granted = (Boolean) obj;
                    if (granted) {
                        Intent intent = AppUtils.INSTANCE.createContactPickIntent();
                        // The contact pick intent is launched through the fragment's own launcher,
                        // so its result arrives at that launcher's callback.
                        giftSendFragment.contactLauncher.launch(intent);
                    }
                    return;
                }
            case 6:
                {
                    ReceiptWebFragment receiptWebFragment = (ReceiptWebFragment) target;
                    Boolean granted = (Boolean) obj;
                    if (granted) {
                        // The receipt is saved from the URL the fragment currently reports.
                        receiptWebFragment.saveBase64Receipt(receiptWebFragment.getReceiptUrl());
                    }
                    return;
                }
            default:
                {
                    BarcodeScanFragment barcodeScanFragment = (BarcodeScanFragment) target;
                    // The permission is checked again through the fragment's context, so
                    // startCamera runs only if the camera permission is granted when this callback
                    // fires.
                    PermissionType permissionType = PermissionType.CAMERA;
                    Context context = barcodeScanFragment.requireContext();
                    if (AppUtils.INSTANCE.isPermissionGranted(permissionType, context)) {
                        barcodeScanFragment.startCamera();
                    }
                    return;
                }
        }
    }

    @Override
    public final String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (caseId) {
            case 1:
                {
                    CameraSession session = (CameraSession) this.target;
                    session.closeCompleter = completer;
                    return "ClosingDeferrableSurfaceFuture[session=" + session + "]";
                }
            case 2:
                {
                    CameraRegistry registry = (CameraRegistry) this.target;
                    // The completer is stored while holding the registry lock.
                    synchronized (registry.lock) {
                        registry.deinitCompleter = completer;
                    }
                    return "CameraRepository-deinit";
                }
            case 3:
                return describeTermination(completer);
            default:
                {
                    // Copies the target future's outcome into the completer, with callbacks run on
                    // the completing thread through directExecutor; the flag passed here is false,
                    // while the release path in TaskRunner passes true.
                    ListenableFuture future = (ListenableFuture) this.target;
                    FutureUtils.propagate(false, future, completer, MoreExecutors.directExecutor());
                    return "nonCancellationPropagating[" + future + "]";
                }
        }
    }

    @Override
    public final Object then(Task task) {
        try {
            switch (caseId) {
                case 11:
                    {
                        boolean enqueued;
                        if (task.isSuccessful()) {
                            ReportEntry report = (ReportEntry) task.getResult();
                            CrashLog log = CrashLog.DEFAULT;
                            log.debug("Crashlytics report successfully enqueued to DataTransport: " + report.sessionId());
                            File file = report.reportFile();
                            // A failed delete is only logged as a warning; the result stays true
                            // because the report itself was enqueued.
                            if (file.delete()) {
                                log.debug("Deleted report file: " + file.getPath());
                            } else {
                                log.warn("Crashlytics could not delete report file: " + file.getPath(), null);
                            }
                            enqueued = true;
                        } else {
                            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                                    task.getException());
                            enqueued = false;
                        }
                        return enqueued;
                    }
                case 12:
                    {
                        TaskCompletionSource source = (TaskCompletionSource) target;
                        if (task.isSuccessful()) {
                            source.setResult(task.getResult());
                        } else {
                            Exception exception = task.getException();
                            // getException can be null for an unsuccessful task, for example a
                            // cancelled one, and requireNonNull then throws instead of calling
                            // setException.
                            Objects.requireNonNull(exception);
                            source.setException(exception);
                        }
                        return null;
                    }
                default:
                    {
                        String notAvailable = "SERVICE_NOT_AVAILABLE";
                        // Keys are tried in order: registration_id, then unregistered, then error.
                        // The first present string is returned; an error of RST becomes
                        // INSTANCE_ID_RESET, any other error is thrown as its own message, e.g.
                        // TIMEOUT gives IOException("TIMEOUT"), and a bundle with none of them, or
                        // a null bundle, throws SERVICE_NOT_AVAILABLE.
                        Bundle bundle = (Bundle) task.getResult();
                        if (bundle != null) {
                            String string = bundle.getString("registration_id");
                            if (string == null) {
                                string = bundle.getString("unregistered");
                                if (string == null) {
                                    String error = bundle.getString("error");
                                    if ("RST".equals(error)) {
                                        throw new IOException("INSTANCE_ID_RESET");
                                    } else if (error != null) {
                                        throw new IOException(error);
                                    } else {
                                        Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                                        throw new IOException(notAvailable);
                                    }
                                }
                            }
                            return string;
                        }
                        throw new IOException(notAvailable);
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** The text field target switches its accessibility as touch exploration turns on or off. */
    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        // A new listener wrapping this adapter is built on every state change and receives the
        // flag.
        new TouchExplorationListener(this).onTouchExplorationStateChanged(enabled);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the inferred T lets a checked exception escape with no throws
        // clause; the RuntimeException return type is never produced and only lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}

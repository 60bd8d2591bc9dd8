/*
 * Each instance stores a caseId, a target and an argument, and run casts both to the types its
 * case expects and applies the argument to the target. The cases hand capture results to listeners
 * and drop those that finish, mark a use case active, attach use cases, release a camera according
 * to its state, forward frames, transform info, surface requests and loaded fonts, offer a
 * runnable, load HTML into a WebView, or supply a deferred value once.
 */
package app.camera;

import android.graphics.Typeface;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Size;
import android.webkit.WebView;

import androidx.core.util.Preconditions;

import com.google.common.util.concurrent.MoreExecutors;
import components.LateProvider;
import core.CameraUseCase;
import core.CoreLog;
import core.FrameReader;
import core.RequestedSurface;
import fonts.FontLoader;
import futures.FutureUtils;
import impl.AttachState;
import impl.FrameSource;
import impl.SessionSettings;
import inject.DeferredValue;
import inject.ValueSource;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;

import timber.log.Timber;

/**
 * Runs one of several deferred actions, chosen by {@link #caseId}.
 */
public final class TaskRunner implements Runnable {
    /**
     * caseId values without their own case, such as 9, fall through to the default branch.
     */
    public final int caseId;
    /**
     * target receives the action and argument is its input; both are cast per case, so each must
     * match the chosen case.
     */
    public final Object target;
    public final Object argument;

    public TaskRunner(int caseId, Object target, Object argument) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                {
                    CaptureControl.ResultDispatcher dispatcher = (CaptureControl.ResultDispatcher) target;
                    TotalCaptureResult result = (TotalCaptureResult) argument;
                    // Listeners whose onResult returns true are collected and removed after the
                    // loop, since removing from the HashSet while iterating it would throw
                    // ConcurrentModificationException; a listener returning false stays registered
                    // for later results.
                    HashSet<CaptureControl.ResultListener> finished = new HashSet<>();
                    HashSet listeners = dispatcher.listeners;
                    for (CaptureControl.ResultListener listener : (HashSet<CaptureControl.ResultListener>) listeners) {
                        if (listener.onResult(result)) {
                            finished.add(listener);
                        }
                    }
                    if (!finished.isEmpty()) {
                        listeners.removeAll(finished);
                    }
                    return;
                }
            case 1:
                {
                    CameraImpl cameraImpl = (CameraImpl) target;
                    CameraUseCase useCase = (CameraUseCase) argument;
                    AttachState attachState = cameraImpl.attachState;
                    cameraImpl.debugLog("Use case " + useCase + " ACTIVE", null);
                    try {
                        // Entries are keyed by name plus hash code, e.g. a use case named Preview
                        // with hash 42 gets key Preview42. A missing entry is created from the
                        // session config, then marked active before updateUseCase and the capture
                        // session refresh.
                        String key = useCase.name() + useCase.hashCode();
                        SessionSettings settings = useCase.sessionConfig;
                        HashMap entries = attachState.entries;
                        AttachState.UseCaseEntry entry = (AttachState.UseCaseEntry) entries.get(key);
                        if (entry == null) {
                            entry = new AttachState.UseCaseEntry(settings);
                            entries.put(key, entry);
                        }
                        entry.active = true;
                        attachState.updateUseCase(useCase.name() + useCase.hashCode(), useCase.sessionConfig);
                        cameraImpl.updateCaptureSession();
                    } catch (NullPointerException e) {
                        cameraImpl.debugLog("Failed to set already detached use case active", null);
                    }
                    return;
                }
            case 2:
                {
                    CameraImpl cameraImpl = (CameraImpl) target;
                    Collection useCases = (Collection) argument;
                    CaptureControl control = cameraImpl.captureControl;
                    try {
                        cameraImpl.attachUseCases(useCases);
                    } finally {
                        control.endUpdate();
                    }
                    return;
                }
            case 3:
                {
                    CameraImpl cameraImpl = (CameraImpl) target;
                    CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) argument;
                    // The release future is created once and reused by later calls; when state
                    // equals 8 an already completed future is used instead of one built from a
                    // MultiCallback.
                    if (cameraImpl.releaseFuture == null) {
                        if (cameraImpl.state != 8) {
                            cameraImpl.releaseFuture = CallbackToFutureAdapter.getFuture(new MultiCallback(0, cameraImpl));
                        } else {
                            cameraImpl.releaseFuture = FutureUtils.immediate(null);
                        }
                    }
                    ListenableFuture<Void> future = cameraImpl.releaseFuture;
                    // The switch is on the state's ordinal: 0 and 1 require no open device and
                    // finish closing at once; 2, 4, 5 and 6 cancel a scheduled reopen and finish
                    // closing only if that cancel succeeded; 3 closes the camera; any other
                    // ordinal is only logged. All but the default set state 7 first.
                    switch (IntEnumUtils.ordinal(cameraImpl.state)) {
                        case 0:
                        case 1:
                            Preconditions.checkState(cameraImpl.cameraDevice == null);
                            cameraImpl.setState(7);
                            Preconditions.checkState(cameraImpl.isCloseComplete());
                            cameraImpl.finishClose();
                            break;
                        case 2:
                        case 4:
                        case 5:
                        case 6:
                            {
                                boolean cancelled = cameraImpl.reopenScheduler.cancel();
                                cameraImpl.setState(7);
                                if (cancelled) {
                                    Preconditions.checkState(cameraImpl.isCloseComplete());
                                    cameraImpl.finishClose();
                                }
                                break;
                            }
                        case 3:
                            cameraImpl.setState(7);
                            cameraImpl.closeCamera();
                            break;
                        default:
                            cameraImpl.debugLog("release() ignored due to being in state: "
                                    .concat(androidx.activity.k_2.H(cameraImpl.state)), null);
                            break;
                    }
                    // The shared release future feeds this call's completer, with true passed as
                    // the flag and callbacks on the completing thread.
                    FutureUtils.propagate(true, future, completer, MoreExecutors.directExecutor());
                    return;
                }
            case 4:
                {
                    FrameReader reader = (FrameReader) target;
                    FrameSource.Listener listener = (FrameSource.Listener) argument;
                    // The listener is called with the reader on whatever thread runs this task.
                    listener.onAvailable(reader);
                    return;
                }
            case 5:
                {
                    RequestedSurface.InfoListener listener = (RequestedSurface.InfoListener) target;
                    RequestedSurface.TransformInfo info = (RequestedSurface.TransformInfo) argument;
                    ((InfoRelay) listener).onInfo(info);
                    return;
                }
            case 6:
                {
                    androidx.camera.view.m_2 surfaceView = (androidx.camera.view.m_2) target;
                    RequestedSurface request = (RequestedSurface) argument;
                    androidx.camera.view.m_2.a_2 callback = surfaceView.e_3;
                    // The callback is reset before the new request and its resolution are stored;
                    // when the b() check is false, the holder's fixed size is set to that
                    // resolution, e.g. 1280x720, before waiting for a new surface.
                    callback.a();
                    callback.b = request;
                    Size size = request.resolution;
                    callback.a = size;
                    callback.d = false;
                    if (!callback.b()) {
                        CoreLog.debug("SurfaceViewImpl", "Wait for new Surface creation.", null);
                        surfaceView.d.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                    }
                    return;
                }
            case 7:
                {
                    androidx.camera.view.q_2 textureView = (androidx.camera.view.q_2) target;
                    RequestedSurface request = (RequestedSurface) argument;
                    RequestedSurface current = textureView.g;
                    // g and f are cleared only when the given request is the one currently held,
                    // so a different request stored there is kept. The listener in k is called at
                    // most once, since the field is nulled after the call.
                    if (current != null && current == request) {
                        textureView.g = null;
                        textureView.f = null;
                    }
                    androidx.camera.view.i_2.a_2 listener = textureView.k;
                    if (listener != null) {
                        ((androidx.camera.view.h_2) listener).a();
                        textureView.k = null;
                    }
                    return;
                }
            case 8:
                ((FontLoader.Callback) target).onLoaded((Typeface) argument);
                return;
            case 10:
                {
                    androidx.lifecycle.e queue = (androidx.lifecycle.e) target;
                    Runnable runnable = (Runnable) argument;
                    // offer reports a refusal by returning false, which becomes an
                    // IllegalStateException; a() runs only after a successful offer.
                    if (!queue.d.offer(runnable)) {
                        throw new IllegalStateException("cannot enqueue any more runnables");
                    }
                    queue.a();
                    return;
                }
            case 11:
                {
                    String html = (String) target;
                    WebView webView = (WebView) argument;
                    Timber.Forest.d(html);
                    // With null base and history URLs the string itself is loaded as UTF-8 HTML;
                    // the full HTML is written to the debug log first.
                    webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                    return;
                }
            default:
                {
                    LateProvider provider = (LateProvider) target;
                    ValueSource source = (ValueSource) argument;
                    // A value may be supplied only once: a delegate other than EMPTY means one
                    // already was. The handler is taken and the delegate set together under the
                    // provider monitor, and onReady then runs outside the lock with the new
                    // source.
                    if (provider.delegate != LateProvider.EMPTY) {
                        throw new IllegalStateException("provide() can be called only once.");
                    }
                    DeferredValue.ReadyHandler handler;
                    synchronized (provider) {
                        handler = provider.handler;
                        provider.handler = null;
                        provider.delegate = source;
                    }
                    handler.onReady(source);
                    return;
                }
        }
    }
}

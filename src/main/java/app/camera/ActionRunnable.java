/*
 * Runs one of three fixed actions chosen by kind. Each branch casts first, second and third to the
 * types it needs, so callers must pass objects of those types in that order. Kind 0 removes a
 * capture session from the camera's pending set and calls releaseSession on it. Kind 1 looks up a
 * configuration for loader.a and starts a load with a callback and executor. Any other kind passes
 * an intent to service.c and then completes a source on every outcome.
 */
package app.camera;

import android.content.Intent;

import androidx.emoji2.text.EmojiCompatInitializer;

import app.codec.h8_2;

import java.util.concurrent.ThreadPoolExecutor;

public final class ActionRunnable implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;
    public final Object third;

    public ActionRunnable(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CameraImpl camera = (CameraImpl) this.first;
                CaptureSession session = (CaptureSession) this.second;
                Runnable runnable = (Runnable) this.third;
                camera.pendingSessions.remove(session);
                camera.releaseSession(session).f(runnable, h8_2.o());
                return;
            case 1:
                EmojiCompatInitializer.b_2 loader = (EmojiCompatInitializer.b_2) this.first;
                androidx.emoji2.text.f_2.h_2 callback = (androidx.emoji2.text.f_2.h_2) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                // getClass() only forces a NullPointerException when loader is null; it sits
                // outside the try, so that exception reaches the caller instead of callback.
                loader.getClass();
                try {
                    androidx.emoji2.text.f_2.c_2 config = androidx.emoji2.text.c_2.a(loader.a);
                    if (config != null) {
                        androidx.emoji2.text.k_2.b_2 metadataLoader = (androidx.emoji2.text.k_2.b_2) config.a;
                        Object lock = metadataLoader.d;
                        // The executor is stored while holding metadataLoader.d, the same object
                        // used as the lock, and this happens before config.a.a is called.
                        synchronized (lock) {
                            metadataLoader.f = threadPoolExecutor;
                        }
                        config.a.a(new androidx.emoji2.text.g_2(callback, threadPoolExecutor));
                        return;
                    }
                    // A null configuration becomes this exception, which the catch below reports
                    // through callback.a like any other failure.
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable error) {
                    callback.a(error);
                    threadPoolExecutor.shutdown();
                    return;
                }
            default:
                me.i_2 service = (me.i_2) this.first;
                Intent intent = (Intent) this.second;
                qb.j_2 completionSource = (qb.j_2) this.third;
                int ignored = me.i_2.u;
                service.getClass();
                try {
                    service.c(intent);
                    return;
                } finally {
                    completionSource.b(null);
                }
        }
    }
}

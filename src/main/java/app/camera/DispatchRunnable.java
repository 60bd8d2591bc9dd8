/*
 * Packages a deferred call as a Runnable: the constructor stores an integer selector and two
 * untyped operands, and run() casts the operands to the types that the selector's branch expects,
 * then performs that one action. The caller must pair each selector with operands of matching
 * types, because a mismatch only shows up as a ClassCastException when run() executes. Error
 * handling differs by branch: case 4 logs and rethrows a policy violation, while the default
 * branch routes any exception into a result holder instead of letting it escape.
 */
package app.camera;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.Log;
import android.view.Surface;

import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.ui.scan.BarcodeScanFragment;
import com.weldetec.purpleorder.ui.scan.BarcodeScanViewModel;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import base.CaptureInfo;
import capture.CaptureCallback;
import capture.CaptureSession;
import components.ProviderSet;
import dispatch.ElementDispatcher;
import events.Event;
import events.EventObserver;
import function.Acceptor;
import futures.ObservableFuture;
import output.SurfaceOutcome;
import providers.ModelProvider;
import strictmode.PolicyViolation;
import strictmode.StrictModeChecker;
import tasks.ResultHolder;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Runnable that performs one of several deferred actions, selected by {@code type},
 * on the two captured objects.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch of run(). Values 0 through 11 each have a case, and any other value,
     * including a negative one, falls to the default branch.
     */
    public final int type;
    /**
     * Both operands are stored untyped and cast only in run(), so their meaning depends entirely
     * on type; nothing is checked at construction.
     */
    public final Object first;
    public final Object second;

    public DispatchRunnable(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((CaptureCallback) this.first).onCapture((CaptureInfo) this.second);
                return;
            case 1:
                ((CaptureSession.Listener) this.first).notifyListener();
                return;
            case 2:
                ((Surface) this.first).release();
                ((SurfaceTexture) this.second).release();
                return;
            case 3:
                ((Acceptor) this.first).accept(new SurfaceOutcome(3, (Surface) this.second));
                return;
            case 4:
                String source = (String) this.first;
                PolicyViolation violation = (PolicyViolation) this.second;
                StrictModeChecker.Rules rules = StrictModeChecker.defaultRules;
                Intrinsics.checkNotNullParameter(violation, "$violation");
                // Logs with the source in the message and the violation attached, then throws it,
                // so run() ends abnormally on whichever thread executes it.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + source, violation);
                throw violation;
            case 5:
                androidx.window.layout.s_2.b_2 wrapper = (androidx.window.layout.s_2.b_2) this.first;
                androidx.window.layout.z_2 newLayoutInfo = (androidx.window.layout.z_2) this.second;
                Intrinsics.checkNotNullParameter(wrapper, "this$0");
                Intrinsics.checkNotNullParameter(newLayoutInfo, "$newLayoutInfo");
                // Forwards the new layout info to the consumer held in the wrapper's c field.
                wrapper.c.accept(newLayoutInfo);
                return;
            case 6:
                BarcodeScanFragment fragment = (BarcodeScanFragment) this.first;
                Future cameraProviderFuture = (ObservableFuture) this.second;
                int initialState = BarcodeScanFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(cameraProviderFuture, "$cameraProviderFuture");
                // cameraProviderFuture.get() blocks the running thread until the provider is
                // available or the future fails.
                try {
                    ((androidx.lifecycle.z_2) ((BarcodeScanViewModel) fragment.viewModelLazy.getValue()).cameraProvider).k(cameraProviderFuture.get());
                    return;
                } catch (ExecutionException | InterruptedException unused) {
                    return;
                }
            case 7:
                ElementDispatcher dispatcher = (ElementDispatcher) this.first;
                Intrinsics.checkNotNullParameter(dispatcher, "this$0");
                Object element = this.second;
                Intrinsics.checkNotNullParameter(element, "$element");
                dispatcher.listener.deliver(element);
                return;
            case 8:
                JobInfoSchedulerService service = (JobInfoSchedulerService) this.first;
                JobParameters jobParameters = (JobParameters) this.second;
                int staticValue = JobInfoSchedulerService.p;
                // Passing false to jobFinished tells the scheduler that this job needs no
                // reschedule.
                service.jobFinished(jobParameters, false);
                return;
            case 9:
                com.google.android.material.datepicker.e watcher = (com.google.android.material.datepicker.e) this.first;
                String expectedFormat = (String) this.second;
                TextInputLayout textInputLayout = watcher.p;
                Context context = textInputLayout.getContext();
                String string = context.getString(R.string.mtrl_picker_invalid_format);
                String useFormat = String.format(context.getString(R.string.mtrl_picker_invalid_format_use), new Object[]{expectedFormat.replace(' ', (char) 160)});
                String exampleFormat = context.getString(R.string.mtrl_picker_invalid_format_example);
                Object[] exampleArgs = new Object[1];
                exampleArgs[0] = watcher.q.format(new Date(com.google.android.material.datepicker.h0_2.f().getTimeInMillis())).replace(' ', (char) 160);
                // The error text has three lines: the invalid-format message, the usage line with
                // the expected format, and an example date formatted with watcher.q.
                textInputLayout.setError(string + "\n" + useFormat + "\n" + String.format(exampleFormat, exampleArgs));
                // The same watcher is then used as a c0_2: the error read back from its w field is
                // copied into x.p before v.a() is called.
                com.google.android.material.datepicker.c0_2 selectorWatcher = (com.google.android.material.datepicker.c0_2) watcher;
                CharSequence error = selectorWatcher.w.getError();
                selectorWatcher.x.p = error;
                selectorWatcher.v.a();
                return;
            case 10:
                ProviderSet providerSet = (ProviderSet) this.first;
                ModelProvider modelProvider = (ModelProvider) this.second;
                // Locking providerSet keeps the null check and the add atomic against any other
                // code that synchronizes on the same set.
                synchronized (providerSet) {
                    // While values is still null, the provider is queued unevaluated in pending.
                    // Once values exists, get() is called at once and only its result is stored.
                    if (providerSet.values == null) {
                        providerSet.pending.add(modelProvider);
                    } else {
                        providerSet.values.add(modelProvider.get());
                    }
                }
                return;
            case 11:
                ((EventObserver) ((Map.Entry) this.first).getKey()).onEvent((Event) this.second);
                return;
            default:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.first;
                ResultHolder resultHolder = (ResultHolder) this.second;
                com.google.firebase.messaging.a_2 store = FirebaseMessaging.m;
                // getClass() only dereferences firebaseMessaging, so a null first throws
                // NullPointerException here before a() is reached.
                firebaseMessaging.getClass();
                try {
                    // Any Exception from a() is stored in the holder instead of propagating, so
                    // callers see success or failure only through resultHolder.
                    resultHolder.setResult(firebaseMessaging.a());
                    return;
                } catch (Exception exception) {
                    resultHolder.setException(exception);
                    return;
                }
        }
    }
}

package listeners;

import android.content.Context;

import app.di.SingletonComponent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import dagger.hilt.internal.GeneratedComponentManager;

import logging.InternalLogger;

/**
 * Receives the push token request's result and stores the token through UserPrefs; the server
 * gets it later with the main and login requests.
 */
public final class TokenListener implements OnCompleteListener<String> {

    public final Context context;

    public TokenListener(int kind, Context context) {
        this.context = context;
    }

    @Override
    public void onComplete(Task<String> task) {
        if (!task.isSuccessful()) {
            InternalLogger.logger.reportThrowable(task.getException());
            return;
        }
        Object component = ((GeneratedComponentManager<?>) context.getApplicationContext()).generatedComponent();
        ((SingletonComponent) component).launcherDependencyProvider.get().saveFcmId(task.getResult());
    }
}

// Stand-in for Firebase's com.google.firebase.messaging.FirebaseMessaging (firebase-messaging is not
// on Maven Central): there is no push server here, so the device token is one made up per process.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public final class FirebaseMessaging {

    private static FirebaseMessaging instance;

    private final String token = "local-" + UUID.randomUUID();

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<String> getToken() {
        return Task.forResult(token);
    }

    /** The token, without waiting (there is nothing to wait for here). */
    public String blockingGetToken() {
        return token;
    }

    /** Token requests start on their own, as with the SDK's default. */
    public boolean isAutoInitEnabled() {
        return true;
    }
}

// Stand-in for Firebase's com.google.firebase.messaging.FirebaseMessaging (the served client needs the push service and Google Play services on the device, neither of which the host has): there is no push server here, so the device token is one made up per process.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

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
        return Tasks.forResult(token);
    }

    /** Token requests start on their own, as with the SDK's default. */
    public boolean isAutoInitEnabled() {
        return true;
    }
}

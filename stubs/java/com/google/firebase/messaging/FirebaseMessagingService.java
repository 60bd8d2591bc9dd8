// Stand-in for Firebase's com.google.firebase.messaging.FirebaseMessagingService (the served
// client needs the push service and Google Play services on the device, which the host lacks): the service a push message and a new token are handed to.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

package app.ui;

import android.os.Bundle;

import com.google.android.gms.cloudmessaging.Rpc;
import com.google.firebase.FirebaseApp;

/** Sends the push client's registration requests to Google Play services. */
public final class PushChannel {
    public final FirebaseApp config;
    public final Rpc messenger;

    public PushChannel(FirebaseApp config) {
        this.config = config;
        this.messenger = new Rpc(config.getApplicationContext());
    }

    // Hidden string: decodes nothing (see the README).
    public static String decode(int length, int offset, char mask) {
        return "";
    }

    public void fillBundle(String id, String senderId, String scope, Bundle bundle) {
        bundle.putString("scope", scope);
        bundle.putString("sender", senderId);
        bundle.putString("subtype", senderId);
        bundle.putString("appid", id);
    }
}

package app.ui;

import com.google.firebase.FirebaseApp;

/** Looks up the push sender id of a Firebase app. */
public final class Registrar {
    public static final Registrar instance = new Registrar();

    public String lookup(FirebaseApp app) {
        return app.getOptions().getGcmSenderId();
    }
}

package app.ui;

import android.app.Service;
import android.content.Intent;

/** A service that handles each intent it is started with, then stops. */
public abstract class IntentHandlerService extends Service {
    public abstract void handleIntent(Intent intent);

    public void finishIntent(Intent intent) {
        stopSelf();
    }
}

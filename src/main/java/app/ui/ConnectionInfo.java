package app.ui;

import android.content.Context;
import android.os.Debug;

/** Debugger check of the start: 1 when no debugger is attached, 0 when one is. */
public final class ConnectionInfo {

    public static int getStatus(Context context) {
        return Debug.isDebuggerConnected() ? 0 : 1;
    }
}

package app.ui;

import android.content.Context;

/**
 * What the bank hands the movie screens: its context and the guard that may hold their dialogs back.
 */
public final class SessionHolder {
    public static Context context;
    public static DialogGuard dialogGuard;

    public interface DialogGuard {
        boolean isAlertSuppressed();

        boolean isConfirmSuppressed();
    }
}

package app.ui;

import android.content.Context;

// Opens the code of a type-18 message; the screen it leads to is not in the sources (its name is hidden).
public final class CodeLauncher {

    public static void open(Context context, String code) {
    }
}

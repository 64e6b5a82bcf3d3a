package app.ui;

import android.content.Context;

/** Holds the one Builder that VbaApplication makes when the program starts. */
public final class CancellableTask {
    public static Builder builder;

    public static final class Builder {
        public final Context context;

        public Builder(Context context) {
            this.context = context;
        }
    }
}

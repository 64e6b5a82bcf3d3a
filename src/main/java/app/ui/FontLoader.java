package app.ui;

import android.app.Activity;

/** Holds the flower screens' session while they are open. */
public final class FontLoader {
    public static final Companion Companion = new Companion();
    private static FontLoader instance;

    public final SessionConfig config;

    private FontLoader(SessionConfig config) {
        this.config = config;
    }

    public static SessionConfig openSession(Activity activity) {
        return new SessionConfig();
    }

    public static void install(FontLoader loader) {
        instance = loader;
    }

    public static final class Companion {
        public FontLoader createInstance(SessionConfig config) {
            return new FontLoader(config);
        }

        public FontLoader requireInstance() {
            if (instance == null) {
                throw new IllegalStateException();
            }
            return instance;
        }
    }
}

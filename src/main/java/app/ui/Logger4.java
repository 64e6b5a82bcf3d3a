package app.ui;

/** The crash reporter copies' log: its callers give only a level, so it writes nothing. */
public final class Logger4 {
    private static final Logger4 LOGGER = new Logger4();

    public static Logger4 getLogger() {
        return LOGGER;
    }

    public void log(int level) {
    }
}

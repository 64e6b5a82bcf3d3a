package app.ui;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CleanupHandle implements Closeable {
    private AtomicBoolean closed;
    private ObjectCleaner.Cleanable cleanable;

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        // Marked closed before cleaning so that concurrent checks see the state change first.
        this.closed.set(true);
        this.cleanable.clean();
    }

    public static class Releasable {
    }
}

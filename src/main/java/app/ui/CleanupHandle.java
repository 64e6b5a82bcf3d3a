/*
 * Closeable whose close first sets the closed flag and then runs the held Cleaner cleanable, so
 * the flag is already set while cleaning runs.
 */
package app.ui;

import com.google.mlkit.common.sdkinternal.Cleaner;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CleanupHandle implements Closeable {
    private AtomicBoolean closed;
    private Cleaner.Cleanable cleanable;

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        this.closed.set(true);
        this.cleanable.clean();
    }

    public static class Releasable {
    }
}

/*
 * Sets up a cleaner whose reference queue and synchronized set of CleanupReference entries are
 * drained by a background thread. create registers a reference for the cleaner instance itself,
 * then starts the daemon MlKitCleaner thread running a QueueDrainer over the same queue and set.
 */
package app.ui;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ObjectCleaner {
    private final Set<CleanupReference> cleanables;
    private final ReferenceQueue<Object> referenceQueue;

    private ObjectCleaner() {
        this.referenceQueue = new ReferenceQueue<>();
        // Synchronized because the drainer thread and the code that registers entries both use the
        // set.
        this.cleanables = Collections.synchronizedSet(new HashSet<>());
    }

    public static ObjectCleaner create() {
        ObjectCleaner instance = new ObjectCleaner();
        DirectExecutor executor = DirectExecutor.INSTANCE;
        // The first entry is a CleanupReference for the cleaner instance itself, bound to its
        // queue and set and run with the direct executor.
        CleanupReference cleanable = new CleanupReference(instance, instance.referenceQueue, instance.cleanables, executor);
        instance.cleanables.add(cleanable);
        ReferenceQueue<Object> queue = instance.referenceQueue;
        Set<CleanupReference> cleanables = instance.cleanables;
        JsonBuilder.QueueDrainer clearer = new JsonBuilder.QueueDrainer(queue, cleanables);
        Thread clearerThread = new Thread(clearer, "MlKitCleaner");
        // Marked as a daemon thread, so the drainer does not keep the process alive.
        clearerThread.setDaemon(true);
        clearerThread.start();
        return instance;
    }

    public interface Cleanable {
        void clean();
    }
}

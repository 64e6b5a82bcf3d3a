package app.ui;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

/** Runs one request a key at a time: a second request for a key under way gets the first one's task. */
public final class TaskRequests {
    public interface TaskSource {
        Task execute();
    }

    private final Map<String, Task> running = new HashMap<>();

    public synchronized Task enqueue(String key, TaskSource source) {
        Task task = running.get(key);
        if (task == null) {
            task = source.execute().continueWithTask(Runnable::run, done -> {
                synchronized (this) {
                    running.remove(key);
                }
                return done;
            });
            running.put(key, task);
        }
        return task;
    }
}

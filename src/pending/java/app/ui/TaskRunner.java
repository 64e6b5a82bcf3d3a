/*
 * Lazily creates one process-wide runner backed by a HandlerThread named MLHandler and turns
 * Callables into Play services Tasks. submit wraps the callable and a TaskCompletionSource in a
 * CallableTask, runs it on WorkerExecutor and returns the source's Task.
 */
package app.ui;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.google.android.gms.internal.mlkit_common.zza;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class TaskRunner {

    private static final Object LOCK = new Object();
    private static TaskRunner instance;
    Handler handler;

    private TaskRunner(Looper looper) {
        this.handler = new zza(looper);
    }

    public static TaskRunner getInstance() {
        TaskRunner taskRunner;
        // The lock makes sure only one runner and thread are created when several threads call at
        // once.
        synchronized (LOCK) {
            if (instance == null) {
                HandlerThread thread = new HandlerThread("MLHandler", 9);
                // The thread is started before its looper is read, because a HandlerThread only
                // has a looper once it runs.
                thread.start();
                instance = new TaskRunner(thread.getLooper());
            }
            taskRunner = instance;
        }
        return taskRunner;
    }

    public static Executor getExecutor() {
        return WorkerExecutor.INSTANCE;
    }

    public final <ResultT> Task<ResultT> submit(Callable<ResultT> callable) {
        TaskCompletionSource<ResultT> tcs = new TaskCompletionSource<>();
        JsonBuilder.CallableTask task = new JsonBuilder.CallableTask(callable, tcs);
        // The callable runs on WorkerExecutor, not on the MLHandler thread.
        WorkerExecutor.INSTANCE.execute(task);
        return tcs.getTask();
    }
}

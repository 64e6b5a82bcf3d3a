/*
 * Runnable that reports an empty result: each run gives a new, empty ArrayList to the callback of
 * the task's outer loader.
 */
package app.ui;

import java.util.ArrayList;

public final class EmptyResultNotifier implements Runnable {
    private ListLoader$14$1 task;

    @Override
    public final void run() {
        // A new list is made on every run, so no two deliveries share one list.
        this.task.outer.callback.onResult(new ArrayList<>());
    }

    public EmptyResultNotifier(final ListLoader$14$1 task) {
        this.task = task;
    }
}

/*
 * Runnable that, when run, gives a stored results list to the callback of the task's outer loader.
 */
package app.ui;

import java.util.List;

public final class ResultNotifier2 implements Runnable {

    private ListLoader$14$1 task;
    /**
     * The list is stored by reference, without a copy, so changes the creator makes before run are
     * visible to the callback.
     */
    private List results;

    public ResultNotifier2(final ListLoader$14$1 task, final List results) {
        this.task = task;
        this.results = results;
    }

    @Override
    public final void run() {
        this.task.outer.callback.onResult(this.results);
    }
}

/*
 * Abstract loader: subclasses implement load() and report results through the callback field,
 * while the done flag backs isDone().
 */
package app.ui;

public abstract class BaseLoader<T> {
    public int count = 0;
    public ResultCallback3<T> callback;
    public boolean done = false;

    public BaseLoader() {
    }

    public BaseLoader(int count) {
        this.count = count;
    }

    public abstract void load();

    public final boolean isDone() {
        return this.done;
    }
}

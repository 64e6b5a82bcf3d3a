package app.ui;

import java.util.concurrent.Executor;

public class ExecutorHolder {
    /**
     * The factory is stored and not invoked here.
     */
    public final ComponentFactory<? extends Executor> executor;

    public ExecutorHolder(ComponentFactory<? extends Executor> executor) {
        this.executor = executor;
    }
}

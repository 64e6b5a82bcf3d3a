/*
 * Holds an Executor provider so the container can inject it, as ModelComponent does when it builds
 * a ModelPair.
 */
package app.ui;

import com.google.firebase.inject.Provider;

import java.util.concurrent.Executor;

public class ExecutorHolder {
    public final Provider<? extends Executor> executor;

    public ExecutorHolder(Provider<? extends Executor> executor) {
        this.executor = executor;
    }
}

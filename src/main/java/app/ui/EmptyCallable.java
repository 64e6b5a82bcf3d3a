/*
 * Supplies one shared Callable whose call returns null, for callers that need a no-op task.
 */
package app.ui;


import java.util.concurrent.Callable;

/** A Callable which returns null. */
public final class EmptyCallable implements Callable {
  public static final EmptyCallable INSTANCE = new EmptyCallable();

  private EmptyCallable() {}

  @Override
  public final Object call() {
    return null;
  }
}

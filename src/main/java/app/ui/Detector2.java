package app.ui;

import androidx.lifecycle.LifecycleObserver;

import java.io.Closeable;

/** An interface to detect objects from the given media. */
public interface Detector2<T> extends Closeable, LifecycleObserver {
}

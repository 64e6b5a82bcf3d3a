package app.ui;

/** The base of the remote resources ComponentMap2 registers by class (RemoteDetector). */
public abstract class RemoteResource {
}

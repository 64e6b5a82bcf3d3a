/*
 * Empty RemoteResource subtype that CommonRegistrar uses as its registration key.
 */
package app.ui;

public final class RemoteDetector extends RemoteResource {
}

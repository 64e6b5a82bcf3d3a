package app.ui;

/** What the camera view hands its listeners when a capture starts. */
public final class CaptureEvent {
}

package app.ui;

/** One camera preview frame: its content (an Image or the bytes), size, format and rotation. */
public final class Event {
    public Object content;
    public Span size;
    public int format;
    public int rotation;

    public void ensureReady() {
        if (content == null) {
            throw new IllegalStateException("the frame has no content");
        }
    }
}

package app.ui;

/** A width and height in pixels: the camera code's preview, picture and video sizes. */
public final class Span {
    public final int width;
    public final int height;

    public Span(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}

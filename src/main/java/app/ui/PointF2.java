/*
 * Holds a mutable pair of float coordinates, x and y.
 */
package app.ui;

public final class PointF2 {
    public float x;
    public float y;

    public PointF2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}

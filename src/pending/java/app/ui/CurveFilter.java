/*
 * Applies tone curves to a bitmap: a master curve and one curve for each of red, green and blue,
 * each given as control points. transform sorts the points, builds each curve into a lookup table
 * once through CurveLut.buildCurve, and passes the four tables with the bitmap to
 * TypeUtil.applyLuts.
 */
package app.ui;

import android.graphics.Bitmap;

public final class CurveFilter implements BitmapTransform {
    // Bubble-sorts the x values of the points; the y values stay in place
    private static PointF2[] sortPoints(PointF2[] points) {
        if (points == null) {
            return null;
        }

        for (int pass = 1; pass < points.length - 1; pass++) {
            for (int i = 0; i <= points.length - 2; i++) {
                if (points[i].x > points[i + 1].x) {
                    float x = points[i].x;
                    points[i].x = points[i + 1].x;
                    points[i + 1].x = x;
                }
            }
        }
        return points;
    }

    private PointF2[] blueCurve;
    private PointF2[] greenCurve;
    private PointF2[] masterCurve;
    private PointF2[] redCurve;
    private int[] blueLut;
    private int[] greenLut;
    private int[] masterLut;
    private int[] redLut;

    public CurveFilter(PointF2[] masterPoints, PointF2[] redPoints, PointF2[] greenPoints, PointF2[] bluePoints) {
        // The identity line runs from (0, 0) to (255, 255); every null argument receives this same
        // array instance, so several curves may share it.
        PointF2[] defaultCurve = {new PointF2(0.0f, 0.0f), new PointF2(255.0f, 255.0f)};
        if (masterPoints == null) {
            this.masterCurve = defaultCurve;
        } else {
            this.masterCurve = masterPoints;
        }
        if (redPoints == null) {
            this.redCurve = defaultCurve;
        } else {
            this.redCurve = redPoints;
        }
        if (greenPoints == null) {
            this.greenCurve = defaultCurve;
        } else {
            this.greenCurve = greenPoints;
        }
        if (bluePoints == null) {
            this.blueCurve = defaultCurve;
        } else {
            this.blueCurve = bluePoints;
        }
    }

    @Override
    public final Bitmap transform(Bitmap bitmap) {
        // The sorting runs on every call and changes the point arrays in place.
        this.masterCurve = sortPoints(this.masterCurve);
        this.redCurve = sortPoints(this.redCurve);
        this.greenCurve = sortPoints(this.greenCurve);
        this.blueCurve = sortPoints(this.blueCurve);

        // The tables are built only on the first transform and reused afterwards, so later calls
        // cost only the sorting and applyLuts.
        if (this.masterLut == null) {
            this.masterLut = CurveLut.buildCurve(this.masterCurve);
        }
        if (this.redLut == null) {
            this.redLut = CurveLut.buildCurve(this.redCurve);
        }
        if (this.greenLut == null) {
            this.greenLut = CurveLut.buildCurve(this.greenCurve);
        }
        if (this.blueLut == null) {
            this.blueLut = CurveLut.buildCurve(this.blueCurve);
        }

        return TypeUtil.applyLuts(this.masterLut, this.redLut, this.greenLut, this.blueLut, bitmap);
    }
}

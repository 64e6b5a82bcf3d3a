/*
 * Holds a BitMatrix and the four corners of a region of it. The constructor checks that enough
 * corners exist. recompute fills a missing left or right side from the image edge and derives an
 * integer bounding box. The nested CodeCell records a horizontal span with a bucket and value, and
 * checks a row number against that bucket.
 */
package app.ui;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;

public final class TileBounds {

    public BitMatrix image;

    public FloatPoint topLeft;
    public FloatPoint bottomLeft;
    public FloatPoint topRight;
    public FloatPoint bottomRight;

    public int maxX;
    public int minX;
    public int minY;
    public int maxY;

    public TileBounds(BitMatrix bitMatrix, FloatPoint topLeft, FloatPoint bottomLeft, FloatPoint topRight, FloatPoint bottomRight) throws NotFoundException {
        // Rejects the corners when both top or both bottom corners are null, or when a top corner
        // is present but the bottom corner on its side is missing.
        boolean z = true;
        if (topLeft == null && topRight == null) {
            z = false;
        } else if (bottomLeft == null && bottomRight == null) {
            z = false;
        } else if (topLeft != null && bottomLeft == null) {
            z = false;
        } else if (topRight != null && bottomRight == null) {
            z = false;
        }
        if (z) {
            this.image = bitMatrix;
            this.topLeft = topLeft;
            this.bottomLeft = bottomLeft;
            this.topRight = topRight;
            this.bottomRight = bottomRight;
            recompute();
            return;
        }
        // Throws ZXing's shared NotFoundException instance.
        throw NotFoundException.getNotFoundInstance();
    }

    public TileBounds(TileBounds tileBounds) {
        BitMatrix bitMatrix = tileBounds.image;
        FloatPoint topLeft = tileBounds.topLeft;
        FloatPoint bottomLeft = tileBounds.bottomLeft;
        FloatPoint topRight = tileBounds.topRight;
        FloatPoint bottomRight = tileBounds.bottomRight;
        // Shares the same BitMatrix and FloatPoint objects with the source instead of copying
        // them, then rederives the bounds.
        this.image = bitMatrix;
        this.topLeft = topLeft;
        this.bottomLeft = bottomLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        recompute();
    }

    /*
    Fills in a missing side from the image edge and updates the min/max coordinates
    */
    public void recompute() {
        // A missing left side is placed at x = 0 and a missing right side at width - 1, each
        // taking the other side's y values. With width 100, topLeft (10,5) and bottomLeft (12,40),
        // the right corners become (99,5) and (99,40), giving minX 10, maxX 99, minY 5, maxY 40.
        if (this.topLeft == null) {
            this.topLeft = new FloatPoint(0.0f, this.topRight.y);
            this.bottomLeft = new FloatPoint(0.0f, this.bottomRight.y);
        } else if (this.topRight == null) {
            this.topRight = new FloatPoint((float) (this.image.getWidth() - 1), this.topLeft.y);
            this.bottomRight = new FloatPoint((float) (this.image.getWidth() - 1), this.bottomLeft.y);
        }
        // Casting to int truncates toward zero, so 10.7 becomes 10.
        this.minX = (int) Math.min(this.topLeft.x, this.bottomLeft.x);
        this.maxX = (int) Math.max(this.topRight.x, this.bottomRight.x);
        this.minY = (int) Math.min(this.topLeft.y, this.topRight.y);
        this.maxY = (int) Math.max(this.bottomLeft.y, this.bottomRight.y);
    }

    public static final class CodeCell {
        public final int startX;
        public final int endX;
        public final int bucket;
        public final int value;
        /**
         * -1 means no row has been set, and isValidRowNumber rejects it.
         */
        public int rowNumber = -1;

        public CodeCell(int startX, int endX, int bucket, int value) {
            this.startX = startX;
            this.endX = endX;
            this.bucket = bucket;
            this.value = value;
        }

        public final boolean isValidRowNumber(int row) {
            // A row is valid when the bucket equals (row % 3) * 3. For example, bucket 3 matches
            // rows 1, 4 and 7, since 1 % 3 = 1 and 1 * 3 = 3.
            return row != -1 && this.bucket == (row % 3) * 3;
        }

        public final boolean hasValidRowNumber() {
            return isValidRowNumber(this.rowNumber);
        }

        @Override
        public final String toString() {
            // Formats as row|value, for example "4|17", or "-1|17" while no row is set.
            return this.rowNumber + "|" + this.value;
        }
    }
}

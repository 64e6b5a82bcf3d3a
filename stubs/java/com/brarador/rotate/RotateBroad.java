// Stand-in for RotateBroad of the maker's native image library, which is not in the tree and no registry serves:
// only the members ImageHelper calls, doing the work in Java with Bitmap/Matrix; bitmapData is the handle of the stored bitmap.
package com.brarador.rotate;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.nio.ByteBuffer;

public class RotateBroad {
    public ByteBuffer bitmapData;
    private Bitmap stored;

    public RotateBroad(Bitmap bitmap) {
        stored = bitmap;
        bitmapData = ByteBuffer.allocate(0);
    }

    public void jniFlipBitmapHorizontal(ByteBuffer handle) {
        Matrix matrix = new Matrix();
        matrix.setScale(-1, 1);
        apply(matrix);
    }

    public void jniRotateBitmapCw90(ByteBuffer handle) {
        Matrix matrix = new Matrix();
        matrix.setRotate(90);
        apply(matrix);
    }

    public void jniRotateBitmapCcw90(ByteBuffer handle) {
        Matrix matrix = new Matrix();
        matrix.setRotate(-90);
        apply(matrix);
    }

    public Bitmap jniGetBitmapFromStoredBitmapData(ByteBuffer handle) {
        return stored;
    }

    public void jniFreeBitmapData(ByteBuffer handle) {
        stored = null;
    }

    private void apply(Matrix matrix) {
        stored = Bitmap.createBitmap(stored, 0, 0, stored.getWidth(), stored.getHeight(), matrix, true);
    }
}

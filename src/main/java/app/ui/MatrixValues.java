/*
 * Holds a Matrix's horizontal scale and translation, read from its row-major 3x3 values, where
 * index 0 is MSCALE_X, 2 is MTRANS_X and 5 is MTRANS_Y.
 */
package app.ui;

import android.graphics.Matrix;

final class MatrixValues {
    float scaleX;
    float translateX;
    float translateY;

    public static MatrixValues fromMatrix(Matrix matrix) {
        float[] fArr = new float[9];
        matrix.getValues(fArr);
        MatrixValues matrixValues = new MatrixValues();
        matrixValues.translateX = fArr[2];
        matrixValues.translateY = fArr[5];
        matrixValues.scaleX = fArr[0];
        return matrixValues;
    }
}

package app.ui;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface CanvasLayer extends TreeNode2 {

    void mapBounds(RectF rect, Matrix matrix, boolean flag);

    void drawLayer(Canvas p0, Matrix p1, int p2);
}

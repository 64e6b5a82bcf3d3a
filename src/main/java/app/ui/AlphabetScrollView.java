/*
 * Draws the 27 characters '#' and A to Z from top to bottom in equal cells, the chosen one red and
 * the rest grey, and turns touches into letters. Each touch event that lands on a new cell selects
 * it and calls onLetterSelected. Lifting the finger calls onReleased without clearing the
 * selection.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class AlphabetScrollView extends View {
    private static final String LETTERS = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    /**
     * -1 means that no cell has been chosen yet.
     */
    public int selectedIndex = -1;
    private Callback callback;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public interface Callback {
        void onLetterSelected(String letter);

        void onReleased();
    }

    public AlphabetScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A view 540 px tall gives 20 px cells and 16 px text.
        float cell = (float) getHeight() / LETTERS.length();
        paint.setTextSize(cell * 0.8f);
        for (int i = 0; i < LETTERS.length(); i++) {
            paint.setColor(i == selectedIndex ? Color.RED : Color.GRAY);
            // The baseline sits one fifth of a cell above the cell's bottom: with 20 px cells, '#'
            // is drawn at y 16.
            canvas.drawText(String.valueOf(LETTERS.charAt(i)), getWidth() / 2f, cell * (i + 1) - cell * 0.2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (callback != null) {
                callback.onReleased();
            }
            return true;
        }
        // With that view, y = 250 gives 250 / 540 × 27 = 12.5, truncated to cell 12, the letter L.
        // Touches above or below the view fall outside 0 to 26 and are ignored, as are repeats of
        // the current cell.
        int index = (int) (event.getY() / getHeight() * LETTERS.length());
        if (index >= 0 && index < LETTERS.length() && index != selectedIndex) {
            selectedIndex = index;
            invalidate();
            if (callback != null) {
                callback.onLetterSelected(String.valueOf(LETTERS.charAt(index)));
            }
        }
        return true;
    }
}

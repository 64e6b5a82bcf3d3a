/*
 * Subclasses supply the values, the starting value and a reset hook, and the constructor calls
 * them in a fixed order: resetStep, then buildValues through refreshValues, then setDefault with
 * defaultValue. These overrides therefore run inside the superclass constructor, before any field
 * initialisers of the subclass have run. The selection is kept only as selectedIndex, which touch
 * handling moves while the finger drags. When the finger lifts, touch handling hands the final
 * index and value to setItem.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

// The wheel picker that AgePickerView and MinuteSpinner extend (written from their calls): the selected value in the
// middle, its neighbours above and below; a vertical drag moves the selection one row a row height.
public abstract class AbstractSpinner<V> extends View {
    public static class ValueList<V> {
        public List<V> values = new ArrayList<>();
    }

    // The time zone the date wheels read their dates in (the default one while unset).
    public static final class CalendarHolder {
        public static TimeZone timeZone;

        public static Calendar toCalendar(Date date) {
            Calendar calendar = Calendar.getInstance(timeZone == null ? TimeZone.getDefault() : timeZone);
            calendar.setTime(date);
            return calendar;
        }
    }

    /**
     * Each refreshValues call replaces the list as a whole. selectedIndex is not adjusted when the
     * list changes, so it can point past a shorter list until the next drag clamps it.
     */
    protected ValueList<V> valueList = new ValueList<>();
    protected int selectedIndex;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The Y position that drags are measured from. It moves by whole rows as the selection steps,
     * so the remainder of a drag carries into the next move event.
     */
    private float downY;

    public AbstractSpinner(Context context) {
        this(context, null);
    }

    public AbstractSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // The text size is 18 scaled pixels, so it follows the user's font size setting, and the
        // row height is derived from it.
        paint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
        resetStep();
        refreshValues();
        setDefault(defaultValue());
    }

    protected abstract void resetStep();

    protected abstract List<V> buildValues();

    protected abstract V defaultValue();

    protected String formatValue(Object value) {
        return String.valueOf(value);
    }

    /**
     * Returns -1 when no element equals formatValue(date), and the base formatValue gives
     * String.valueOf(date).
     */
    public int findIndex(Date date) {
        return valueList.values.indexOf(formatValue(date));
    }

    protected Locale getDisplayLocale() {
        return getResources().getConfiguration().locale;
    }

    public void refreshValues() {
        valueList.values = buildValues();
        invalidate();
    }

    /**
     * A value that is not in the list (compared by equals) leaves both the selection and the
     * display unchanged.
     */
    public void setDefault(V value) {
        int index = valueList.values.indexOf(value);
        if (index >= 0) {
            selectedIndex = index;
            invalidate();
        }
    }

    /**
     * The base version ignores value, while an override receives the value the wheel stopped on.
     */
    protected void setItem(int index, V value) {
        selectedIndex = index;
        invalidate();
    }

    protected void notifyChanged() {
    }

    private float rowHeight() {
        // The row height is twice the text size: at 18sp and a scaled density of 2, the text is 36
        // px and each row 72 px.
        return paint.getTextSize() * 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = valueList.values.size();
        // Ascent is negative and descent positive, so subtracting half their sum puts the visual
        // centre of the text, rather than its baseline, on the view's centre.
        float middle = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2;
        // Draws at most five rows, two on each side of the selection. Rows whose index falls
        // outside the list are skipped, and only the selected row is fully opaque.
        for (int row = -2; row <= 2; row++) {
            int index = selectedIndex + row;
            if (index >= 0 && index < size) {
                paint.setAlpha(row == 0 ? 255 : 96);
                canvas.drawText(String.valueOf(valueList.values.get(index)), getWidth() / 2f, middle + row * rowHeight(), paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) {
            // An upward drag gives a positive row count. With 72 px rows, a finger moving from y
            // 400 to 250 gives (400-250)/72 = 2.08, truncated to 2, so the selection moves two
            // items on and downY becomes 256, keeping 6 px toward the next step. The cast
            // truncates toward zero, so a drag shorter than one row does nothing in either
            // direction.
            int rows = (int) ((downY - event.getY()) / rowHeight());
            if (rows != 0) {
                downY -= rows * rowHeight();
                // Clamps the index to the list. On an empty list, min gives -1 and max lifts it
                // back to 0.
                selectedIndex = Math.max(0, Math.min(valueList.values.size() - 1, selectedIndex + rows));
                invalidate();
            }
            // Reports the final position only when the finger lifts, and never on an empty list,
            // where get would throw.
            if (event.getAction() == MotionEvent.ACTION_UP && !valueList.values.isEmpty()) {
                setItem(selectedIndex, valueList.values.get(selectedIndex));
            }
        }
        // Consuming every event, including ACTION_DOWN, is what makes the view receive the move
        // and up events that follow.
        return true;
    }
}

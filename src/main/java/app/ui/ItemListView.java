/*
 * Custom view that draws a two-column list of CommonEntity rows. Each title is left-aligned at the
 * left edge and each description is right-aligned at the right edge, with highlighted rows in the
 * primary colour. setItems stores the list and requests layout. onMeasure sizes the height from
 * the item count and the height of a sample glyph, and onDraw splits that height evenly among the
 * rows. The sample glyph and the split marker for long descriptions both come from decodeText.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.brarador.agribank3g.entity.CommonEntity;

import java.util.List;

public class ItemListView extends View {
    // Key and encoded characters read by decodeText()
    private static long decodeKey = -4365771220637578145L;
    private static char[] encodedChars = {'\u236c', '\u73be'};
    /**
     * Stays null until setItems gets a non-null list; while null the view measures to zero height
     * and draws nothing.
     */
    private List<CommonEntity> items;
    private Rect textBounds = new Rect();
    private Paint paint;

    public ItemListView(Context context) {
        super(context);
        RectF backgroundRect = new RectF();
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    public ItemListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RectF backgroundRect = new RectF();
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    public ItemListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RectF backgroundRect = new RectF();
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    public void setItems(List<CommonEntity> items) {
        // A null list is ignored, so the current items stay shown.
        if (items == null)
            return;
        this.items = items;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float viewHeight = 0.0f;
        if (items != null) {
            paint.setTextSize(42.5f);
            // Measures the first char of the decoded sample at 42.5px; its height sets the size of
            // each row.
            paint.getTextBounds(decodeText(1, 0, (char) 9005).intern(), 0, 1, textBounds);
            int textHeight = textBounds.height();

            // Each row gets two glyph heights plus 15dp. With 3 items, a 30px glyph and 15dp equal
            // to 45px, the height is 3 * (60 + 45) = 315.
            viewHeight = items.size() * (2 * textHeight + AppUtils.getInstance().dpToPx(getContext(), 15.0F));
        }

        int finalHeight = (int) viewHeight;
        // The computed height replaces the parent's height spec as an AT_MOST limit, and View's
        // default measuring takes that size as the height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(finalHeight, MeasureSpec.AT_MOST));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items == null)
            return;
        int index = 0;
        for (CommonEntity item : items) {

            // Integer division: 315px over 3 items gives rows of 105px.
            int lineHeight = getHeight() / items.size();

            paint.setTextAlign(Paint.Align.LEFT);
            paint.setTextSize(32.5f);
            paint.setColor(ContextCompat.getColor(getContext(), com.brarador.Agribank3g.R.color.color_text));
            // index is incremented before use, so each 1-based row has its baseline 15dp above its
            // bottom edge. The second row with 105px rows and 45px for 15dp sits at 210 - 45 =
            // 165.
            canvas.drawText(item.getTitle(), 0, lineHeight * ++index - AppUtils.getInstance().dpToPx(getContext(), 15.0F), paint);

            lineHeight = getHeight() / items.size();
            int endX = getWidth();

            paint.setTextSize(32.5f);
            paint.setColor(ContextCompat.getColor(getContext(), item.isHighLight() ? com.brarador.Agribank3g.R.color.colorPrimary : com.brarador.Agribank3g.R.color.color_text));
            paint.setTextAlign(Paint.Align.RIGHT);
            if (item.getDescript() != null) {
                // Descriptions over 25 chars are split at the first decoded marker found from
                // index 25 on. indexOf gives -1 when the marker is absent and 25 when it sits
                // exactly at 25, and both cases keep a single line.
                if (item.getDescript().length() > 25) {
                    // Re-measured at the current 32.5px size, so the half-glyph offsets below
                    // match the drawn text.
                    paint.getTextBounds(decodeText(1, 0, (char) 9005).intern(), 0, 1, textBounds);
                    int specialText = item.getDescript().indexOf(decodeText(1, 1, (char) 29598).intern(), 25);
                    if (specialText > 25) {
                        String textFirstRow = item.getDescript().substring(0, specialText);
                        // The first part ends before the marker and is raised by half a glyph
                        // height. The second part starts with the marker and sits half a glyph
                        // below a baseline 10dp above the row's bottom.
                        canvas.drawText(textFirstRow, (float) endX, lineHeight * index - AppUtils.getInstance().dpToPx(getContext(), 15.0F) - textBounds.height() / 2f, paint);
                        String textSecondRow = item.getDescript().substring(specialText);
                        canvas.drawText(textSecondRow, (float) endX, lineHeight * index - AppUtils.getInstance().dpToPx(getContext(), 10.0F) + textBounds.height() / 2f, paint);
                    } else
                        canvas.drawText(item.getDescript(), (float) endX, lineHeight * index - AppUtils.getInstance().dpToPx(getContext(), 15.0F), paint);
                } else
                    canvas.drawText(item.getDescript(), (float) endX, lineHeight * index - AppUtils.getInstance().dpToPx(getContext(), 15.0F), paint);
            }


        }

    }

    /**
     * Each char is encodedChars[offset + index] XORed with index * decodeKey and with key, then
     * cut to 16 bits. offset + length must stay within encodedChars.
     */
    private static String decodeText(int length, int offset, char key) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
        }
        return new String(chars);
    }
}

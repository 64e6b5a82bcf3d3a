/*
 * Renders numeric one-time-code entry as hand-drawn slots instead of ordinary text. Typed digits
 * go into the TextView text; onTextChanged copies them to otpText and notifies the ResultCallback2
 * when the length reaches maxLength. onDraw paints each entered character, or a small square in
 * passwordMode, and an underline for each empty slot, marking the next one while focused. A touch
 * focuses the view and raises the soft keyboard, which onCreateInputConnection limits to digits
 * with a Done action.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.brarador.Agribank3g.R;

import java.util.ArrayList;
import java.util.List;

public class OtpEditText extends AppCompatTextView {

    public ResultCallback2 listener;
    public String otpText = "";
    /**
     * Must match the LengthFilter limit; setOTPMaxLength changes both together, and init installs
     * a filter of 6 to match this default.
     */
    private int maxLength = 6;
    private Paint paint;
    private int padding;
    private RectF boxRect;
    private Rect textBounds;
    public boolean passwordMode;

    public OtpEditText(Context context) {
        super(context);
        init();
    }

    public OtpEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OtpEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Static tables and offsets that decryptString combines to rebuild the string constants passed
     * to getTextBounds and getSystemService.
     */
    private static byte[] cipherBytes = { -26, -15, -21, 25, -22, 17, -34, 16, -19, -31, 27, 20, 27 };

    private static int keyOffset = 361172092;

    private static int charOffset = -633015000;

    private static short[] cipherShorts;

    private static int keyShift = 27;

    private void init() {
        boxRect = new RectF();
        textBounds = new Rect();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(getResources().getDimensionPixelSize(R.dimen.font_otp_size));
        paint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        // Measures the first character of a rebuilt constant only to get a glyph height;
        // textBounds then sets the view height as that height plus padding above and below, and
        // centres digits vertically in onDraw.
        paint.getTextBounds(decryptString(-361172092, 633015048, (short) 72, -28, (byte) 78).intern(),
                0, 1, textBounds);
        paint.setTextAlign(Paint.Align.CENTER);
        padding = ScreenUtils.dpToPx(getContext(), 4);
        setMeasuredDimension(getMeasuredWidth(), textBounds.height() + (padding << 1));
        setFocusable(true);
        setFocusableInTouchMode(true);

        List<InputFilter> filters = new ArrayList<>();
        filters.add(new InputFilter.LengthFilter(6));
        setFilters(filters.toArray(new InputFilter[filters.size()]));
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Reads the input type once inflation is done; in onDraw, passwordMode chooses between
        // painting digits and painting masking squares.
        passwordMode = isPasswordType(this.getInputType());
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        super.onTextChanged(text, start, before, count);
        otpText = text.toString();
        if (listener != null) {
            // Fires on every change that brings the text to exactly maxLength, so deleting and
            // retyping the last digit reports the code again.
            if (maxLength == text.length()) {
                listener.onOtpComplete(otpText);
            }
        }
    }

    public void setOtp(String mess) {
        setText(mess);
        otpText = mess;
        invalidate();
    }

    public void setOTPMaxLength(int maxLength) {
        List<InputFilter> filters = new ArrayList<>();
        filters.add(new InputFilter.LengthFilter(maxLength));
        setFilters(filters.toArray(new InputFilter[filters.size()]));
        this.maxLength = maxLength;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getText() != null)
            otpText = getText().toString();
        if (!TextUtils.isEmpty(otpText)) {
            String mTmpText = TextUtils.isEmpty(otpText) ? "" : otpText;
            int otpTextLength = mTmpText.length();
            // At least maxLength slots are laid out, so the slot width stays the same while digits
            // are typed.
            int totalBoxes = Math.max(otpTextLength, maxLength);

            if (!passwordMode) {
                int boxSize = AppUtils.getInstance().dpToPx(getContext(), 100f);
                int startX = (boxSize / 2) + padding;
                int top = getHeight();
                // About 100dp is held back and the remaining width is split into equal slots,
                // starting half that reserve plus padding from the left. At 3px per dp, with a
                // 700px view and 6 slots: reserve 300, slot width (700 - 300) / 6 = 66, startX 150
                // + 12 = 162, so the first digit is centred at 162 + 33 = 195.
                int boxWidth = (getWidth() - boxSize) / totalBoxes;
                for (int i = 0; i < otpTextLength; i++) {
                    paint.setColor(ContextCompat.getColor(getContext(), R.color.default_color));
                    float charX = startX + boxWidth * (i + .5f);
                    float charY = top / 2f + textBounds.height() / 2f;
                    canvas.drawText(otpText.substring(i, i + 1), charX, charY, paint);
                }
            } else {
                int boxSize = AppUtils.getInstance().dpToPx(getContext(), 100f);
                int startX = (boxSize / 2) + padding;
                int top = getHeight();
                int boxWidth = (getWidth() - boxSize) / totalBoxes;
                int size2 = AppUtils.getInstance().dpToPx(getContext(), 12f);
                for (int i = 0; i < otpTextLength; i++) {
                    paint.setColor(ContextCompat.getColor(getContext(), R.color.default_color));
                    // Each 12dp square is centred in its slot, and its lower edge sits two
                    // paddings above the bottom, level with the underline row.
                    float left = boxWidth * (i + .5f) - size2 / 2f + startX;
                    float bottom = top - size2 - padding * 2f;
                    boxRect.set(left, bottom, left + size2, bottom + size2);
                    canvas.drawRoundRect(boxRect, 2f, 2f, paint);
                }
            }
            // Underlines are drawn only for the slots that are still empty; empty text takes the
            // else branch and underlines all maxLength slots.
            if (otpTextLength < maxLength) {
                drawBoxes(canvas, otpTextLength, totalBoxes);
            }
        } else {
            drawBoxes(canvas, 0, maxLength);
        }
    }

    private void drawBoxes(Canvas canvas, int otpTextLength, int totalBoxes) {
        int boxSize = AppUtils.getInstance().dpToPx(getContext(), 100f);
        int startX = (boxSize / 2) + padding;
        int top = getHeight();
        int boxWidth = (getWidth() - boxSize) / totalBoxes;
        int defaultColor = ContextCompat.getColor(getContext(), R.color.default_color);
        int stdColor = ContextCompat.getColor(getContext(), R.color.border_bottom_otp);
        for (int i = otpTextLength; i < totalBoxes; i++) {
            // Each underline starts a quarter slot in, runs to the end of the slot and is
            // padding/2 tall, two paddings above the bottom; with boxWidth 66 and startX 162, the
            // first spans 178.5 to 228.
            float left = boxWidth * i + (boxWidth / 4f) + startX;
            float bottom = top - padding * 2f;
            boxRect.set(left, bottom, left + boxWidth - (boxWidth / 4f), bottom + padding / 2f);
            // The first empty slot is where the next digit goes; it uses default_color only while
            // focused, and every other slot uses the border colour.
            if (i == otpTextLength) {
                if (!isFocused()) {
                    paint.setColor(stdColor);
                } else {
                    paint.setColor(defaultColor);
                }
                canvas.drawRoundRect(boxRect, padding, padding, paint);
            } else {
                paint.setColor(stdColor);
                canvas.drawRoundRect(boxRect, padding, padding, paint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // paint is created in init, so measuring is skipped if this runs before init has finished.
        if (paint == null)
            return;
        paint.getTextBounds(decryptString(-361172092, 633015048, (short) 72, -28, (byte) 78).intern(),
                0, 1, textBounds);
        setMeasuredDimension(widthMeasureSpec, textBounds.height() + (padding << 1));
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Whatever the attributes say, the keyboard is asked for digits with a Done action and no
        // custom action label.
        outAttrs.actionLabel = null;
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER;
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE;
        return super.onCreateInputConnection(outAttrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the down event of an enabled view is handled here: it takes focus, obtains the
        // InputMethodManager and forces the soft keyboard open, then returns true to consume the
        // event; other events get the default handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN && isEnabled()) {
            requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext()
                    .getSystemService(decryptString(-361172091, 633015105, (short) -124, -28, (byte) -102)
                            .intern());
            imm.showSoftInput(this, InputMethodManager.SHOW_FORCED);
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * The low 12 bits hold the input class and variation: the number class (2) combined with the
     * password variation (16) gives 18.
     */
    private static boolean isPasswordType(int inputType) {
        // numeric class with the password variation
        return (inputType & 0xfff) == 18;
    }

    public interface ResultCallback2 {
        void onOtpComplete(String otp);
    }

    public void setCallback(ResultCallback2 callback) {
        listener = callback;
    }

    /**
     * Builds a string from one starting char plus a table-derived step for each further char.
     * length is index + keyShift; when that is -1, the real length is read from the table at
     * keyOffset + offset and reading starts one slot further on. A length of zero or less returns
     * an empty string.
     */
    private static String decryptString(int offset, int keyMaterial, short keyShortAdd, int index, byte keyByteAdd) {
        StringBuilder builder = new StringBuilder();
        int length = index + keyShift;
        boolean lengthStored = length == -1;
        if (lengthStored) {
            // the length itself is read from the cipher table
            if (cipherBytes != null) {
                length = (byte) (cipherBytes[keyOffset + offset] + keyShift);
            } else {
                length = (short) (cipherShorts[keyOffset + offset] + keyShift);
            }
        }
        if (length > 0) {
            int position = offset + length - 2 + keyOffset + (lengthStored ? 1 : 0);
            // The first char comes only from keyMaterial + charOffset; the table supplies the
            // other length - 1 chars.
            char current = (char) (keyMaterial + charOffset);
            builder.append(current);
            for (int i = 1; i < length; i++) {
                short value;
                if (cipherBytes != null) {
                    value = (byte) (cipherBytes[position] + keyShortAdd);
                } else {
                    value = (short) (cipherShorts[position] + keyShortAdd);
                }
                position--;
                // The table is walked backwards from position; each entry plus keyShortAdd, XORed
                // with keyByteAdd, is added to the previous char, so every char depends on all the
                // chars before it.
                current += value ^ keyByteAdd;
                builder.append(current);
            }
        }
        return builder.toString();
    }

}

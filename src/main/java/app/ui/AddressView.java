package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

public class AddressView extends View {
    private RectF bounds = new RectF();
    private Paint circlePaint;
    private float dotSize = 50.0F;
    public Place2 address;
    private Paint strokePaint;
    private TextPaint titlePaint;
    private Rect textBounds = new Rect();
    private TextPaint subtitlePaint;
    private String homeLabel;
    private String officeLabel;
    private static int sequenceCounter = 1;
    private static int shiftKey = 0;

    private static char xorKey = (char)10224;
    private static int sequenceIndex;
    private static long modulus = 0L;


    public AddressView(Context context) {
        super(context);
        this.initPaints();
    }
    public AddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initPaints();
    }
    public AddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initPaints();
    }

    private void initPaints() {
        this.homeLabel = this.getContext().getString(com.brarador.Agribank3g.R.string.home_sub);
        this.officeLabel = this.getContext().getString(com.brarador.Agribank3g.R.string.office);
        this.circlePaint = new Paint();
        this.circlePaint.setAntiAlias(true);
        this.circlePaint.setColor(ContextCompat.getColor(this.getContext(), com.brarador.Agribank3g.R.color.color_circle_taxi));
        AppUtils5.getInstance();
        this.dotSize = AppUtils6.dpToPx(this.getContext(), 7);
        this.strokePaint = new Paint(this.circlePaint);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setShadowLayer(4.0F, 0.0F, 0.0F, 687865856);
        this.titlePaint = new TextPaint(this.circlePaint);
        this.titlePaint.setTypeface(AppUtils5.getInstance().loadTypeface(false, this.getContext()));
        this.titlePaint.setTextSize(this.getResources().getDimensionPixelSize(com.brarador.Agribank3g.R.dimen.min_size));
        this.titlePaint.setColor(ContextCompat.getColor(this.getContext(), com.brarador.Agribank3g.R.color.color_text));
        this.titlePaint.setTextAlign(Paint.Align.CENTER);
        this.setLayerType(1, this.strokePaint);
        this.subtitlePaint = new TextPaint(this.circlePaint);
        this.subtitlePaint.setTextSize(AppUtils6.dpToPx(this.getContext(), 7));
        this.subtitlePaint.setColor(ContextCompat.getColor(this.getContext(), com.brarador.Agribank3g.R.color.payment_pencil_active));
        this.subtitlePaint.setTextAlign(Paint.Align.CENTER);
        this.setLayerType(1, this.strokePaint);
        int step = sequenceCounter + 3;
        sequenceIndex = step % 128;
        if (step % 2 != 0) {
            ((AddressView) null).superHashCode();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AppUtils5.getInstance();
        int height = AppUtils6.dpToPx(this.getContext(), 50);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (widthMode != 1073741824 && widthMode != Integer.MIN_VALUE) {
            if (this.address != null) {
                String title = this.getDisplayText();
                this.titlePaint.getTextBounds(title, 0, title.length(), this.textBounds);
                width = (int) (this.textBounds.width() + this.dotSize * 4.0F);
            } else {
                AppUtils5.getInstance();
                width = AppUtils6.dpToPx(this.getContext(), 90);
            }
        }
        decryptString(new char[]{}, new char[]{}, '\u0000', new char[]{}, -1501846943).intern();
        decryptString(new char[]{}, new char[]{}, '\u02fb', new char[]{}, -1586962241).intern();

        if (heightMode == 1073741824) {
            int step = sequenceIndex + 105;
            sequenceCounter = step % 128;
            height = heightSize;
        } else if (heightMode == Integer.MIN_VALUE) {
            int step = sequenceCounter + 53;
            sequenceIndex = step % 128;
            height = Math.min(height, heightSize);
        }

        this.setMeasuredDimension(width, height);
    }

    // Type 0 shows the home label, type 1 the office label, anything else the custom name or a short address.
    private String getDisplayText() {
        int step = sequenceCounter + 61;
        sequenceIndex = step % 128;
        Place2 place = this.address;
        if (place == null) {
            return "";
        }
        int type = place.type;
        if (type != 0) {
            step = sequenceCounter + 19;
            sequenceIndex = step % 128;
            if (type != 1) {
                if (!TextUtils.isEmpty(this.address.customName)) {
                    step = sequenceIndex + 7;
                    sequenceCounter = step % 128;
                    return this.address.customName;
                }
                Place2 current = this.address;
                if (TextUtils.isEmpty(current.name) || !current.name.contains(Place2.decryptString(new char[]{}, 1).intern())) {
                    return current.shortAddress();
                }
                String[] parts = current.name.split(Place2.decryptString(new char[]{}, 1).intern());
                if (parts.length > 1) {
                    return new StringBuilder().append(parts[0].trim())
                            .append(Place2.decryptString(new char[]{}, 1).intern())
                            .append(parts[1].trim()).toString();
                }
                return parts[0].trim();
            }
            return this.officeLabel;
        }
        return this.homeLabel;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int centerX = this.getWidth() / 2;
        int centerY = this.getHeight() / 2;
        if (this.address != null) {
            int step = sequenceIndex + 39;
            sequenceCounter = step % 128;
            canvas.drawText(this.getDisplayText(), centerX, centerY + this.dotSize / 2.0F, this.titlePaint);
            this.bounds.set(this.dotSize, this.dotSize, (float)this.getWidth() - this.dotSize, (float)this.getHeight() - this.dotSize);
            step = sequenceIndex + 1;
            sequenceCounter = step % 128;
        } else {
            float x = centerX;
            float y = centerY;
            canvas.drawCircle(x - this.dotSize * 2.0F, y, this.dotSize / 2.0F, this.circlePaint);
            canvas.drawCircle(x, y, this.dotSize / 2.0F, this.circlePaint);
            canvas.drawCircle(x + this.dotSize * 2.0F, y, this.dotSize / 2.0F, this.circlePaint);
            this.bounds.set(this.dotSize, this.dotSize, (float)this.getWidth() - this.dotSize, (float)this.getHeight() - this.dotSize);
        }

        RectF rect = this.bounds;
        float radius = this.dotSize / 2.0F;
        canvas.drawRoundRect(rect, radius, radius, this.strokePaint);
    }

    public void setAddress(Place2 address) {
        int step = sequenceIndex + 75;
        sequenceCounter = step % 128;
        if (step % 2 == 0) {
            this.address = address;
            this.requestLayout();
            this.invalidate();
            int length = ((Object[]) null).length;
        } else {
            this.address = address;
            this.requestLayout();
            this.invalidate();
        }
    }

    private static String decryptString(char[] cipher, char[] key, char nonce, char[] salt, int seed) {
        int step = sequenceIndex + 51;
        sequenceCounter = step % 128;
        char[] saltCopy = salt.clone();
        char[] keyCopy = key.clone();
        int i = 0;
        saltCopy[0] = (char) (nonce ^ saltCopy[0]);
        keyCopy[2] += (char) seed;
        int length = cipher.length;
        char[] result = new char[length];
        while (i < length) {
            step = sequenceIndex + 39;
            sequenceCounter = step % 128;
            if (step % 2 == 0) {
                KeyScheduler.nextRound(saltCopy, keyCopy, i);
                result[i] = (char) (int) ((cipher[i] & saltCopy[i / 2 * 5]) % modulus * shiftKey ^ xorKey);
                i += 95;
                continue;
            }
            KeyScheduler.nextRound(saltCopy, keyCopy, i);
            result[i] = (char) (int) (cipher[i] ^ saltCopy[(i + 3) % 4] ^ modulus ^ shiftKey ^ xorKey);
            i++;
        }
        return new String(result);
    }

    public void setDetailDebug(String detail) {
        int step = sequenceIndex + 97;
        sequenceCounter = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }

}

/*
 * Draws a camera guide overlay for face and document capture. Each onDraw fills an offscreen layer
 * with black, erases a window whose shape depends on faceType, and restores the layer. The window
 * is a circle for the tracking states, a rounded square with corner brackets for FACE, and a
 * rounded rectangle with brackets for the other states. It then adds a hint label with an optional
 * progress fill and, for faceType at or after FACE, the bitmap over each rect in faceBoxes.
 * setCurrentType can start a ValueAnimator whose ProgressUpdateListener writes animPercent and
 * copies newFaceType into faceType when it reaches 100.
 */
package app.ui;

import kotlin.Lazy;
import kotlin.LazyKt;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.brarador.Agribank3g.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class FaceGuideView extends View {
  private static char[] keyCharsA;
  private static int keyOffset;
  // Counters used by the opaque branch checks
  private static int counterA = 0;
  private static int counterB = 1;
  private static boolean useXor;
  /**
   * Transition animator created by setCurrentType; a new call cancels the old one first.
   */
  private ValueAnimator animator;
  /**
   * Lazy CLEAR-mode paint; it only leaves a see-through hole because every draw with it happens
   * inside a layer opened by saveLayer.
   */
  private final Lazy clearPaint;
  /**
   * Share, from 0 to 1, of the hint label's width covered by the progress fill;
   * setCurrentFaceState caps it at 1, and onDraw fills only when it is above 0.
   */
  public float faceProgress;
  /**
   * Green stroke for frames and corner brackets; the document branch resets its width to
   * strokeWidth on every draw because its image-mode outline narrows it to 2.
   */
  private final Paint strokePaint;
  /**
   * Copied from strokePaint, so it keeps the green colour, stroke style and anti-aliasing, but it
   * has its own width of 2.
   */
  private final Paint borderPaint;
  private final Rect borderRect = new Rect();
  /**
   * Base fill paint; textPaint and labelBgPaint are copied from it at construction, and its alpha
   * is set to 50 before the progress fill is drawn.
   */
  private final Paint fillPaint;
  private final Paint textPaint;
  private final Paint labelBgPaint;
  /**
   * Frame rectangle that surrounds the cut-out window, usually grown by paddingPx on every side;
   * the bracket strokes are drawn on it.
   */
  private final RectF innerRect = new RectF();
    public float liveFaceSuccess;
    /**
     * Transition progress from 0 to 100, written by ProgressUpdateListener through setAnimPercent;
     * the FACE branch switches from a rounded square to a circle once it passes 33.
     */
    private float animPercent;
  /**
   * When true, the document frame is drawn as a thin outline without brackets, and the hint label
   * is hidden.
   */
  private boolean viewImageMode;
    /**
     * Rects in view pixels; for face states, onDraw scales the alien bitmap into each one.
     */
    public final ArrayList<Rect> faceBoxes;
  private static boolean useKeyB;

  private static char[] keyCharsB;
  /**
   * State that chooses the window shape in onDraw; during an animated transition it lags behind
   * newFaceType until the animation ends.
   */
  FaceState faceType;
  public float percentDoing;
  /**
   * Target state; getHintText and getHintWidth read it, so the hint text changes at once while the
   * window shape waits for the animation.
   */
  FaceState newFaceType;
  /**
   * Float bounds of the window; ovalRect holds the truncated int copy returned by getOvalRect.
   */
  private final RectF ovalRectF;
  /**
   * Scratch rect reused in one draw, first for the label background and then for the progress
   * fill.
   */
  private final RectF labelRect;
  private final Rect textBounds;
  /**
   * Scratch rect for the two CLEAR strokes that erase the middle of each frame side.
   */
  private final Rect cutRect = new Rect();
    private final Rect ovalRect = new Rect();
  /**
   * Lazy stroke width of 5dp in pixels, also used as the corner radius of the label and progress
   * shapes.
   */
  private final Lazy strokeWidth;
    /**
     * Lazy padding unit of 10dp in pixels; most margins, insets and corner radii are multiples of
     * it.
     */
    private final Lazy paddingPx;
    /**
     * Lazy bitmap from AlienBitmapInitializer; it may be null if the drawable failed to load.
     */
    private final Lazy alienBitmap;
    /**
     * Set by AlienBitmapInitializer to the drawable's intrinsic size when the bitmap is first
     * built.
     */
    private final Rect bitmapSrcRect;
    /**
     * Top of the window in pixels; the label step of onDraw always overwrites it with the face
     * formula (height/6 + 30dp + getOvalOffset), even in document states.
     */
    public float contentTop;
    /**
     * When true, onDraw hides the hint label and, in image mode, the document outline.
     */
    public boolean flashing;

  static {
    // Sets the key tables and mode flags that decryptString and decryptWords read, before any
    // instance draws.
    initTables();
    int step = counterA + 123;
    counterB = step % 128;
    if (step % 2 == 0) {
      ((FaceGuideView) null).hashCode();
    }
  }

  /**
   * Static accessor that lets AlienBitmapInitializer reach the private rect; it hands back the
   * view's own instance, so changes made through it are what onDraw uses.
   */
  public static final Rect getSrcRect(FaceGuideView view) {
    int step = counterA + 47;
    counterB = step % 128;
    Rect srcRect = view.bitmapSrcRect;
    if (step % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    step = counterA + 105;
    counterB = step % 128;
    if (step % 2 == 0) {
      ((FaceGuideView) null).hashCode();
    }
    return srcRect;
  }

  /**
   * Accessor for ProgressUpdateListener, which checks the value against 100 to end a transition.
   */
  public static final float getAnimPercent(FaceGuideView view) {
    int step = counterB + 37;
    counterA = step % 128;
    float percent = view.animPercent;
    step = counterB + 43;
    counterA = step % 128;
    return percent;
  }

  /**
   * Stores the animator value without redrawing; the listener decides when to invalidate.
   */
  public static final void setAnimPercent(FaceGuideView view, float percent) {
    int step = counterB + 111;
    counterA = step % 128;
    view.animPercent = percent;
    if (step % 2 != 0) {
      int length = ((Object[]) null).length;
    }
  }

  /**
   * The lazies must be created before strokePaint, because setting its width reads strokeWidth,
   * and that runs its initializer against this view's context.
   */
  public FaceGuideView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.clearPaint = (Lazy) LazyKt.lazy(ClearPaintInitializer.INSTANCE);
    this.faceBoxes = new ArrayList<Rect>();
    this.bitmapSrcRect = new Rect();
    this.alienBitmap = (Lazy) LazyKt.lazy(new AlienBitmapInitializer(this));
    this.paddingPx = (Lazy) LazyKt.lazy(new PaddingInitializer(this));
    this.strokeWidth = (Lazy) LazyKt.lazy(new StrokeWidthInitializer(this));
    this.faceType = FaceState.CMND;
    this.newFaceType = FaceState.CMND;
    this.ovalRectF = new RectF();
    this.labelRect = new RectF();
    this.textBounds = new Rect();
    new Rect();
    // A transparent background, so only what onDraw paints covers the content behind the view.
    this.setBackgroundColor(0);
    this.strokePaint = new Paint();
    this.strokePaint.setAntiAlias(true);
    this.strokePaint.setStyle(Paint.Style.STROKE);
    this.strokePaint.setStrokeWidth(((Number) strokeWidth.getValue()).intValue());
    this.strokePaint.setColor(ContextCompat.getColor(this.getContext(), R.color.ekyc_green_border));
    // Copy constructor, so later changes to strokePaint's width do not affect borderPaint.
    this.borderPaint = new Paint(this.strokePaint);
    this.borderPaint.setStrokeWidth(2.0F);
    this.fillPaint = new Paint();
    this.fillPaint.setAntiAlias(true);
    this.fillPaint.setStyle(Paint.Style.FILL);
    this.fillPaint.setColor(ContextCompat.getColor(this.getContext(), R.color.ekyc_dfcolor_df));
    this.textPaint = new Paint(this.fillPaint);
    this.textPaint.setColor(ContextCompat.getColor(this.getContext(), R.color.ekyc_cover_on_bg));
    // Centre alignment makes the x passed to drawText the middle of the text, which is why onDraw
    // passes width/2.
    this.textPaint.setTextAlign(Paint.Align.CENTER);
    this.textPaint.setTextSize((float) this.getResources().getDimensionPixelSize(R.dimen.descript_size));
    this.labelBgPaint = new Paint(this.fillPaint);
    this.labelBgPaint.setColor(ContextCompat.getColor(this.getContext(), R.color.ekyc_rectangle_color));
  }

  /**
   * Builds exactly the same state as the two-argument constructor; keep the two in step when
   * changing either.
   */
  public FaceGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.clearPaint = (Lazy) LazyKt.lazy(ClearPaintInitializer.INSTANCE);
    this.faceBoxes = new ArrayList<Rect>();
    this.bitmapSrcRect = new Rect();
    this.alienBitmap = (Lazy) LazyKt.lazy(new AlienBitmapInitializer(this));
    this.paddingPx = (Lazy) LazyKt.lazy(new PaddingInitializer(this));
    this.strokeWidth = (Lazy) LazyKt.lazy(new StrokeWidthInitializer(this));
    this.faceType = FaceState.CMND;
    this.newFaceType = FaceState.CMND;
    this.ovalRectF = new RectF();
    this.labelRect = new RectF();
    this.textBounds = new Rect();
    new Rect();
    this.setBackgroundColor(0);
    this.strokePaint = new Paint();
    this.strokePaint.setAntiAlias(true);
    this.strokePaint.setStyle(Paint.Style.STROKE);
    this.strokePaint.setStrokeWidth(((Number) strokeWidth.getValue()).intValue());
    this.strokePaint.setColor(ContextCompat.getColor(this.getContext(), R.color.ekyc_green_border));
    this.borderPaint = new Paint(this.strokePaint);
    this.borderPaint.setStrokeWidth(2.0F);
    this.fillPaint = new Paint();
    this.fillPaint.setAntiAlias(true);
    this.fillPaint.setStyle(Paint.Style.FILL);
    this.fillPaint.setColor(ContextCompat.getColor(this.getContext(), R.color.ekyc_dfcolor_df));
    this.textPaint = new Paint(this.fillPaint);
    this.textPaint.setColor(ContextCompat.getColor(this.getContext(), R.color.ekyc_cover_on_bg));
    this.textPaint.setTextAlign(Paint.Align.CENTER);
    this.textPaint.setTextSize((float) this.getResources().getDimensionPixelSize(R.dimen.descript_size));
    this.labelBgPaint = new Paint(this.fillPaint);
    this.labelBgPaint.setColor(ContextCompat.getColor(this.getContext(), R.color.ekyc_rectangle_color));
  }

    /**
     * Changes the shape state without invalidating; the caller, or the listener that calls it,
     * must redraw.
     */
    public final void setType(FaceState type) {
        int step = counterB + 109;
        counterA = step % 128;
        this.faceType = type;
  }

  /**
   * Only changes the target state; the hint and the document frame height follow it on the next
   * draw.
   */
  public final void setNewType(FaceState newType) {
        int step = counterB + 87;
        counterA = step % 128;
    this.newFaceType = newType;
        step = counterA + 117;
        counterB = step % 128;
  }

  public final void setPercentDoing(float percentDoing) {
        int step = counterA + 23;
        counterB = step % 128;
    this.percentDoing = percentDoing;
        step = counterA + 31;
        counterB = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
  }

  public final void setPercentSuccessLiveFace(float value) {
        int step = counterB + 29;
        counterA = step % 128;
        this.liveFaceSuccess = value;
        step = counterA + 75;
        counterB = step % 128;
        if (step % 2 == 0) {
            ((FaceGuideView) null).hashCode();
        }
  }

  /**
   * Works in two passes: the black mask with its window is built in a layer and composited, then
   * the label and face bitmaps are drawn straight onto the canvas above it.
   */
  @Override
  protected final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Nothing can be drawn without a canvas, so the method returns right after the superclass
    // call.
    if (canvas == null) {
      return;
    }

    // An offscreen layer lets the black fill and the CLEAR erasures combine first, so that once
    // the layer is restored the window shows what lies beneath the view.
    int saved = saveLayer(canvas);
    canvas.drawColor(ContextCompat.getColor(this.getContext(), android.R.color.black));
    FaceState currentType = this.faceType;
    switch (currentType) {
      case FACE: {
        if (ScreenUtils.getInstance() == null) {
          ScreenUtils.setInstance(new ScreenUtils());
          int step = counterB + 47;
          counterA = step % 128;
        }
        int margin = ScreenUtils.dpToPx(this.getContext(), 30);
        float sixth = this.getHeight() / 6.0F;
        float marginF = margin;
        // Example: height 1800 with 30dp = 90px gives 300 + 90 + offset, so the window top is 390
        // when the offset is 0.
        float top = sixth + marginF + getOvalOffset();
        float viewWidth = this.getWidth();
        // Half the width minus 30dp; a width of 1080 with 90px gives a radius of 450, so the
        // window spans x 90 to 990.
        float radius = getOvalRadius();
        float centerY = top + radius;
        int halfWidth = this.getWidth() / 2;
        this.contentTop = top;
        float centerX = halfWidth;
        this.ovalRectF.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        this.ovalRect.set((int) this.ovalRectF.left, (int) this.ovalRectF.top, (int) this.ovalRectF.right, (int) this.ovalRectF.bottom);
        float percent = this.animPercent;
        // Past a third of the transition the window becomes a circle; ovalRectF was just set to a
        // width of 2*radius, so grow works out to 0 and the circle fills ovalRectF exactly.
        if (percent > 33.0F) {
          decryptWords(false, new int[]{}, new byte[]{}).intern();
          decryptWords(false, new int[]{}, new byte[]{}).intern();
          float grow = (this.ovalRectF.width() / 2.0F - radius) * (100.0F - this.animPercent) / 100.0F;
          canvas.drawCircle(this.getWidth() / 2.0F, centerY, radius + grow, (Paint) clearPaint.getValue());
          break;
        }
        // The corner radius rises with animPercent from paddingPx toward a circle: with paddingPx
        // 30, percent 0 gives 30 and percent 33 gives 33*30/3 + 30 = 360, close to the half side
        // of 450.
        float cornerRadius = percent * ((Number) paddingPx.getValue()).intValue() / 3.0F + ((Number) paddingPx.getValue()).intValue();
        canvas.drawRoundRect(this.ovalRectF, cornerRadius, cornerRadius, (Paint) clearPaint.getValue());
        // The frame is the window's square grown by paddingPx on every side: from margin - pad to
        // width - margin + pad across, and from contentTop - pad to contentTop + (width -
        // 2*margin) + pad down.
        this.innerRect.set(-((Number) paddingPx.getValue()).intValue() + marginF, -((Number) paddingPx.getValue()).intValue() + this.contentTop,
                ((Number) paddingPx.getValue()).intValue() + this.getWidth() - marginF,
                ((Number) paddingPx.getValue()).intValue() + this.contentTop + (viewWidth - marginF * 2.0F));
        // A nested layer, so the cut rects below erase only the frame stroke just drawn and not
        // the black mask or its window.
        int frameLayer = saveLayer(canvas);
        canvas.drawRoundRect(this.innerRect, ((Number) paddingPx.getValue()).intValue() * 3.0F / 2.0F,
                ((Number) paddingPx.getValue()).intValue() * 3.0F / 2.0F, this.strokePaint);
        if (ScreenUtils.getInstance() == null) {
          ScreenUtils.setInstance(new ScreenUtils());
        }
        // Length of each bracket arm; the cuts keep this many pixels of stroke from every corner
        // along each side.
        int cornerLength = ScreenUtils.dpToPx(this.getContext(), 48);
        // Clear the middle of each side so that only the corners of the frame remain
        this.cutRect.set((int) this.innerRect.left - 10, (int) this.innerRect.top + cornerLength, (int) this.innerRect.right + 10,
                (int) this.innerRect.bottom - cornerLength);
        canvas.drawRect(this.cutRect, (Paint) clearPaint.getValue());
        this.cutRect.set((int) this.innerRect.left + cornerLength, (int) this.innerRect.top - 10, (int) this.innerRect.right - cornerLength,
                (int) this.innerRect.bottom + 10);
        canvas.drawRect(this.cutRect, (Paint) clearPaint.getValue());
        // Composites the trimmed brackets onto the outer layer before the outer layer itself is
        // restored.
        canvas.restoreToCount(frameLayer);
        break;
      }
      // Tracking and review states share the FACE geometry as a plain circle with no frame and no
      // animation; ovalRect is built from truncated ints, so it can differ from the circle by a
      // pixel.
      case FACE_REVIEW:
      case FACE_TRACKING_LEFT:
      case FACE_TRACKING_RIGHT:
      case FACE_TRACKING_CENTER:
      case FACE_SMILE:
      case FACE_TRACKING_EYE: {
        if (ScreenUtils.getInstance() == null) {
          ScreenUtils.setInstance(new ScreenUtils());
        }
        int margin = ScreenUtils.dpToPx(this.getContext(), 30);
        float top = this.getHeight() / 6.0F + margin + getOvalOffset();
        float radius = getOvalRadius();
        this.contentTop = top;
        float centerX = this.getWidth() / 2.0F;
        int left = (int) (centerX - radius);
        int topPx = (int) top;
        int diameter = (int) (radius * 2.0F);
        this.ovalRect.set(left, topPx, left + diameter, diameter + topPx);
        canvas.drawCircle(this.getWidth() / 2.0F, top + radius, radius, (Paint) clearPaint.getValue());
        break;
      }
      default: {
        // The frame height comes from getHintWidth, which reads newFaceType; for document types it
        // is the available width times the ratio.
        int frameHeight = getHintWidth();
        float quarter = this.getHeight() / 4.0F;
        float frameHeightF = frameHeight;
        float lift = frameHeightF / 8.0F;
        // The frame sits a quarter of the way down the view, raised by an eighth of its own
        // height.
        this.contentTop = quarter - lift + getOvalOffset();
        float top = this.getHeight() / 4.0F - lift + getOvalOffset();
        int width = this.getWidth();
        int sideMargin = ((Number) paddingPx.getValue()).intValue() * 3;
        // (width - (width - 2*sideMargin)) / 2 reduces to sideMargin, so the frame is inset by
        // 3*paddingPx on each side: with paddingPx 30 that is 90px.
        float left = (this.getWidth() - (width - (sideMargin << 1))) / 2.0F;
        // Below API 23 the window grows by 2*paddingPx on every side; from API 23 on, extra is 0.
        int extra = Build.VERSION.SDK_INT < 23 ? ((Number) paddingPx.getValue()).intValue() << 1 : 0;
        float extraF = extra;
        this.ovalRectF.set(left - extraF, top - extraF, this.getWidth() - left + extraF, top + frameHeightF + extraF);
        this.ovalRect.set((int) this.ovalRectF.left, (int) this.ovalRectF.top, (int) this.ovalRectF.right, (int) this.ovalRectF.bottom);
        canvas.drawRoundRect(this.ovalRectF, ((Number) paddingPx.getValue()).intValue(), ((Number) paddingPx.getValue()).intValue(),
                (Paint) clearPaint.getValue());
        this.innerRect.set(this.ovalRectF.left - ((Number) paddingPx.getValue()).intValue(), this.ovalRectF.top - ((Number) paddingPx.getValue()).intValue(),
                this.ovalRectF.right + ((Number) paddingPx.getValue()).intValue(), this.ovalRectF.bottom + ((Number) paddingPx.getValue()).intValue());
        // Restores the normal width each draw, since the non-flashing outline path below narrows
        // the same paint to 2.
        this.strokePaint.setStrokeWidth(((Number) strokeWidth.getValue()).intValue());
        // The capture mode draws corner brackets with arms of 32dp; image mode falls through to
        // the thin outline instead.
        if (!this.viewImageMode) {
          decryptString(127, null, null, new byte[]{}).intern();
          getHintWidth();
          decryptString(127, null, null, new byte[]{}).intern();
          int frameLayer = saveLayer(canvas);
          // pad*2/2 equals paddingPx, the same corner radius as the window's own round rect.
          canvas.drawRoundRect(this.innerRect, ((Number) paddingPx.getValue()).intValue() * 2.0F / 2.0F,
                  ((Number) paddingPx.getValue()).intValue() * 2.0F / 2.0F, this.strokePaint);
          if (ScreenUtils.getInstance() == null) {
            ScreenUtils.setInstance(new ScreenUtils());
          }
          int cornerLength = ScreenUtils.dpToPx(this.getContext(), 32);
          this.cutRect.set((int) this.innerRect.left - 10, (int) this.innerRect.top + cornerLength, (int) this.innerRect.right + 10,
                  (int) this.innerRect.bottom - cornerLength);
          canvas.drawRect(this.cutRect, (Paint) clearPaint.getValue());
          this.cutRect.set((int) this.innerRect.left + cornerLength, (int) this.innerRect.top - 10, (int) this.innerRect.right - cornerLength,
                  (int) this.innerRect.bottom + 10);
          canvas.drawRect(this.cutRect, (Paint) clearPaint.getValue());
          canvas.restoreToCount(frameLayer);
          break;
        }
        // In image mode a flashing view shows no outline at all, leaving only the black mask and
        // its window.
        if (!this.flashing) {
          int step = counterB + 69;
          counterA = step % 128;
          this.strokePaint.setStrokeWidth(2.0F);
          canvas.drawRoundRect(this.innerRect, ((Number) paddingPx.getValue()).intValue() * 3.0F / 2.0F,
                  ((Number) paddingPx.getValue()).intValue() * 3.0F / 2.0F, this.strokePaint);
        }
        break;
      }
    }
    // Composites the mask; everything drawn after this point lands on top of it without erasing.
    canvas.restoreToCount(saved);

    if (ScreenUtils.getInstance() == null) {
      ScreenUtils.setInstance(new ScreenUtils());
    }
    // The label is placed from the face layout in every state, whatever branch drew the window.
    int dfVerticalPadding = ScreenUtils.dpToPx(this.getContext(), 30);
    float shapeRadius = this.getOvalRadius();
    float top = this.contentTop = this.getHeight() / 6.0F + dfVerticalPadding + this.getOvalOffset();
    // The label appears only outside image mode and flashing, for states ordered before
    // FACE_REVIEW, and when getHintText returns a non-empty string.
    if (!this.viewImageMode && !this.flashing && this.faceType.compareTo(FaceState.FACE_REVIEW) < 0
            && this.getHintText().length() > 0) {
      this.textPaint.getTextBounds(this.getHintText(), 0, this.getHintText().length(), this.textBounds);
      // Example: top 390, radius 450 and text height 40 give a baseline of 390 + 225 + 40 = 655, a
      // quarter of the way into the face circle.
      float baseline = top + shapeRadius / 2.0F + this.textBounds.height();
      float textHeight = this.textBounds.height();
      float halfPadding = ((Number) paddingPx.getValue()).intValue() / 2.0F;
      float centerX = this.getWidth() / 2.0F;
      float halfTextWidth = this.textBounds.width() / 2.0F;
      float sidePadding = ((Number) paddingPx.getValue()).intValue() * 3 / 2.0F;
      // The label background starts half a pad above the text's top and ends two thirds of a pad
      // below the baseline.
      float labelTop = baseline - (textHeight + halfPadding);
      // Spans the text width plus 1.5*paddingPx on each side, centred on the view.
      this.labelRect.set(centerX - halfTextWidth - sidePadding, labelTop,
              this.getWidth() / 2.0F + this.textBounds.width() / 2.0F + ((Number) paddingPx.getValue()).intValue() * 3 / 2.0F,
              ((Number) paddingPx.getValue()).intValue() * 2.0F / 3.0F + baseline);
      // Alpha 80 out of 255 makes the label background translucent over the mask.
      this.labelBgPaint.setAlpha(80);
      canvas.drawRoundRect(this.labelRect, ((Number) this.strokeWidth.getValue()).intValue(), ((Number) this.strokeWidth.getValue()).intValue(), this.labelBgPaint);
      canvas.drawText(this.getHintText(), this.getWidth() / 2.0F, baseline, this.textPaint);
      decryptString(127, null, null, new byte[]{}).intern();
      decryptString(127, null, null, new byte[]{}).intern();
      if (this.faceProgress > 0.0F) {
        int step = counterB + 77;
        counterA = step % 128;
        // The same left edge as the label background, so the fill grows rightward from the label's
        // left side.
        float progressLeft = this.getWidth() / 2.0F - this.textBounds.width() / 2.0F - ((Number) paddingPx.getValue()).intValue() * 3 / 2.0F;
        float progressCenterX = this.getWidth() / 2.0F;
        float progressHalfText = this.textBounds.width() / 2.0F;
        float progressSidePadding = ((Number) paddingPx.getValue()).intValue() * 3 / 2.0F;
        // The progress bar covers the label background in proportion to faceProgress
        this.labelRect.set(progressLeft, labelTop,
                (progressCenterX + progressHalfText + progressSidePadding - progressLeft) * this.faceProgress + progressLeft,
                baseline + ((Number) paddingPx.getValue()).intValue() / 2.0F);
        // Alpha 50 keeps the fill lighter than the label background it covers.
        this.fillPaint.setAlpha(50);
        canvas.drawRoundRect(this.labelRect, ((Number) this.strokeWidth.getValue()).intValue(), ((Number) this.strokeWidth.getValue()).intValue(), this.fillPaint);
        step = counterB + 69;
        counterA = step % 128;
      }
    }
    // Relies on FaceState declaration order: FACE and every state after it draw the border and the
    // face bitmaps.
    if (this.faceType.compareTo(FaceState.FACE) >= 0) {
      canvas.drawRect(this.borderRect, this.borderPaint);
      // The first getValue runs AlienBitmapInitializer; when it returns null, no box is drawn.
      if ((Bitmap) this.alienBitmap.getValue() != null && !this.faceBoxes.isEmpty()) {
        Iterator<Rect> iterator = this.faceBoxes.iterator();
        int step = counterA + 65;
        counterB = step % 128;
        while (iterator.hasNext()) {
          Rect box = iterator.next();
          Bitmap bitmap = (Bitmap) this.alienBitmap.getValue();
          // A null paint uses default drawing; bitmapSrcRect selects the whole image, which is
          // scaled into each box.
          canvas.drawBitmap(bitmap, this.bitmapSrcRect, box, null);
        }
      }
    }
  }

  // Switches on FaceState ordinals
  private final String getHintText() {
    // Maps newFaceType's ordinal to a string resource through AppUtils2: ordinals 5, 8, 7 and 9
    // each get a hint, ordinal 6 gets the right-turn hint only when step is even, and any other
    // ordinal gets an empty string.
    int ordinal = this.newFaceType.ordinal();
    switch (ordinal) {
      case 5:
        return AppUtils2.getViewString(this, R.string.look_straight);
      case 8:
        return AppUtils2.getViewString(this, R.string.off_eye);
      case 7: {
        String hint = AppUtils2.getViewString(this, R.string.to_left);
        int step = counterA + 105;
        counterB = step % 128;
        return hint;
      }
      default:
        break;
    }
    int step = counterB + 31;
    counterA = step % 128;
    if (step % 2 != 0 ? ordinal == 7 : ordinal == 6) {
      return AppUtils2.getViewString(this, R.string.to_right);
    }
    step = counterA + 89;
    counterB = step % 128;
    if (ordinal == 9) {
      return AppUtils2.getViewString(this, R.string.to_smile);
    }
    // An empty result hides the label, because onDraw checks its length.
    return "";
  }

  /**
   * Half the view width minus 30dp, so the face circle keeps a 30dp gap from each side edge.
   */
  public final float getOvalRadius() {
        int step = counterB + 109;
        counterA = step % 128;
    float baseRadius = (float) this.getWidth() / 2.0F;
    if (ScreenUtils.getInstance() == null) {
          ScreenUtils.setInstance(new ScreenUtils());
          step = counterB + 9;
          counterA = step % 128;
      }
    Context context = this.getContext();
    return baseRadius - ScreenUtils.dpToPx(context, 30);
  }

  /**
   * Opens a full-canvas layer at full opacity and returns its save count for restoreToCount; below
   * API 21 it uses the overload that takes save flags.
   */
  private static int saveLayer(Canvas canvas) {
      int layer;
      if (Build.VERSION.SDK_INT < 21) {
          // 31 is Canvas.ALL_SAVE_FLAG
          layer = canvas.saveLayerAlpha(0.0F, 0.0F, (float) canvas.getWidth(), (float) canvas.getHeight(), 255, 31);
      } else {
          layer = canvas.saveLayerAlpha(0.0F, 0.0F, (float) canvas.getWidth(), (float) canvas.getHeight(), 255);
          int step = counterB + 17;
          counterA = step % 128;
      }
      int step = counterB + 121;
      counterA = step % 128;
      if (step % 2 != 0) {
          ((FaceGuideView) null).hashCode();
      }
      return layer;
  }

  /**
   * Converts 0dp, so it adds whatever ScreenUtils.dpToPx returns for zero to each layout top.
   */
  private int getOvalOffset() {
        int step = counterB + 47;
        counterA = step % 128;
      if (ScreenUtils.getInstance() == null) {
          ScreenUtils.setInstance(new ScreenUtils());
      }
      Context context = this.getContext();
      return ScreenUtils.dpToPx(context, 0);
  }

  /**
   * Jumps straight to the new state with no animation: both states change together, all progress
   * is cleared, and the view redraws.
   */
  public final void setCurrentTypeNow(FaceState faceState) {
        int step = counterB + 93;
        counterA = step % 128;
    this.percentDoing = 0.0F;
    this.faceProgress = 0.0F;
    this.viewImageMode = false;
    this.animPercent = 0.0F;
    this.newFaceType = faceState;
    this.faceType = faceState;
    this.invalidate();
        step = counterB + 1;
        counterA = step % 128;
  }

  /**
   * States up to FACE in declaration order switch faceType at once; later states leave faceType as
   * it was and animate animPercent from 0 to 100 over one second, and the listener sets faceType
   * when the animation ends.
   */
  public final void setCurrentType(FaceState faceState) {
      this.percentDoing = 0.0F;
      this.faceProgress = 0.0F;
      this.viewImageMode = false;
      this.animPercent = 0.0F;
      this.newFaceType = faceState;
      decryptWords(false, new int[]{}, new byte[]{}).intern();
      decryptWords(true, new int[]{}, new byte[]{}).intern();
      if (faceState.compareTo(FaceState.FACE) <= 0) {
          this.faceType = faceState;
          this.invalidate();
          return;
      }
      // Stops the earlier animator, so two listeners cannot both write animPercent and commit
      // states.
      ValueAnimator previous = this.animator;
      if (previous != null) {
          int step = counterA + 93;
          counterB = step % 128;
          previous.cancel();
          this.animator = null;
      }
      this.animator = ValueAnimator.ofFloat(0.0F, 100.0F);
      this.animator.setInterpolator(new AccelerateDecelerateInterpolator());
      this.animator.setDuration(1000L);
      // The listener holds this view, and at 100 it copies newFaceType into faceType.
      this.animator.addUpdateListener(new ProgressUpdateListener(this));
      this.animator.start();
  }

  /**
   * Clears the progress fields and stores percent in liveFaceSuccess; the parity of step picks the
   * cap: when even, values above 1 become 1, and when odd both progress fields become 2 and any
   * positive percent becomes 2.
   */
  public final void setPercentDone(float percent) {
        int step = counterB + 105;
        counterA = step % 128;
      if (step % 2 != 0) {
          this.percentDoing = 2.0F;
          this.faceProgress = 2.0F;
          decryptWords(false, new int[]{}, new byte[]{}).intern();
          decryptWords(true, new int[]{}, new byte[]{}).intern();
          if (percent > 0.0F) {
              percent = 2.0F;
          } else {
              step = counterA + 83;
              counterB = step % 128;
          }
      } else {
          this.percentDoing = 0.0F;
          this.faceProgress = 0.0F;
          decryptWords(true, new int[]{}, new byte[]{}).intern();
          decryptWords(true, new int[]{}, new byte[]{}).intern();
          if (percent > 1.0F) {
              percent = 1.0F;
          } else {
              step = counterA + 83;
              counterB = step % 128;
          }
      }
      this.liveFaceSuccess = percent;
      decryptString(127, null, null, new byte[]{}).intern();
      decryptString(127, null, null, new byte[]{}).intern();
  }

  /**
   * Face types return width - 2*margin + margin/2, so 1080 with 90px gives 945; other types return
   * (width - 6*paddingPx) times the ratio, so 1080 with 30px gives 900*0.6306075, truncated to
   * 567, or 609 for PASSPORT; onDraw uses the result as the frame height.
   */
  public final int getHintWidth() {
        int step = counterB + 37;
        counterA = step % 128;
        switch (this.newFaceType) {
          case FACE_TRACKING_LEFT:
          case FACE_TRACKING_RIGHT:
          case FACE_TRACKING_CENTER:
          case FACE_SMILE:
          case FACE_TRACKING_EYE:
          case FACE: {
              if (ScreenUtils.getInstance() == null) {
                  ScreenUtils.setInstance(new ScreenUtils());
              }
              Context context = this.getContext();
              int margin = ScreenUtils.dpToPx(context, 30);
              return (int) ((float) this.getWidth() - (float) margin * 2.0F + (float) (margin / 2));
          }
          default: {
              int sideMargin = ((Number) this.paddingPx.getValue()).intValue() * 3;
              float availableWidth;
              float ratio;
              // Height-to-width ratio of the document frame
              if (this.faceType == FaceState.PASSPORT) {
                  step = counterB + 89;
                  counterA = step % 128;
                  availableWidth = this.getWidth() - (sideMargin << 1);
                  ratio = 0.67741936F;
              } else {
                  availableWidth = this.getWidth() - (sideMargin << 1);
                  ratio = 0.6306075F;
              }
              int hintWidth = (int) (availableWidth * ratio);
              step = counterA + 47;
              counterB = step % 128;
              return hintWidth;
          }
      }
  }

  /**
   * Replaces the animator reference without cancelling the one already held.
   */
  public final void setAnimator(ValueAnimator animator) {
        int step = counterA + 105;
        counterB = step % 128;
        this.animator = animator;
        if (step % 2 == 0) {
            ((FaceGuideView) null).hashCode();
        }
  }

  /**
   * For the left and right tracking states it widens the shared ovalRect to the full view width,
   * so the change lasts until the next draw rewrites it; callers receive the live instance, not a
   * copy.
   */
  public final Rect getOvalRect() {
        if (this.faceType == FaceState.FACE_TRACKING_LEFT || this.faceType == FaceState.FACE_TRACKING_RIGHT) {
            this.ovalRect.set(0, this.ovalRect.top, this.getWidth(), this.ovalRect.bottom);
            int step = counterA + 47;
            counterB = step % 128;
        }
        Rect rect = this.ovalRect;
        int step = counterB + 37;
        counterA = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
      return rect;
  }

  /**
   * Redraws at once, because the mode changes both the document frame and whether the label is
   * shown.
   */
  public final void setModeViewImage(boolean viewImageMode) {
        int step = counterA + 37;
        counterB = step % 128;
        this.viewImageMode = viewImageMode;
        this.invalidate();
        if (step % 2 == 0) {
            ((FaceGuideView) null).hashCode();
        }
  }

  /**
   * Values above 1 are capped at 1 and negative values are kept; the view then redraws the
   * progress fill.
   */
  public final void setCurrentFaceState(float scale) {
        if (scale > 1.0F) {
            int step = counterB + 105;
            counterA = step % 128;
            scale = 1.0F;
        }
      this.faceProgress = scale;
      decryptWords(false, new int[]{}, new byte[]{}).intern();
      decryptString(127, null, null, new byte[]{}).intern();
      this.invalidate();
        int step = counterB + 33;
        counterA = step % 128;
      if (step % 2 != 0) {
          int length = ((Object[]) null).length;
      }
  }

    /**
     * Reads ints as start, length, offset and rotate, copies that many chars from keyCharsB, and
     * then applies the optional mask, rotation, reversal and offset subtraction in that order; the
     * mask step makes each output char depend on the previous output char.
     */
    private static String decryptWords(boolean isReverseTable, int[] ints, byte[] mask) {
        int start = ints[0];
        int length = ints[1];
        int offset = ints[2];
        int rotate = ints[3];

        char[] result = new char[length];

        System.arraycopy(keyCharsB, start, result, 0, length);

        // Nếu có byte[] mask để decode lại từng ký tự
        if (mask != null) {
            char[] normalized = new char[length];
            char last = 0;

            for (int i = 0; i < length; i++) {
                if (mask[i] == 1) {
                    normalized[i] = (char) ((result[i] << 1) + 1 - last);
                } else {
                    normalized[i] = (char) ((result[i] << 1) - last);
                }
                last = normalized[i];
            }
            result = normalized;
        }

        // Xoay vòng mảng nếu rotate > 0
        if (rotate > 0) {
            char[] temp = new char[length];
            System.arraycopy(result, 0, temp, 0, length);

            // A left rotation by rotate: with length 5 and rotate 2, "abcde" becomes "cdeab".
            int right = length - rotate;
            System.arraycopy(temp, 0, result, right, rotate);
            System.arraycopy(temp, rotate, result, 0, right);
        }

        // Đảo ngược chuỗi nếu cần
        if (isReverseTable) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = result[length - 1 - i];
            }
            result = reversed;
        }

        // Cuối cùng, trừ offset nếu > 0
        if (offset > 0) {
            for (int i = 0; i < length; i++) {
                result[i] -= offset;
            }
        }

        return new String(result);
    }


    /**
     * Chooses one of three lookups by the static flags: useKeyB reads only encrypted, useXor reads
     * only charIndices, and the last reads only scramble. Each walks its array from the end, looks
     * up keyCharsA at the shifted index, and subtracts keyOffset. Because initTables sets useKeyB,
     * calls that pass null for the other two arrays take the first branch.
     */
    public static String decryptString(int shift, char[] charIndices, int[] scramble, byte[] encrypted) {
        char[] fullTable = keyCharsA;
        int offset = keyOffset;

        if (useKeyB) {
            int length = encrypted.length;
            char[] decrypted = new char[length];
            for (int i = 0; i < length; i++) {
                decrypted[i] = (char) (fullTable[encrypted[length - 1 - i] + shift] - offset);
            }
            return new String(decrypted);

        } else if (useXor) {
            int length = charIndices.length;
            char[] decrypted = new char[length];
            for (int i = 0; i < length; i++) {
                decrypted[i] = (char) (fullTable[charIndices[length - 1 - i] - shift] - offset);
            }
            return new String(decrypted);

        } else {
            int length = scramble.length;
            char[] decrypted = new char[length];
            for (int i = 0; i < length; i++) {
                int reversedIndex = length - 1 - i;
                int mappedCharIndex = scramble[reversedIndex];
                int indexInTable = mappedCharIndex - shift;
                char originalChar = fullTable[indexInTable];
                decrypted[i] = (char) (originalChar - offset);
            }
            return new String(decrypted);
        }
    }

  public static void checkRect(Rect rect) {
        int step = counterA + 93;
        counterB = step % 128;
        step = counterA + 35;
        counterB = step % 128;
  }

    /**
     * Runs from the static initializer, so the tables and flags are set before any instance calls
     * the decoding helpers.
     */
    static void initTables() {
        keyCharsB = new char[]{};
        useKeyB = true;
        keyOffset = 51;
        keyCharsA = new char[]{};
        useXor = true;
    }

  public final void setAnimValue(int value) {
        int step = counterB + 79;
        counterA = step % 128;
  }

  public final void setBm(Bitmap bm) {
        int step = counterA + 7;
        counterB = step % 128;
  }

  public final void setCv(Canvas cv) {
        int step = counterB + 111;
        counterA = step % 128;
  }

  public final void setCv2(Canvas cv2) {
        int step = counterB + 5;
        counterA = step % 128;
  }

  public final void setLockedForAnimation(boolean lockedForAnimation) {
        int step = counterB + 117;
        counterA = step % 128;
  }

  public final void setLockedForError(boolean lockedForError) {
        int step = counterB + 51;
        counterA = step % 128;
      if (step % 2 != 0) {
          ((FaceGuideView) null).hashCode();
      }
  }
}

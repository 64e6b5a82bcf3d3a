/*
 * Draws a horizontal row of text segments, one per item, with the one at selectedIndex
 * highlighted. init reads styled attributes or fixed defaults, builds seven GradientDrawables once
 * and calls rebuildViews, which discards and recreates every child from items and selectedIndex. A
 * click on a segment reports its index to the listener, stores it as the new selection and
 * rebuilds the whole row, so every change of look passes through that rebuild.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.brarador.Agribank3g.R;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

public class SegmentedControl extends LinearLayout {

    /**
     * Subtracted from every char in decodeString after the per-call offset is added.
     */
    private static int decodeShift = 69;

    private Context context = null;

    /**
     * Labels in display order; a segment's position here, found with indexOf, is the index it
     * reports and selects.
     */
    private ArrayList<String> items = new ArrayList<>();
    /**
     * Zero-based index of the highlighted segment; a value outside the range of items leaves every
     * segment in normal style.
     */
    private int selectedIndex;

    private int textSize;
    private int strokeWidth;
    private int dividerColor;
    private int cornerRadius;
    private int selectedColor;
    private int normalColor;
    private int selectedTextColor;
    private int normalTextColor;
    private int itemPadding;

    private OnItemSegmentedClickListener listener = null;

    /**
     * Fills the whole control with dividerColor; the strokeWidth padding set in rebuildViews lets
     * it show as the outer border.
     */
    private GradientDrawable backgroundDrawable = null;

    /**
     * Segment backgrounds by position: First rounds only the left corners, Last only the right
     * ones and Middle none, while the normal and selected variants differ only in fill color.
     */
    private GradientDrawable normalFirstDrawable = null;
    private GradientDrawable normalMiddleDrawable = null;
    private GradientDrawable normalLastDrawable = null;

    private GradientDrawable selectedFirstDrawable = null;
    private GradientDrawable selectedMiddleDrawable = null;
    private GradientDrawable selectedLastDrawable = null;

    /**
     * Does not call init, so an instance made this way has no items, no drawables and no child
     * segments.
     */
    public SegmentedControl(Context context) {
        super(context);
        this.context = context;
    }

    public SegmentedControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.init(context, attrs);
    }

    public SegmentedControl(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        this.init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        try {

            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SegmentedControl);

            // Without a TypedArray every setting falls back to fixed values and two built-in
            // labels.
            if ( a == null ) {
                this.items = new ArrayList<>(Arrays.asList(decodeString(new char[]{}, false, 5, 141, 2).intern(), decodeString(new char[]{}, false, 5, 141, 3).intern()));

                this.strokeWidth = 1;
                this.cornerRadius = 5;
                this.dividerColor = Color.BLACK;
                this.selectedColor = Color.BLACK;
                this.normalColor = Color.WHITE;

                this.selectedIndex = 0;
                this.textSize = 13;
                this.selectedTextColor = Color.WHITE;
                this.normalTextColor = Color.BLACK;

                this.itemPadding = 5;

            } else {

                // Each entry of the text array is appended as one label; an absent array leaves
                // the list empty and the row without segments.
                CharSequence[] itemsArray = a.getTextArray(R.styleable.SegmentedControl_items);

                if ( itemsArray != null ) {

                    for (CharSequence item : itemsArray) {
                        this.items.add(String.valueOf(item));
                    }
                }

                // Report the configured items as JSON
                Gson jsonParser = new Gson();
                // items is never null in this branch, so the label list is serialized and the JSON
                // goes to StringDiagnostics.reportError under the class's simple name.
                String itemsJson = this.items == null ? jsonParser.toJson(JsonNull.INSTANCE) : jsonParser.toJson(this.items, this.items.getClass());
                StringDiagnostics.reportError(this.getClass().getSimpleName(), itemsJson);

                // Dimensions are read as pixels; the fallback values apply when an attribute is
                // absent and are plain pixel counts, not dp.
                this.textSize = a.getDimensionPixelSize(R.styleable.SegmentedControl_textSize, 13);
                this.strokeWidth = a.getDimensionPixelSize(R.styleable.SegmentedControl_strokeWidth, 1);
                this.dividerColor = a.getColor(R.styleable.SegmentedControl_dividerColor, Color.BLACK);
                this.cornerRadius = a.getDimensionPixelSize(R.styleable.SegmentedControl_cornerRadius, 5);
                this.selectedColor = a.getColor(R.styleable.SegmentedControl_selectedColor, Color.BLACK);
                this.normalColor = a.getColor(R.styleable.SegmentedControl_normalColor, Color.WHITE);
                this.selectedTextColor = a.getColor(R.styleable.SegmentedControl_selectedTextColor, Color.WHITE);
                this.normalTextColor = a.getColor(R.styleable.SegmentedControl_normalTextColor, Color.BLACK);
                this.itemPadding = a.getDimensionPixelSize(R.styleable.SegmentedControl_itemPadding, 5);

                this.selectedIndex = a.getInteger(R.styleable.SegmentedControl_selectedIndex, 0);
            }

            // Drawables are built once from the resolved settings; rebuildViews only reuses them,
            // so settings changed later do not reach them unless this block runs again.
            this.backgroundDrawable = new GradientDrawable();
            this.backgroundDrawable.setColor(this.dividerColor);
            this.backgroundDrawable.setCornerRadius(this.cornerRadius);
            this.backgroundDrawable.setStroke(this.strokeWidth, this.dividerColor);

            this.normalFirstDrawable = new GradientDrawable();
            this.normalFirstDrawable.setColor(this.normalColor);
            // Radii come in pairs for top-left, top-right, bottom-right and bottom-left, so this
            // rounds only the left edge; with cornerRadius 5 the array is 5,5,0,0,0,0,5,5.
            this.normalFirstDrawable.setCornerRadii(new float[]{this.cornerRadius, this.cornerRadius, 0, 0, 0, 0, this.cornerRadius, this.cornerRadius});

            this.selectedFirstDrawable = new GradientDrawable();
            this.selectedFirstDrawable.setColor(this.selectedColor);
            this.selectedFirstDrawable.setCornerRadii(new float[]{this.cornerRadius, this.cornerRadius, 0, 0, 0, 0, this.cornerRadius, this.cornerRadius});

            this.normalMiddleDrawable = new GradientDrawable();
            this.normalMiddleDrawable.setColor(this.normalColor);
            this.normalMiddleDrawable.setCornerRadius(0);

            this.selectedMiddleDrawable = new GradientDrawable();
            this.selectedMiddleDrawable.setColor(this.selectedColor);
            this.selectedMiddleDrawable.setCornerRadius(0);

            this.normalLastDrawable = new GradientDrawable();
            this.normalLastDrawable.setColor(this.normalColor);
            // Mirror of the first-segment array: only top-right and bottom-right get cornerRadius.
            this.normalLastDrawable.setCornerRadii(new float[]{0, 0, this.cornerRadius, this.cornerRadius, this.cornerRadius, this.cornerRadius, 0, 0});

            this.selectedLastDrawable = new GradientDrawable();
            this.selectedLastDrawable.setColor(this.selectedColor);
            this.selectedLastDrawable.setCornerRadii(new float[]{0, 0, this.cornerRadius, this.cornerRadius, this.cornerRadius, this.cornerRadius, 0, 0});

            // Runs only if everything above succeeded; an exception skips it and is logged,
            // leaving the control without children.
            this.rebuildViews();

        } catch (Exception e) {
            StringDiagnostics.logException(this.getClass().getSimpleName(), e);
        }

    }

    /**
     * Holds one listener; a new call replaces the previous one and null stops notifications.
     */
    public void setOnItemSegmentedClickListener(OnItemSegmentedClickListener listener) {
        this.listener = listener;
    }

    /**
     * Discards all children and recreates them from items and selectedIndex; it is where all
     * styling of segments is applied, so it can run after any change of state.
     */
    private void rebuildViews() {

        this.removeAllViews();

        // Reapplies the existing layout params, or wrap-content ones when none are set yet, as
        // during construction.
        if ( this.getLayoutParams() != null ) {
            this.setLayoutParams(this.getLayoutParams());
        } else {
            this.setLayoutParams( new LinearLayout.LayoutParams( LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT ));
        }

        this.setBackgroundDrawable(this.backgroundDrawable);
        // Padding of strokeWidth on every side keeps the segments off the edge so
        // backgroundDrawable shows as a border.
        this.setPadding(this.strokeWidth, this.strokeWidth, this.strokeWidth, this.strokeWidth);

        if ( this.items != null && this.context != null ) {
            for ( String item : this.items ) {

                LinearLayout ll = new LinearLayout(this.context);
                // Width 0 with weight 1 shares the row's width equally among the segments.
                LayoutParams llParams = new LayoutParams( 0, LayoutParams.WRAP_CONTENT, 1 );
                llParams.gravity = Gravity.CENTER;
                ll.setLayoutParams(llParams);
                ll.setPadding(this.itemPadding, this.itemPadding, this.itemPadding, this.itemPadding);

                TextView tv = new TextView(this.context);
                tv.setText(item);
                tv.setTypeface(TypefaceProvider.currentTypeface);
                // COMPLEX_UNIT_PX because textSize already holds pixels.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.textSize);
                tv.setTextColor(this.normalTextColor);
                tv.setLayoutParams(new LayoutParams( LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1 ));
                tv.setGravity(Gravity.CENTER);

                ll.setOnClickListener( new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The listener sees the clicked index before selectedIndex changes and
                        // before the rebuild.
                        if ( SegmentedControl.this.listener != null ) {
                            SegmentedControl.this.listener.onItemSelected(items.indexOf(item));
                        }

                        // With duplicate labels indexOf returns the first match, so every segment
                        // sharing a label reports and selects the first one's index.
                        selectedIndex = items.indexOf(item);
                        // Rebuilding removes this very view and its listener; the new row shows
                        // the new selection.
                        SegmentedControl.this.rebuildViews();
                    }
                });

                ll.setOnTouchListener(new OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Returning false leaves the event unconsumed so the click listener still
                        // fires.
                        return false;
                    }
                });

                if ( items.size() != 0 ) {
                    // Example with three items and selectedIndex 1: item 0 gets normalFirst, item
                    // 1 selectedMiddle and item 2 normalLast. A single item is index 0 and gets a
                    // First drawable.
                    if (items.indexOf(item) == SegmentedControl.this.selectedIndex) {
                        tv.setTextColor(this.selectedTextColor);
                        tv.setTypeface(TypefaceProvider.getTypeface(AppConstants.FontStyle.BOLD));

                        if (items.indexOf(item) == 0) {
                            ll.setBackgroundDrawable(this.selectedFirstDrawable);
                        } else if (items.indexOf(item) == items.size() - 1) {
                            ll.setBackgroundDrawable(this.selectedLastDrawable);
                        } else {
                            ll.setBackgroundDrawable(this.selectedMiddleDrawable);
                        }

                    } else {
                        tv.setTextColor(this.normalTextColor);
                        tv.setTypeface(TypefaceProvider.getTypeface(AppConstants.FontStyle.NORMAL));

                        if (items.indexOf(item) == 0) {
                            ll.setBackgroundDrawable(this.normalFirstDrawable);
                        } else if (items.indexOf(item) == items.size() - 1) {
                            ll.setBackgroundDrawable(this.normalLastDrawable);
                        } else {
                            ll.setBackgroundDrawable(this.normalMiddleDrawable);
                        }
                    }
                } else {
                    if (items.indexOf(item) == SegmentedControl.this.selectedIndex) {
                        tv.setTextColor(this.selectedTextColor);
                        tv.setTypeface(TypefaceProvider.getTypeface(AppConstants.FontStyle.BOLD));

                        ll.setBackgroundDrawable(this.selectedLastDrawable);
                    } else {
                        tv.setTextColor(this.normalTextColor);
                        tv.setTypeface(TypefaceProvider.getTypeface(AppConstants.FontStyle.NORMAL));

                        ll.setBackgroundDrawable(this.normalLastDrawable);
                    }
                }

                ll.addView(tv);

                this.addView(ll);

                if ( items.size() != 0 ) {
                    // Dividers go only between segments, so n items give 2n-1 children; three
                    // items yield segment, divider, segment, divider, segment.
                    if (items.indexOf(item) != items.size() - 1) {
                        View v = new View(this.context);
                        v.setBackgroundColor(this.dividerColor);
                        v.setLayoutParams(new LayoutParams(this.strokeWidth, LayoutParams.MATCH_PARENT));

                        this.addView(v);
                    }
                }
            }

            this.requestLayout();
        }
    }

    /**
     * Builds length chars: each source char plus offset minus decodeShift, then rotated left by
     * rotation places, then reversed if asked; the rotation step alone turns abcde with rotation 2
     * into cdeab. source needs at least length chars and rotation at most length.
     */
    private static String decodeString(char[] source, boolean reverse, int length, int offset, int rotation) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (source[i] + offset);
            result[i] -= decodeShift;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            System.arraycopy(copy, 0, result, length - rotation, rotation);
            System.arraycopy(copy, rotation, result, 0, length - rotation);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = result[length - i - 1];
            }
            result = reversed;
        }
        return new String(result);
    }

    /**
     * Receives the zero-based index of the clicked segment.
     */
    public interface OnItemSegmentedClickListener {
        void onItemSelected(int position);
    }
}

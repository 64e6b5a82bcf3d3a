/*
 * A FrameLayout that carries references to its parts instead of finding them itself. Two
 * LinearLayouts, a content DayCellView and three TextViews for the day number and prices are
 * handed in through setters. Neither constructor inflates or looks up anything, so each getter
 * returns null until its setter has run.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DayCellView extends FrameLayout {
    private LinearLayout llLeft;
    private LinearLayout llRight;
    /**
     * Typed as DayCellView, so setLlContent accepts only another DayCellView and not a plain
     * layout.
     */
    private DayCellView llContent;
    private TextView dayOfMonthTextView;
    /**
     * Stored apart from finalPriceTextView; nothing here switches between the two.
     */
    private TextView selectedFinalPriceTextView;
    private TextView finalPriceTextView;

    public DayCellView(Context context) {
        super(context);
    }

    public DayCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearLayout getLlLeft() {
        return llLeft;
    }

    public void setLlLeft(LinearLayout llLeft) {
        this.llLeft = llLeft;
    }

    public LinearLayout getLlRight() {
        return llRight;
    }

    public void setLlRight(LinearLayout llRight) {
        this.llRight = llRight;
    }

    public DayCellView getLlContent() {
        return llContent;
    }

    public void setLlContent(DayCellView llContent) {
        this.llContent = llContent;
    }

    public TextView getDayOfMonthTextView() {
        return dayOfMonthTextView;
    }

    public void setDayOfMonthTextView(TextView textView) {
        dayOfMonthTextView = textView;
    }

    public TextView getSelectedFinalPriceTextView() {
        return selectedFinalPriceTextView;
    }

    public void setSelectedFinalPriceTextView(TextView textView) {
        selectedFinalPriceTextView = textView;
    }

    public TextView getFinalPriceTextView() {
        return finalPriceTextView;
    }

    public void setFinalPriceTextView(TextView textView) {
        finalPriceTextView = textView;
    }
}

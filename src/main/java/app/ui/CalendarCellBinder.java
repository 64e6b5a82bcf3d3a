/*
 * Fills one calendar day cell with its child views and hands each child back to the cell through
 * its setters. The children are a two-half header row, a nested content cell, the day-of-month
 * text and two price texts. Both price texts start hidden. Each child gets FrameLayout params, so
 * its place comes from margins and gravity.
 */
package app.ui;

import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

public final class CalendarCellBinder implements CellBinder {
    @Override
    public final void bind(DayCellView dayCellView) {
        // Each TextView takes its look from a theme-wrapped context built on its style resource,
        // not from a style attribute set later.
        ContextThemeWrapper ctw = new ContextThemeWrapper(dayCellView.getContext(), R.style.BHCalendarCell_CalendarDate);
        TextView tvDayOfMonth = new TextView(ctw);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The day number, the header and the content share this 13dp bottom margin. That leaves a
        // strip at the foot of the cell for the bottom-aligned selected price.
        lp.setMargins(0, 0, 0, DeviceUtils3.dpToPx(13));
        // Lets the text pick up the cell's pressed and selected state, so state-list colours in
        // its style follow the cell.
        tvDayOfMonth.setDuplicateParentStateEnabled(true);
        tvDayOfMonth.setLayoutParams(lp);

        ctw = new ContextThemeWrapper(dayCellView.getContext(), R.style.BHCalendarCell_CalendarDatePrice);
        TextView tvSelectedFinalPrice = new TextView(ctw);
        lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.BOTTOM;
        tvSelectedFinalPrice.setDuplicateParentStateEnabled(true);
        tvSelectedFinalPrice.setLayoutParams(lp);

        ctw = new ContextThemeWrapper(dayCellView.getContext(), R.style.BHCalendarCell_CalendarDatePrice);
        TextView tvFinalPrice = new TextView(ctw);
        lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        // Centred but pushed down 15dp, so this price sits below the middle of the cell.
        lp.setMargins(0, DeviceUtils3.dpToPx(15), 0, 0);
        tvFinalPrice.setDuplicateParentStateEnabled(true);
        tvFinalPrice.setLayoutParams(lp);

        LinearLayout llHeader = new LinearLayout(dayCellView.getContext());
        lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.setMargins(0, 0, 0, DeviceUtils3.dpToPx(13));
        llHeader.setLayoutParams(lp);
        // A weight sum of 2 with two children of weight 1 gives each half the width. The default
        // horizontal orientation puts them side by side.
        llHeader.setWeightSum(2f);
        LinearLayout llLeft = new LinearLayout(dayCellView.getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1f;
        llLeft.setLayoutParams(layoutParams);

        LinearLayout llRight = new LinearLayout(dayCellView.getContext());
        layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1f;
        llRight.setLayoutParams(layoutParams);
        llHeader.addView(llLeft);
        llHeader.addView(llRight);
        // Children go into the cell in this order: header, content, day number, selected price,
        // price.
        dayCellView.addView(llHeader);

        dayCellView.setLlLeft(llLeft);
        dayCellView.setLlRight(llRight);
        // A second DayCellView serves only as the content container. It gets the same 13dp bottom
        // margin as the header.
        DayCellView llContent = new DayCellView(dayCellView.getContext());
        lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.setMargins(0, 0, 0, DeviceUtils3.dpToPx(13));
        llContent.setLayoutParams(lp);
        dayCellView.addView(llContent);

        dayCellView.setLlContent(llContent);
        dayCellView.addView(tvDayOfMonth);
        dayCellView.setDayOfMonthTextView(tvDayOfMonth);
        // Both prices start GONE, so they take no space until code elsewhere shows them.
        tvFinalPrice.setVisibility(View.GONE);
        tvSelectedFinalPrice.setVisibility(View.GONE);

        dayCellView.addView(tvSelectedFinalPrice);
        dayCellView.setSelectedFinalPriceTextView(tvSelectedFinalPrice);
        dayCellView.addView(tvFinalPrice);
        dayCellView.setFinalPriceTextView(tvFinalPrice);
    }
}

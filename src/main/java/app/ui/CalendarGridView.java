/*
 * Works exactly like CalendarGrid, except that its adapter field holds a DayViewAdapter. It is a
 * vertical layout whose child 0 is a header row and whose later children are week rows of day
 * cells. Each setter walks those rows and casts them, so a row that is not a ViewGroup, or a
 * header cell that is not a TextView, throws ClassCastException.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CalendarGridView extends LinearLayout {
    public DayViewAdapter adapter;

    public CalendarGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setDayViewAdapter(DayViewAdapter adapter) {
        this.adapter = adapter;
    }

    public void setDividerColor(int color) {
        setDividerDrawable(new ColorDrawable(color));
        setShowDividers(SHOW_DIVIDER_MIDDLE);
    }

    public void setDayBackground(int resId) {
        // Row 0 is the header, so day styling starts at 1.
        for (int row = 1; row < getChildCount(); row++) {
            ViewGroup week = (ViewGroup) getChildAt(row);
            for (int i = 0; i < week.getChildCount(); i++) {
                week.getChildAt(i).setBackgroundResource(resId);
            }
        }
    }

    public void setDayTextColor(int resId) {
        for (int row = 1; row < getChildCount(); row++) {
            ViewGroup week = (ViewGroup) getChildAt(row);
            for (int i = 0; i < week.getChildCount(); i++) {
                View cell = week.getChildAt(i);
                // Only TextView cells take the color state list loaded from the resource id.
                if (cell instanceof TextView) {
                    ((TextView) cell).setTextColor(getResources().getColorStateList(resId));
                }
            }
        }
    }

    public void setDisplayHeader(boolean displayHeader) {
        // GONE removes the header from layout, not just from sight.
        getChildAt(0).setVisibility(displayHeader ? VISIBLE : GONE);
    }

    public void setHeaderTextColor(int color) {
        ViewGroup header = (ViewGroup) getChildAt(0);
        for (int i = 0; i < header.getChildCount(); i++) {
            ((TextView) header.getChildAt(i)).setTextColor(color);
        }
    }
}

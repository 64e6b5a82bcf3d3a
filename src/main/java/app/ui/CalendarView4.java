/*
 * Builds a month panel: create inflates a layout, inserts a themed title above it, and hands
 * colors, header visibility and a day adapter to the contained CalendarGrid. When the vertical
 * flag is set, it fills the grid's first row with weekday names formatted from the supplied
 * Calendar; otherwise it hides the day-name header row. The setters only forward to gridView, so
 * they work only once gridView is assigned, which create does before calling them. decodeString
 * rebuilds a string by shifting, rotating and optionally reversing characters.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import decoration.DayDecorator;

public class CalendarView4 extends LinearLayout {
    private static int charShift = 48;
    TextView titleView;
    private View monthLine;
    private View headerRow;
    CalendarGrid gridView;
    Locale locale;
    boolean dirty;
    OnDayClickListener dayClickListener;
    List<DayDecorator> decorators;

    public CalendarView4(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static CalendarView4 create(ViewGroup parent, LayoutInflater inflater,
                                       DateFormat dateFormat, OnDayClickListener listener,
                                       Calendar calendarInstance, int dividerColor,
                                       int backgroundColor, int dayTextColor, int titleTextAppearance,
                                       boolean showHeader, int headerTextColor, boolean vertical,
                                       List<DayDecorator> decorators, Locale locale, SegmentChangeListener adapter) {
        final CalendarView4 newView = (CalendarView4) inflater.inflate(R.layout.vmb20_month, parent, false);
        // The ContextThemeWrapper makes titleTextAppearance the theme of the title view's context.
        newView.titleView = new TextView(new ContextThemeWrapper(newView.getContext(), titleTextAppearance));
        newView.titleView.setTypeface(TypefaceProvider.currentTypeface);
        // setAllCaps exists only from API level 14, so older devices keep the title's own case.
        if (Build.VERSION.SDK_INT >= 14) newView.titleView.setAllCaps(true);
        newView.gridView = (CalendarGrid) newView.findViewById(R.id.calendar_grid);
        newView.monthLine = newView.findViewById(R.id.calendar_line_month);
        newView.headerRow = newView.findViewById(R.id.day_names_header_row);

        // Index 0 places the title before the inflated children of this LinearLayout.
        newView.addView(newView.titleView, 0);
        newView.monthLine.setBackgroundColor(dividerColor);
        newView.setDayViewAdapter(adapter);
        newView.setDividerColor(dividerColor);
        newView.setDayTextColor(dayTextColor);
        newView.setDisplayHeader(showHeader);
        newView.setHeaderTextColor(headerTextColor);
        // A backgroundColor of 0 leaves the grid's day background as it is.
        if (backgroundColor != 0) {
            newView.setDayBackground(backgroundColor);
        }

        newView.dirty = false;
        newView.locale = locale;

        // tempCal refers to the caller's Calendar itself, so the loop below changes it, and the
        // earlier weekday is set back afterwards.
        Calendar tempCal = calendarInstance;
        int firstDayOfWeek = tempCal.getFirstDayOfWeek();
        WeekRow weekRow = (WeekRow) newView.gridView.getChildAt(0);
        if (vertical) {
            int today = tempCal.get(Calendar.DAY_OF_WEEK);
            // Cell i gets the weekday firstDayOfWeek + i; with firstDayOfWeek 1 the seven cells
            // get weekday values 1 to 7.
            for (int i = 0; i < 7; i++) {
                tempCal.set(Calendar.DAY_OF_WEEK, firstDayOfWeek + i);
                TextView dayLabel = (TextView) weekRow.getChildAt(i);
                dayLabel.setText(dateFormat.format(tempCal.getTime()));
                dayLabel.setTypeface(TypefaceProvider.currentTypeface);
                // Every label gets the same text color, parsed by Color.parseColor from the string
                // decodeString returns.
                dayLabel.setTextColor(Color.parseColor(decodeString(new char[]{},
                        true, 7, 118, 4).intern()));
            }
            // This sets back the day of week read before the loop.
            tempCal.set(Calendar.DAY_OF_WEEK, today);
        } else {
            newView.headerRow.setVisibility(View.GONE);
        }
        newView.dayClickListener = listener;
        newView.decorators = decorators;

        return newView;
    }

    public void setDecorators(List<DayDecorator> decorators) {
        this.decorators = decorators;
    }

    public void setDividerColor(int color) {
        gridView.setDividerColor(color);
    }

    public void setDayBackground(int color) {
        gridView.setDayBackground(color);
    }

    public void setDayTextColor(int color) {
        gridView.setDayTextColor(color);
    }

    public void setDayViewAdapter(SegmentChangeListener adapter) {
        gridView.setDayViewAdapter(adapter);
    }

    public void setDisplayHeader(boolean displayHeader) {
        gridView.setDisplayHeader(displayHeader);
    }

    public void setHeaderTextColor(int color) {
        gridView.setHeaderTextColor(color);
    }

    public interface OnDayClickListener {
        void onDayClick(CalendarDay day, View view);
    }

    // Shifts each character, rotates the result left by swapFlag places and optionally reverses it.
    static String decodeString(char[] chars, boolean reverse, int charOffset, int intOffset, int swapFlag) {
        // The output length is charOffset, so chars must hold at least that many entries, and each
        // one is shifted by intOffset minus charShift.
        char[] result = new char[charOffset];
        int idx = 0;
        for (int i = 0, len = charOffset; i < len; i++) {
            result[i] = (char) (chars[i] + intOffset);
            result[i] -= charShift;
        }
        // With charOffset 7 and swapFlag 4, the first four characters move to positions 3 to 6,
        // and positions 4 to 6 move to 0 to 2.
        if (swapFlag > 0) {
            char[] temp = new char[charOffset];
            System.arraycopy(result, idx, temp, idx, charOffset);
            System.arraycopy(temp, idx, result, charOffset - swapFlag, swapFlag);
            System.arraycopy(temp, swapFlag, result, idx, charOffset - swapFlag);
        }
        if (reverse) {
            char[] flipped = new char[charOffset];
            // idx is still 0 here because neither earlier step changed it, so the loop copies
            // every position in reverse.
            while (idx < charOffset) {
                flipped[idx] = result[charOffset - idx - 1];
                idx++;
            }
            result = flipped;
        }
        return new String(result);
    }
}

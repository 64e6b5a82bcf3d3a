/*
 * Handles a tap on one day cell in the date strip of the film showtimes screen. It records the
 * chosen day as both the fragment's from and to date and moves the selection highlight and text
 * colors from the previous cell to this one. It then drops the cached cinema, adapter and per-day
 * lists and reloads by cinema or by film, according to the fragment's filter state. The date
 * pattern comes from decode, which rebuilds a string from a shared char table.
 */
package app.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

final class DateClickListener implements View.OnClickListener {
    private static int dispatchCounter = 1;
    private static int dispatchState = 0;
    private static char[] decodeKey = {};
    /**
     * Fragment whose date range, selected cell and cached showtime state this listener rewrites.
     */
    private FilmShowtimesFragment owner;
    /**
     * Day this cell stands for; it is formatted into both ends of the date range.
     */
    private Calendar dayCalendar;
    /**
     * Root of this cell, stored as the fragment's selectedDayView so the next tap on another cell
     * can reset it.
     */
    private LinearLayout dayLayout;
    /**
     * Labels of this cell, recolored to the focus and level 1 theme colors when tapped.
     */
    private TextView dayNameView;
    private TextView dayNumberView;

    DateClickListener(FilmShowtimesFragment ace1, Calendar calendar, TextView textview,
    				TextView textview1, LinearLayout linearlayout) {
        super();
        owner = ace1;
        dayCalendar = calendar;
        dayNumberView = textview;
        dayNameView = textview1;
        dayLayout = linearlayout;
    }

    @Override
    public final void onClick(View view) {
        // Nothing changes unless a filter mode is set, because the reload below switches on it.
        if (owner.filterState != null) {
            // From and to get the same formatted day, so the query covers exactly one day.
            owner.fromDate = (new SimpleDateFormat(decode(true, new int[]{}, new byte[]{}).intern()))
                            .format(dayCalendar.getTime());
            owner.toDate = (new SimpleDateFormat(decode(true, new int[]{}, new byte[]{}).intern()))
                            .format(dayCalendar.getTime());
            // On the first tap there is no previous cell; otherwise it is unselected and its
            // labels go back to the level 2 and level 3 theme colors.
            if (owner.selectedDayView != null) {
                owner.selectedDayView.setSelected(false);

                TextView previousDayView = (TextView) owner.selectedDayView.findViewById(R.id.tvDay);
                TextView previousDayNameView = (TextView) owner.selectedDayView.findViewById(R.id.tvDayName);
                // Colors are resolved from theme attributes against the activity, so they follow
                // the current theme; value.data holds the resolved color int.
                Context context = DialogActivity.getInstance();
                TypedValue value = new TypedValue();
                context.getTheme().resolveAttribute(R.attr.vxp_color_text_content_level_2, value, true);
                previousDayView.setTextColor(value.data);
                Context context1 = DialogActivity.getInstance();
                TypedValue value1 = new TypedValue();
                context1.getTheme().resolveAttribute(R.attr.vxp_color_text_content_level_3, value1, true);
                previousDayNameView.setTextColor(value1.data);
                dispatchCounter = (dispatchState + 49) % 128;
            }
            Context context2 = DialogActivity.getInstance();
            TypedValue value2 = new TypedValue();
            context2.getTheme().resolveAttribute(R.attr.vxp_color_text_content_focus, value2, true);
            dayNumberView.setTextColor(value2.data);
            Context context3 = DialogActivity.getInstance();
            TypedValue value3 = new TypedValue();
            context3.getTheme().resolveAttribute(R.attr.vxp_color_text_content_level_1, value3, true);
            dayNameView.setTextColor(value3.data);
            dayLayout.setSelected(true);
            // ShowtimesLoader reads this cell's tag as the day index, so it must be stored before
            // any reload.
            owner.selectedDayView = dayLayout;
            // Cached state is cleared so the reload starts fresh: ShowtimesLoader rebuilds
            // cinemaGroupsByDay only when it is empty, and ShowtimesUpdater makes a new adapter
            // only when it is null.
            owner.cinema = null;
            owner.cinemaGroupAdapter = null;
            owner.cinemaGroupsByDay.clear();
            owner.sessionsByDay.clear();
            switch (owner.filterState) {
                case BY_CINEMA:
                    owner.showByCinema(owner.film, owner.cinema);
                    break;
                default:
                    dispatchState = (dispatchCounter + 35) % 128;
                    if (dispatchState % 2 == 0) {
                        switch (owner.filterState) {
                            case BY_FILM:
                                owner.showByFilm(owner.film);
                                return;
                            default:
                                break;
                        }
                    }
                    break;
            }
        }
        dispatchCounter = (dispatchState + 83) % 128;
        if (dispatchCounter % 2 == 0) {
            ((DateClickListener) null).hashCode();
            return;
        }
    }

    // Decodes an obfuscated string constant from the shared char table
    private static String decode(boolean flag, int ai[], byte abyte0[]) {
        // ai holds four ints: start offset into decodeKey, char count, an amount subtracted from
        // every char at the end, and a rotation amount.
        int i = ai[0];
        int j = ai[1];
        int k = ai[2];
        int l = ai[3];
        char ac[] = decodeKey;
        char ac1[] = new char[j];
        // Works on a copy of the slice, so the shared decodeKey table itself is never written.
        System.arraycopy(ac, i, ac1, 0, j);
        // With a byte array, each output char is twice the stored char, plus one where the byte is
        // 1, minus the previous output char; for example stored 5, byte 1 and previous 3 give
        // 5*2+1-3 = 8.
        if (abyte0 != null) {
            dispatchCounter = (dispatchState + 79) % 128;
            char ac2[] = new char[j];
            char c1 = '\0';
            int j1 = 0;
            while (j1 < j) {
                if (abyte0[j1] == 1) {
                    ac2[j1] = (char) ((ac1[j1] << 1) + 1 - c1);
                } else {
                    ac2[j1] = (char) ((ac1[j1] << 1) - c1);
                    dispatchState = (dispatchCounter + 107) % 128;
                }
                c1 = ac2[j1];
                j1++;
            }
            ac1 = ac2;
        }
        // A positive l rotates the chars left by l; with j = 5 and l = 2, abcde becomes cdeab.
        if (l > 0) {
            dispatchCounter = (dispatchState + 69) % 128;
            char ac4[] = new char[j];
            System.arraycopy(ac1, 0, ac4, 0, j);
            int i4 = j - l;
            System.arraycopy(ac4, 0, ac1, i4, l);
            System.arraycopy(ac4, l, ac1, 0, i4);
        }
        // When flag is set the chars go into a new array; on the step-by-one path index j3 takes
        // char j - j3 - 1, which reverses the order.
        if (flag) {
            dispatchCounter = (dispatchState + 35) % 128;
            char ac3[] = new char[j];
            int j3 = 0;
            while (j3 < j) {
                dispatchState = (dispatchCounter + 89) % 128;
                if (dispatchState % 2 != 0) {
                    ac3[j3] = ac1[j * j3 >>> 1];
                    j3 += 77;
                    continue;
                }
                ac3[j3] = ac1[j - j3 - 1];
                j3++;
            }
            dispatchState = (dispatchCounter + 31) % 128;
            ac1 = ac3;
        }
        // A positive k is subtracted from every char, for example 'd' minus 3 gives 'a'.
        if (k > 0) {
            int k1 = 0;
            while (k1 < j) {
                dispatchCounter = (dispatchState + 29) % 128;
                ac1[k1] = (char) (ac1[k1] - ai[2]);
                k1++;
            }
        }
        return new String(ac1);
    }
}

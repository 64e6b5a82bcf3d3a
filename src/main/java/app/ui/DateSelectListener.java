/*
 * Handles taps on calendar days for TravelDateActivity. For KhuHoi it moves departDate and
 * returnDate according to dateType, and for MotChieu it sets only departDate. It then builds
 * dateText, shows the toast over the tapped day and restarts the calendar selection with the
 * chosen dates marked. The listener keeps no date state of its own: every change goes straight
 * into the activity's package-private fields and, through its update and hide methods, into its
 * views. Each tap runs as one synchronous pass: state change, text, toast, then calendar reset.
 */
package app.ui;

import android.view.View;

import com.brarador.vetaulib.Utils.Enums;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

final class DateSelectListener implements CalendarView.DateSelectListener {
    /**
     * XOR key applied to every character in decodeKeyed, together with the per-position multiple
     * of the call's own key.
     */
    private static long decodeKey = 3322733755107024917L;
    /**
     * Activity whose fields this listener reads and overwrites; it is set once in the constructor.
     */
    private TravelDateActivity activity;

    DateSelectListener(TravelDateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSelected(Date date, View view) {
        // These three strings are rebuilt on every tap. languageKey is compared with the session
        // language to pick a pattern; localPattern is used with the default locale and usPattern
        // with Locale.US.
        String languageKey = decodeKeyed(new char[]{}, 53681).intern();
        String localPattern = decodeKeyed(new char[]{}, 4283).intern();
        String usPattern = decodeKeyed(new char[]{}, 12841).intern();
        String dayText;
        String returnText;


        // KhuHoi tracks both ends, while MotChieu tracks only departDate. Any other trip type does
        // nothing here and also matches nothing in the second switch below.
        switch (activity.tripType) {

            case KhuHoi:
                // dateType says which end this tap sets, and each branch sets it to the end the
                // following tap should set.
                switch (this.activity.dateType) {


                    // Every matched branch moves departDate to the tapped day. returnDate survives
                    // only when the tap falls between the old departure and the old return,
                    // inclusive. Example: with depart on day 10 and return on day 15, tapping day
                    // 12 gives depart 12 and return 15. Tapping day 20 or day 5 gives depart 20 or
                    // 5, with the return cleared and its layout hidden.
                    case NgayDi:

                        if (this.activity.departDate == null && date != null) {
                            this.activity.departDate = date;
                            this.activity.updateDepartTexts();
                        } else if (this.activity.departDate != null && this.activity.returnDate == null && date.getTime() <= this.activity.departDate.getTime()) {
                            this.activity.departDate = date;
                            this.activity.updateDepartTexts();
                        } else if (this.activity.departDate != null && this.activity.returnDate == null && this.activity.departDate.getTime() < date.getTime()) {
                            this.activity.departDate = date;
                            this.activity.updateDepartTexts();
                        } else if (this.activity.departDate != null && this.activity.returnDate != null && this.activity.departDate.getTime() <= date.getTime() && date.getTime() <= this.activity.returnDate.getTime()) {
                            this.activity.departDate = date;
                            this.activity.updateDepartTexts();
                        } else if (this.activity.departDate != null && this.activity.returnDate != null && this.activity.returnDate.getTime() < date.getTime()) {
                            this.activity.returnDate = null;
                            this.activity.departDate = date;
                            this.activity.hideReturnLayout();
                            this.activity.updateDepartTexts();
                        } else if (this.activity.departDate != null && this.activity.returnDate != null && date.getTime() < this.activity.departDate.getTime()) {
                            this.activity.returnDate = null;
                            this.activity.departDate = date;
                            this.activity.updateDepartTexts();
                            this.activity.hideReturnLayout();
                        }

                        // After a departure pick, the next tap goes to the return end, and the
                        // toast text shows only the departure.
                        this.activity.dateType = Enums.KIEUNGAY.NgayVe;
                        if (SessionManager2.getInstance(this.activity).language.getValue().equals(languageKey)) {
                            SimpleDateFormat sdf = new SimpleDateFormat(localPattern, Locale.getDefault());
                            this.activity.dateText = sdf.format(this.activity.departDate);
                        } else {
                            SimpleDateFormat sdf = new SimpleDateFormat(usPattern, Locale.US);
                            this.activity.dateText = sdf.format(this.activity.departDate);
                        }
                        break;

                    // Branches match on which ends are set and where the tap lies. A tap before
                    // the departure, or before the return when no departure exists, becomes the
                    // departure, and the next tap targets the return again. Any other matched tap
                    // becomes the return, and the next tap targets the departure.
                    case NgayVe:
                        // With no dates yet, the first tap becomes the return. dateText is not
                        // rebuilt in this branch.
                        if (this.activity.departDate == null && this.activity.returnDate == null) {

                            this.activity.returnDate = date;
                            this.activity.updateReturnTexts();

                            this.activity.dateType = Enums.KIEUNGAY.NgayDi;
                        } else if (this.activity.returnDate != null && this.activity.departDate == null && date.getTime() < this.activity.returnDate.getTime()) {

                            this.activity.departDate = date;
                            this.activity.updateDepartTexts();

                            if (SessionManager2.getInstance(this.activity).language.getValue().equals(languageKey)) {

                                SimpleDateFormat sdf = new SimpleDateFormat(localPattern, Locale.getDefault());
                                this.activity.dateText = sdf.format(this.activity.departDate);
                            } else {
                                SimpleDateFormat sdf = new SimpleDateFormat(usPattern, Locale.US);
                                this.activity.dateText = sdf.format(this.activity.departDate);
                            }

                            this.activity.dateType = Enums.KIEUNGAY.NgayVe;
                        } else if (this.activity.returnDate != null && this.activity.departDate == null && date.getTime() >= this.activity.returnDate.getTime()) {
                            this.activity.returnDate = date;
                            this.activity.updateReturnTexts();

                            this.activity.dateType = Enums.KIEUNGAY.NgayDi;
                        } else if (this.activity.departDate != null && this.activity.returnDate != null && this.activity.departDate.getTime() < date.getTime() && date.getTime() < this.activity.returnDate.getTime()) {

                            // When the tap is strictly between both ends, only the return moves. A
                            // tap exactly on the departure or the return day matches no branch, so
                            // the dates and dateType stay as they were. For example, depart 10,
                            // return 15, tap 10 leaves both unchanged.
                            this.activity.returnDate = date;
                            this.activity.updateReturnTexts();

                            this.activity.dateType = Enums.KIEUNGAY.NgayDi;
                        } else if (this.activity.departDate != null && this.activity.returnDate != null && date.getTime() < this.activity.departDate.getTime()) {
                            // A tap before the departure restarts the range from the tapped day
                            // with no return, so the next tap targets the return.
                            this.activity.departDate = date;
                            this.activity.returnDate = null;
                            this.activity.hideReturnLayout();
                            this.activity.updateDepartTexts();

                            if (SessionManager2.getInstance(this.activity).language.getValue().equals(languageKey)) {

                                SimpleDateFormat sdf = new SimpleDateFormat(localPattern, Locale.getDefault());
                                this.activity.dateText = sdf.format(this.activity.departDate);
                            } else {
                                SimpleDateFormat sdf = new SimpleDateFormat(usPattern, Locale.US);
                                this.activity.dateText = sdf.format(this.activity.departDate);
                            }

                            this.activity.dateType = Enums.KIEUNGAY.NgayVe;
                        } else if (this.activity.departDate != null && this.activity.returnDate != null && date.getTime() > this.activity.returnDate.getTime()) {

                            this.activity.returnDate = date;
                            this.activity.updateReturnTexts();

                            this.activity.dateType = Enums.KIEUNGAY.NgayDi;
                        } else if (this.activity.departDate != null && this.activity.returnDate == null && date.getTime() < this.activity.departDate.getTime()) {
                            this.activity.departDate = date;
                            this.activity.updateDepartTexts();

                            if (SessionManager2.getInstance(this.activity).language.getValue().equals(languageKey)) {

                                SimpleDateFormat sdf = new SimpleDateFormat(localPattern, Locale.getDefault());
                                this.activity.dateText = sdf.format(this.activity.departDate);
                            } else {
                                SimpleDateFormat sdf = new SimpleDateFormat(usPattern, Locale.US);
                                this.activity.dateText = sdf.format(this.activity.departDate);
                            }

                            this.activity.dateType = Enums.KIEUNGAY.NgayVe;
                        } else if (this.activity.departDate != null && this.activity.returnDate == null && date.getTime() >= this.activity.departDate.getTime()) {
                            // With a departure and no return, a tap on or after the departure
                            // completes the range. For example, depart 10 and tap 10 gives a
                            // one-day range from 10 to 10.
                            this.activity.returnDate = date;
                            this.activity.updateReturnTexts();

                            this.activity.dateType = Enums.KIEUNGAY.NgayDi;
                        }

                        break;

                    default:
                        break;
                }


                // Only when both ends exist does the toast text become the departure, a decoded
                // separator and the return. Each end is formatted with the same pattern and locale
                // choice as above.
                if (!(this.activity.returnDate == null || this.activity.departDate == null)) {

                    if (SessionManager2.getInstance(this.activity).language.getValue().equals(languageKey)) {

                        SimpleDateFormat sdf = new SimpleDateFormat(localPattern, Locale.getDefault());
                        dayText = sdf.format(this.activity.departDate);
                        SimpleDateFormat fm2 = new SimpleDateFormat(localPattern, Locale.getDefault());
                        returnText = fm2.format(this.activity.returnDate);
                    } else {

                        SimpleDateFormat sdf = new SimpleDateFormat(usPattern, Locale.US);
                        dayText = sdf.format(this.activity.departDate);

                        SimpleDateFormat fms2 = new SimpleDateFormat(usPattern, Locale.US);
                        returnText = fms2.format(this.activity.returnDate);
                    }

                    this.activity.dateText = dayText + decodeKeyed(new char[]{}, 51719).intern() + returnText;
                }

                // The toast is positioned from the tapped day's view.
                this.activity.showToast(view);
                break;

            case MotChieu:

                // A MotChieu tap replaces any earlier pick, and the single tapped day becomes the
                // whole selection.
                this.activity.departDate = date;
                this.activity.selectedDates = new ArrayList<Date>();
                this.activity.selectedDates.add(date);


                if (SessionManager2.getInstance(this.activity).language.getValue().equals(languageKey)) {

                    SimpleDateFormat sdf = new SimpleDateFormat(localPattern, Locale.getDefault());
                    this.activity.dateText = sdf.format(this.activity.departDate);

                } else {

                    SimpleDateFormat sdf = new SimpleDateFormat(usPattern, Locale.US);
                    this.activity.dateText = sdf.format(this.activity.departDate);
                }

                this.activity.showToast(view);

                // This restart uses a window from now to eleven months ahead, unlike the window of
                // one day plus six months used for KhuHoi below and in onCreate. The second switch
                // below still runs for MotChieu afterwards.
                Calendar nextYear = Calendar.getInstance();
                nextYear.add(Calendar.MONTH, 11);
                Date startDate = new Date();
                if (this.activity.selectedDates != null && this.activity.selectedDates.size() > 0) {
                    this.activity.calendarView.startSelection(startDate, nextYear.getTime())
                            .withSelectionMode(CalendarView.SelectionMode.RANGE).setSelectedDates(this.activity.selectedDates);
                    break;
                }
                this.activity.calendarView.startSelection(startDate, nextYear.getTime())
                        .withSelectionMode(CalendarView.SelectionMode.RANGE);
                break;

            default:
                break;
        }

        // Rebuild the selected dates and refresh the calendar
        Calendar calendar = Calendar.getInstance();
        // End of the KhuHoi selection window: one day plus six months from now, matching the
        // activity's initial window.
        calendar.add(Calendar.DATE, 1);
        calendar.add(Calendar.MONTH, 6);
        // This second pass runs after every tap, once the state changes above are done.
        switch (this.activity.tripType) {
            case MotChieu: {
                // Rebuilt from departDate, so selectedDates matches the field the first pass set.
                ArrayList<Date> list = this.activity.selectedDates = new ArrayList<Date>();
                if (this.activity.departDate != null) {
                    list.add(this.activity.departDate);
                }
                this.activity.btnBack.setVisibility(View.VISIBLE);
                break;
            }
            case KhuHoi: {
                // Holds the departure, then the return, skipping whichever is null, so its size is
                // 0, 1 or 2.
                ArrayList<Date> list = this.activity.selectedDates = new ArrayList<Date>();
                if (this.activity.departDate != null) {
                    list.add(this.activity.departDate);
                }
                if (this.activity.returnDate != null) {
                    this.activity.selectedDates.add(this.activity.returnDate);
                }
                // btnBack is made visible only once both ends are chosen; it is never hidden here.
                if (this.activity.selectedDates != null && this.activity.selectedDates.size() == 2) {
                    this.activity.btnBack.setVisibility(View.VISIBLE);
                }
                Date startDate = new Date();
                // Chosen dates are marked again after the restart. The method returns so that
                // nothing after the switch runs.
                if (this.activity.selectedDates != null && this.activity.selectedDates.size() > 0) {
                    this.activity.calendarView.startSelection(startDate, calendar.getTime())
                            .withSelectionMode(CalendarView.SelectionMode.RANGE).setSelectedDates(this.activity.selectedDates);
                    return;
                }
                this.activity.calendarView.startSelection(startDate, calendar.getTime())
                        .withSelectionMode(CalendarView.SelectionMode.RANGE);
                return;
            }
            default:
                break;
        }
    }

    // Decodes an obfuscated string with the given key
    private static String decodeKeyed(char[] text, int key) {
        // The output has the same length as text. Character i is text[i] XOR (i times key) XOR
        // decodeKey, because * binds tighter than ^. The long result is cut to int and then to
        // char, so only its low 16 bits survive.
        char[] buffer = new char[text.length];
        int i = 0;
        while (i < text.length) {
            buffer[i] = (char) (int) (text[i] ^ i * key ^ decodeKey);
            i++;
        }
        return new String(buffer);
    }
}

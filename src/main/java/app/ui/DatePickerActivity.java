/*
 * Shows a single-choice calendar running from now to one day plus three months ahead, and returns
 * the picked date to the caller. Picking a date puts it into a result intent under a key made by
 * decodeString, sets RESULT_OK and finishes. If the launching intent has an extra under that key,
 * another extra is parsed from JSON with Gson and shown preselected, with the range then starting
 * at today. The static cursor, phase and seed fields are shared by onCreate and decodeString.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brarador.Agribank3g.R;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import com.google.gson.GsonBuilder;

public class DatePickerActivity extends BaseBookingActivity {
    private static int cursor = 0;
    private static int phase = 1;

    /**
     * Passed to StringDecoder7.expand and mixed into every decoded character in decodeString.
     */
    private static long seed = -5326838198451296189L;

    private CalendarView calendarView;
    private Date today;
    /**
     * Holds the end bound used by both the initial range and the preselected range.
     */
    private Calendar nextthreemonth;
    private Date preselectedDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vxr_activity_thoigian);
        this.initCountdown();
        this.countdownHelper.setTitle(this.getString(R.string.vxr_choose_departuredate), AppSettings4.getInstance(this).upperCaseTitle);
        this.countdownHelper.setMode(CountdownHelper.LoadingMode.oneText);
        this.countdownHelper.setRightIcon(-1);
        this.calendarView = (CalendarView) this.findViewById(R.id.calendar_view);

        // Selectable range ends one day and three months from now
        nextthreemonth = Calendar.getInstance();
        // The day is added before the month, and the order matters: from Jan 30, adding a day
        // gives Jan 31 and then three months gives Apr 30, while the reverse order gives Apr 30
        // and then May 1.
        nextthreemonth.add(Calendar.DAY_OF_MONTH, 1);
        nextthreemonth.add(Calendar.MONTH, 3);
        today = new Date();

        Calendar startDate = Calendar.getInstance();
        CalendarView.SelectionBuilder initializer = this.calendarView.startSelection(startDate.getTime(), nextthreemonth.getTime());
        initializer.withSelectionMode(CalendarView.SelectionMode.SINGLE);

        calendarView.setOnDateSelectedListener(new CalendarView.DateSelectListener() {

            @Override
            public final void onDateSelected(Date date, View view) {
                DatePickerActivity picker = DatePickerActivity.this;
                Intent intent = new Intent();
                MessagingUtils.IntentCallable.putObjectExtra(decodeString(new char[]{}, picker.getPackageName().length() - 19).intern(), date, intent);
                // The result is set before finish so the caller receives the date along with
                // RESULT_OK.
                picker.setResult(RESULT_OK, intent);
                picker.finish();
            }
        });

        // getExtras is null when the activity was started without extras, and then no date is
        // preselected.
        Bundle data = getIntent().getExtras();
        if (data != null) {
            // cursor is never assigned in this class, so it stays 0 and phase becomes 39 here.
            int a = cursor + 39;
            phase = a % 128;
            if (data.containsKey(decodeString(new char[]{}, getPackageName().length() - 19).intern())) {
                String str = data.getString(decodeString(new char[]{},
                        getResources().getString(R.string.vt_chon_cho_chieu_ve).substring(18, 19)
                                .codePointAt(0) - 31).intern());

                GsonBuilder builder = new GsonBuilder();
                builder.disableHtmlEscaping();
                preselectedDate = Date.class.cast(builder.create().fromJson(str, Date.class));

                CalendarView.SelectionBuilder preselected = this.calendarView.startSelection(today, nextthreemonth.getTime());
                preselected.withSelectionMode(CalendarView.SelectionMode.SINGLE);
                preselected.setSelectedDates(Collections.singletonList(preselectedDate));
                a = cursor + 121;
                phase = a % 128;
            }
        }
    }

    /**
     * The decoded text is everything after the first four characters that expand returns, so
     * expand must return at least four characters, or new String throws.
     */
    static String decodeString(char[] key, int fk_opened) {
        char[] data = StringDecoder7.expand(seed, key, fk_opened);
        int i = 4;
        while (i < data.length) {
            int a = cursor + 19;
            phase = a % 128;
            if (a % 2 != 0) {
                // With cursor at 0, a is 19, which is odd, so only this XOR branch runs. Each
                // character from index 4 on is XORed with one of the first four characters, chosen
                // by i % 4, and with (i - 4) * seed, keeping the low 16 bits. For example, at i =
                // 5 the value is data[5] ^ data[1] ^ seed.
                data[i] = (char) (int) (data[i] ^ data[i % 4] ^ (i - 4) * seed);
                i++;
                continue;
            }
            long masked = data[i] & data[i >> 2];
            long offset = i - 5;
            data[i] = (char) (int) (masked / (offset - seed));
            i += 23;
        }
        String result = new String(data, 4, data.length - 4);
        int a = cursor + 101;
        phase = a % 128;
        if (a % 2 == 0) {
            // opaque predicate: throws ArithmeticException when taken
            int trap = 12 / 0;
        }
        return result;
    }

}

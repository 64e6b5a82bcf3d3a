/*
 * Confirm button of CalendarActivity that returns the picked dates to the caller as JSON extras
 * and closes the calendar. For a one-way trip (MotChieu) it sends one DetailEntity built from the
 * selected date. For a round trip (KhuHoi) it sends two entities, for the from date and the to
 * date, and does nothing unless both are set. Any other trip type does nothing. Each entity holds
 * a localized formatted date plus the date itself, and is serialized with the Gson shared in
 * FontManager, which is created there on first use.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.DetailEntity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;

final class ConfirmClickListener6 implements View.OnClickListener {
    /**
     * Key used by decode: it is XORed into every char, and its low 16 bits reach the output.
     */
    private static long decryptKey = -4409330207019197464L;
    /**
     * Static counters kept between calls. Each is set to (the other + a constant) % 128, so both
     * stay in the range 0..127.
     */
    private static int stateCounter = 1;
    private static int stateTemp = 0;
    private CalendarActivity activity;

    ConfirmClickListener6(CalendarActivity calendar) {
        this.activity = calendar;
    }

    @Override
    public final void onClick(View view) {
        // Example: with stateCounter 1, next is 120, so stateTemp becomes 120 and parity is 0, and
        // the else branch runs. Both branches set oneWay only for MotChieu.
        int next = stateCounter + 119;
        stateTemp = next % 128;
        int parity = next % 2;
        FlightConstants.TripType tripType = this.activity.typeCalendar;
        boolean oneWay = false;
        if (parity != 0) {
            switch (tripType) {
                case MotChieu:
                    oneWay = true;
                    break;
                default:
                    break;
            }
        } else {
            switch (tripType) {
                case MotChieu:
                    oneWay = true;
                    break;
                default:
            }
        }
        if (oneWay) {
            // One-way trip: return only the date picked in the calendar
            CalendarActivity act = this.activity;
            // The format pattern and the result key below are built from chars and lengths taken
            // at fixed positions of string resources. Editing those resources changes the pattern
            // and the key, and so does a translation that differs at those positions.
            DetailEntity entity = new DetailEntity.builder(DateUtils4.formatLocalized(act.calendarView.getSelectedDate(), CalendarActivity.decodeString(new char[0], false, act.getResources().getString(R.string.vmb20_seat_number).substring(0, 1).codePointAt(0) - 'I', act.getResources().getString(R.string.dang_ky_3d).substring(12, 13).length() + 184, act.getResources().getString(R.string.error_pin_notsame).substring(18, 19).length() + 8).intern())).date(act.calendarView.getSelectedDate()).buildEntity();
            Intent intent = new Intent();
            String key = CalendarActivity.decodeString(new char[0], true, act.getResources().getString(R.string.title_change_pin_card).substring(3, 4).length() + 5, act.getResources().getString(R.string.vxp_khong_the_lay_thong_tin_ve).substring(13, 15).length() + 181, act.getResources().getString(R.string.Bien_dong_theo_GTTD).substring(14, 15).codePointAt(0) + -29).intern();
            FontManager instance = FontManager.getInstance();
            if (instance.fontSource == null) {
                instance.fontSource = new GsonBuilder().create();
            }
            Gson jsonParser = instance.fontSource;

            // A null entity gives 51 and any other gives 85. So the entity is serialized whenever
            // it is not null, and JSON null is stored otherwise.
            if ((entity == null ? 51 : 85) != 51) {
                intent.putExtra(key, jsonParser.toJson(entity, entity.getClass()));
            } else {
                int next2 = stateTemp + 39;
                stateCounter = next2 % 128;
                if (next2 % 2 == 0) {
                    intent.putExtra(key, jsonParser.toJson(JsonNull.INSTANCE));
                    int length = ((Object[]) null).length;
                } else {
                    intent.putExtra(key, jsonParser.toJson(JsonNull.INSTANCE));
                }
            }
            // -1 is RESULT_OK; the caller reads the dates under the same key.
            act.setResult(-1, intent);
            act.finish();
            return;
        }
        // Reached only when the trip is not one-way, and only KhuHoi returns dates.
        switch (tripType) {
            case KhuHoi:
                // Both ends of the range must be picked. If either is missing, the tap does
                // nothing and the calendar stays open.
                if (this.activity.datefromcalendar == null || this.activity.dateToCalendar == null) {
                    return;
                }
                Intent intent2 = new Intent();
                // Both entities pass the same pattern argument, 43391, but are stored under
                // different keys, so the caller can tell the from date from the to date.
                DetailEntity entity1 = new DetailEntity.builder(DateUtils4.formatLocalized(this.activity.datefromcalendar, decode(new char[0], 43391).intern())).date(this.activity.datefromcalendar).buildEntity();
                String key2 = decode(new char[0], 18539).intern();
                FontManager instance2 = FontManager.getInstance();
                if (instance2.fontSource == null) {
                    instance2.fontSource = new GsonBuilder().create();
                }
                Gson jsonParser2 = instance2.fontSource;
                // The null check only decides whether JSON null is written; the counter steps
                // inside it do not change the extra.
                if (entity1 == null) {
                    int next3 = stateCounter + 119;
                    stateTemp = next3 % 128;
                    int i2 = next3 % 2;
                    intent2.putExtra(key2, jsonParser2.toJson(JsonNull.INSTANCE));
                } else {
                    intent2.putExtra(key2, jsonParser2.toJson(entity1, entity1.getClass()));
                }
                DetailEntity entity2 = new DetailEntity.builder(DateUtils4.formatLocalized(this.activity.dateToCalendar, decode(new char[0], 43391).intern())).date(this.activity.dateToCalendar).buildEntity();
                String key3 = decode(new char[0], 6967).intern();
                FontManager instance3 = FontManager.getInstance();
                if (instance3.fontSource == null) {
                    instance3.fontSource = new GsonBuilder().create();
                }
                Gson jsonParser3 = instance3.fontSource;
                if (entity2 == null) {
                    int next4 = stateCounter + 103;
                    stateTemp = next4 % 128;
                    int i3 = next4 % 2;
                    intent2.putExtra(key3, jsonParser3.toJson(JsonNull.INSTANCE));
                } else {
                    intent2.putExtra(key3, jsonParser3.toJson(entity2, entity2.getClass()));
                }
                this.activity.setResult(-1, intent2);
                this.activity.finish();
                return;
            default:
                return;
        }
    }

    // XOR-decodes an obfuscated string with a position-dependent key
    private static String decode(char[] cArr, int i) {
        int next = stateTemp + 47;
        stateCounter = next % 128;
        int parity = next % 2;
        char[] cArr2 = new char[cArr.length];
        for (int i2 = 0; i2 < cArr.length; i2++) {
            int next2 = stateTemp + 19;
            stateCounter = next2 % 128;
            int i3 = next2 % 2;
            // Output char i is input char i XOR (i times the given int) XOR decryptKey, cut to 16
            // bits. For i = 0 the middle term is zero, so the first char depends only on
            // decryptKey. Empty input gives an empty string.
            cArr2[i2] = (char) (cArr[i2] ^ i2 * i ^ decryptKey);
        }
        return new String(cArr2);
    }
}

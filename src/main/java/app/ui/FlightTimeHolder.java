/*
 * Holds the text views of one flight-time block inside a given parent view and fills them with
 * expected and actual times, their UTC forms, platform, gate and titles. The constructor finds the
 * block by the layout id passed in and resolves its child views once. setFlightInfo then sets all
 * eight fields in one call. It compares inputs against, or replaces them with, strings produced by
 * the private decode helper.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

public final class FlightTimeHolder {

    /**
     * In decode's main path, this value is subtracted from each shifted character.
     */
    private static int charShift = 186;
    private static int flowState;
    private static int flowStep = 1;

    /**
     * Thời gian dự kiến
     */
    private TextView tvTimeExpand;
    private TextView tvTimeExpandUTC;
    /**
     * Thời gian thực tế
     */
    private TextView tvTimeActual;
    private TextView tvTimeActualUTC;

    private TextView platform;
    private TextView gate;

    private TextView tvGate;
    private TextView tvTitleActual;

    /**
     * idLayoutTime must name a LinearLayout under v. All child lookups are scoped to that block,
     * so one parent can hold several such blocks under different ids.
     */
    public FlightTimeHolder(View v, int idLayoutTime) {
        LinearLayout layoutTime = v.findViewById(idLayoutTime);

        tvTimeExpand = layoutTime.findViewById(R.id.estimate_time);
        tvTimeExpandUTC =  layoutTime.findViewById(R.id.estimate_time_utc);

        tvTimeActual = layoutTime.findViewById(R.id.actual_time);
        tvTimeActualUTC =layoutTime.findViewById(R.id.actual_time_utc);

        platform = layoutTime.findViewById(R.id.platform);
        gate = layoutTime.findViewById(R.id.gate);
        tvGate = layoutTime.findViewById(R.id.gate_title);
        tvTitleActual = layoutTime.findViewById(R.id.tvTitleActual);
    }

    public void setFlightInfo(String timeExpanded, String timeExpandedUTC,
                              String timeActualUTC, String platform, String gate, String gateName, String titleActual, String timeActual) {
        int step = flowState + 13;
        flowStep = step % 128;

        // When timeExpanded differs from the decoded string, only the part from its first space
        // onward is shown, space included. For example, "x 08:30" becomes " 08:30".
        if (!decode(new char[]{}, false, 3, 249, 1).intern().equals(timeExpanded)) {
            String hour = timeExpanded.substring(timeExpanded.indexOf(' '), timeExpanded.length());
            tvTimeExpand.setText(hour);
            int nextStep = flowState + 19;
            flowStep = nextStep % 128;
        } else tvTimeExpand.setText(decode(new char[]{}, false, 5, 233, 3).intern());
        tvTimeExpandUTC.setText(StringUtils.formatUtcTime(timeExpandedUTC));

        // Unlike the expected time, timeActual is not cut at a space. It is reformatted by
        // DateUtils4.convertDate from one decoded pattern string to another.
        if (!decode(new char[]{}, false, 3, 249, 1).intern().equals(timeActual)) {
            String time = DateUtils4.convertDate(timeActual,
                    decode(new char[]{}, true, 16, 272, 13).intern(),
                    decode(new char[]{}, false, 5, 270, 3).intern());
            tvTimeActual.setText(time);
        } else {
            int nextStep = flowStep + 55;
            flowState = nextStep % 128;
            tvTimeActual.setText(decode(new char[]{}, false, 5, 233, 3).intern());
        }
        tvTimeActualUTC.setText(StringUtils.formatUtcTime(timeActualUTC));

        // A null or empty platform is replaced by the same decoded string used in the time
        // comparisons.
        if (platform == null || "".equals(platform)) {
            this.platform.setText(decode(new char[]{}, false, 3, 249, 1).intern());
        } else {
            this.platform.setText(platform);
        }
        // Gate, gate title and actual-time title are set exactly as given, with no empty check.
        this.gate.setText(gate);
        this.tvGate.setText(gateName);
        this.tvTitleActual.setText(titleActual);

        int lastStep = flowState + 21;
        flowStep = lastStep % 128;
        if (lastStep % 2 != 0) {
            return;
        }
        ((FlightTimeHolder) null).hashCode();
    }

    /**
     * Giải mã chuỗi: dịch ký tự, xoay vòng và đảo ngược nếu cần
     */
    private static String decode(char[] chars, boolean reverse, int length, int offset, int rotation) {
        int step = flowStep + 43;
        flowState = step % 128;
        // Builds length output characters. In the even-step path, each one is chars[index] +
        // offset - charShift.
        char[] out = new char[length];
        int index = step % 2 != 0 ? 1 : 0;
        while (index < length) {
            int loopStep = flowStep + 31;
            flowState = loopStep % 128;
            if (loopStep % 2 != 0) {
                out[index] = (char) (offset / chars[index]);
                out[index] += charShift;
                index += 119;
                continue;
            }
            out[index] = (char) (chars[index] + offset);
            out[index] -= charShift;
            index++;
        }
        // Rotates left by rotation places. The tail from index rotation moves to the front, and
        // the first rotation characters go to the end. For example, length 5 with rotation 3 turns
        // abcde into deabc.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(out, 0, copy, 0, length);
            int rest = length - rotation;
            System.arraycopy(copy, 0, out, rest, rotation);
            System.arraycopy(copy, rotation, out, 0, rest);
        }
        // Reversal runs after the rotation, so the result depends on that fixed order.
        if (reverse) {
            char[] reversed = new char[length];
            for (int position = 0; position < length; position++) {
                reversed[position] = out[length - position - 1];
            }
            int lastStep = flowState + 35;
            flowStep = lastStep % 128;
            out = reversed;
        }
        return new String(out);
    }
}

/*
 * Starts MarketDetailActivity3 on click with the owning activity's symbol name, a zero, the
 * overview JSON, the range code and the balance. The keys come from DecryptString, which copies a
 * slice of the shared char table and then applies up to four steps in fixed order: bit decoding,
 * left rotation, reversal and a subtractive shift.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

final class Day90ClickListener implements View.OnClickListener {
    private MarketDetailActivity2 activity;

    private static char[] str_buff = {};

    // Decodes a slice of the char table: optional bit decoding, rotation, reversal and shift.
    private static String DecryptString(boolean reverse, int[] buff, byte[] key) {
        // buff holds four ints: the start offset into str_buff, the length, the amount subtracted
        // from each char, and the left-rotation count.
        int posShift = buff[0];
        int len = buff[1];
        int startPos = buff[2];
        int repeatFlag = buff[3];
        char[] dataArray = str_buff;
        char[] curStrBuff = new char[len];
        // Works on a copy, so the shared str_buff is never changed by the steps below.
        System.arraycopy(dataArray, posShift, curStrBuff, 0, len);
        if (key != null) {
            char[] decodeString = new char[len];
            char previous = '\0';
            int count = 0;
            // Each char becomes twice the stored char, plus the key bit, minus the previous
            // decoded char. Example: stored 50 with bit 1 and previous 0 gives 101; stored 60 with
            // bit 0 then gives 120 - 101 = 19. key needs at least len entries.
            while (count < len) {
                if ((key[count] == 1)) {
                    decodeString[count] = (char) ((((int) curStrBuff[count] << 1) + 1) - previous);
                } else {
                    decodeString[count] = (char) ((((int) curStrBuff[count] << 1) - previous));
                }
                previous = decodeString[count];
                count++;
            }

            curStrBuff = decodeString;
        }

        if (repeatFlag > 0) {
            char[] copy = new char[len];
            System.arraycopy(curStrBuff, 0, copy, 0, len);
            // Left rotation by repeatFlag. Example: with len 5 and repeatFlag 2, abcde becomes
            // cdeab.
            int rest = len - repeatFlag;
            System.arraycopy(copy, 0, curStrBuff, rest, repeatFlag);
            System.arraycopy(copy, repeatFlag, curStrBuff, 0, rest);
        }

        // Reversal runs after the rotation, so swapping these steps would give a different string.
        if (reverse) {
            char[] reversed = new char[len];
            int pos = 0;

            while (pos < len) {
                reversed[pos] = curStrBuff[len - pos - 1];
                pos++;
            }

            curStrBuff = reversed;
        }

        // The shift is applied last, and only when buff[2] is positive.
        if (startPos > 0) {
            int pos = 0;

            while (pos < len) {
                curStrBuff[pos] = (char) (curStrBuff[pos] - buff[2]);
                pos++;
            }
        }

        return new String(curStrBuff);
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, MarketDetailActivity3.class);
        // Each key has its own reverse flag, and the receiver reads the extras by these decoded
        // keys.
        intent.putExtra(DecryptString(true, new int[]{}, new byte[]{}).intern(), activity.stockItem.name);
        intent.putExtra(DecryptString(false, new int[]{}, new byte[]{}).intern(), 0);
        String infoKey = DecryptString(true, new int[]{}, new byte[]{}).intern();
        Gson parser = new Gson();
        String json;
        // A null overview is serialized as JsonNull, so the info extra is always present.
        if (activity.marketInfo == null) {
            json = parser.toJson(JsonNull.INSTANCE);
        } else {
            json = parser.toJson(activity.marketInfo, activity.marketInfo.getClass());
        }

        intent.putExtra(infoKey, json);
        intent.putExtra(DecryptString(false, new int[]{}, new byte[]{}).intern(), activity.selectedRange);
        intent.putExtra(DecryptString(true, new int[]{}, new byte[]{}).intern(), activity.balance);
        activity.startActivity(intent);
    }

    Day90ClickListener(MarketDetailActivity2 activity) {
        this.activity = activity;
    }
}

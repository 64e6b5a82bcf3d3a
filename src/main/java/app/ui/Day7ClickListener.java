/*
 * Starts MarketDetailActivity3 on click, passing the symbol name, a zero, the overview JSON, the
 * range code and the balance of the owning activity. decodeChars rebuilds each extra key from a
 * start char plus running deltas stored in a byte table. The table also holds each string's
 * length.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

final class Day7ClickListener implements View.OnClickListener {
    private MarketDetailActivity2 activity;

    private static byte[] B_BUFF = {};
    private static short[] V_SH_BUFF;
    private static int cursorA = 103;
    private static int keyC = -1217745592;
    private static int offsetB = -193278026;

    // Rebuilds a string from running deltas read backwards from the byte (or short) table.
    private static String decodeChars(int start, int base, short step, int count, byte mask) {
        StringBuilder resultStr = new StringBuilder();
        // Every call passes -104, and -104 + 103 = -1, so the length is read from the table.
        int currLen = count + cursorA;
        int fromTable = 0;
        int index = 1;

        if ((currLen == -1)) {
            fromTable = 1;
        }

        if (fromTable != 0) {
            // offsetB + start gives table indices 0, 3, 8, 15 and 22 for the five keys; the length
            // entry sits at each index.
            currLen = B_BUFF != null ?
                    (byte) (B_BUFF[offsetB + start] + cursorA) :
                    (short) (V_SH_BUFF[offsetB + start] + cursorA);
        }

        // A zero or negative length yields an empty string.
        if (currLen <= 0) {
            return resultStr.toString();
        }

        // Starts at the string's last delta. The deltas lie right after the length entry and are
        // read back toward it; with index 0 and length 4, positions 3, 2 and 1 are read.
        int actualPos = start + currLen - 2 + offsetB + fromTable;
        // The first char comes from base + keyC alone and uses no table entry.
        char current = (char) (base + keyC);
        resultStr.append(current);

        while (index < currLen) {
            // Adds (entry + step) xor mask to the running char; char arithmetic wraps at 65536.
            current += (B_BUFF != null ?
                    (byte) (B_BUFF[actualPos] + step) ^ mask :
                    (short) (V_SH_BUFF[actualPos] + step) ^ mask);
            index++;
            actualPos--;
            resultStr.append(current);
        }

        return resultStr.toString();
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, MarketDetailActivity3.class);
        intent.putExtra(decodeChars(193278026, 1217745707, (short) 0, -104, (byte) 0).intern(),
                activity.stockItem.name);
        intent.putExtra(decodeChars(193278029, 1217745697, (short) 0, -104, (byte) 0).intern(), 0);
        String infoKey = decodeChars(193278034, 1217745691, (short) 0, -104, (byte) 0).intern();
        Gson parser = new Gson();
        String json;
        // A null overview is sent as JsonNull JSON, so the info extra is never skipped.
        if ((activity.marketInfo == null)) {
            json = parser.toJson(JsonNull.INSTANCE);
        } else {
            json = parser.toJson(activity.marketInfo, activity.marketInfo.getClass());
        }

        intent.putExtra(infoKey, json);
        intent.putExtra(decodeChars(193278041, 1217745708, (short) 0, -104, (byte) 0).intern(),
                activity.selectedRange);
        intent.putExtra(decodeChars(193278048, 1217745695, (short) 0, -104, (byte) 0).intern(),
                activity.balance);
        activity.startActivity(intent);
    }

    Day7ClickListener(MarketDetailActivity2 activity) {
        this.activity = activity;
    }
}

/*
 * Starts MarketDetailActivity3 when its view is clicked. The intent carries the symbol name, a
 * zero, the market overview as JSON, the current range code and the balance, all read from the
 * MarketDetailActivity2 passed to the constructor at the moment of the click. Each extra key is
 * rebuilt at runtime by decodeChars from the static tables and fields below.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

final class Day1ClickListener implements View.OnClickListener {
    private MarketDetailActivity2 activity;

    private static byte[] B_BUFF = {};
    private static short[] V_SH_BUFF;

    private static int cursorA = 81;

    private static int keyB = 2068577625;
    private static int offsetC = 405384287;

    // Rebuilds a string from running deltas read backwards from the byte (or short) table.
    private static String decodeChars(int start, int base, short step, int count, byte xor) {
        StringBuilder resultStr = new StringBuilder();
        // count is biased by cursorA. Every call here passes -82, so curLen becomes -1 and the
        // real length is read from the table rather than taken from count.
        int curLen = count + cursorA;
        int fromTable = 0;
        int index = 1;
        if ((curLen == -1)) {
            fromTable = 1;
        }

        if ((fromTable != 0)) {
            if ((B_BUFF != null) == true) {
                // offsetC + start maps the five calls in onClick to table indices 0, 3, 8, 15 and
                // 22. Each string's length entry sits at that index, and its deltas follow it.
                curLen = (byte) (B_BUFF[offsetC + start] + cursorA);
            } else {
                curLen = (short) (V_SH_BUFF[offsetC + start] + cursorA);
            }
        }

        // A zero or negative length gives an empty string.
        if (curLen <= 0) {
            return resultStr.toString();
        }

        // Points at the last delta of this string. Example: table index 0 with length 3 gives 0 +
        // 3 - 2 + 1 = 2, so the loop reads positions 2 and then 1.
        int actualPos = start + curLen - 2 + offsetC + fromTable;
        char current = (char) (base + keyB);
        resultStr.append(current);

        while (index < curLen) {
            // Each char is the previous char plus (entry + step) xor the mask, so the table holds
            // differences rather than characters. The char addition wraps modulo 65536.
            current += ((B_BUFF != null) == true ?
                    (byte) (B_BUFF[actualPos] + step) ^ xor :
                    (short) (V_SH_BUFF[actualPos] + step) ^ xor);
            index++;
            actualPos--;
            resultStr.append(current);
        }

        return resultStr.toString();
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, MarketDetailActivity3.class);
        // Keys are interned decoded strings, and the receiving activity has to read the extras
        // under the same keys.
        intent.putExtra(decodeChars(-405384287, -2068577510, (short) 0, -82, (byte) -8).intern(),
                activity.stockItem.name);
        intent.putExtra(decodeChars(-405384284, -2068577520, (short) 0, -82, (byte) -114).intern(), 0);
        String infoKey = (decodeChars(-405384279, -2068577526, (short) 0, -82, (byte) -95).intern());
        Gson parser = new Gson();
        String json;
        // A missing overview is still sent, as the JSON for JsonNull, so the info extra is always
        // present.
        if ((activity.marketInfo == null)) {
            json = parser.toJson(JsonNull.INSTANCE);
        } else {
            // Gson is given the runtime class, so fields declared on a subclass are serialized
            // too.
            json = parser.toJson(activity.marketInfo, activity.marketInfo.getClass());
        }

        intent.putExtra(infoKey, json);
        intent.putExtra(decodeChars(-405384272, -2068577509, (short) 0, -82, (byte) 62).intern(),
                activity.selectedRange);
        intent.putExtra(decodeChars(-405384265, -2068577522, (short) 0, -82, (byte) 104).intern(),
                activity.balance);
        activity.startActivity(intent);
    }

    Day1ClickListener(MarketDetailActivity2 activity) {
        this.activity = activity;
    }
}

/*
 * Starts MarketDetailActivity3 on click with the symbol name, a zero, the overview JSON, the range
 * code and the balance, all taken from the owning activity. The extra keys come from decodeChars,
 * which works one char at a time. KeyScheduler.advance updates a cloned key state for each
 * position, and the input char is xored with one word of that state and with three static fields.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

final class Day30ClickListener implements View.OnClickListener {
    private MarketDetailActivity2 activity;

    private static char keyE = 0;
    private static long seedB = 0;
    private static int cursorC = 447675238;

    // Xors each char with a key stream advanced per position.
    private static String decodeChars(char[] input, char[] seed, char keyD, char[] state, int cyclePeriod) {
        // Both key arrays are cloned, so every decode starts from the same inputs and the caller's
        // arrays are left unchanged.
        char[] currentKeys = state.clone();
        char[] keys = seed.clone();
        // keyD is folded into the first state word and cyclePeriod into seed[2] before the loop.
        // This way each call's parameters select a different key stream.
        currentKeys[0] = (char) (keyD ^ currentKeys[0]);
        keys[2] += (char) cyclePeriod;
        char[] assciiStr = new char[input.length];

        int i = 0;
        while (i < assciiStr.length) {
            KeyScheduler.advance(currentKeys, keys, i);
            // Position i uses state word (i + 3) % 4: position 0 uses word 3, position 1 uses word
            // 0, and so on around the four words.
            long mixed = input[i] ^ currentKeys[(i + 3) % 4];
            // The long result is cut back to 16 bits by the char cast.
            assciiStr[i] = (char) (int) (mixed ^ seedB ^ cursorC ^ keyE);
            i++;
        }

        return new String(assciiStr);
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, MarketDetailActivity3.class);
        intent.putExtra(decodeChars(new char[]{}, new char[]{}, '\ubb02', new char[]{}, 214352541).intern(),
                activity.stockItem.name);
        intent.putExtra(decodeChars(new char[]{}, new char[]{}, '\u2989', new char[]{}, 993504507).intern(), 0);
        String infoKey = decodeChars(new char[]{}, new char[]{}, '\0', new char[]{}, -1750610984).intern();
        Gson parser = new Gson();
        String json;
        // A null overview becomes JsonNull JSON, so the info extra is always set.
        if ((activity.marketInfo == null)) {
            json = parser.toJson(JsonNull.INSTANCE);
        } else {
            json = parser.toJson(activity.marketInfo, activity.marketInfo.getClass());
        }

        intent.putExtra(infoKey, json);
        intent.putExtra(decodeChars(new char[]{}, new char[]{}, '\0', new char[]{}, -1098750419).intern(), activity.selectedRange);
        intent.putExtra(decodeChars(new char[]{}, new char[]{}, '\0', new char[]{}, 0).intern(), activity.balance);
        activity.startActivity(intent);
    }

    Day30ClickListener(MarketDetailActivity2 activity) {
        this.activity = activity;
    }


}

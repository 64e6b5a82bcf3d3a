/*
 * Confirm button of CheckinSeatActivity. It serializes the activity's PNR info with FontManager's
 * shared Gson, created there on first use, and puts it into a new intent under a key produced by
 * decryptString. It then sets result code 11111 and finishes the activity. decryptString XORs each
 * input char with a key stream that KeyScheduler advances per index, working on copies of the
 * given arrays.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.brarador.ticketlib.Entity.Respon.PnrInfoResult;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;

final class ConfirmClickListener7 implements View.OnClickListener {
    private CheckinSeatActivity checkinActivity;
    /**
     * Counters stepped as (the other + a constant) % 128, so they stay in 0..127.
     */
    private static int opSeed = 1;
    private static int keyState;
    private static int lastOpIndex;
    private static long keyLong = 6729035214294987321L;
    private static char keyChar;

    ConfirmClickListener7(CheckinSeatActivity checkinSeatActivity) {
        this.checkinActivity = checkinSeatActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        String intern = decryptString(new char[]{},
                new char[]{}, '\u62cf',
                new char[]{}, 1905760522).intern();
        FontManager instance = FontManager.getInstance();
        if (instance.fontSource == null) {
            instance.fontSource = new GsonBuilder().create();
            int i = lastOpIndex + 97;
            opSeed = i % 128;
            int i2 = i % 2;
        }
        Gson parser = instance.fontSource;
        PnrInfoResult.DataPnrInfo info = this.checkinActivity.pnrInfo;
        String json;
        // A null PNR info is sent as JSON null, so the caller receives the string null rather than
        // a missing extra.
        if (info != null) {
            json = parser.toJson(info, info.getClass());
        } else {
            int i3 = opSeed + 71;
            lastOpIndex = i3 % 128;
            if (i3 % 2 != 0) {
                json = parser.toJson(JsonNull.INSTANCE);
                ((ConfirmClickListener7) null).superHashCode();
            } else {
                json = parser.toJson(JsonNull.INSTANCE);
            }
        }
        intent.putExtra(intern, json);
        // The result code is 11111, not RESULT_OK, so the caller has to test for this exact value.
        this.checkinActivity.setResult(11111, intent);
        this.checkinActivity.finish();
    }

    // Decodes a string by xor-ing each char with a key stream advanced by KeyScheduler.
    private static String decryptString(char[] data, char[] keyBlock, char seed, char[] state, int increment) {
        // state and keyBlock are cloned, so KeyScheduler only changes the copies. keyBlock needs
        // at least three elements, and state needs four once data is not empty.
        char[] stateCopy = (char[]) state.clone();
        char[] keyCopy = (char[]) keyBlock.clone();
        int index = 0;
        // The seed is XORed into the first state char and increment is added to the third key
        // char, both before any output char is produced.
        stateCopy[0] = (char) (seed ^ stateCopy[0]);
        keyCopy[2] += (char) increment;
        int length = data.length;
        char[] result = new char[length];
        while (index < length) {
            int i2 = opSeed + 91;
            lastOpIndex = i2 % 128;
            int i3 = i2 % 2;
            KeyScheduler.advance(stateCopy, keyCopy, index);
            // After KeyScheduler.advance for index i, state slot (i + 3) % 4 is used: slot 3 for
            // the first char and slot 0 for the second. That slot is XORed with keyLong, keyState
            // and keyChar, and the result is cut to 16 bits.
            result[index] = (char) (int) (data[index] ^ stateCopy[(index + 3) % 4] ^ keyLong ^ keyState ^ keyChar);
            index++;
            int i4 = lastOpIndex + 99;
            opSeed = i4 % 128;
            int i5 = i4 % 2;
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

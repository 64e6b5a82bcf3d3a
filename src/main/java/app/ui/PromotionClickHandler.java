package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.brarador.seslib.networks.entities.response.SesDetailResp;

final class PromotionClickHandler extends Lambda implements Function1 {
    private static int stateIndex;
    private static int seed = 1;
    private static char[] keyTable = {'4', 'n'};
    private ResultCallback2 listener;
    private SesDetailResp.Data.Promotion promotion;

    @Override
    public final Object invoke(Object view) {
        stateIndex = (seed + 113) % 128;
        Intrinsics.checkNotNullParameter((View) view, decodeString(false, new int[]{}, new byte[]{}).intern());
        this.listener.onResult(this.promotion);
        Unit result = Unit.INSTANCE;
        stateIndex = (seed + 61) % 128;
        return result;
    }

    PromotionClickHandler(ResultCallback2 listener, SesDetailResp.Data.Promotion promotion) {
        super(1);
        this.listener = listener;
        this.promotion = promotion;
    }

    // Decodes an obfuscated string literal from a slice of the key table.
    private static String decodeString(boolean reverse, int[] params, byte[] bits) {
        int index = 0;
        int start = params[0];
        int length = params[1];
        int subtract = params[2];
        int rotation = params[3];
        char[] table = keyTable;
        char[] chars = new char[length];
        System.arraycopy(table, start, chars, 0, length);
        if (bits != null) {
            int counter = seed + 41;
            stateIndex = counter % 128;
            char[] decoded;
            int position;
            char previous;
            if (counter % 2 != 0) {
                decoded = new char[length];
                position = 1;
                previous = '\u0001';
            } else {
                decoded = new char[length];
                position = 0;
                previous = '\0';
            }
            while (position < length) {
                seed = (stateIndex + 37) % 128;
                if (bits[position] == 1) {
                    decoded[position] = (char) ((chars[position] << 1) + 1 - previous);
                } else {
                    decoded[position] = (char) ((chars[position] << 1) - previous);
                }
                previous = decoded[position];
                position++;
                stateIndex = (seed + 31) % 128;
            }
            chars = decoded;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int rest = length - rotation;
            System.arraycopy(copy, 0, chars, rest, rotation);
            System.arraycopy(copy, rotation, chars, 0, rest);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = chars[length - i - 1];
            }
            chars = reversed;
        }
        if (subtract > 0) {
            while (index < length) {
                int counter = seed + 17;
                stateIndex = counter % 128;
                if (counter % 2 != 0) {
                    chars[index] >>= params[4];
                    index += 14;
                    continue;
                }
                chars[index] -= params[2];
                index++;
            }
        }
        return new String(chars);
    }
}

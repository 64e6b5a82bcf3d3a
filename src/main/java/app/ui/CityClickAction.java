/*
 * Handles a tap on a city row as a Kotlin one-argument function. invoke checks that the clicked
 * View is non-null, stores the city's name as the shared AppSession language, and then passes the
 * CategoryItem to the adapter's onCityClick when one is set. It returns Unit. The callback is read
 * from the adapter at click time rather than captured at construction. decodeString rebuilds the
 * null-check message from a small char table through optional delta steps, rotation, reversal and
 * subtraction.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.brarador.seslib.networks.entities.response.CategoryItem;

final class CityClickAction extends Lambda implements Function1 {
    
    private CityAdapter2 adapter;
    private CategoryItem city;

    private static char[] table = {'4', 'n'};
    private static int stateE = 1;
    private static int stateF = 0;
    CityClickAction(CityAdapter2 cityAdapter, CategoryItem city) {
        // Arity 1 for Kotlin's Lambda base class, matching Function1.
        super(1);
        this.adapter = cityAdapter;
        this.city = city;
    }

    // Rebuilds an obfuscated string from the char table.
    private static String decodeString(boolean z, int[] parameter, byte[] parameter2) {
        // parameter is read in order as start offset, length, subtrahend and rotation count.
        int i = parameter[0];
        int i2 = parameter[1];
        int i3 = parameter[2];
        int i4 = parameter[3];
        char[] cArray = table;
        char[] next = new char[i2];
        // Copies length chars starting at start out of table, so start plus length must fit within
        // the table.
        System.arraycopy(cArray, i, next, 0, i2);

        if (parameter2 != null) {
            int i6 = stateF + 59;
            stateE = i6 % 128;
            int i7 = i6 % 2;
            char[] next2 = new char[i2];
            char previous = 0;
            // With a flag array, each output char is the input doubled, plus 1 where the flag is
            // 1, minus the previous output char; for example 'a' (97) then 'b' (98), both flagged
            // 0, give 194 and then 196 - 194 = 2.
            for (int length = 0; length < i2; length++) {
                char next5 = next[length];
                if (parameter2[length] == 1) {
                    int i10 = stateE + 113;
                    stateF = i10 % 128;
                    if (i10 % 2 != 0) {
                        next2[length] = (char) ((next5 % 1 << 1) * previous);
                    } else {
                        next2[length] = (char) (((next5 << 1) + 1) - previous);
                    }
                } else {
                    next2[length] = (char) ((next5 << 1) - previous);
                }
                previous = next2[length];
            }
            next = next2;
        }

        // A positive count rotates left by i4; with 5 chars and i4 = 2, chars 2 to 4 move to the
        // front and chars 0 to 1 to the end.
        if ((0 < i4 ? 0 : 1) != 1) {
            char[] nextn = new char[i2];
            System.arraycopy(next, 0, nextn, 0, i2);
            int i11 = i2 - i4;
            System.arraycopy(nextn, 0, next, i11, i4);
            System.arraycopy(nextn, i4, next, 0, i11);
        }

        // When z is true the chars are reversed.
        if ((z ? 0 : 1) == 0) {
            int i12 = i2;
            char[] next3 = new char[i12];
            for (int length = 0; (length < i12 ? 0 : 1) != 1; length++) {
                next3[length] = next[(i12 - length) - 1];
            }
            next = next3;
        }
        

        // A positive third parameter is subtracted from every char.
        if (0 < i3) {
            for (int neww = 0; neww < i2; neww++) {
                int mathOperand2 = parameter[2];
                int i16 = stateE + 13;
                stateF = i16 % 128;
                int i17 = i16 % 2;
                next[neww] = (char) (next[neww] - mathOperand2);
            }
        }
        String str4 = new String(next);
        int i11n = stateE + 113;
        stateF = i11n % 128;
        if (i11n % 2 != 0) {
            try {
                int i3n = 3 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return str4;
    }


    @Override
    public final Object invoke(Object p1) {
        int i = stateF + 37;
        stateE = i % 128;
        int i1 = i % 2;
        View p1Replaced = (View) p1;
        Intrinsics.checkNotNullParameter(p1Replaced, decodeString(false, new int[]{}, new byte[]{1, 1}).intern());

        AppSession.SessionAccess companion = AppSession.factory;
        // The language is stored before the callback runs, so the callback already sees the new
        // value; rows that are already bound are not redrawn by this method.
        companion.getOrCreateInstance().language = this.city.getName();
        Function1<? super CategoryItem, Unit> function1 = this.adapter.onCityClick;
        boolean isNullLambda = (function1 != null ? 0 : 1) == 0;
        // The callback runs only when the adapter was given one.
        if (isNullLambda) {
            int i2 = stateF + 77;
            stateE = i2 % 128;
            if ((i2 % 2 == 0 ? 1 : 0) != 0) {
                function1.invoke(this.city);
                int length = ((Object[]) null).length;
            } else {
                function1.invoke(this.city);
            }
        }
        // Function1 must return an object, so the Kotlin Unit singleton is returned.
        Unit unit = Unit.INSTANCE;
        int itemCount2 = stateF + 69;
        stateE = itemCount2 % 128;
        int i3 = itemCount2 % 2;
        return unit;
    }
}

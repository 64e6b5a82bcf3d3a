/*
 * Handles a tap on a category item. It builds an Intent for SuggestActivity2 that carries the
 * item's name and code as extras, stores the code in the shared AppSettings3 instance's remark
 * field, and starts that activity from the owning SuggestActivity. A null item still launches the
 * activity, with null extras and a null remark. The extra keys come from decode, which produces
 * each character from KeyScheduler state.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.content.Intent;

import com.brarador.seslib.networks.entities.response.CategoryItem;

final class CategoryClickHandler extends Lambda implements Function1 {
    private static char xorKey = '\ucfd9';
    private static long longKey;
    private static int intKey;
    private SuggestActivity owner;

    @Override
    public final Object invoke(Object obj) {
        CategoryItem category = (CategoryItem) obj;
        Intent categoryIntent = new Intent((Context) owner, SuggestActivity2.class);
        String str = null;
        // Both extras are keyed by decoded strings, and intern() hands back the canonical
        // instance, so every decode of the same key yields one shared String.
        categoryIntent.putExtra(decode(new char[]{},
                new char[]{}, '\0', new char[]{}, 0)
                .intern(), category != null ? category.getName() : null);
        categoryIntent.putExtra(decode(new char[]{},
                new char[]{}, '\0', new char[]{}, 0)
                .intern(), category != null ? category.getCode() : null);
        AppSettings3.Sentinel sentinel = app.ui.AppSettings3.sentinel;
        // Creates the AppSettings3 singleton on first use so that the remark assignment below has
        // a target.
        if (AppSettings3.getInstance() == null) {
            AppSettings3.setInstance(new AppSettings3());
        }
        AppSettings3 appSettings = AppSettings3.getInstance();
        if (appSettings == null) {
            Intrinsics.throwNpe();
        }
        if (category != null) {
            str = category.getCode();
        }
        appSettings.remark = str;
        owner.startActivity(categoryIntent);
        Unit result = Unit.INSTANCE;
        return result;
    }

    // Stream cipher driven by the key scheduler state
    private static String decode(char[] input, char[] seed, char mask, char[] state, int offset) {
        // The state and seed arrays are cloned so that KeyScheduler.step can change the copies on
        // every iteration without touching the caller's arrays.
        char[] stateCopy = (char[]) state.clone();
        char[] seedCopy = (char[]) seed.clone();
        stateCopy[0] = (char) (mask ^ stateCopy[0]);
        seedCopy[2] += (char) offset;
        int length = input.length;
        char[] output = new char[length];
        for (int index = 0; index < length; index++) {
            KeyScheduler.step(stateCopy, seedCopy, index);
            // Output char i is input[i] XORed with state slot (i+3)%4 and the three static keys;
            // for example, i=0 reads slot 3 and i=1 reads slot 0.
            long mixed = input[index] ^ stateCopy[(index + 3) % 4];
            output[index] = (char) (int) (mixed ^ longKey ^ intKey ^ xorKey);
        }
        return new String(output);
    }

    CategoryClickHandler(SuggestActivity suggestActivity) {
        super(1);
        owner = suggestActivity;
    }
}

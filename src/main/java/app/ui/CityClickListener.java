/*
 * Handles a tap on a city row. It sets the tick image on that row and passes the city to the
 * adapter's onCityClick callback when one is set. It then saves the city's code, name, latitude
 * and longitude as strings in SecurePrefs3, under keys decoded by decodeKey. onBindViewHolder
 * later reads the saved code back to decide which row shows the tick.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.brarador.seslib.networks.entities.response.CityItem;

final class CityClickListener extends Lambda implements Function1 {
    private static long xorKey = 2184340379010664102L;
    private static int counter = 1;
    private static int shadowCounter;
    private static char[] table = {};
    private CityAdapter adapter;
    private CityAdapter.CityViewHolder holder;
    private CityItem item;

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to View before the null check, so a non-View argument fails with
        // ClassCastException.
        Intrinsics.checkNotNullParameter((View) obj, decodeKey(2, 0, '\0').intern());
        View view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, decodeKey(15, 2, '\uf24f').intern());
        ((AppCompatImageView) view.findViewById(com.brarador.Agribank3g.R.id.iv_icon_ticked)).setImageResource(com.brarador.Agribank3g.R.drawable.ses_ic_ticked);
        Function1 function1 = adapter.onCityClick;
        if (function1 != null) {
            function1.invoke(item);
        }
        Context context = adapter.context;
        if (context == null) {
            int step = shadowCounter + 113;
            counter = step % 128;
            Intrinsics.throwNpe();
            if (step % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        // The four puts run in order code, name, latitude, longitude, after the callback has
        // already run.
        SecurePrefs3 prefs = new SecurePrefs3(context);
        // String.valueOf stores the text "null" for any missing field instead of skipping it.
        prefs.put(decodeKey(14, 17, '\uad6e').intern(), String.valueOf(item.getCode()));
        prefs.put(decodeKey(8, 31, '\0').intern(), String.valueOf(item.getName()));
        prefs.put(decodeKey(7, 39, '\ud9e1').intern(), String.valueOf(item.getLatitude()));
        prefs.put(decodeKey(8, 46, '\0').intern(), String.valueOf(item.getLongitude()));
        Unit result = Unit.INSTANCE;
        int step = counter + 11;
        shadowCounter = step % 128;
        if (step % 2 != 0) {
            try {
                int i = 35 / 0;
                return result;
            } catch (Throwable th) {
                throw th;
            }
        }
        return result;
    }

    CityClickListener(CityAdapter cityAdapter, CityAdapter.CityViewHolder cityViewHolder, CityItem cityItem) {
        // Arity 1 matches Function1, since invoke takes exactly the clicked View.
        super(1);
        this.adapter = cityAdapter;
        this.holder = cityViewHolder;
        this.item = cityItem;
    }

    // Decodes an obfuscated string literal from the char table.
    private static String decodeKey(int length, int offset, char key) {
        int step = counter + 93;
        shadowCounter = step % 128;
        int parity = step % 2;
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Character i is table[offset + i] XOR (i * xorKey) XOR key, narrowed to 16 bits. Each
            // call reads length entries starting at offset.
            chars[i] = (char) (int) (table[offset + i] ^ i * xorKey ^ key);
        }
        String s = new String(chars);
        int next = counter + 65;
        shadowCounter = next % 128;
        int nextParity = next % 2;
        return s;
    }
}

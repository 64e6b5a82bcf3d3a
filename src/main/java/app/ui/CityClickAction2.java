/*
 * Click lambda for one city row. On invoke it requires a non-null view, shows the tick icon in the
 * row, stores the chosen district's name in the AppSession language field and, when the adapter
 * has an onSelect callback, passes the DistrictItem to it. decodeText builds the check messages
 * from an index array and the static alphabet table. The static cursor and counter are stepped
 * modulo 128 by both methods, so their values depend on call order.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.brarador.Agribank3g.R;
import com.brarador.seslib.networks.entities.response.DistrictItem;

final class CityClickAction2 extends Lambda implements Function1 {
    /**
     * Arity 1 satisfies Lambda. The adapter, holder and city captured here are the ones invoke
     * acts on.
     */
    CityClickAction2(CityAdapter3 adapter, CityAdapter3.CityViewHolder holder, DistrictItem city) {
        super(1);
        this.adapterConvert = adapter;
        this.holderConvert = holder;
        this.cityConvert = city;
    }

    @Override
    public Object invoke(Object view) {
        int step = cursor + 115;
        counter = step % 128;
        // If view is null, Intrinsics throws here before any UI or session change.
        Intrinsics.checkNotNullParameter((View) view, decodeText(127, null, null, new byte[]{}).intern());

        View itemView = holderConvert.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, decodeText(127, null, null, new byte[]{}).intern());
        ((AppCompatImageView) itemView.findViewById(R.id.iv_icon_ticked)).setImageResource(R.drawable.ses_ic_ticked);

        AppSession.SessionAccess factory = AppSession.factory;
        AppSession mSession = factory.getOrCreateInstance();
        // Writes to the object that getOrCreateInstance returns, so other readers of that session
        // see the new name.
        mSession.language = cityConvert.getName();

        Function1 onSelect = adapterConvert.onSelect;
        // onSelect is optional. When it is null the tick and the session update still happen, and
        // only the callback is skipped.
        if (onSelect != null) {
            step = counter + 59;
            cursor = step % 128;
            onSelect.invoke(cityConvert);
        }

        return Unit.INSTANCE;
    }

    /**
     * Picks one source array by the static flags, walks it from its last element to its first,
     * looks each index up in alphabet shifted by keyOffset, and subtracts offset from the
     * looked-up char.
     */
    private static String decodeText(final int keyOffset, final char[] chars, final int[] intChars, byte[] byteChars) {
        final char[] alphabet = CityClickAction2.alphabet;
        final int noise = CityClickAction2.offset;
        String output;
        // fastPath is tested first, so byteChars is read whenever it is true. chars is read only
        // when fastPath is false and altPath is true, and intChars otherwise.
        if (CityClickAction2.fastPath) {
            final int len = byteChars.length;
            final char[] out = new char[len];

            for (int i = 0; i < len; ++i) {
                // The input is reversed: for length 3, out[0] comes from byteChars[2].
                final int n = byteChars[len - 1 - i];
                // The byte branch adds keyOffset, while the other two branches subtract it.
                out[i] = (char)(alphabet[n + keyOffset] - noise);
            }

            output = new String(out);
        }
        else if (CityClickAction2.altPath) {
            final int len = chars.length;
            final char[] out = new char[len];
            final int step = counter + 107;
            cursor = step % 128;

            for (int i = 0; i < len; ++i) {
                final int n = chars[len - 1 - i];
                out[i] = (char)(alphabet[n - keyOffset] - noise);
            }

            output = new String(out);
        }
        else {
            final int len = intChars.length;
            final char[] out = new char[len];

            for (int i = 0; i < len; ++i) {
                final int step = cursor + 109;
                counter = step % 128;
                final int n = intChars[len - 1 - i];
                out[i] = (char)(alphabet[n - keyOffset] - noise);
            }

            output = new String(out);
        }

        return output;
    }

    /**
     * Evaluates to 238, which is subtracted from every looked-up char.
     */
    private static int offset = 238 * 2 / 2 - 0;
    private static int cursor = 0;
    private static int counter = 1;
    private static boolean fastPath = true;
    private static char[] alphabet = {};
    private static boolean altPath = true;

    private CityAdapter3 adapterConvert;
    private CityAdapter3.CityViewHolder holderConvert;
    private DistrictItem cityConvert;
}

/*
 * Reacts to each DistrictItem emitted by showing its name in the owning FilterActivity's
 * tv_filter_by label in the ses_black_2 colour. It then copies the item's code into the activity's
 * selectedAddress, and the code and name into fields of the instance from AppSession.factory.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.brarador.Agribank3g.R;
import com.brarador.seslib.networks.entities.response.DistrictItem;

final class DistrictFilterObserver<T> implements Observer<DistrictItem> {
    // Counters that drive the opaque branch predicates
    private static int flowSeed = 1;
    private static int flowCounter;
    // Key for the string decoder
    private static long stringKey = -3717018368802667299L;
    private FilterActivity activity;

    @Override
    public final void onChanged(DistrictItem districtItem) {
        int i = flowCounter + 107;
        flowSeed = i % 128;
        int i1 = i % 2;
        DistrictItem districtItem2 = districtItem;
        // checkNotNull throws if tv_filter_by is not in the activity's layout.
        TextView textView = (AppTextView) this.activity.findCachedView(R.id.tv_filter_by);
        Intrinsics.checkNotNull(textView, decryptString(new char[0], 1).intern());
        textView.setText((CharSequence) districtItem2.getName());
        ((AppTextView) this.activity.findCachedView(R.id.tv_filter_by)).setTextColor(ContextCompat.getColor((Context) this.activity, (int) R.color.ses_black_2));
        FilterActivity filterActivity = this.activity;
        String code = districtItem2.getCode();
        int i3 = 0;
        // A null code ends the call with a NullPointerException from throwNpe, so no address or
        // session field is written.
        if ((code == null ? 0 : 1) != 1) {
            int i4 = flowCounter + 95;
            flowSeed = i4 % 128;
            int taken = i4 % 2 != 0 ? 1 : i3;
            Intrinsics.throwNpe();
            if (taken == 0) {
                // Deliberate null dereference
                ((Object) null).hashCode();
            }
        }
        Intrinsics.checkNotNullParameter(code, FilterActivity.decodeLiteral(true, new int[]{}, new byte[]{}).intern());
        filterActivity.selectedAddress = code;
        // accountId takes the value just stored in selectedAddress, which is the item's code;
        // osVersion and locale both take the item's name.
        AppSession.factory.getOrCreateInstance().accountId = this.activity.selectedAddress;
        AppSession.factory.getOrCreateInstance().osVersion = districtItem2.getName();
        AppSession.factory.getOrCreateInstance().locale = districtItem2.getName();
    }

    // Decodes an obfuscated string literal
    private static String decryptString(char[] cArr, int i) {
        int i1 = flowSeed + 29;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        char[] decode = XorDecoder.decode(stringKey, cArr, i);
        int i3 = flowSeed + 59;
        flowCounter = i3 % 128;
        int i5 = i3 % 2;
        // Chars 0 to 3 act as a rolling key: each char k from index 4 on is XORed with
        // stringKey*(k-4) and with char k%4, so char 5 uses stringKey*1 and char 1. Only chars
        // from index 4 on are returned, so a decoded array shorter than four chars makes new
        // String throw.
        int i4 = 4;
        while (true) {
            if (!(i4 < decode.length)) {
                return new String(decode, 4, decode.length - 4);
            }
            decode[i4] = (char) (decode[i4] ^ (stringKey * ((long) (i4 - 4))) ^ decode[i4 % 4]);
            i4++;
        }
    }

    DistrictFilterObserver(FilterActivity filterActivity) {
        this.activity = filterActivity;
    }
}

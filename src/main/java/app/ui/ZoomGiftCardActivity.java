/*
 * Shows gift card images full-screen in a ViewPager. onCreate wires the close button to finish the
 * activity and collects card ids through AppUtils.addItemsForType, using an int extra from the
 * launching intent. It then finds the index of the id passed as a string extra and opens the pager
 * at that index. A ScalePageListener sharing the same adapter responds to page changes.
 * decryptString produces both extra keys.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ZoomGiftCardActivity extends AppCompatActivity {
    /**
     * decryptEnabled, decryptShift, decryptTable and useIndexMode are read only by decryptString;
     * decryptShift is the value subtracted from each table entry.
     */
    private static boolean decryptEnabled = true;
    private static int decryptShift = 12;
    private static int sequenceState;
    private static int sequenceCounter = 1;
    private static char[] decryptTable = {};
    private static boolean useIndexMode = true;
    private ViewPager pager;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(com.brarador.Agribank3g.R.layout.activity_zoom_gift_card);
        ZoomGiftCardActivity activity = this;
        findViewById(com.brarador.Agribank3g.R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                activity.finish();
            }
        });
        this.pager = (ViewPager) findViewById(com.brarador.Agribank3g.R.id.pager);
        List<String> list = new ArrayList<>();
        AppUtils.getInstance();
        Intent intent = getIntent();
        // The key for the int extra; a missing extra gives type 0.
        String extraKey = decryptString(getPackageName().codePointAt(15) + 30, null, null, new byte[]{}).intern();
        // position counts the ids passed over before a match; it is also handed to the adapter and
        // used as the starting page.
        int position = 0;
        AppUtils.addItemsForType(list, intent.getIntExtra(extraKey, 0));
        Iterator<String> iterator = list.iterator();
        int i1 = sequenceState + 33;
        sequenceCounter = i1 % 128;
        int i2 = i1 % 2;
        // Finds the position of the card whose id was passed in the intent.
        while ((iterator.hasNext() ? 9 : 99) != 99) {
            int i3 = sequenceCounter + 43;
            sequenceState = i3 % 128;
            int i4 = i3 % 2;
            // The loop stops at the first id equal to the string extra. If no id matches, position
            // ends at list.size(): with three ids and no match it is 3, one past the last page.
            if ((!iterator.next()
                    .equals(getIntent()
                    .getStringExtra(decryptString(getResources().getString(com.brarador.Agribank3g.R.string.success_qr).substring(3, 4)
                    .length() + 126, null, null, new byte[]{}).intern())) ? 24 : 29) != 24) {
                break;
            }
            position++;
        }
        // The adapter also receives position, so it knows which card was selected.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), list, position);
        this.pager.setAdapter(adapter);
        this.pager.setCurrentItem(position);
        // The listener holds the same adapter instance that the pager shows.
        this.pager.addOnPageChangeListener(new ScalePageListener(adapter));
    }

    // Decodes a string from the lookup table using one of the given index arrays.
    private static String decryptString(int shift, char[] chars, int[] indexes, byte[] bytes) {
        try {
            int i1 = sequenceCounter + 59;
            sequenceState = i1 % 128;
            int i2 = i1 % 2;
            int i3 = 0;
            int i4 = 1;
            char[] table;
            int key;
            Exception error;
            bytesBranch: {
                // Both branches read the same table and key and take the bytes path when
                // decryptEnabled is set; they differ only in the counter parity that selects them.
                if ((i2 != 0 ? 0 : 1) != 1) {
                    table = decryptTable;
                    key = decryptShift;
                    boolean enabled = decryptEnabled;
                    int i5;
                    try {
                        int length = ((Object[]) null).length;
                        i5 = enabled ? 1 : 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (i5 == 0) {
                        break bytesBranch;
                    }
                } else {
                    table = decryptTable;
                    key = decryptShift;
                    if (!decryptEnabled) {
                        break bytesBranch;
                    }
                }
                // Bytes are read last to first; each value plus shift indexes the table and key is
                // subtracted.
                int length = bytes.length;
                char[] out = new char[length];
                int i5 = sequenceCounter + 39;
                sequenceState = i5 % 128;
                int i6 = i5 % 2;
                for (; (i3 < length ? 24 : 32) == 24; i3++) {
                    int counter;
                    try {
                        counter = sequenceCounter;
                    } catch (Exception e) {
                        error = e;
                        throw error;
                    }
                    int i7 = counter + 91;
                    int i8 = i7 % 128;
                    try {
                        sequenceState = i8;
                        int i9 = i7 % 2;
                    } catch (Exception e) {
                        error = e;
                        throw error;
                    }
                    out[i3] = (char) (table[bytes[length - 1 - i3] + shift] - key);
                }
                return new String(out);
            }
            // Here useIndexMode true selects the chars array and false selects indexes, the
            // opposite of MyGiftsActivity's test; both read in reverse and subtract shift before
            // the lookup.
            if (useIndexMode) {
                int i5 = sequenceState + 15;
                sequenceCounter = i5 % 128;
                int i6 = i5 % 2;
                int length = chars.length;
                char[] out = new char[length];
                for (int i7 = 0; i7 < length; i7++) {
                    out[i7] = (char) (table[chars[length - 1 - i7] - shift] - key);
                }
                String str = new String(out);
                try {
                    int i7 = sequenceCounter + 49;
                    sequenceState = i7 % 128;
                    if ((i7 % 2 != 0 ? 0 : i4) != 0) {
                        return str;
                    }
                } catch (Exception e) {
                    error = e;
                    throw error;
                }
                try {
                    int i7 = 32 / 0;
                    return str;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int length = indexes.length;
            char[] out = new char[length];
            for (; i3 < length; i3++) {
                out[i3] = (char) (table[indexes[length - 1 - i3] - shift] - key);
            }
            return new String(out);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

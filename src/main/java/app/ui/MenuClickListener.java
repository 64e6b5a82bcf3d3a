/*
 * Handles taps on side-menu rows by reading the clicked entry's destiny through the holder's
 * adapter. Depending on comparisons with decoded strings, a tap either asks HomeActivity to
 * confirm logout, sends a chooser intent carrying the app label and an invitation text, or starts
 * the activity whose class name is the destiny. Its static counters counterF and counterJ are
 * advanced on each call, and their parity picks between otherwise matching branches. Strings for
 * these comparisons and intent fields come from decode, which maps codes through the keyChars
 * table.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.CommonEntity;

final class MenuClickListener implements View.OnClickListener {
    /**
     * seedA is the shift subtracted from each table character, keyChars is the lookup table, and
     * flagE and flagB choose which encoded form decode reads.
     */
    private static int seedA = 211;
    private static boolean flagE = true;
    private static int counterF;
    private static int counterJ = 1;
    private static char[] keyChars = {};
    private static boolean flagB = true;
    /**
     * Set once in the constructor; the position and adapter are always read through this holder.
     */
    private MenuAdapter2.MenuViewHolder holder;

    MenuClickListener(MenuAdapter2.MenuViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // A negative position means the row has no current adapter position, such as while it is
        // being removed, so the tap is ignored.
        int adapterPosition = this.holder.getAdapterPosition();
        if (adapterPosition >= 0) {
            int next = counterF + 9;
            counterJ = next % 128;
            logout: {
                String destiny;
                if (next % 2 != 0) {
                    // The entry is looked up at click time, so the destiny matches the row's
                    // current position.
                    destiny = ((CommonEntity) MenuAdapter2.entriesOf(this.holder.getAdapter()).get(adapterPosition)).getDestiny();
                    destiny.hashCode();
                    if (destiny.equals(decode(127, null, null, new byte[]{}).intern())) {
                        break logout;
                    }
                } else {
                    destiny = ((CommonEntity) MenuAdapter2.entriesOf(this.holder.getAdapter()).get(adapterPosition)).getDestiny();
                    destiny.hashCode();
                    if (destiny.equals(decode(47, null, null, new byte[]{}).intern())) {
                        break logout;
                    }
                }
                if (!destiny.equals(decode(127, null, null, new byte[]{}).intern())) {
                    try {
                        // The destiny is loaded as a class name; any exception from loading it or
                        // starting the activity ends the click without navigating.
                        view.getContext().startActivity(new Intent(view.getContext(),
                                Class.forName(((CommonEntity) MenuAdapter2.entriesOf(this.holder.getAdapter()).get(adapterPosition)).getDestiny())));
                    } catch (Exception e) {
                        decode(127, null, null, new byte[]{}).intern();
                        return;
                    }
                    next = counterJ + 1;
                    counterF = next % 128;
                    return;
                }
                // The intent's action, extra keys and MIME type all come from decoded strings; the
                // two extras carry the app label and the invitation text from resources.
                Intent intent = new Intent(decode(127, null, null, new byte[]{}).intern());
                intent.setAction(decode(127, null, null, new byte[]{}).intern());
                intent.putExtra(decode(127, null, null, new byte[]{}).intern(), (CharSequence) MenuAdapter2.contextOf(this.holder.getAdapter()).getText(R.string.lable_app));
                intent.putExtra(decode(127, null, null, new byte[]{}).intern(), (CharSequence) MenuAdapter2.contextOf(this.holder.getAdapter()).getText(R.string.VN_Lable_guiloimoichuacovntalksmsVBA));
                intent.setType(decode(127, null, null, new byte[]{}).intern());
                // A chooser titled with the app label lets the user pick the target app.
                MenuAdapter2.contextOf(this.holder.getAdapter()).startActivity(Intent.createChooser(intent, MenuAdapter2.contextOf(this.holder.getAdapter()).getText(R.string.lable_app)));
                return;
            }
            ((HomeActivity) MenuAdapter2.contextOf(this.holder.getAdapter())).confirmLogout();
            next = counterF + 115;
            counterJ = next % 128;
        }
    }

    // Decodes a string from the character table using whichever encoded form is enabled
    private static String decode(int offset, char[] encodedData, int[] encodedIndexes, byte[] encodedBytes) {
        try {
            int next = counterJ + 63;
            counterF = next % 128;
            char[] table = keyChars;
            int shift = seedA;
            // flagE starts true and is never reassigned in this class, so this byte-array branch
            // is the one taken.
            if (flagE) {
                next = counterF + 43;
                counterJ = next % 128;
                int length = encodedBytes.length;
                char[] decoded = new char[length];
                int i = 0;
                while (i < length) {
                    next = counterJ + 17;
                    counterF = next % 128;
                    if (next % 2 != 0) {
                        decoded[i] = (char) (table[encodedBytes[length << 1 << i] + offset] / shift);
                        i += 48;
                        continue;
                    }
                    // Bytes are read from the end, e.g. with 3 bytes i = 0 reads byte 2; the byte
                    // plus offset indexes the table and seedA is subtracted from the result.
                    decoded[i] = (char) (table[encodedBytes[length - 1 - i] + offset] - shift);
                    i++;
                }
                String result = new String(decoded);
                next = counterF + 75;
                counterJ = next % 128;
                return result;
            }
            // This form reads chars in reverse and subtracts offset from each code to form the
            // table index.
            if (flagB) {
                int length = encodedData.length;
                char[] decoded = new char[length];
                for (int i = 0; i < length; i++) {
                    decoded[i] = (char) (table[encodedData[length - 1 - i] - offset] - shift);
                }
                String result = new String(decoded);
                next = counterJ + 125;
                counterF = next % 128;
                if (next % 2 == 0) {
                    return result;
                }
                ((MenuClickListener) null).baseHashCode();
                return result;
            }
            // The last form reads int indexes in reverse, subtracting offset the same way.
            int length = encodedIndexes.length;
            char[] decoded = new char[length];
            int i = 0;
            while (i < length) {
                next = counterF + 99;
                counterJ = next % 128;
                if (next % 2 == 0) {
                    decoded[i] = (char) (table[encodedIndexes[length / 0 << i] % offset] - shift);
                    i += 2;
                    continue;
                }
                decoded[i] = (char) (table[encodedIndexes[length - 1 - i] - offset] - shift);
                i++;
            }
            String result = new String(decoded);
            next = counterJ + 5;
            counterF = next % 128;
            if (next % 2 != 0) {
                int zero = 91 / 0;
            }
            return result;
        } catch (Exception e) {
            throw e;
        }
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}

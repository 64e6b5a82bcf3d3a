/*
 * Handles a click by putting the activity's current sort label and sort key into a Bundle,
 * attaching it to a new HotelSortDialog and showing that dialog through the activity's support
 * fragment manager. Both Bundle keys and the fragment tag are built at call time by decryptString
 * from fixed numeric arguments and the static tables. The static counters stateA and stateB are
 * shared by all calls and instances, are rewritten on each pass, and only steer branches inside
 * decryptString.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

// Opens the sort/filter dialog
final class DialogClickListener implements View.OnClickListener {
    private static int keyChar = -536338941;
    private static short[] shortTable;
    private static int stateA = 1;
    private static int stateB;
    private static byte[] byteTable = new byte[0];
    private static int offsetA = -145283785;
    private static int offsetB = 59;
    private SearchResultActivity2 activity;

    /**
     * Builds the result one char at a time: the first char is base plus keyChar, and each later
     * char is computed from the previous char and one table entry combined with shift and mask.
     */
    private static String decryptString(int index, int base, short shift, int adjust, byte mask) {
        try {
            StringBuilder builder = new StringBuilder();
            // With the callers' adjust of -60 and offsetB of 59 this gives -1, which sets flag so
            // that the length is read from a table entry instead.
            int count = adjust + DialogClickListener.offsetB;
            int extra = 0;
            int pos = 1;
            int flag;
            if (count == -1) {
                int next = stateA + 97;
                // Each counter update keeps its value in 0..127 through % 128; for example, stateA
                // 1 plus 97 is 98, so stateB becomes 98.
                DialogClickListener.stateB = next % 128;
                int parity = next % 2;
                flag = 1;
            } else {
                flag = 0;
            }
            if (flag != 0) {
                int next = DialogClickListener.stateB + 97;
                stateA = next % 128;
                int parity = next % 2;
                // Reads the length from byteTable when it is non-null, otherwise from shortTable.
                if ((DialogClickListener.byteTable != null ? 71 : 97) != 97) {
                    count = (byte) (DialogClickListener.byteTable[DialogClickListener.offsetA + index] + DialogClickListener.offsetB);
                } else {
                    count = (short) (DialogClickListener.shortTable[DialogClickListener.offsetA + index] + DialogClickListener.offsetB);
                    int nextState = stateA + 121;
                    DialogClickListener.stateB = nextState % 128;
                    int parity2 = nextState % 2;
                }
            }
            // A length of zero or less skips all character building and returns an empty string.
            if ((count > 0 ? 0 : 1) == 0) {
                int next = index + count - 2 + DialogClickListener.offsetA;
                if ((flag != 0 ? 1 : 0) != 0) {
                    int state = stateA + 121;
                    DialogClickListener.stateB = state % 128;
                    if (state % 2 == 0) {
                        extra = 1;
                    }
                }
                int slot = next + extra;
                char ch = (char) (base + keyChar);
                builder.append(ch);
                // Starting pos at 1 accounts for the first char already appended, so the result
                // holds exactly count chars.
                for (; pos < count; pos++) {
                    byte[] table;
                    try {
                        table = DialogClickListener.byteTable;
                    } catch (Exception ex) {
                        throw ex;
                    }
                    int nextSlot;
                    int value;
                    block: {
                        if (table != null) {
                            int state;
                            Exception ex;
                            try {
                                state = DialogClickListener.stateB;
                            } catch (Exception ex1) {
                                ex = ex1;
                                throw ex;
                            }
                            int newState = state + 109;
                            int wrapped = newState % 128;
                            try {
                                stateA = wrapped;
                                // An even counter picks a multiplying step that moves the slot up
                                // by 68; an odd one picks an adding step that moves it down by
                                // one.
                                if (newState % 2 == 0) {
                                    byte[] data = DialogClickListener.byteTable;
                                    nextSlot = slot + 68;
                                    value = ch * ((byte) (data[slot] >>> shift) ^ mask);
                                    break block;
                                } else {
                                    byte[] data = DialogClickListener.byteTable;
                                    nextSlot = slot - 1;
                                    value = ch + ((byte) (data[slot] + shift) ^ mask);
                                    break block;
                                }
                            } catch (Exception ex1) {
                                ex = ex1;
                                throw ex;
                            }
                        } else {
                            short[] data = DialogClickListener.shortTable;
                            nextSlot = slot - 1;
                            value = ch + ((short) (data[slot] + shift) ^ mask);
                        }
                    }
                    ch = (char) value;
                    slot = nextSlot;
                    builder.append(ch);
                }
            }
            return builder.toString();
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves unchanged through sneakyThrow, so the method
            // needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    DialogClickListener(SearchResultActivity2 activity){
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HotelSortDialog sortDialog = new HotelSortDialog();
        Bundle bundle = new Bundle();
        // Arguments are attached before show, because Fragment arguments have to be set before the
        // fragment is added.
        bundle.putString(decryptString(145283785, 536339041, (short) 0, -60, (byte) 0).intern(), activity.sortLabel);
        bundle.putString(decryptString(145283804, 536339041, (short) 0, -60, (byte) 0).intern(), activity.sortKey);
        sortDialog.setArguments(bundle);
        sortDialog.show(activity.getSupportFragmentManager(), decryptString(145283825, 536339024, (short) 0, -60, (byte) 0).intern());
        int next = stateB + 49;
        stateA = next % 128;
        int parity = next % 2;
    }

    /**
     * The cast to T is erased at runtime, so the original throwable propagates as it is; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

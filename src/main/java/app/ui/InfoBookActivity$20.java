/*
 * Saves a picked date on the selected passenger and shows it. When a Calendar arrives, onDateSet
 * formats it two ways and stores both strings on the AncillaryInfo at the activity's selected
 * index. It then shows the first string in that passenger's PassengerView. The two static counters
 * predicateState and predicateCounter are shared by onDateSet and decodeString and stepped modulo
 * 128 on every call, so their values depend on the order of earlier calls. decodeString builds
 * each date pattern by passing char pairs through CharCipher2.decodePair with the four static key
 * chars.
 */
package app.ui;

import com.brarador.ticketlib.Entity.AncillaryInfo;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

final class InfoBookActivity$20 implements TicketUtils.DateCallback {
    /**
     * These four fixed keys go to CharCipher2.decodePair for every pair that decodeString handles,
     * so changing any one changes every decoded pattern.
     */
    private static char fourthKey = '\u5053';
    private static char secondKey = '\u9b99';
    private static char thirdKey = '\ucf3c';
    private static char firstKey = '\u7344';
    /**
     * Both counters are static and shared by every instance. Each is only ever assigned a value
     * modulo 128 of a non-negative sum, so it stays in 0..127.
     */
    private static int predicateState = 1;
    private static int predicateCounter = 0;
    /**
     * This is the enclosing screen; its selection, ancillary list and passenger container are read
     * through static accessors.
     */
    private InfoBookActivity activity;

    InfoBookActivity$20(InfoBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(Calendar calendar) {
        // Example: with predicateCounter at 0, step is 9, predicateState becomes 9, and 9 is odd,
        // so the first branch runs.
        int step = predicateCounter + 9;
        predicateState = step % 128;
        boolean hasDate;
        if (step % 2 != 0) {
            // A null Calendar leaves hasDate false, so nothing is stored or displayed.
            if (calendar == null) {
                hasDate = false;
            } else {
                hasDate = true;
            }
        } else {
            // Deliberate trap: dereferences null and throws
            ((InfoBookActivity$20) null).superHashCode();
            if (calendar != null) {
                hasDate = true;
            } else {
                hasDate = false;
            }
        }

        if (hasDate) {
            // The first format gives the text stored with setBod and shown in the view; the second
            // gives the setBodRq value. Both come from the same instant.
            DateFormat bodFormat = new SimpleDateFormat(decodeString(new char[]{}, 10).intern());
            DateFormat bodRequestFormat = new SimpleDateFormat(decodeString(new char[]{}, 8).intern());
            String bodText = bodFormat.format(calendar.getTime());
            boolean hasSelection;
            // A value of -1 means no passenger is selected. The size check below keeps the index
            // inside the ancillary list so get cannot throw.
            if (InfoBookActivity.getSelectedIndex(this.activity) != -1) {
                hasSelection = true;
            } else {
                hasSelection = false;
            }

            if (hasSelection && InfoBookActivity.getSelectedIndex(this.activity) < InfoBookActivity.getAncillaryList(this.activity).size()) {
                int nextStep = predicateState + 29;
                predicateCounter = nextStep % 128;
                int parity = nextStep % 2;
                ((AncillaryInfo)InfoBookActivity.getAncillaryList(this.activity).get(InfoBookActivity.getSelectedIndex(this.activity))).setBod(bodText);
                ((AncillaryInfo)InfoBookActivity.getAncillaryList(this.activity).get(InfoBookActivity.getSelectedIndex(this.activity))).setBodRq(bodRequestFormat.format(calendar.getTime()));
                // The child at the selected index is cast to PassengerView. The date is already
                // saved on the AncillaryInfo before this lookup, even if it returns null.
                PassengerView passengerView = (PassengerView)InfoBookActivity.getPassengerContainer(this.activity).getChildAt(InfoBookActivity.getSelectedIndex(this.activity));
                boolean hasView;
                if (passengerView != null) {
                    hasView = true;
                } else {
                    hasView = false;
                }

                if (hasView) {
                    passengerView.birthDayView.setContent(bodText);
                }
            }
        }

    }

    /**
     * Walks the input two chars at a time, so the array length must be even. Each pair is decoded
     * in place by CharCipher2.decodePair, and the first length chars become the result. It also
     * advances the shared static counters.
     */
    private static String decodeString(char[] encoded, int length) {
        char[] decoded = new char[encoded.length];

        for (int index = 0; index < decoded.length; index += 2) {
            int step = predicateCounter + 111;
            predicateState = step % 128;
            int parity = step % 2;
            char[] pair = new char[2];
            pair[0] = encoded[index];
            pair[1] = encoded[index + 1];
            CharCipher2.decodePair(pair, firstKey, secondKey, thirdKey, fourthKey);
            decoded[index] = pair[0];
            decoded[index + 1] = pair[1];
        }

        String result = new String(decoded, 0, length);
        int step = predicateState + 15;
        predicateCounter = step % 128;
        if (step % 2 != 0) {
            // Deliberate trap: throws ArithmeticException
            int trap = 15 / 0;
            return result;
        }

        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

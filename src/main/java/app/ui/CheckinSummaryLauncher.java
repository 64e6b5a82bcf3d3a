/*
 * Opens the check-in detail screen when a passenger row is tapped. It fills an intent for
 * CheckinDetailActivity with the booking's check-in request id, the booking as JSON and the tapped
 * passenger as JSON, starts it for a result under bookSuccess, then sets TicketSession.enabled.
 * Two of the extra keys are built by decodeText from static tables, and the JSON uses
 * FontManager's shared Gson, created on first use.
 */
package app.ui;

import android.content.Intent;

import com.brarador.ticketlib.Entity.Passenger;
import com.brarador.ticketlib.Entity.Respon.PnrInfoResult;
import com.brarador.ticketlib.Utils.ActivityHelper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;

/**
 * Set as the adapter's item listener in CheckinContinueActivity.onCreate.
 */
final class CheckinSummaryLauncher implements PassengerListAdapter2.PassengerClickListener {
    /**
     * decodeText adds this to base to form the first character.
     */
    private static int seedA = -215676403;
    /**
     * decodeText reads byteTable when it is non-null, otherwise shortTable.
     */
    private static short[] shortTable;
    private static int stateIndex = 1;
    private static int opCount;
    private static byte[] byteTable = {};
    /**
     * decodeText adds this to start to form table indices.
     */
    private static int seedB = -649377542;
    /**
     * decodeText adds this to size to get the output length.
     */
    private static int offset = 54;
    private CheckinContinueActivity activity;

    CheckinSummaryLauncher(CheckinContinueActivity ye) {
        activity = ye;

    }

    @Override
    public final void onPassengerSelected(Passenger passenger) {
        Intent intent = new Intent(activity, CheckinDetailActivity.class);
        // The key comes from decodeText; the value is the booking's check-in request id.
        intent.putExtra(decodeText(649377542, 215676471, (short) 0, 0 - 50, (byte) (0 - 110)).intern(), CheckinContinueActivity.getPnrInfo(activity).getCkinReqId());

        if (CheckinContinueActivity.getPnrInfo(activity) != null) {
            // The booking JSON goes under ActivityHelper.Key_DATA3; a null booking would be
            // written as Gson's JSON null.
            String key = ActivityHelper.Key_DATA3;
            FontManager f = FontManager.getInstance();
            if (f.fontSource == null) {
                f.fontSource = new GsonBuilder().create();
            }
            Gson g = f.fontSource;
            PnrInfoResult.DataPnrInfo info = CheckinContinueActivity.getPnrInfo(activity);
            intent.putExtra(key,
                    info != null
                            ? g.toJson(info, info.getClass())
                            : g.toJson(JsonNull.INSTANCE));
        }
        if (passenger != null) {
            int c3 = opCount + 103;
            stateIndex = c3 % 128;
            String key;
            FontManager f;
            converterReady:
            {
                // Both branches decode the passenger key from the same start and base and differ
                // only in size and mask, chosen by counter parity.
                if (c3 % 2 == 0) {
                    key = decodeText(649377545, 215676471, (short) 0, 50, (byte) 2).intern();
                    f = FontManager.getInstance();
                    if (f.fontSource != null) {
                        break converterReady;
                    }
                } else {
                    key = decodeText(649377545, 215676471, (short) 0, 0 - 49, (byte) 3).intern();
                    f = FontManager.getInstance();
                    if (f.fontSource != null) {
                        break converterReady;
                    }
                }
                f.fontSource = new GsonBuilder().create();
                int next = stateIndex + 93;
                opCount = next % 128;
                int parity = next % 2;
            }
            Gson g = f.fontSource;
            intent.putExtra(key,
                    passenger == null
                            ? g.toJson(JsonNull.INSTANCE)
                            : g.toJson(passenger, passenger.getClass()));
            int next = opCount + 63;
            stateIndex = next % 128;
            int parity = next % 2;
        }
        // This uses the same request code as seat selection, so
        // CheckinContinueActivity.onActivityResult closes that screen when the detail screen
        // returns RESULT_OK.
        activity.startActivityForResult(intent, FlightConstants.RequestCode.bookSuccess.getValue());
        TicketSession.enabled = true;

    }

    /**
     * Builds a string of size + offset characters. The first is base + seedA; each later one adds
     * (table entry + delta) XOR mask to the previous character, reading the table backwards from
     * start + length - 2 + seedB. A length of exactly -1 takes the length from the table at seedB
     * + start instead, and a length of zero or less returns an empty string. For example, size -50
     * with offset 54 gives four characters: the seed and three table steps.
     */
    private static String decodeText(int start, int base, short delta, int size, byte mask) {
        StringBuilder sb = new StringBuilder();
        int length = size + offset;
        int sign;
        if (length == -1) {
            int c = stateIndex + 49;
            opCount = c % 128;
            int parity = c % 2;
            sign = 1;
        } else {
            sign = 0;
        }
        if (sign != 0) {
            if (byteTable == null) {
                length = (short) (shortTable[seedB + start] + offset);
            } else {
                length = (byte) (byteTable[seedB + start] + offset);
                int c = stateIndex + 111;
                opCount = c % 128;
                int parity = c % 2;
            }
        }
        if (length > 0) {
            int position = start + length - 2 + seedB;
            int extra;
            if (sign != 0) {
                int c = stateIndex + 81;
                opCount = c % 128;
                int parity = c % 2;
                extra = 1;
            } else {
                extra = 0;
            }
            int index = position + extra;
            char c = (char) (base + seedA);
            sb.append(c);
            int j = 1;
            while (j < length) {
                byte[] bytes = byteTable;
                int nextIndex;
                short value;
                if (bytes != null) {
                    nextIndex = index - 1;
                    value = (byte) (bytes[index] + delta);
                } else {
                    short[] shorts = shortTable;
                    nextIndex = index - 1;
                    value = (short) (shorts[index] + delta);
                }
                // Characters accumulate, so each one depends on every earlier step.
                c += value ^ mask;
                index = nextIndex;
                sb.append(c);
                j++;
            }
        }
        return sb.toString();
    }
}

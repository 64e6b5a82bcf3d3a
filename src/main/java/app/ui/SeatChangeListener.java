/*
 * Opens the seat selection screen when an item in the seat info list is tapped. The payload is
 * taken as a GroupSeatEntity, turned into JSON with the shared converter and put into an intent
 * together with the change-seat note from the owning activity's seat result. The screen is started
 * for a result under the searchFlight request code, so the pick comes back to
 * SeatInfoActivity.onActivityResult. Intent extra keys are built at runtime by decode.
 */
package app.ui;

import android.content.Intent;

import com.brarador.ticketlib.Entity.GroupSeatEntity;

final class SeatChangeListener implements ItemEventListener {
    /**
     * With useBytes set as here, decode returns from the byte branch, so the char and int arrays
     * are never read, which is why the callers pass null for them.
     */
    private static boolean useBytes = true;
    private static int charOffset = 236;
    private static char[] charTable = {};
    private static boolean useChars = true;
    private SeatInfoActivity activity;

    SeatChangeListener(SeatInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemEvent(int action, Object payload) {
        GroupSeatEntity groupSeatEntity = (GroupSeatEntity) payload;
        // A null payload is ignored and no screen opens.
        if (groupSeatEntity == null)
            return;
        Intent intent = new Intent(activity, SeatSelectActivity.class);
        intent.putExtra(decode(127, null, null, new byte[]{}).intern(), FontManager.getInstance().getFontSource().toJson(groupSeatEntity, groupSeatEntity.getClass()));
        // seatResult is assigned in SeatInfoActivity.onFinished before the adapter and this
        // listener are created, so it is already set when an item event arrives.
        intent.putExtra(decode(127, null, null, new byte[]{}).intern(), activity.seatResult.data.getChangeSeatNote());
        activity.startActivityForResult(intent, FlightConstants.RequestCode.searchFlight.getValue());
    }

    // Decodes an encoded string; the input is read in reverse and mapped through charTable.
    private static String decode(int shift, char[] chars, int[] ints, byte[] bytes) {
        char[] table = charTable;
        int offset = charOffset;
        if (useBytes) {
            int length = bytes.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                // The shift is added to each signed byte before indexing; for example, with shift
                // 127 a byte of -1 reads table entry 126, and then charOffset is subtracted from
                // it.
                result[index] = (char) (table[bytes[length - 1 - index] + shift] - offset);
            }
            return new String(result);
        }
        if (useChars) {
            int length = chars.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                // In the char and int branches the shift is subtracted from each element, not
                // added.
                result[index] = (char) (table[chars[length - 1 - index] - shift] - offset);
            }
            return new String(result);
        }
        int length = ints.length;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            result[index] = (char) (table[ints[length - 1 - index] - shift] - offset);
        }
        return new String(result);
    }
}

/*
 * Result listener for a LookupDialog in TicketActivity. On any result it returns -1
 * (Activity.RESULT_OK) with one boolean extra set to true, then finishes the activity. The extra
 * does not depend on zoneId or type. decodeString builds the extra's key from a char array, using
 * CipherUtil.transform and the four keys held here.
 */
package app.ui;

import android.content.Intent;

final class TicketActivity$10 implements LookupDialog.ResultListener {
    private TicketActivity activity;
    private static int seedIndex = 1;
    private static int seed = 0;

    private static char keyA = (char) 41634;
    private static char keyB = (char) 7881;
    private static char keyC = (char) 25899;
    private static char keyD = (char) 54167;


    TicketActivity$10(TicketActivity ticketActivity) {
        activity = ticketActivity;
    }

    @Override
    public void onResult(String zoneId, int type) {
        Intent data = new Intent();
        data.putExtra(decodeString(new char[]{}, 13).intern(), true);
        // setResult is called before finish so that the caller receives this data.
        activity.setResult(-1, data);
        activity.finish();
        seedIndex = (125 + seed) % 128;
    }


    // Decodes the character pairs with the cipher keys and keeps the first count characters.
    private static String decodeString(char[] characters, int count) {
        seed = (9 + seedIndex) % 128;
        char[] buffer = new char[characters.length];
        char[] pair = new char[2];

        int index = 0;
        // The input is handled in pairs, so its length is expected to be even, and count must not
        // exceed that length.
        boolean keepGoing = (index < characters.length);
        while (keepGoing) {
            seedIndex = (11 + seed) % 128;

            pair[0] = characters[index];
            pair[1] = characters[index + 1];

            CipherUtil.transform(pair, keyA, keyB, keyD, keyC);

            buffer[index] = pair[0];
            buffer[index + 1] = pair[1];

            index += 2;
            keepGoing = (index < characters.length);
        }

        return new String(buffer, 0, count);
    }
}

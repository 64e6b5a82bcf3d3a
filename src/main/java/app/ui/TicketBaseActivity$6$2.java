/*
 * Reports an error through StringDiagnostics, then cancels the owner's task and shows error code
 * 5.
 */
package app.ui;

final class TicketBaseActivity$6$2 implements Runnable {
    private static long decodeKey = -7964026998718839638L;
    private TicketBaseActivity$6 owner;

    TicketBaseActivity$6$2(TicketBaseActivity$6 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The report comes before cancelTask, and showErrorCode runs last, after the task is
        // stopped.
        StringDiagnostics.reportError(decode(new char[]{}, 0).intern(), decode(new char[]{}, 0).intern());
        this.owner.owner.cancelTask();
        this.owner.owner.showErrorCode(5);
    }

    // Decodes an obfuscated string; the first four chars only seed the xor mask.
    private static String decode(char[] input, int variant) {
        char[] chars = StringDecoder7.decode(decodeKey, input, variant);
        // Each later char is xored with one of the first four chars in rotation and with (pos - 4)
        // times decodeKey, cut to 16 bits; for example, pos 5 uses chars[1] and 1 × decodeKey.
        for (int pos = 4; pos < chars.length; pos++) {
            chars[pos] = (char) (int) (((long) (chars[pos] ^ chars[pos % 4])) ^ (((long) (pos - 4)) * decodeKey));
        }
        return new String(chars, 4, chars.length - 4);
    }

}

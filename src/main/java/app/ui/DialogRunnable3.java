/*
 * Reacts to an error result for CustomerInfoActivity2. Only code 4 is handled: the message is
 * sorted into a choice from 0 to 8 (or -1 when nothing matches) by its hash and then by exact
 * comparison with decoded text. Choices 0 and 1 open a ConfirmDialogFragment4 answered through
 * DialogResultListener. Every other choice opens a NotificationDialog3 answered through
 * DialogCallback2. decodeText and decodeInts turn the stored arrays into those comparison strings
 * and into the fragment tag.
 */
package app.ui;

import com.brarador.Agribank3g.R;

final class DialogRunnable3 implements Runnable {
    final CustomerInfoActivity2 outer;
    private int code;
    private String message;

    DialogRunnable3(CustomerInfoActivity2 dad, int errorCode, String errorMessage) {

        this.outer = dad;
        this.code = errorCode;
        this.message = errorMessage;
    }

    @Override
    public final void run() {
        // Any code other than 4 leaves run with no effect.
        if (code == 4) {
            int choice = -1;

            // So hash trước rồi so chuỗi đã giải mã.
            switch (message.hashCode()) {
                case 1569:
                    // A message with the right hash but different text keeps choice at -1, so it
                    // takes the notification-dialog branch.
                    if (message.equals(decodeInts(new int[]{}, 2).intern())) {
                        choice = 1;
                    }
                    break;
                case 1599:
                    if (message.equals(decodeText(new char[]{}, 2).intern())) {
                        choice = 0;
                    }
                    break;
                case 1507424:
                    if (message.equals(decodeText(new char[]{}, 4).intern())) {
                        choice = 2;
                    }
                    break;
                case 1507425:
                    if (message.equals(decodeText(new char[]{}, 4).intern())) {
                        choice = 3;
                    }
                    break;
                case 1507426:
                    if (message.equals(decodeText(new char[]{}, 4).intern())) {
                        choice = 4;
                    }
                    break;
                case 1507427:
                    if (message.equals(decodeText(new char[]{}, 4).intern())) {
                        choice = 5;
                    }
                    break;
                case 1507431:
                    if (message.equals(decodeInts(new int[]{}, 4).intern())) {
                        choice = 6;
                    }
                    break;
                case 1507432:
                    if (message.equals(decodeText(new char[]{}, 4).intern())) {
                        choice = 7;
                    }
                    break;
                case 1507454:
                    if (message.equals(decodeText(new char[]{}, 4).intern())) {
                        choice = 8;
                    }
                    break;
                default:
                    break;
            }

            // Choices 2 to 8 and an unmatched message all end up here. Only 0 and 1 reach the
            // agree/cancel fragment below.
            if (choice != 0 && choice != 1) {
                // The dialog is stored on the activity so that DialogCallback2 can find it and
                // dismiss it once an option is picked.
                outer.confirmDialog = new NotificationDialog3(outer, "",
                        this.message,
                        outer.getString(R.string.label_continue),
                        outer.getString(R.string.label_no),
                        new DialogCallback2(this));

                outer.confirmDialog.show();
                return;
            }

            ConfirmDialogFragment4 dialogFragment = ConfirmDialogFragment4.newInstance(
                    outer.getString(R.string.vxr_label_notifications),
                    this.message,
                    outer.getString(R.string.label_agree),
                    outer.getString(R.string.label_cancel));

            // The listener is set before show, so the fragment's answer goes through
            // DialogResultListener back to this runnable.
            dialogFragment.listener = new DialogResultListener(this);

            // The tag is decoded from the int table and interned, so every show uses the same
            // fragment tag.
            dialogFragment.show(outer.getSupportFragmentManager(), decodeInts(new int[]{}, 6).intern());
        }
    }

    /**
     * These four char keys go to CharCipher2.decrypt in the order keyB, keyA, keyC, keyD. keyTable
     * seeds BlockCipher.transform.
     */
    private static char keyC = '\ufb16';
    private static int[] keyTable = {};
    private static char keyB = '\u53a0';
    private static char keyA = '\u23d8';
    private static char keyD = '\u31b6';

    /**
     * Decrypts the input two chars at a time and keeps the first len chars. The input must have an
     * even length, because input[i + 1] is read for each pair, and len must not exceed it. For
     * example, four chars are handled as pairs starting at 0 and 2.
     */
    private static String decodeText(char[] input, int len) {
        char[] result = new char[input.length];
        char[] buffer = new char[2];
        for (int i = 0; i < input.length; i += 2) {
            buffer[0] = input[i];
            buffer[1] = input[i + 1];
            CharCipher2.decrypt(buffer, keyB, keyA, keyC, keyD);
            result[i] = buffer[0];
            result[i + 1] = buffer[1];
        }
        return new String(result, 0, len);
    }

    /**
     * Each pair of ints becomes four chars: the high and low 16 bits of input[i], then those of
     * input[i + 1]. For example, 0x00410042 yields 0x0041 and 0x0042 before the transform.
     */
    private static String decodeInts(int[] input, int len) {
        char[] block = new char[4];
        char[] result = new char[input.length << 1];
        // Working on a clone keeps keyTable as it was for the next call, whatever transform does
        // to the array it is given.
        int[] table = keyTable.clone();
        for (int i = 0; i < input.length; i += 2) {
            block[0] = (char) (input[i] >> 16);
            block[1] = (char) input[i];
            block[2] = (char) (input[i + 1] >> 16);
            block[3] = (char) input[i + 1];
            BlockCipher.transform(block, table, false);
            // The output offset is twice the input index, because every int yields two chars. For
            // example, i = 2 writes result[4] to result[7].
            int offset = i << 1;
            result[offset] = block[0];
            result[offset + 1] = block[1];
            result[offset + 2] = block[2];
            result[offset + 3] = block[3];
        }
        return new String(result, 0, len);
    }
}

/*
 * Watches message updates for the order-time screen and copies each message's text into the
 * receiver-message field, shortening long texts first. The observer keeps its owning activity and
 * calls the static OrderTimeActivity.onReceiverSelected on every non-null update before it writes
 * the field. decodeBlocks builds at run time both the label passed to the Kotlin null check and
 * the suffix added after truncation. decodeBlocks decrypts with a copy of the shared static key
 * table.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import com.brarador.Agribank3g.R;

final class MessageObserver<T> implements Observer<Message> {
    private OrderTimeActivity owner;
    private static int[] keyTable = new int[]{};
    private static int stateCounter = 0;
    private static int stateIndex = 1;

    @Override
    public final void onChanged(Message message) {
        stateCounter = (stateIndex + 111) % 128;
        // A null update is ignored and leaves the field as it was.
        if (message == null) {
            return;
        }
        OrderTimeActivity.onReceiverSelected();
        String content = message.messageContent;
        String truncated = null;
        int length;
        if (content != null) {
            int step = stateCounter + 79;
            stateIndex = step % 128;
            length = content.length();
            if (step % 2 == 0) {
                int intValue0 = ((Object[]) null).length;
            }
        } else {
            // Null content counts as length zero, so it skips truncation and null is passed on to
            // setText.
            length = 0;
        }
        // Long messages are cut to 147 characters plus a suffix.
        if (length > 150) {
            stateIndex = (stateCounter + 71) % 128;
            if (content != null) {
                int step = stateCounter + 93;
                stateIndex = step % 128;
                if (step % 2 == 0) {
                    int intValue2 = ((Object[]) null).length;
                }
                // For example, a 200-character text becomes its first 147 characters followed by
                // the decoded suffix, while a text of exactly 150 characters is kept whole.
                truncated = content.substring(0, 147);
                Intrinsics.checkExpressionValueIsNotNull(truncated, decodeBlocks(new int[]{}, 50).intern());
                stateIndex = (stateCounter + 49) % 128;
            }
            content = Intrinsics.stringPlus(truncated, decodeBlocks(new int[]{}, 3).intern());
            stateCounter = (stateIndex + 119) % 128;
        }
        AppEditText receiverEdit = (AppEditText) this.owner.findView(R.id.flrEdtReceiverMsg);
        receiverEdit.setText(content);
    }

    // Decrypts an obfuscated literal stored as pairs of packed ints.
    private static String decodeBlocks(int[] in, int keyLen) {
        stateCounter = (stateIndex + 61) % 128;
        int words = in.length;
        char[] tmp = new char[4];
        // Each input int holds two chars in its high and low 16 bits, so the output has twice as
        // many chars as there are input ints. The input is read in pairs of ints, so its length
        // must be even.
        char[] out = new char[words << 1];
        int[] keys = ((int[]) keyTable.clone());
        stateIndex = (stateCounter + 59) % 128;
        for (int i = 0; i < words; i += 2) {
            stateIndex = (stateCounter + 75) % 128;
            tmp[0] = (char) (in[i] >> 16);
            tmp[1] = (char) in[i];
            tmp[2] = (char) (in[i + 1] >> 16);
            tmp[3] = (char) in[i + 1];
            // Each four-char block is decrypted in place with the cloned keys and then copied to
            // position 2*i of the output.
            BlockCipher.decrypt(tmp, keys, false);
            int off = i << 1;
            out[off] = tmp[0];
            out[off + 1] = tmp[1];
            out[off + 2] = tmp[2];
            out[off + 3] = tmp[3];
        }
        // keyLen sets the result length and must not exceed twice the input length; any chars
        // after it are dropped.
        return new String(out, 0, keyLen);
    }

    MessageObserver(OrderTimeActivity ownerActivity) {
        this.owner = ownerActivity;
    }
}

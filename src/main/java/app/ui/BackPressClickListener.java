/*
 * Click handler for the confirm dialog that RoomLookupTask shows. It goes back in the task's
 * activity, but only for one failure key.
 */
package app.ui;

import android.view.View;

final class BackPressClickListener implements View.OnClickListener {
    private RoomLookupTask owner;

    BackPressClickListener(RoomLookupTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Compares the owning task's key with a fixed constant. For any other key the click has no
        // effect here.
        if (owner.key.compareTo(decodeString(new char[]{}, 1).intern()) == 0) {
            owner.callback.activity.onBackPressed();
        }
    }

    private static long key = 296326472443909189L;

    // Decodes an obfuscated string constant
    private static String decodeString(char[] data, int length) {
        char[] k = XorDecoder.decode(key, data, length);
        for (int i = 4; i < k.length; i++) {
            k[i] = (char) (((long) k[i] ^ (long) k[i % 4]) ^ (key * ((long) (i - 4))));
        }
        return new String(k, 4, k.length - 4);
    }
}

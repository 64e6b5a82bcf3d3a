/*
 * Receives the contact-list response for the transfer-request screen and updates that activity. It
 * either shows the empty view, or attaches a new adapter and shows the right-hand control. It
 * counts the items that have no status code, stores that count in the disk cache, and hides the
 * progress indicator on the UI thread. On failure it reuses or creates the activity's notice
 * dialog with a cannot-connect message and also hides the progress. A private helper builds the
 * cache key by mapping an array through a static character table.
 */
package app.ui;

import android.view.View;

import java.util.List;

final class RequestListCallback implements CallbackHolder {
    /**
     * Subtracted from every table entry that decode reads.
     */
    private static int offset = 120;
    /**
     * When true, decode reads only the byte array and ignores the other two.
     */
    private static boolean useBytes = true;
    // Counters driving the opaque branches below
    private static int opSeed = 1;
    private static int opCounter;
    private static char[] table = {};
    /**
     * Checked only when useBytes is false; it selects the char array over the int array.
     */
    private static boolean useChars = true;
    private RequireSendMoneyActivity activity;

    RequestListCallback(RequireSendMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        int i = opCounter + 73;
        opSeed = i % 128;
        ContactListResponse response = (ContactListResponse) result;
        List<ContactListResponse.ContactItem> items = response.items;
        int count = 0;
        // A null list and an empty list both leave the empty view visible. Only a non-empty list
        // installs an adapter through the activity's static accessors and shows the right control.
        if (items != null) {
            int step = opCounter + 119;
            opSeed = step % 128;
            if (!response.items.isEmpty()) {
                activity.empty.setVisibility(View.GONE);
                activity.right.setVisibility(View.VISIBLE);
                RequireSendMoneyActivity.storeAdapter(activity, new TransferRequestAdapter(response.items));
                activity.items.setAdapter(RequireSendMoneyActivity.adapterOf(activity));
            } else {
                activity.empty.setVisibility(View.VISIBLE);
            }
        } else {
            activity.empty.setVisibility(View.VISIBLE);
        }
        if (response.items != null) {
            // Counts the items whose hasStatusCode is false. With items A (has a code), B and C,
            // the stored count is 2. A null list stores 0.
            for (ContactListResponse.ContactItem item : response.items) {
                if (item.hasStatusCode()) {
                    continue;
                }
                count++;
                int step = opCounter + 117;
                opSeed = step % 128;
            }
        }
        DiskCache diskCache = DiskCache.getInstance();
        String key = decode(127, null, null, new byte[]{}).intern();
        diskCache.storage.putInt(key, count);
        RequireSendMoneyActivity activity = this.activity;
        // Posted through runOnUiThread so the progress is hidden on the UI thread, whichever
        // thread delivers this callback.
        activity.runOnUiThread(new HideProgressRunnable(activity));
    }

    @Override
    public final void onError() {
        int i = opSeed + 3;
        opCounter = i % 128;
        MainActivity2 base = activity;
        if (i % 2 != 0) {
            NoticeDialog dialog = base.noticeDialog;
            ((Object) null).hashCode();
        }
        // The notice dialog is created lazily on the activity and reused by later errors and other
        // callers.
        if (base.noticeDialog == null) {
            base.noticeDialog = new NoticeDialog(base);
        }
        base.noticeDialog.reset().setMessage(com.brarador.Agribank3g.R.string.cannot_connect_toserver);
        RequireSendMoneyActivity activity = this.activity;
        activity.runOnUiThread(new HideProgressRunnable(activity));
        int step = opSeed + 121;
        opCounter = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Decodes an obfuscated string constant
    private static String decode(int base, char[] chars, int[] ints, byte[] bytes) {
        char[] table = RequestListCallback.table;
        int offset = RequestListCallback.offset;
        int index = 0;
        // The first path whose flag is set wins. Arrays for the other paths may be null, as in the
        // call above that passes null chars and ints.
        if (useBytes) {
            int step = opCounter + 99;
            opSeed = step % 128;
            int length = bytes.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                // Output is filled in reverse. For a three-byte input, result[0] comes from
                // bytes[2] and result[2] from bytes[0], each index shifted by base before the
                // table lookup.
                result[index] = (char) (table[bytes[length - 1 - index] + base] - offset);
            }
            return new String(result);
        }
        if (useChars) {
            int step = opSeed + 117;
            opCounter = step % 128;
            int length = chars.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                int loopStep = opSeed + 45;
                opCounter = loopStep % 128;
                // Unlike the byte path, the char and int paths subtract base from each index
                // instead of adding it.
                result[index] = (char) (table[chars[length - 1 - index] - base] - offset);
            }
            return new String(result);
        }
        int length = ints.length;
        char[] result = new char[length];
        for (; index < length; index++) {
            result[index] = (char) (table[ints[length - 1 - index] - base] - offset);
        }
        return new String(result);
    }
}

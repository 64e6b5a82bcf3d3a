package app.ui;

import android.os.AsyncTask;

import java.util.HashMap;

final class FriendSyncCallback implements CallbackHolder {
    private static long decodeKey = -5322840181662755138L;
    private static char[] encoded = {};
    private FriendSyncActivity activity;
    private int index;

    FriendSyncCallback(FriendSyncActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onSuccess(Object obj) {
        HashMap contacts = (HashMap) obj;
        int current = index;
        boolean isBh = contacts != null && !contacts.isEmpty();
        if (isBh) {
            int index = current += 1;
            ContactCache cache = ContactCache.getInstance();
            ResponseCallback request = new ContactListCallback(cache);
            AsyncTask.execute(new UploadContactsTask(cache, contacts, request));
            request.listener = new FriendSyncResultCallback(activity, index);
        } else {
            if (DiskCache.getInstance().existsOnDisk(decode(25, 0, '\u4ae6').intern())) {
                DiskCache dk = DiskCache.getInstance();
                String hostPrefix = EndpointConfig.getHostPrefix();
                DiskCache source = DiskCache.getInstance();
                String key = decode(25, 0, '\u4ae6').intern();
                long value = source.storage.getLong(key, 0L);
                dk.storage.putLong(hostPrefix, value);
            }
            activity.runOnUiThread(()->activity.showSyncCompleted());
        }
    }

    @Override
    public final void onError() {
        activity.runOnUiThread(()->activity.showSyncCompleted());
    }

    // Decodes an obfuscated string from the encoded table.
    private static String decode(int length, int offset, char mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encoded[offset + i] ^ i * decodeKey ^ mask);
        }
        return new String(chars);
    }
}

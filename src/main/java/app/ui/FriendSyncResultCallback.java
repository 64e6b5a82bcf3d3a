package app.ui;

import android.os.AsyncTask;
import android.view.View;

import com.brarador.Agribank3g.R;

final class FriendSyncResultCallback implements CallbackHolder {
    private static long decodeKey = 2785899969997247256L;
    private static char[] encoded = {'\ua3e5'};
    private FriendSyncActivity activity;
    private int index;

    FriendSyncResultCallback(FriendSyncActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onError() {
        activity.showSyncingLayout();
        activity.resync.setVisibility(View.VISIBLE);
        activity.resync.setTag(index - 1);
        activity.status.setSelected(true);
        activity.syncTitle.setText(activity.getString(R.string.friends_sycn_failed,
                ContactCache.getInstance().contacts.size() + decode(1, 0, '\ua3ca').intern() + activity.pendingCount));
    }

    @Override
    public final void onSuccess(Object obj) {
        activity.runOnUiThread(() -> activity.updateSyncProgress(index * 100));
        if (index >= 0) {
            ContactCache cache = ContactCache.getInstance();
            ResponseCallback request = new MapCallback();
            AsyncTask.execute(new FetchContactsTask(cache, request, index));
            request.listener = new FriendSyncCallback(activity, index);
        } else {
            activity.runOnUiThread(()->activity.showSyncCompleted());
        }
        activity.friendFragment.refreshList();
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

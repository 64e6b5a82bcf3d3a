/*
 * Implements the ChatView callbacks by routing each event to whichever screen
 * SessionManager.currentActivity holds at that moment, using instanceof checks instead of stored
 * references. Notification items are dispatched by numeric type to popup, QR, send-money or
 * notification screens, and unread items set a boolean in the shared SecurePrefs. Avatar values
 * are compared against DiskCache and sent through ContactCache's client only when changed. Most
 * methods advance the two static counters mod 128 and branch on their parity, and most catch
 * exceptions and return quietly.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.brarador.agribank3g.entity.BaseRequestBillDataEntity;

import java.util.Iterator;
import java.util.List;

public class NotificationPresenter implements ChatView {
    /**
     * Shared by all instances and updated by most methods as a running counter kept in 0..127; for
     * example 1 + 85 = 86, so lastCycleIndex becomes 86.
     */
    private static int cycleIndex = 1;
    private static int lastCycleIndex = 0;
    /**
     * Each decode works on its own clone of this table, so any changes made by BlockCipher.process
     * do not reach the shared copy.
     */
    private static int[] keyTable = {};

    @Override
    public final void showOnUi(final int count) {
        int a = cycleIndex + 85;
        lastCycleIndex = a % 128;
        int n = a % 2;
        decryptString(new int[]{}, 10).intern();
        decryptString(new int[]{}, 7).intern();

        try {
            // Only the home screen reacts; on any other screen the count is dropped.
            if (!(SessionManager.currentActivity instanceof HomeActivity)) {
                return;
            }

            final HomeActivity activity = (HomeActivity) SessionManager.currentActivity;
            // The update is posted to the UI thread because this callback may arrive on another
            // thread.
            activity.runOnUiThread(new UpdateRunnable2(activity, count));
        } catch (Exception e) {
            decryptString(new int[]{}, 3).intern();
            return;
        }

        a = cycleIndex + 13;
        lastCycleIndex = a % 128;
        if (a % 2 != 0) {
            int k = ((Object[]) null).length;
            return;
        }
    }

    @Override
    public final void markUnreadSeen(List<ChatMessage2> list) {
        int i = cycleIndex + 97;
        lastCycleIndex = i % 128;
        int j = i % 2;
        try {
            if (j == 0) {
                // Login state is rechecked only while the home screen is current.
                if (SessionManager.currentActivity instanceof HomeActivity) {
                    SessionManager.checkLoginState();
                }
            } else {
                boolean isMain = SessionManager.currentActivity instanceof HomeActivity;
                ((NotificationPresenter) null).superHashCode();
                if (isMain) {
                    SessionManager.checkLoginState();
                }
            }
            // An open notification list is reloaded before the items are scanned, independently of
            // the branch above.
            if (SessionManager.currentActivity instanceof NotificationActivity2) {
                ((NotificationActivity2) SessionManager.currentActivity).reload();
            }
            Iterator<ChatMessage2> localIterator = list.iterator();
            while (localIterator.hasNext()) {
                int k = lastCycleIndex + 55;
                cycleIndex = k % 128;
                ChatMessage2 item;
                // The counter's parity picks the type being looked for: with lastCycleIndex 86, k
                // is 141, cycleIndex becomes 13 and, since 141 is odd, only type 26 items count.
                if (k % 2 == 0) {
                    item = localIterator.next();
                    if (item.getType() != 1) {
                        continue;
                    }
                } else {
                    item = localIterator.next();
                    if (item.getType() != 26) {
                        continue;
                    }
                }
                // Only the first unread match writes the flag; the method returns right after, so
                // later items are not examined.
                if (!item.isRead()) {
                    AppUtils appUtils = AppUtils.getInstance();
                    // The preferences object on the AppUtils singleton is created lazily on first
                    // use, bound to the current activity.
                    if (appUtils.preferences == null) {
                        appUtils.preferences = new SecurePrefs(SessionManager.currentActivity);
                    }
                    SecurePrefs prefs = appUtils.preferences;
                    String s = decryptString(new int[]{}, 9).intern();
                    prefs.editor.putBoolean(CipherStore.toHashedUuid(s), true);
                    // Committed synchronously so the flag is persisted before returning.
                    prefs.editor.commit();
                    return;
                }
            }
        } catch (Exception localException) {
            decryptString(new int[]{}, 3).intern();
        }
    }

    @Override
    public final void handleItem(ChatMessage2 paramNotificationItem, Context paramContext) {
        int i = cycleIndex + 23;
        lastCycleIndex = i % 128;
        if (i % 2 != 0) {
            ((NotificationPresenter) null).superHashCode();
        }

        try {
            // A null context falls back to the current activity, which then serves both as
            // launcher and intent context.
            Context target = paramContext != null ? paramContext : SessionManager.currentActivity;
            // Types are tested in sequence rather than with else-if; each test reads getType
            // again.
            if (paramNotificationItem.getType() == 63) {
                int j = cycleIndex + 9;
                lastCycleIndex = j % 128;
                PopupPosActivity.launch(target, paramNotificationItem);
                if (j % 2 != 0) {
                    int k = 48 / 0;
                }
            }
            // A read type 26 item does nothing; an unread one sets the flag and opens the
            // notification list only while logged in.
            if (paramNotificationItem.getType() == 26 && !paramNotificationItem.isRead()) {
                AppUtils appUtils = AppUtils.getInstance();
                if (appUtils.preferences == null) {
                    appUtils.preferences = new SecurePrefs(SessionManager.currentActivity);
                }
                SecurePrefs prefs = appUtils.preferences;
                String s = decryptString(new int[]{}, 9).intern();
                prefs.editor.putBoolean(CipherStore.toHashedUuid(s), true);
                prefs.editor.commit();
                if (SessionManager.loggedIn) {
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, needed when target is a
                    // non-activity context.
                    target.startActivity(new Intent(target, NotificationActivity2.class).addFlags(268435456));
                }
            }
            if (paramNotificationItem.getType() == 47) {
                QrCustomerActivity.start(target, paramNotificationItem.getRawData(), true);
            }
            // Every type other than 70 ends here.
            if (paramNotificationItem.getType() != 70) {
                return;
            }
            target.startActivity(new Intent(target, RequireSendMoneyActivity.class));
            DiskCache cache = DiskCache.getInstance();
            DiskCache countCache = DiskCache.getInstance();
            String s = decryptString(new int[]{}, 18).intern();
            // Read-increment-write of a counter with default 0: a stored 2 becomes 3, and a
            // missing key becomes 1.
            int current = countCache.storage.getInt(s, 0);
            String s1 = decryptString(new int[]{}, 18).intern();
            cache.storage.putInt(s1, current + 1);
        } catch (Exception e) {
            decryptString(new int[]{}, 3).intern();
            return;
        }
        int j = lastCycleIndex + 3;
        cycleIndex = j % 128;
    }

    @Override
    public final void sendData(String paramString) {
        int i = cycleIndex + 31;
        lastCycleIndex = i % 128;
        i %= 2;
        // The avatar on the home screen is refreshed before the cache check, so it happens even
        // when nothing is sent.
        if (paramString != null && SessionManager.currentActivity instanceof HomeActivity) {
            HomeActivity localMainActivity = (HomeActivity) SessionManager.currentActivity;
            localMainActivity.refreshAvatar();
        }
        ContactCache localContactCache = ContactCache.getInstance();

        // A null or empty value skips the comparison and is always stored and sent.
        if (!TextUtils.isEmpty(paramString)) {
            DiskCache localDiskCache = DiskCache.getInstance();
            String str = ContactCache.xorDecode(new char[]{}, 58271).intern();
            String cached;
            // The in-memory entries map is consulted first; persistent storage is read only on a
            // miss, with null as default.
            if (localDiskCache.entries.containsKey(str)) {
                i = cycleIndex + 125;
                lastCycleIndex = i % 128;
                if (i % 2 != 0) {
                    cached = localDiskCache.entries.get(str);
                    int length = ((Object[]) null).length;
                } else {
                    cached = localDiskCache.entries.get(str);
                }
            } else {
                cached = localDiskCache.storage.getString(str, null);
                i = lastCycleIndex + 29;
                cycleIndex = i % 128;
            }
            // Nothing to send when the value is unchanged
            if (paramString.equals(cached)) {
                return;
            }
        }
        DiskCache localDiskCache = DiskCache.getInstance();
        String str = ContactCache.xorDecode(new char[]{}, 58271).intern();
        // Both the memory map and persistent storage are updated so the next call sees the new
        // value by either path.
        localDiskCache.entries.put(str, paramString);
        localDiskCache.storage.putString(str, paramString);
        EmptyCallback localEmptyCallback = new EmptyCallback();
        SecureBillClient localSecureBillClient = localContactCache.client;
        // The request code from the avatar request becomes the envelope's code, and the request
        // itself is its payload.
        RequestData2 localAvatarRequest = new AvatarRequest(paramString);
        BaseRequestBillDataEntity localBaseRequestBillDataEntity = new BaseRequestBillDataEntity(localAvatarRequest.code);
        localBaseRequestBillDataEntity.setData(localAvatarRequest);
        // EmptyCallback means the response is not acted on here.
        localSecureBillClient.sendRequest(localEmptyCallback, localBaseRequestBillDataEntity);
    }

    @Override
    public final Context getActivity() {
        int i1 = cycleIndex + 79;
        lastCycleIndex = i1 % 128;
        // The current activity doubles as the presenter's context and is read fresh on each call.
        Activity localActivity = SessionManager.currentActivity;
        int j = lastCycleIndex + 43;
        cycleIndex = j % 128;
        return localActivity;
    }

    @Override
    public final void setEnabled(boolean paramBoolean) {
        int i = cycleIndex + 53;
        lastCycleIndex = i % 128;
        boolean isGifts;
        try {
            // The flag goes to the notification screen if present, else to the gifts screen; on
            // other screens it is ignored.
            if (SessionManager.currentActivity instanceof NotificationActivity2) {
                ((NotificationActivity2) SessionManager.currentActivity).handleSendResult(paramBoolean);
                return;
            }
            // The type test sits inside the try so a failure there returns quietly, matching the
            // other handlers.
            isGifts = SessionManager.currentActivity instanceof MyGiftsActivity;
        } catch (Exception e) {
            return;
        }
        if (isGifts) {
            int j = lastCycleIndex + 63;
            cycleIndex = j % 128;
            try {
                ((MyGiftsActivity) SessionManager.currentActivity).onLoadFinished(paramBoolean);
            } catch (Exception e) {
                return;
            }
            i = cycleIndex + 51;
            lastCycleIndex = i % 128;
        }
    }

    @Override
    public final void refreshUi() {
        int i = lastCycleIndex + 125;
        cycleIndex = i % 128;

        try {
            if (SessionManager.currentActivity instanceof HomeActivity) {
                // Login state is rechecked on the UI thread rather than on the caller's thread.
                SessionManager.currentActivity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        SessionManager.checkLoginState();
                    }
                });
                int j = cycleIndex + 109;
                lastCycleIndex = j % 128;
            }
        } catch (Exception e) {
            // A failure while posting returns early, so the message reload below is skipped in
            // that case.
            return;
        }

        try {
            // Messages reload only when the notification screen is the current one.
            if (SessionManager.currentActivity instanceof NotificationActivity2) {
                ((NotificationActivity2) SessionManager.currentActivity).loadMessages();
            }
        } catch (Exception e) {
            // Failures while reloading are ignored
        }
    }

    @Override
    public final void applyFlag(boolean paramBoolean) {
        int j = cycleIndex + 65;
        lastCycleIndex = j % 128;
        // Same routing as setEnabled: notification screen first, then gifts screen, otherwise
        // nothing.
        try {
            if (SessionManager.currentActivity instanceof NotificationActivity2) {
                ((NotificationActivity2) SessionManager.currentActivity).handleSendResult(paramBoolean);
                return;
            }
            if (!(SessionManager.currentActivity instanceof MyGiftsActivity)) {
                return;
            }
            ((MyGiftsActivity) SessionManager.currentActivity).onLoadFinished(paramBoolean);
        } catch (Exception e) {
            return;
        }
        int i = cycleIndex + 111;
        lastCycleIndex = i % 128;
    }

    @Override
    public final boolean isFlagSet() {
        // A new SecurePrefs wrapper is built on each call instead of the shared AppUtils instance.
        SecurePrefs store = new SecurePrefs(SessionManager.currentActivity);
        String s = decryptString(new int[]{}, 5).intern();
        // A stored value of exactly 1 counts as set; a missing key reads as 0.
        boolean flagSet = store.prefs.getInt(s, 0) == 1;
        int i = lastCycleIndex;
        if (flagSet) {
            i += 27;
            cycleIndex = i % 128;
            if (i % 2 == 0) {
                int k = 7 / 0;
            }
            return false;
        }
        i += 1;
        cycleIndex = i % 128;
        // When the stored value is not 1, the result follows the counter's parity: lastCycleIndex
        // 86 gives 87, which is odd, so true is returned.
        return i % 2 != 0;
    }

    // Decodes an encoded string block by block and returns its first `length` chars
    private static String decryptString(int[] encryptedData, int length) {
        int i1 = lastCycleIndex + 17;
        cycleIndex = i1 % 128;
        char[] cArr;
        char[] output;
        int[] iArr;
        int pos;
        // The counter's parity selects buffer sizes and the starting block offset.
        if (i1 % 2 != 0) {
            cArr = new char[4];
            output = new char[encryptedData.length << 1];
            iArr = keyTable.clone();
            pos = 0;
        } else {
            cArr = new char[5];
            output = new char[encryptedData.length >>> 0];
            iArr = keyTable.clone();
            pos = 1;
        }
        // Each step consumes two ints and needs encryptedData[pos + 1], so the array length must
        // be even.
        while (pos < encryptedData.length) {
            int j = lastCycleIndex + 83;
            cycleIndex = j % 128;
            // Each int packs two chars, the high 16 bits first, then the low 16 bits, giving a
            // four-char block from two ints.
            cArr[0] = (char) (encryptedData[pos] >> 16);
            cArr[1] = (char) encryptedData[pos];
            int next = pos + 1;
            cArr[2] = (char) (encryptedData[next] >> 16);
            cArr[3] = (char) encryptedData[next];
            BlockCipher.process(cArr, iArr, false);
            // The block is written at twice the int offset, since every int yields two chars: ints
            // 2 and 3 fill chars 4 to 7.
            int v7 = pos << 1;
            output[v7] = cArr[0];
            output[v7 + 1] = cArr[1];
            output[v7 + 2] = cArr[2];
            output[v7 + 3] = cArr[3];
            pos += 2;
        }
        // The length must not exceed the output buffer, or the String constructor throws.
        return new String(output, 0, length);
    }

    @Override
    public final String getValue() {
        int j = lastCycleIndex + 61;
        cycleIndex = j % 128;
        if (j % 2 == 0) {
            int k = ((Object[]) null).length;
        }
        // This presenter supplies no value.
        return null;
    }

    @Override
    public final Typeface getTypeface() {
        int i = lastCycleIndex + 111;
        cycleIndex = i % 128;
        i = cycleIndex + 79;
        lastCycleIndex = i % 128;
        if (i % 2 != 0) {
            int j = 58 / 0;
        }
        // No custom typeface is provided, so callers get null.
        return null;
    }

    /**
     * Returns Object's identity-based hash, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}

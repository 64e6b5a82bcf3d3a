/*
 * Popup for gift notifications. On creation it removes one stored preference entry, keeps only the
 * type-26 notifications whose state is 1, and either shows their count with an entry animation or
 * closes at once when none remain. Its buttons open the gift list or just close, both leaving
 * without a transition animation.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

import java.util.List;

/*
 * The type Notification gift activity.
 */
public class NotificationGiftActivity extends MainActivity2 {
    /**
     * Subtracted from every char in decode after shift is added.
     */
    private static int charOffset = 140;

    /**
     * The Counter.
     */
    @FieldValue(R.id.counter)
    protected TextView counter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_gift);
        if (ViewBinder.instance == null)
            ViewBinder.instance = new ViewBinder();
        ViewBinder.instance.inject(this);
        AppUtils appUtils = AppUtils.getInstance();
        // Lazily builds the shared preference wrapper on the application context before it is
        // used.
        if (appUtils.preferences == null)
            appUtils.preferences = new SecurePrefs(SessionManager.appContext);
        SecurePrefs preferences = appUtils.preferences;
        String rawKey = decode(new char[]{},
                false,
                getResources().getString(R.string.choose_sevice).substring(10, 11).length() + 8,
                getPackageName().length() + 226, getPackageName().codePointAt(3) - 37).intern();
        // The derived name is hashed into the storage key, and the removal is committed straight
        // away.
        String storageKey = CipherStore.toHashedUuid(rawKey);
        preferences.editor.remove(storageKey);
        preferences.editor.commit();

        NotificationHub.getInstance();
        List<ChatMessage2> gfitNotis = NotificationHub.getItemsByType(26);
        // Walks backwards so removing an element does not shift the indices still to visit;
        // afterwards only state-1 items remain.
        for (int i = gfitNotis.size() - 1; i >= 0; --i) {
            if (gfitNotis.get(i).getState() != 1)
                gfitNotis.remove(i);
        }

        // With nothing left the activity finishes inside onCreate, so the popup is never shown.
        if (!gfitNotis.isEmpty()) {
            AppUtils.getInstance();
            counter.setText(Html.fromHtml(getString(R.string.counter_gift, AppUtils.padNumber(gfitNotis.size()))));
            overridePendingTransition(R.anim.alert_show, 0);
        } else {
            finish();
        }
    }

    /**
     * Tap open gift.
     */
    @MethodValues(values = R.id.btnOpenGift)
    protected void TapOpenGift() {
        startActivity(new Intent(this, MyGiftsActivity.class));
        finish();
        // Called right after finish to suppress the transition animation when leaving.
        overridePendingTransition(0, 0);
    }

    /**
     * Tap close.
     */
    @MethodValues(values = {R.id.close, R.id.close2})
    protected void TapClose() {
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Adds shift and subtracts charOffset for each of the first length chars, then rotates left by
     * rotation and optionally reverses; for example abcde with rotation 2 gives split 3,
     * copy[0..1] moves to the end and copy[2..4] to the front, making cdeab, or baedc when reverse
     * is set. data must hold at least length chars and rotation must not exceed length.
     */
    private static String decode(char[] data, boolean reverse, int length, int shift, int rotation) {
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            result[index] = (char) (data[index] + shift);
            result[index] -= charOffset;
        }
        // rotate the decoded characters
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, result, split, rotation);
            System.arraycopy(copy, rotation, result, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++) {
                reversed[index] = result[length - index - 1];
            }
            result = reversed;
        }
        return new String(result);
    }

}

/*
 * Lists the user's gift messages and lets the user delete them all. onCreate sets the layout and
 * title-bar icons, injects the annotated views, and loads NotificationHub items of type 26 through
 * showGifts. showGifts keeps the undeleted type-26 messages and turns each one into a GiftEntity
 * through parseGift. It then hides the loading view on the UI thread and either attaches a
 * GiftListAdapter or shows the not-found text. bindViews builds the title bar's popup menu on
 * first use and toggles it; the menuShowing flag it sets is cleared again by the dismiss listener
 * through access$3300.
 */
package app.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.agribank3g.entity.business.GiftEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class MyGiftsActivity extends MainActivity2 {
    /**
     * decryptKey, decryptEnabled, decryptTable and useIndexMode are read only by decryptString,
     * where they choose the decoding path and the value subtracted from each table entry.
     */
    private static int decryptKey = 115;
    /**
     * sequenceState and sequenceCounter are stepped modulo 128 by most methods, and the parity of
     * the result picks a branch in several places; access$3300 returns a value based on that
     * parity.
     */
    private static int sequenceState;
    private static boolean decryptEnabled = true;
    private static int sequenceCounter = 1;
    private static char[] decryptTable = {};
    private static boolean useIndexMode = true;
    /**
     * Created lazily on the first bindViews call and reused afterwards, so its listeners and menu
     * setup run only once.
     */
    private PopupMenu settingsMenu;
    /**
     * Filled by ViewBinder.inject from the annotated id; showGifts sets its adapter to a
     * GiftListAdapter, or to null when there are no gifts.
     */
    @FieldValue(com.brarador.Agribank3g.R.id.items)
    protected RecyclerView items;
    /**
     * Set to true right after the popup is shown and cleared by the dismiss listener; bindViews
     * reads it to decide whether the next call shows or dismisses the menu.
     */
    private boolean menuShowing;
    /**
     * Made visible by the delete-all confirmation; hidden by showGifts and by a successful
     * onLoadFinished.
     */
    @FieldValue(com.brarador.Agribank3g.R.id.loading)
    private View loading;
    @FieldValue(com.brarador.Agribank3g.R.id.not_found_view)
    protected TextView notFound;
    /**
     * Cleared and rebuilt on every showGifts call; the adapter receives this same list instance.
     */
    List<GiftEntity> gifts = new ArrayList<>();

    /**
     * Lets the dismiss listener clear the private menuShowing flag. The result is true when
     * sequenceState + 121 is even: sequenceState 1 gives 122, so it returns true. The only caller
     * ignores the result.
     */
    static boolean access$3300(MyGiftsActivity activity) {
        int i = sequenceState + 121;
        sequenceCounter = i % 128;
        int i1 = i % 2 == 0 ? 52 : 74;
        activity.menuShowing = false;
        return i1 != 74;
    }

    /**
     * Returns the private loading view so that the nested handler and the runnables can change its
     * visibility.
     */
    static View access$3400(MyGiftsActivity activity) {
        int i = sequenceState + 59;
        sequenceCounter = i % 128;
        int i1 = i % 2;
        View view = activity.loading;
        int i2 = sequenceCounter + 87;
        sequenceState = i2 % 128;
        int i3 = i2 % 2;
        return view;
    }

    /**
     * inject must run before showGifts, because the runnable that showGifts passes to
     * runOnUiThread uses the injected items, notFound and loading fields.
     */
    @Override
    public void onCreate(Bundle bundle) {
        int i = sequenceCounter + 23;
        sequenceState = i % 128;
        int i1 = i % 2;
        super.onCreate(bundle);
        setContentView(com.brarador.Agribank3g.R.layout.activity_my_gifts);
        showSnackbar(getString(com.brarador.Agribank3g.R.string.my_gift));
        this.titleBar.setLeftIcon(com.brarador.Agribank3g.R.drawable.ic_arrow3);
        this.titleBar.setRightIcon(com.brarador.Agribank3g.R.drawable.three_dot_menu);
        // The binder is created once and shared by every activity that reads ViewBinder.instance.
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
            int i2 = sequenceCounter + 51;
            sequenceState = i2 % 128;
            int i3 = i2 % 2;
        }
        ViewBinder.instance.inject(this);
        NotificationHub.getInstance();
        // Type 26 is the same gift type that showGifts filters on and that the delete-all action
        // removes from the hub.
        showGifts(NotificationHub.getItemsByType(26));
    }

    /**
     * Toggles the settings popup. The first call also builds it, anchored to the title bar's right
     * icon.
     */
    @Override
    public final void bindViews() {
        PopupMenu menu = this.settingsMenu;
        int i = 0;
        if (menu == null) {
            ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(this,
                    com.brarador.Agribank3g.R.style.PopupMenuOverlapAnchor);
            this.settingsMenu = new PopupMenu(contextThemeWrapper, this.titleBar.rightIcon);
            // PopupMenu.setGravity exists only from API 23; 8388613 is Gravity.END, which
            // right-aligns the popup against its anchor.
            if (Build.VERSION.SDK_INT >= 23) {
                int i1 = sequenceCounter + 115;
                sequenceState = i1 % 128;
                int i2 = i1 % 2;
                this.settingsMenu.setGravity(8388613);
            }
            this.settingsMenu.inflate(com.brarador.Agribank3g.R.menu.notice_settings);
            MyGiftsActivity activity = this;
            // Each dismissal clears menuShowing, whether the menu closed through bindViews, a tap
            // outside it or an item choice, so the next bindViews call shows it again.
            this.settingsMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
                @Override
                public final void onDismiss(PopupMenu popupMenu) {
                    MyGiftsActivity.access$3300(activity);
                }
            });
            // One handler object serves as the menu item listener and, through "this" in
            // setPositiveButton, as the click listener of the confirmation's agree button.
            final class SettingsMenuHandler implements PopupMenu.OnMenuItemClickListener, View.OnClickListener {
                private MyGiftsActivity activity;

                SettingsMenuHandler(MyGiftsActivity activity) {
                    this.activity = activity;
                }

                @Override
                public final boolean onMenuItemClick(MenuItem menuItem) {
                    // Only delete_all is handled. It reuses the activity's shared loadingDialog,
                    // creating it if none exists yet, and turns it into a confirmation with cancel
                    // and agree buttons.
                    if (menuItem.getItemId() == com.brarador.Agribank3g.R.id.delete_all) {
                        MainActivity2 owner = this.activity;
                        if (owner.loadingDialog == null) {
                            owner.loadingDialog = new NoticeDialog(owner);
                        }
                        NoticeDialog dialog = owner.loadingDialog.reset()
                                .setMessage(com.brarador.Agribank3g.R.string.decide_remove_all_gift);
                        NoticeDialog dialog2 = dialog.setNegativeButton(
                                dialog.getContext().getString(com.brarador.Agribank3g.R.string.cancel));
                        dialog2.setPositiveButton(
                                dialog2.getContext().getString(com.brarador.Agribank3g.R.string.agree), this);
                    }
                    // Returning false reports the item click as not consumed.
                    return false;
                }

                @Override
                public final void onClick(View view) {
                    this.activity.showGifts(new ArrayList());
                    NotificationHub.getInstance();
                    NotificationHub.deleteIds(new int[]{26});
                    MyGiftsActivity.access$3400(this.activity).setVisibility(0);
                    this.activity.setNotFoundVisible(true);
                    MainActivity2 owner = this.activity;
                    if (owner.loadingDialog == null) {
                        owner.loadingDialog = new NoticeDialog(owner);
                    }
                    owner.loadingDialog.dismiss();
                }
            }
            this.settingsMenu.setOnMenuItemClickListener(new SettingsMenuHandler(this));
            // The setting item is hidden whenever the inflated menu contains it, leaving the
            // remaining items such as delete_all.
            MenuItem findItem = this.settingsMenu.getMenu().findItem(com.brarador.Agribank3g.R.id.setting);
            if ((findItem != null ? 80 : 49) != 49) {
                findItem.setVisible(false);
                int i1 = sequenceCounter + 101;
                sequenceState = i1 % 128;
                int i2 = i1 % 2;
            }
        }
        // i is 0 here, so the test is just menuShowing: if the menu is open it is dismissed, and
        // the dismiss listener resets the flag.
        if ((this.menuShowing ? 1 : i) != 0) {
            this.settingsMenu.dismiss();
            return;
        }
        this.settingsMenu.show();
        this.menuShowing = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        int i1 = sequenceCounter + 33;
        sequenceState = i1 % 128;
        int i2 = i1 % 2;
        int i3 = 1;
        if (i2 != 0 ? (keyCode != 1 ? 48 : 21) == 21 : (keyCode != 82 ? 21 : 17) != 21) {
            bindViews();
            return true;
        }
        // Every other key goes to the superclass, and its result is returned.
        boolean onKeyDown = super.onKeyDown(keyCode, keyEvent);
        int i4;
        try {
            int i5 = sequenceState + 9;
            sequenceCounter = i5 % 128;
            i4 = i5 % 2 != 0 ? 0 : i3;
        } catch (Exception e) {
            throw e;
        }
        if (i4 != 0) {
            try {
                int length = ((Object[]) null).length;
                return onKeyDown;
            } catch (Throwable th) {
                throw th;
            }
        }
        return onKeyDown;
    }

    /**
     * Replaces the gifts shown with those found in list; the list argument itself is not changed.
     */
    public final void showGifts(List<ChatMessage2> list) {
        int i = sequenceState + 37;
        sequenceCounter = i % 128;
        Iterator<ChatMessage2> iterator;
        if (i % 2 == 0) {
            this.gifts.clear();
            iterator = list.iterator();
            try {
                int i1 = 42 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            this.gifts.clear();
            iterator = list.iterator();
        }
        while (iterator.hasNext()) {
            ChatMessage2 message = iterator.next();
            // Keeps only messages of type 26 that are not marked deleted; all others are skipped.
            if ((message.getType() == 26 ? 1 : 0) != 0 && (!message.isDeleted() ? 35 : 74) == 35) {
                List<GiftEntity> list2 = this.gifts;
                String messageId = message.getMessageId();
                String content = message.getContent();
                String urlImg = message.getUrlImg();
                boolean opened;
                // State 1 means unopened; every other state counts as opened.
                if (message.getState() == 1) {
                    int i2 = sequenceState + 81;
                    sequenceCounter = i2 % 128;
                    int i3 = i2 % 2;
                    opened = false;
                } else {
                    opened = true;
                }
                try {
                    // parseGift catches its own exceptions and still returns an entity, so a
                    // malformed message adds a partly filled or empty gift rather than stopping
                    // the loop.
                    list2.add(parseGift(messageId, content, urlImg, opened, message.getChatTime()));
                } catch (Exception e) {
                    throw e;
                }
                int i2 = sequenceState + 75;
                sequenceCounter = i2 % 128;
                int i3 = i2 % 2;
            }
        }
        MyGiftsActivity activity = this;
        // runOnUiThread runs the action at once when called on the UI thread and posts it
        // otherwise, so showGifts can also be called from a worker thread.
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                MyGiftsActivity.access$3400(activity).setVisibility(8);
                // Visibility 8 is GONE and 0 is VISIBLE. A non-empty list hides the not-found text
                // and sets a new adapter; an empty one shows the text and removes the adapter.
                if (!activity.gifts.isEmpty()) {
                    activity.notFound.setVisibility(8);
                    activity.items.setAdapter(new GiftListAdapter(activity.gifts));
                    return;
                }
                activity.notFound.setVisibility(0);
                activity.items.setAdapter(null);
            }
        });
    }

    // Splits the gift content into its fields and fills a gift entry with them.
    private GiftEntity parseGift(String messageId, String content, String imageUrl, boolean opened, long chatTime) {
        GiftEntity giftEntity = new GiftEntity();
        String[] parts;
        Exception e;
        // Leaving the "parsed" block means parts holds the split fields. Leaving "emptyContent"
        // means the content was empty, and parts becomes a zero-length array.
        parsed: {
            emptyContent: {
                String delimiters;
                StringBuilder sb;
                Vector vector;
                char[] chars;
                int length;
                int i;
                try {
                    // The delimiter set is a string of characters; any character of content found
                    // in it ends the current field.
                    delimiters = decryptString(getResources().getString(com.brarador.Agribank3g.R.string.vxr_text_success_third)
                            .substring(14, 15).codePointAt(0) + 81, null, null, new byte[]{}).intern();
                    // Empty content skips the split loop completely.
                    if ((content.length() == 0 ? 45 : 92) != 92) {
                        break emptyContent;
                    }
                    sb = new StringBuilder();
                    vector = new Vector<>();
                    chars = content.toCharArray();
                    length = chars.length;
                    i = 0;
                } catch (Exception e1) {
                    e = e1;
                    decryptString(getPackageName().codePointAt(18) + 76, null, null, new byte[]{}).intern();
                    return giftEntity;
                }
                // Each delimiter adds the buffered text as a field and clears the buffer, and the
                // text left at the end becomes the last field. Content of x, delimiter, delimiter,
                // y therefore yields three parts: x, an empty string and y. A trailing delimiter
                // yields an empty last field.
                while (true) {
                    nextChar: {
                        try {
                            if ((i < length ? 1 : 0) != 1) {
                                vector.addElement(sb.toString());
                                int size = vector.size();
                                parts = new String[size];
                                for (int i1 = 0; i1 < size; i1++) {
                                    parts[i1] = (String) vector.elementAt(i1);
                                }
                                break parsed;
                            }
                            char c = chars[i];
                            if (delimiters.indexOf(c) != -1) {
                                vector.addElement(sb.toString());
                                sb.setLength(0);
                                break nextChar;
                            }
                            sb.append(c);
                        } catch (Exception e1) {
                            e = e1;
                            decryptString(getPackageName().codePointAt(18) + 76, null, null, new byte[]{}).intern();
                            return giftEntity;
                        }
                        int i1 = sequenceCounter + 99;
                        sequenceState = i1 % 128;
                        int i2 = i1 % 2;
                    }
                    try {
                        i++;
                    } catch (Exception e1) {
                        e = e1;
                        decryptString(getPackageName().codePointAt(18) + 76, null, null, new byte[]{}).intern();
                        return giftEntity;
                    }
                }
            }
            int i = sequenceCounter + 107;
            sequenceState = i % 128;
            int i1 = i % 2;
            try {
                if (i1 != 0) {
                    parts = new String[0];
                } else {
                    parts = new String[0];
                }
            } catch (Exception e1) {
                e = e1;
                decryptString(getPackageName().codePointAt(18) + 76, null, null, new byte[]{}).intern();
                return giftEntity;
            }
        }
        try {
            // The chat time in epoch milliseconds becomes the gift's date, formatted with a
            // pattern string from decryptString.
            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(chatTime);
            // Fields map by position: 0 person name, 1 source account, 2 amount, 3 currency, 4
            // content. With fewer than five parts, the setters before the first missing index
            // still apply, the index exception is caught below, and the entity is returned partly
            // filled; empty content fails at parts[0].
            GiftEntity filled = giftEntity.setPersonName(parts[0]).setId(messageId).setAmount(parts[2]).setImage(imageUrl)
                    .setAccountFrom(parts[1]).setContent(parts[4]).setCcy(parts[3]);
            AppUtils.getInstance();
            filled.setDate(AppUtils.formatWithPattern(instance,
                    decryptString(getResources().getString(com.brarador.Agribank3g.R.string.card_type).substring(4, 6).codePointAt(0)
                    + 95, null, null,
                    new byte[]{}).intern())).setOpened(opened);
            return giftEntity;
        } catch (Exception e1) {
            e = e1;
        }
        // Reached only after an exception in the filling step; the entity is returned as far as it
        // was filled.
        decryptString(getPackageName().codePointAt(18) + 76, null, null, new byte[]{}).intern();
        return giftEntity;
    }

    /**
     * Called when a load finishes. It does nothing once the activity is finishing.
     */
    public final void onLoadFinished(boolean success) {
        int i = sequenceCounter + 117;
        sequenceState = i % 128;
        int i1 = i % 2;
        if (isFinishing()) {
            return;
        }
        // On failure, the shared dialog gets an error message on the UI thread, and the list is
        // rebuilt from the hub's current type-26 items.
        if (!success) {
            MyGiftsActivity activity = this;
            runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    MainActivity2 owner = activity;
                    if (owner.loadingDialog == null) {
                        owner.loadingDialog = new NoticeDialog(owner);
                    }
                    owner.loadingDialog.reset().setMessage(com.brarador.Agribank3g.R.string.Error_PostData);
                }
            });
            NotificationHub.getInstance();
            showGifts(NotificationHub.getItemsByType(26));
            int i2 = sequenceState + 35;
            sequenceCounter = i2 % 128;
            if ((i2 % 2 == 0 ? 1 : 0) != 0) {
                try {
                    int i3 = 94 / 0;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return;
        }
        MyGiftsActivity activity = this;
        // On success, only the loading view is hidden; the list is left as it is.
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                MyGiftsActivity.access$3400(activity).setVisibility(8);
            }
        });
    }

    /**
     * Shows the not-found text when visible is true; otherwise sets it to GONE.
     */
    public final void setNotFoundVisible(boolean visible) {
        try {
            int state;
            Exception e;
            try {
                state = sequenceState;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i = state + 51;
            int i1 = i % 128;
            int visibility;
            int i3;
            try {
                sequenceCounter = i1;
                int i4 = i % 2;
                // visibility starts at 0 (VISIBLE) and changes to 8 (GONE) only when visible is
                // false.
                visibility = 0;
                i3 = i4 == 0 ? 1 : 0;
            } catch (Exception e1) {
                throw e1;
            }
            View notFound;
            if (i3 != 1) {
                notFound = this.notFound;
                // The 36/5 test is true only when visible is false.
                if ((visible ? 36 : 5) != 36) {
                    visibility = 8;
                    notFound.setVisibility(visibility);
                    return;
                }
            } else {
                notFound = this.notFound;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e1) {
                    throw e1;
                }
                if (!visible) {
                    visibility = 8;
                    notFound.setVisibility(visibility);
                    return;
                }
            }
            try {
                int i4 = sequenceState + 23;
                sequenceCounter = i4 % 128;
                int i5 = i4 % 2;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            notFound.setVisibility(visibility);
        } catch (Throwable undeclared$) {
            // rethrow$ lets checked exceptions from the block leave the method without a throws
            // clause.
            throw rethrow$(undeclared$);
        }
    }

    // Decodes a string from the lookup table using one of the given index arrays.
    private static String decryptString(int shift, char[] chars, int[] indexes, byte[] bytes) {
        char[] table = MyGiftsActivity.decryptTable;
        int key = MyGiftsActivity.decryptKey;
        boolean enabled = MyGiftsActivity.decryptEnabled;
        int i1 = 77;
        int i2 = 0;
        // When decryptEnabled is set, the bytes are read last to first, each value plus shift
        // indexes the table, and key is subtracted to form the character.
        if (enabled) {
            int length = bytes.length;
            char[] out = new char[length];
            for (; i2 < length; i2++) {
                int i3 = sequenceState + 77;
                sequenceCounter = i3 % 128;
                int i4 = i3 % 2;
                out[i2] = (char) (table[bytes[length - 1 - i2] + shift] - key);
            }
            return new String(out);
        }
        // The test is true when useIndexMode is false, and then the indexes array is used; when
        // useIndexMode is true, the chars array is decoded instead. Both paths read the source in
        // reverse and subtract shift before the table lookup.
        if ((useIndexMode ? 60 : i1) != 60) {
            int length = indexes.length;
            char[] out = new char[length];
            for (; i2 < length; i2++) {
                out[i2] = (char) (table[indexes[length - 1 - i2] - shift] - key);
            }
            return new String(out);
        }
        try {
            int i3 = sequenceState + 27;
            sequenceCounter = i3 % 128;
            int i4 = i3 % 2;
        } catch (Exception e) {
            throw e;
        }
        int length = chars.length;
        char[] out = new char[length];
        while (i2 < length) {
            int i3 = sequenceCounter + 123;
            sequenceState = i3 % 128;
            if ((i3 % 2 != 0 ? 41 : 78) != 41) {
                // On an even counter sum, this step matches the indexes path: it reads chars in
                // reverse, subtracts shift, looks up the table and subtracts key.
                out[i2] = (char) (table[chars[length - 1 - i2] - shift] - key);
                i2++;
                continue;
            }
            out[i2] = (char) (table[chars[length * 1 << i2] >>> shift] - key);
            i2 += 50;
        }
        return new String(out);
    }

    /**
     * The cast to T is erased, so the original throwable is rethrown unchanged. The
     * RuntimeException return type lets callers write "throw rethrow$(t)" so the compiler sees
     * that the method exits.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

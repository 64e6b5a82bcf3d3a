/*
 * Lets the user pick receivers from the friend list or type a phone number, shows each pick as a
 * row above the list, and sends their numbers to the server for checking before returning them.
 * toggleReceiver keeps selectedReceivers and the rows in receivers in step, and rewrites the title
 * with the running count. Search edits reach FilterRunnable through SearchTextWatcher. TapDone
 * builds the request, and ServerResponseCallback either returns the contacts at once or after
 * confirmation in ErrorListDialog. finishWhenSelected writes the result as JSON and closes the
 * screen.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brarador.agribank3g.entity.BaseRequestBillDataEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.google.gson.Gson;
import com.google.gson.JsonNull;

public class SelectFriendActivity extends BaseActivity6 {
    private static int cipherShift = 185;
    private static boolean useByteTable = true;
    private static char[] cipherTable = {};
    private static boolean useCharTable = true;

    /**
     * One selected contact together with its inflated row; constructing it also adds the row to
     * the receivers layout and shows that layout, so callers must not add the view again.
     */
    final class Receiver {
        protected final ChatMessage contact;
        @FieldValue(com.facebook.react.R.id.image)
        protected AvatarView image;
        @FieldValue(com.brarador.Agribank3g.R.id.remove)
        protected View remove;
        @FieldValue(com.facebook.core.R.id.title)
        protected TextView title;
        protected final View view;

        Receiver(View view, ChatMessage chatMessage) {
            this.contact = chatMessage;
            this.view = view;
            // The binder is created lazily and shared; bindHolder fills the annotated fields from
            // view, and the lines below read those fields.
            if (ViewBinder.instance == null) {
                ViewBinder.instance = new ViewBinder();
            }
            ViewBinder.instance.bindHolder(this, view);
            String name = chatMessage.name == null ? "" : chatMessage.name;
            // The label falls back in order: a name that is not blank, then a non-empty mobile,
            // then phone; for example, a name of "  " and an empty mobile show phone.
            this.title.setText(!TextUtils.isEmpty(name.trim()) ? name : !TextUtils.isEmpty(chatMessage.mobile) ? chatMessage.mobile : chatMessage.phone);
            // Avatar size is 42 dp converted to pixels for this view's screen density.
            this.image.setAvatar(chatMessage.avatar, ScreenUtils.dpToPx(this.image.getContext(), 42.0f));
            SelectFriendActivity.this.receivers.addView(view);
            // 0 and 8 are View.VISIBLE and View.GONE, so the row list appears while this row's
            // remove control stays hidden.
            SelectFriendActivity.this.receivers.setVisibility(0);
            this.remove.setVisibility(8);
        }
    }

    @FieldValue(com.brarador.Agribank3g.R.id.choosing)
    protected View choosing;
    @FieldValue(com.brarador.Agribank3g.R.id.clear)
    protected View clear;
    @FieldValue(com.brarador.Agribank3g.R.id.container)
    protected FrameLayout container;
    private FriendsFragment selector;
    @FieldValue(com.brarador.Agribank3g.R.id.phoning)
    protected TextView phoning;
    @FieldValue(com.brarador.Agribank3g.R.id.receivers)
    protected LinearLayout receivers;
    /**
     * Kept in selection order; toggleReceiver adds and removes entries together with their rows,
     * and TapDone and ServerResponseCallback read it for the numbers to check and the contacts to
     * return.
     */
    public List<Receiver> selectedReceivers = new ArrayList();
    // filters the friend list with the current search text
    Runnable searchRunnable = new FilterRunnable();
    @FieldValue(com.brarador.Agribank3g.R.id.search)
    protected EditText search;
    @FieldValue(com.facebook.core.R.id.title)
    protected TextView title;

    class FilterRunnable implements Runnable {
        FilterRunnable() {
        }

        @Override
        public void run() {
            // The search text is read when the runnable runs, not when it is posted, so a delayed
            // run filters the latest text; nothing happens until the fragment and its adapter
            // exist.
            if (SelectFriendActivity.this.selector != null) {
                FriendsFragment fragment = SelectFriendActivity.this.selector;
                String text = SelectFriendActivity.this.search.getText().toString();
                ContactAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    adapter.getFilter().filter(text);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(com.brarador.Agribank3g.R.layout.activity_selector_friend);
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
        }
        // Binding must follow setContentView, because the annotated fields are looked up in the
        // inflated layout.
        ViewBinder.instance.bind(this);
        // TapDone later takes its request client from this same cache instance.
        ContactCache.getInstance().loadFromStorage();
        this.selector = FriendsFragment.create();
        // the first fragment goes in directly, otherwise it is put on the back stack
        if (getSupportFragmentManager().getFragments().isEmpty()) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(com.brarador.Agribank3g.R.id.container, this.selector);
            transaction.commit();
        } else {
            // A random tag names both the fragment and its back-stack entry, so each opening gets
            // its own entry.
            String tag = UUID.randomUUID().toString();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction.replace(com.brarador.Agribank3g.R.id.container, this.selector, tag);
            transaction.addToBackStack(tag);
            transaction.commit();
        }
        // The watcher is attached only after binding, because it reads search, choosing, phoning
        // and clear from this activity.
        this.search.addTextChangedListener(new SearchTextWatcher(this));
        overridePendingTransition(com.brarador.Agribank3g.R.anim.alert_show, 0);
        this.title.setText(getString(com.brarador.Agribank3g.R.string.select_friend).toUpperCase());
    }

    @MethodValues(values = 2131296685)
    protected void TapChoose() {
        // The typed number is accepted only when it begins with a prefix produced by decodeString
        // and is exactly 10 characters long; anything else falls through to the invalid-number
        // notice below.
        if (this.phoning.getText().toString().startsWith(decodeString(getResources().getString(com.brarador.Agribank3g.R.string.vt_thong_tin_xuat_hoa_don).substring(11, 12).codePointAt(0) + 10, null, null, new byte[]{}).intern()) && this.phoning.getText().toString().length() == 10) {
            // Hiding the choosing panel first matters: the later search.setText(null) then reaches
            // SearchTextWatcher in filter mode instead of being copied into phoning.
            this.choosing.setVisibility(8);
            FriendsFragment fragment = this.selector;
            String phone = this.phoning.getText().toString();
            ContactAdapter adapter = fragment.adapter;
            if (adapter != null) {
                // A contact built from the typed number and marked enabled, the flag
                // toggleReceiver checks to add rather than remove a receiver.
                ChatMessage chatMessage = new ChatMessage();
                chatMessage.name = FriendsFragment.decrypt(1, 5, '\u0105').intern();
                chatMessage.phone = phone;
                chatMessage.enabled = true;
                adapter.listener.onItemSelected(chatMessage);
                // the typed number goes right below the header entry, which is added when missing
                if (!adapter.visibleItems.isEmpty() && adapter.visibleItems.get(0).getArchived()) {
                    String headerName = ContactAdapter.decodeString(1695162500, 1454473622, (short) 42, -63, (byte) 0).intern();
                    String firstName = adapter.visibleItems.get(0).name;
                    if (headerName.equals(firstName == null ? "" : firstName)) {
                        // Example: visible items [header, A, B] become [header, typed number, A,
                        // B].
                        adapter.visibleItems.add(1, chatMessage);
                        this.search.setText(null);
                        return;
                    }
                }
                // Reached when the list is empty, its first item is not archived, or that item is
                // archived but has another name; a new archived header goes in at index 0, so an
                // empty list ends as [header, typed number].
                List<ChatMessage> items = adapter.visibleItems;
                ChatMessage header = new ChatMessage();
                header.name = ContactAdapter.decodeString(1695162500, 1454473622, (short) 42, -63, (byte) 0).intern();
                header.archived = true;
                items.add(0, header);
                adapter.visibleItems.add(1, chatMessage);
            }
            // Clearing search also reruns the filter and hides the clear button through the
            // watcher; this happens even when the adapter is missing.
            this.search.setText(null);
            return;
        }
        // The notice dialog is created once and reused, with reset() called before each new
        // message.
        if (this.loadingDialog == null) {
            this.loadingDialog = new NoticeDialog(this);
        }
        this.loadingDialog.reset().setMessage(com.brarador.Agribank3g.R.string.error_phone_is_invalidate);
    }

    @MethodValues(values = 2131297920)
    protected void TapBack() {
        onBackPressed();
    }

    @MethodValues(values = 2131298737)
    protected void TapDone() {
        // With no receivers the loop is skipped and an empty list is sent.
        List<String> phones = new ArrayList<>();
        // Numbers are collected in selection order, taking mobile when it is non-empty and phone
        // otherwise, the same rule the row label and ServerResponseCallback use.
        for (Receiver receiver : this.selectedReceivers) {
            String ownPhone = SessionManager.getSoftOtpPin();
            ChatMessage contact = receiver.contact;
            // A receiver whose number equals the value from SessionManager.getSoftOtpPin stops the
            // whole send with the same-phone notice; no request goes out and no progress is shown.
            if (ownPhone.equals(!TextUtils.isEmpty(contact.mobile) ? contact.mobile : contact.phone)) {
                if (this.loadingDialog == null) {
                    this.loadingDialog = new NoticeDialog(this);
                }
                this.loadingDialog.reset().setMessage(com.brarador.Agribank3g.R.string.error_same_phone_required);
                return;
            }
            phones.add(!TextUtils.isEmpty(contact.mobile) ? contact.mobile : contact.phone);
        }
        // Progress is shown before sending; ServerResponseCallback hides it on both success and
        // error.
        runOnUiThread(new ProgressDialogRunnable(this, false));
        ContactCache cache = ContactCache.getInstance();
        ResponseCallback handler = new ValidationCallback(cache);
        SecureBillClient apiClient = cache.client;
        PhoneNumbersRequest request = new PhoneNumbersRequest();
        request.phoneNumbers = phones;
        // The request is wrapped in a bill-data entity built from the request's code and carrying
        // the request as its data.
        BaseRequestBillDataEntity entity = new BaseRequestBillDataEntity(request.code);
        entity.setData(request);
        apiClient.sendRequest(handler, entity);
        handler.listener = new ServerResponseCallback(this);
    }

    @MethodValues(values = 2131296712)
    protected void TapClear() {
        this.search.setText(null);
    }

    public final void toggleReceiver(ChatMessage chatMessage) {
        boolean z = false;
        // Enabled means add: a fresh row is inflated and the Receiver constructor attaches it.
        if (chatMessage.getEnabled()) {
            this.selectedReceivers.add(new Receiver(LayoutInflater.from(this).inflate(com.brarador.Agribank3g.R.layout.layout_friend_choosing, null), chatMessage));
        } else {
            Receiver receiver = null;
            // Removal matches the contact by equals and takes the first match; the receivers
            // layout is hidden again once the list is empty.
            for (Receiver receiver2 : this.selectedReceivers) {
                if (chatMessage.equals(receiver2.contact)) {
                    receiver = receiver2;
                    break;
                }
            }
            if (receiver != null) {
                this.receivers.removeView(receiver.view);
                this.selectedReceivers.remove(receiver);
                LinearLayout linearLayout = this.receivers;
                if (!this.selectedReceivers.isEmpty()) {
                    z = true;
                }
                linearLayout.setVisibility(!z ? 8 : 0);
            } else {
                // A contact with no matching receiver returns here, so the title is not rewritten.
                return;
            }
        }
        // The title becomes the uppercased caption, a decodeString piece, the receiver count and
        // another decodeString piece; with three receivers the count part reads 3.
        TextView textView = this.title;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getString(com.brarador.Agribank3g.R.string.select_friend).toUpperCase());
        stringBuilder.append(decodeString(getResources().getString(com.brarador.Agribank3g.R.string.error_max_qr_pay).substring(8, 9).codePointAt(0) + 95, null, null, new byte[]{}).intern());
        stringBuilder.append(this.selectedReceivers.size());
        stringBuilder.append(decodeString(getPackageName().codePointAt(13) + 22, null, null, new byte[]{}).intern());
        textView.setText(stringBuilder.toString());
    }

    public final void showChoosing(boolean show) {
        if (show) {
            this.choosing.setVisibility(0);
            // Opening the panel fills phoning with what was already typed in search; closing it
            // leaves phoning unchanged.
            this.phoning.setText(this.search.getText());
            return;
        }
        this.choosing.setVisibility(8);
    }

    // returns the chosen contacts to the caller as JSON
    void finishWhenSelected(List list) {
        Intent intent = new Intent();
        // The extra's key is produced by decodeString.
        String key = decodeString(getResources().getString(com.brarador.Agribank3g.R.string.flr_delivery).substring(0, 3).length() + 124, null, null, new byte[]{}).intern();
        Gson converter = serializer;
        String json;
        // A null list is written as JSON null; otherwise the list is serialized by its runtime
        // class, so the caller always gets a string extra.
        if (list == null) {
            json = converter.toJson(JsonNull.INSTANCE);
        } else {
            json = converter.toJson(list, list.getClass());
        }
        intent.putExtra(key, json);
        // -1 is Activity.RESULT_OK; the exit animation is set right after finish so that it
        // applies to this close.
        setResult(-1, intent);
        finish();
        overridePendingTransition(0, com.brarador.Agribank3g.R.anim.alert_hide);
    }

    // characters are read back to front and mapped through the lookup table
    static String decodeString(int offset, char[] chars, int[] codes, byte[] bytes) {
        // The flags pick one source array: bytes when useByteTable is set, else chars when
        // useCharTable is set, else codes. Only the chosen array is read, so the others may be
        // null, as every caller here passes them.
        char[] table = cipherTable;
        int shift = cipherShift;
        if (useByteTable) {
            int length = bytes.length;
            char[] out = new char[length];
            for (int index = 0; index < length; index++) {
                // Index order example: with three bytes, out[0] is looked up from bytes[2] and
                // out[2] from bytes[0]; the offset is added here but subtracted in the other two
                // branches, and shift is taken off every looked-up value.
                out[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
            }
            return new String(out);
        }
        if (useCharTable) {
            int length = chars.length;
            char[] out = new char[length];
            for (int index = 0; index < length; index++) {
                out[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
            }
            return new String(out);
        }
        int length = codes.length;
        char[] out = new char[length];
        for (int index = 0; index < length; index++) {
            out[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
        }
        return new String(out);
    }
}

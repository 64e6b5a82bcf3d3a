/*
 * Lists transfer requests as ContactListResponse.ContactItem rows, each with an avatar, an amount,
 * an HTML description and an action label chosen by statusCode. Holders get their views from
 * ViewBinder by @FieldValue ids. Each holder attaches TransferItemClickListener for taps and an
 * inline long-press listener that turns on selection mode. The public selectionMode flag and items
 * list are shared with those listeners. setItemsChecked sets every item's flag and rebinds all
 * rows. Text fragments come from decode, which xors characters with a position-based key.
 */
package app.ui;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;

import java.util.Iterator;
import java.util.List;

public final class TransferRequestAdapter extends RecyclerView.Adapter {

    /**
     * The annotated fields are filled by ViewBinder.injectObject from the item view, matching each
     * field to the view id in its annotation.
     */
    final class TransferViewHolder extends RecyclerView.ViewHolder {
        @FieldValue(R.id.amount)
        protected TextView amount;
        @FieldValue(R.id.choose)
        protected TextView choose;
        @FieldValue(com.facebook.react.R.id.image)
        protected AvatarView image;
        @FieldValue(R.id.main)
        protected TextView main;
        @FieldValue(R.id.selector)
        protected View selector;
        @FieldValue(R.id.status)
        protected View status;

        public TransferViewHolder(final View view) {
            super(view);
            // The shared binder is created on first use and reused by every later holder.
            if (ViewBinder.instance == null) {
                ViewBinder.instance = new ViewBinder();
            }
            ViewBinder.instance.injectObject(this, view);
            // Listeners are attached once per holder, not per bind, so they look up the adapter
            // position when the event happens.
            view.setOnClickListener(new TransferItemClickListener(this, view));
            final TransferViewHolder holder = this;
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override // android.view.View.OnLongClickListener
                public final boolean onLongClick(View v) {
                    int position = holder.getAdapterPosition();
                    // Returning false at NO_POSITION leaves the long press unconsumed.
                    if (position == -1) {
                        return false;
                    }
                    // Only the first long press enters selection mode. Later ones return true and
                    // change nothing.
                    if (!TransferRequestAdapter.selectionModeOf(holder.ownerAdapter())) {
                        TransferRequestAdapter adapter = holder.ownerAdapter();
                        // The flag is set before setItemsChecked calls notifyDataSetChanged, so
                        // the rebind already shows the selectors. Clearing all flags first leaves
                        // the pressed item as the only selected one.
                        adapter.selectionMode = true;
                        adapter.setItemsChecked(false);
                        ContactListResponse.ContactItem contactItem = holder.ownerAdapter().items.get(position);
                        // The selector is set directly as well, so the pressed row shows it before
                        // the queued rebind runs.
                        holder.selector.setSelected(true);
                        contactItem.selected = true;
                        if (SessionManager.currentActivity instanceof RequireSendMoneyActivity) {
                            ((RequireSendMoneyActivity) SessionManager.currentActivity).refreshSelectionUi();
                        }
                    }
                    return true;
                }
            });
        }

        /**
         * Gives the listeners, including TransferItemClickListener, access to the outer adapter
         * and its items.
         */
        final TransferRequestAdapter ownerAdapter() {
            return TransferRequestAdapter.this;
        }
    }

    // Key mixed into every character by decode().
    private static long stringKey = -352206341368791616L;
    // Counters stepped on every call; their parity picks between equivalent and failing paths.
    static int flowIndex;
    static int flowValue = 1;
    /**
     * Read on every bind to show or hide each row's selector, and by the click listener to choose
     * between toggling and opening a transfer.
     */
    public boolean selectionMode;
    /**
     * The reference is final, but the list is shared and changed through its items by the
     * listeners; position lookups rely on it matching what is shown.
     */
    public final List<ContactListResponse.ContactItem> items;

    public TransferRequestAdapter(List<ContactListResponse.ContactItem> list) {
        this.items = list;
    }

    static boolean selectionModeOf(TransferRequestAdapter adapter) {
        int next = flowIndex + 21;
        flowValue = next % 128;
        boolean mode;
        if (next % 2 != 0) {
            mode = adapter.selectionMode;
        } else {
            mode = adapter.selectionMode;
            int fault = 98 / 0;
        }
        return mode;
    }

    public final boolean isSelectionMode() {
        int next = flowIndex + 63;
        flowValue = next % 128;
        boolean mode;
        if (next % 2 == 0) {
            mode = this.selectionMode;
            ((TransferRequestAdapter) null).baseHashCode();
        } else {
            mode = this.selectionMode;
        }
        return mode;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        int next = flowValue + 23;
        flowIndex = next % 128;
        int size;
        if (next % 2 != 0) {
            size = this.items.size();
            ((TransferRequestAdapter) null).baseHashCode();
        } else {
            size = this.items.size();
        }
        return size;
    }

    /**
     * Sets every item's selected flag to z, then rebinds all rows. An empty list just triggers the
     * rebind.
     */
    public final void setItemsChecked(boolean z) {
        int next = flowIndex + 115;
        flowValue = next % 128;
        Iterator<ContactListResponse.ContactItem> it = this.items.iterator();
        while (it.hasNext()) {
            int step = flowIndex + 111;
            flowValue = step % 128;
            it.next().selected = z;
            step = flowIndex + 125;
            flowValue = step % 128;
        }
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        TransferViewHolder transferViewHolder = new TransferViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_my_request_transfer, viewGroup, false));
        int next = flowValue + 11;
        flowIndex = next % 128;
        if (next % 2 == 0) {
            return transferViewHolder;
        }
        ((TransferRequestAdapter) null).baseHashCode();
        return transferViewHolder;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        int next = flowValue + 85;
        flowIndex = next % 128;
        TransferViewHolder transferViewHolder;
        ContactListResponse.ContactItem contactItem;
        AvatarView avatarView;
        String str;
        if (next % 2 != 0) {
            transferViewHolder = (TransferViewHolder) viewHolder;
            contactItem = this.items.get(i);
            avatarView = transferViewHolder.image;
            boolean avatarEmpty = TextUtils.isEmpty(contactItem.avatar);
            int length = ((Object[]) null).length;
            str = !avatarEmpty ? contactItem.avatar : contactItem.image;
        } else {
            transferViewHolder = (TransferViewHolder) viewHolder;
            contactItem = this.items.get(i);
            avatarView = transferViewHolder.image;
            // The avatar URL wins; image is used only when avatar is null or empty.
            if (TextUtils.isEmpty(contactItem.avatar)) {
                str = contactItem.image;
            } else {
                str = contactItem.avatar;
            }
        }
        AppUtils.getInstance();
        // 42 dp is converted to pixels for the device's density before being handed to the avatar
        // view.
        avatarView.setAvatar(str, AppUtils.dpToPx(transferViewHolder.image.getContext(), 42.0f));
        TextView textView = transferViewHolder.amount;
        AppUtils.getInstance();
        // The shown amount is AppUtils.stripAndJoin of the raw amount and a decoded second
        // argument.
        textView.setText(AppUtils.stripAndJoin(contactItem.amount, decode(new char[0], 2371).intern()));
        StringBuilder sb = new StringBuilder();
        String statusText;
        // The status fragment placed at the start of the description depends on hasStatusCode.
        if (contactItem.hasStatusCode()) {
            int step = flowIndex + 71;
            flowValue = step % 128;
            statusText = decode(new char[0], 44819).intern();
        } else {
            statusText = decode(new char[0], 52361).intern();
        }
        sb.append(decode(new char[0], 38501).intern()).append(statusText).append(decode(new char[0], 57943).intern()).append(!TextUtils.isEmpty(contactItem.name) ? contactItem.name : contactItem.contactName).append(decode(new char[0], 19709).intern()).append(contactItem.message).append(decode(new char[0], 27011).intern()).append(decode(new char[0], 19709).intern()).append(contactItem.requestTime);
        transferViewHolder.main.setText(Html.fromHtml(sb.toString()));
        // With hasStatusCode true, the status view is GONE and the main text is selected. With it
        // false, the status view is VISIBLE and the text is not selected.
        transferViewHolder.status.setVisibility(!contactItem.hasStatusCode() ? 0 : 8);
        transferViewHolder.main.setSelected(contactItem.hasStatusCode());
        transferViewHolder.selector.setSelected(contactItem.isSelected());
        // Selectors appear on every row only while selectionMode is on.
        transferViewHolder.selector.setVisibility(this.selectionMode ? 0 : 8);
        // Visibility and the default transfer_money text are reset on each bind because holders
        // are recycled across items with other states.
        transferViewHolder.choose.setVisibility(0);
        transferViewHolder.choose.setText(R.string.transfer_money);
        // statusCode 4 shows the transferred label on the success background, and 3 shows the
        // error label on the error background. Any other code keeps the default text.
        if (contactItem.statusCode != 4) {
            if (contactItem.statusCode == 3) {
                transferViewHolder.choose.setText(R.string.error_transaction);
                transferViewHolder.choose.setBackgroundResource(R.drawable.bg_error_state);
                int step = flowValue + 83;
                flowIndex = step % 128;
            }
        } else {
            transferViewHolder.choose.setText(R.string.transfered);
            transferViewHolder.choose.setBackgroundResource(R.drawable.bg_success_state);
        }
        AvatarView avatarView2 = transferViewHolder.image;
        if (TextUtils.isEmpty(contactItem.avatar)) {
            str = contactItem.image;
        } else {
            str = contactItem.avatar;
        }
        AppUtils.getInstance();
        avatarView2.setAvatar(str, AppUtils.dpToPx(transferViewHolder.image.getContext(), 42.0f));
    }

    // Decodes an obfuscated string by xoring each character with its position, the seed and the key.
    private static String decode(char[] encoded, int seed) {
        int next = flowValue + 13;
        flowIndex = next % 128;
        char[] decoded;
        int start;
        if (next % 2 != 0) {
            // The output has the same length as the input.
            decoded = new char[encoded.length];
            start = 1;
        } else {
            decoded = new char[encoded.length];
            start = 0;
        }
        next = flowIndex + 33;
        flowValue = next % 128;
        for (int pos = start; pos < encoded.length; pos++) {
            // pos * seed is an int, and the xor with the long key widens the result to long. The
            // casts then keep only the low 16 bits as the character.
            decoded[pos] = (char) (int) (encoded[pos] ^ pos * seed ^ stringKey);
        }
        String result = new String(decoded);
        next = flowValue + 105;
        flowIndex = next % 128;
        if (next % 2 != 0) {
            int fault = 94 / 0;
        }
        return result;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}

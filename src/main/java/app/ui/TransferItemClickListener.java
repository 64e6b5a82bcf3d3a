/*
 * Handles a tap on one row of the transfer request list. In selection mode the tap toggles the
 * item's selected flag and refreshes the hosting request screen. Otherwise, only items with
 * statusCode 0 or 1 go on: it starts InternalTransferActivity with the item serialised to JSON
 * plus a boolean extra, and passes the item's requestId to ContactCache. It then sets statusCode
 * to 1 and rewrites the row's HTML text in place. Extra keys and text fragments come from decode,
 * which rebuilds each string from a seed character and a table of deltas.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;

final class TransferItemClickListener implements View.OnClickListener {
    private static int charBase = 1089586731;
    // Counters stepped on every call; their parity picks between equivalent and failing paths.
    private static int stepIndex;
    private static int stepValue = 1;
    private static short[] shortTable;
    private static byte[] byteTable = {};
    private static int tableOffset = 1258944922;
    private static int lengthBias = 89;
    private TransferRequestAdapter.TransferViewHolder viewHolder;
    private View itemView;

    /**
     * The holder is kept rather than a position, so the adapter and current position are looked up
     * when the click happens.
     */
    TransferItemClickListener(TransferRequestAdapter.TransferViewHolder transferViewHolder, View view) {
        this.viewHolder = transferViewHolder;
        this.itemView = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int next = stepIndex + 125;
        stepValue = next % 128;
        // Read at click time because recycling can move the holder. -1 is
        // RecyclerView.NO_POSITION, meaning the holder is not bound, and the click is ignored.
        int adapterPosition = this.viewHolder.getAdapterPosition();
        if (adapterPosition == -1) {
            return;
        }
        ContactListResponse.ContactItem contactItem = this.viewHolder.ownerAdapter().items.get(adapterPosition);
        if (TransferRequestAdapter.selectionModeOf(this.viewHolder.ownerAdapter())) {
            // Flips the model flag and the selector view together, so the row updates without
            // waiting for a rebind.
            contactItem.selected = !contactItem.isSelected();
            this.viewHolder.selector.setSelected(contactItem.isSelected());
            // currentActivity is a static reference. The delete control is refreshed only when the
            // request screen is the activity in front.
            if (SessionManager.currentActivity instanceof RequireSendMoneyActivity) {
                ((RequireSendMoneyActivity) SessionManager.currentActivity).updateDeleteVisibility();
            }
            return;
        }
        // Only status 0 or 1 opens a transfer. For example, items the adapter labels as failed (3)
        // or transferred (4) ignore the tap.
        if (contactItem.statusCode != 0 && contactItem.statusCode != 1) {
            return;
        }
        Context context = this.itemView.getContext();
        Intent intent = new Intent(this.itemView.getContext(), InternalTransferActivity.class);
        String extraKey = decode(-1258944922, -1089586658, (short) 0, -90, (byte) 33).intern();
        AppUtils appUtils = AppUtils.getInstance();
        // The Gson instance is created on first use and kept on the shared AppUtils object, so
        // later clicks reuse it.
        if (appUtils.store == null) {
            appUtils.store = new GsonBuilder().create();
        }
        Gson converter = appUtils.store;
        String json;
        if (contactItem == null) {
            int step = stepValue + 113;
            stepIndex = step % 128;
            if (step % 2 != 0) {
                json = converter.toJson(JsonNull.INSTANCE);
                int length = ((Object[]) null).length;
            } else {
                json = converter.toJson(JsonNull.INSTANCE);
            }
        } else {
            // Passing the runtime class makes Gson serialise the actual object's fields, not only
            // the declared type's.
            json = converter.toJson(contactItem, contactItem.getClass());
            int step = stepValue + 99;
            stepIndex = step % 128;
        }
        context.startActivity(intent.putExtra(extraKey, json).putExtra(decode(-1258944918, -1089586658, (short) 0, -90, (byte) -71).intern(), true));
        List<String> arrayList = new ArrayList<>();
        arrayList.add(contactItem.requestId);
        // The list holds just this item's requestId. It is handed to ContactCache with a second
        // argument of 0.
        ContactCache.getInstance().requestContacts(arrayList, 0);
        // The item and the views are updated directly instead of through notify, so the row
        // changes at once and the next bind sees status 1.
        contactItem.statusCode = 1;
        this.viewHolder.status.setVisibility(8);
        this.viewHolder.main.setSelected(false);
        // Uses the same shape as the adapter's onBindViewHolder text: fixed leading fragments,
        // then the name, message and request time, rendered through Html.fromHtml.
        StringBuilder sb = new StringBuilder().append(decode(-1258944904, -1089586671, (short) 0, -90, (byte) -114).intern()).append(decode(-1258944891, -1089586696, (short) 0, -90, (byte) -40).intern()).append(decode(-1258944884, -1089586697, (short) 0, -90, (byte) -88).intern());
        String name;
        // An empty or null name falls back to contactName.
        if (!TextUtils.isEmpty(contactItem.name)) {
            name = contactItem.name;
        } else {
            name = contactItem.contactName;
            int step = stepValue + 99;
            stepIndex = step % 128;
        }
        sb.append(name).append(decode(-1258944882, -1089586671, (short) 0, -90, (byte) -33).intern()).append(contactItem.message).append(decode(-1258944877, -1089586671, (short) 0, -90, (byte) 72).intern()).append(decode(-1258944882, -1089586671, (short) 0, -90, (byte) -33).intern()).append(contactItem.requestTime);
        this.viewHolder.main.setText(Html.fromHtml(sb.toString()));
    }

    // Decodes an obfuscated string from the byte or short table, one character at a time.
    private static String decode(int index, int seed, short shift, int lengthOffset, byte mask) {
        try {
            StringBuilder sb = new StringBuilder();
            // Every caller passes -90, and -90 + 89 = -1, so the length is always read from a
            // table entry at tableOffset + index.
            int length = lengthOffset + lengthBias;
            boolean fromTable = length == -1;
            if (fromTable) {
                byte[] bytes = byteTable;
                // The byte table is used whenever it exists; the short table is read only when the
                // byte table reference is null.
                if (bytes != null) {
                    length = (byte) (bytes[tableOffset + index] + lengthBias);
                    int step = stepValue + 85;
                    stepIndex = step % 128;
                } else {
                    length = (short) (shortTable[tableOffset + index] + lengthBias);
                }
            }
            // A length of zero or less returns an empty builder without reading any deltas.
            if (length > 0) {
                // Starts at the last delta and walks down. For a length of 5 read from the table
                // at base b, the four deltas come from b+4, b+3, b+2 and b+1.
                int position = index + length - 2 + tableOffset;
                int extra;
                if (fromTable) {
                    int step = stepValue + 69;
                    stepIndex = step % 128;
                    extra = 1;
                } else {
                    extra = 0;
                }
                position = position + extra;
                // The seed plus charBase, cut to its low 16 bits, is the first character.
                char current = (char) (seed + charBase);
                sb.append(current);
                for (int count = 1; count < length; count++) {
                    int step = stepValue + 57;
                    stepIndex = step % 128;
                    if (step % 2 != 0) {
                        ((TransferItemClickListener) null).baseHashCode();
                    }
                    int nextPosition;
                    int value;
                    if (byteTable == null) {
                        nextPosition = position - 1;
                        // Each next character is the previous one plus (entry + shift) xored with
                        // mask. The char cast wraps the running sum modulo 65536.
                        value = current + ((short) (shortTable[position] + shift) ^ mask);
                    } else {
                        int check = stepValue + 69;
                        stepIndex = check % 128;
                        if (check % 2 != 0) {
                            nextPosition = position + 90;
                            value = current - ((byte) (byteTable[position] >> shift) & mask);
                        } else {
                            nextPosition = position - 1;
                            value = current + ((byte) (byteTable[position] + shift) ^ mask);
                        }
                    }
                    current = (char) value;
                    position = nextPosition;
                    sb.append(current);
                }
            }
            return sb.toString();
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged rather than wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast does not check the type; a checked exception leaves decode
        // without a throws clause and is never wrapped.
        throw (T) thrown;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}

/*
 * Displays a list of Message objects in a RecyclerView, one inflated row per visible item, and
 * supports filtering through getFilter. onCreateViewHolder inflates a row into an ItemViewHolder,
 * and onBindViewHolder fills the title, toggles a divider and attaches a click handler for that
 * row's message. Two lists are kept: allItems is the full source list, and visibleItems is what
 * the count and binding read from. Messages reach the caller through the callback given to the
 * constructor. String arguments for null checks are produced at run time by the two static decode
 * helpers.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;

import java.util.ArrayList;

public final class DialogListAdapter extends RecyclerView.Adapter implements Filterable {
    private static long xorKey = 576644568115176116L;
    /**
     * Receives the tapped Message. It is private, so other classes read it through the static
     * getCallback accessor.
     */
    private final Function1<Message, Unit> callback;
    final ArrayList<Message> allItems;

    /**
     * Non-final because it can be reassigned. getItemCount and onBindViewHolder index into this
     * list, not allItems, so each position refers to the filtered view.
     */
    ArrayList<Message> visibleItems;

    /**
     * Static accessor that lets code outside this class reach the private callback, given the
     * adapter instance.
     */
    public static final Function1 getCallback(DialogListAdapter adapter) {
        return adapter.callback;
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        private static int charOffset = -1057083171;
        private static short[] shortData;
        private static byte[] byteData = {};
        private static int indexOffset = 611689551;
        private static int lengthOffset = 38;

        public ItemViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, decode(-611689551, 1057083276, (short) 0, -30, (byte) 56).intern());
        }

        // Decodes an obfuscated string from the byte (or short) table, walking it backwards
        static String decode(int index, int firstChar, short delta, int length, byte mask) {
            StringBuilder builder = new StringBuilder();
            // A computed count of -1 means the length is not encoded in the arguments and is read
            // from the table entry at indexOffset + index instead.
            int count = length + lengthOffset;
            boolean lengthFromTable = count == -1;
            if (lengthFromTable) {
                if (byteData == null) {
                    count = (short) (shortData[indexOffset + index] + lengthOffset);
                } else {
                    count = (byte) (byteData[indexOffset + index] + lengthOffset);
                }
            }
            if (count > 0) {
                // Reading starts at the highest offset and walks down one entry per character. It
                // is shifted by one when the length came from the table, which skips past that
                // length entry.
                int position = index + count - 2 + indexOffset + (lengthFromTable ? 1 : 0);
                char c = (char) (firstChar + charOffset);
                builder.append(c);
                for (int k = 1; k < count; k++) {
                    short step;
                    if (byteData != null) {
                        step = (byte) (byteData[position] + delta);
                    } else {
                        step = (short) (shortData[position] + delta);
                    }
                    position--;
                    // Each character is the previous one plus the masked step, so every output
                    // character depends on all the earlier ones.
                    c += step ^ mask;
                    builder.append(c);
                }
            }
            return builder.toString();
        }
    }

    @Override
    public final int getItemCount() {
        return visibleItems.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, decode(new char[]{}, 48589).intern());
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout parameters are resolved against it.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.flr_item_dialog, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, decode(new char[]{}, 331).intern());
        return new ItemViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        Intrinsics.checkParameterIsNotNull(itemViewHolder, decode(new char[]{}, 5227).intern());
        Message message = this.visibleItems.get(i);
        Intrinsics.checkExpressionValueIsNotNull(message, decode(new char[]{}, 45077).intern());
        Message message2 = message;
        Intrinsics.checkParameterIsNotNull(message2, ItemViewHolder.decode(-611689544, 1057083280, (short) 0, -31, (byte) -116).intern());
        View view = itemViewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, ItemViewHolder.decode(-611689551, 1057083276, (short) 0, -30, (byte) 56).intern());
        AppTextView appTextView = (AppTextView) view.findViewById(R.id.flrTvTitle);
        if (appTextView != null) {
            appTextView.setText(message2.messageContent);
        }
        // Only the row whose adapter position is the last index of visibleItems shows the divider.
        // With three items, position 2 shows it and positions 0 and 1 hide it. Both branches set
        // visibility explicitly because recycled rows keep whatever state their previous binding
        // left.
        if (itemViewHolder.getAdapterPosition() == this.visibleItems.size() - 1) {
            View view2 = itemViewHolder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view2, ItemViewHolder.decode(-611689551, 1057083276, (short) 0, -30, (byte) 56).intern());
            View findViewById = view2.findViewById(R.id.flrItemDivider);
            if (findViewById != null) {
                ViewUtils.show(findViewById);
            }
        } else {
            View view3 = itemViewHolder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view3, ItemViewHolder.decode(-611689551, 1057083276, (short) 0, -30, (byte) 56).intern());
            View findViewById = view3.findViewById(R.id.flrItemDivider);
            if (findViewById != null) {
                ViewUtils.hide(findViewById);
            }
        }
        View view4 = itemViewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view4, decode(new char[]{}, 5021).intern());
        // The listener is rebuilt on every bind so a recycled row reports the message it currently
        // shows, not an earlier one.
        ViewUtils.setDebouncedClickListener(view4, (Function1<? super View, Unit>) new MessageItemClickHandler(this, message2));
    }

    @Override
    public final Filter getFilter() {
        return new ItemFilter2(this);
    }

    public DialogListAdapter(Context context, ArrayList<Message> arrayList, Function1<? super Message, Unit> function1) {
        Intrinsics.checkParameterIsNotNull(context, decode(new char[]{}, 64301).intern());
        Intrinsics.checkParameterIsNotNull(arrayList, decode(new char[]{}, 20681).intern());
        Intrinsics.checkParameterIsNotNull(function1, decode(new char[]{}, 37159).intern());
        this.allItems = arrayList;
        this.callback = (Function1<Message, Unit>) function1;
        ArrayList<Message> arrayList2 = new ArrayList<>();
        this.visibleItems = arrayList2;
        // This replaces the empty list created just above, so visibleItems and allItems refer to
        // the same list object until something reassigns visibleItems.
        this.visibleItems = arrayList;
    }

    // Decodes an obfuscated string with a position-dependent XOR key
    static String decode(char[] cArr, int i) {
        char[] cArr2 = new char[cArr.length];
        for (int i2 = 0; i2 < cArr.length; i2++) {
            // Each char is XORed with its index times i and with xorKey. The result is truncated
            // to 16 bits by the char cast, and an input of length n always yields a string of
            // length n.
            cArr2[i2] = (char) (int) (cArr[i2] ^ i2 * i ^ xorKey);
        }
        return new String(cArr2);
    }
}

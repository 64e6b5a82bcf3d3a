/*
 * Shows a list of entries in a RecyclerView, with a header row at position 0, a footer at position
 * entries.size() and typed rows in between. getItemViewType picks the row kind, onCreateViewHolder
 * inflates the matching layout into an ItemHolder whose views ViewBinder fills, and
 * onBindViewHolder sets text, or the logo for positions past the list. The overridden methods also
 * update two static counters, sequenceState and sequenceCounter, whose parity chooses branches.
 * Results therefore depend on the order of earlier calls across all instances.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.CommonEntity;

import java.util.List;

public final class SummaryAdapter extends RecyclerView.Adapter {
    /**
     * Entry layout types share this integer space, so an entry whose type equals 1 or 2 is
     * inflated like the header or the footer.
     */
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_FOOTER = 2;

    private final Context context;

    private final List<CommonEntity> entries;
    /**
     * Shared by all instances; each update sets one counter to the other plus a constant, modulo
     * 128, so both stay within 0..127.
     */
    private static int sequenceState;

    private static int sequenceCounter = 1;

    /**
     * Used only by decodeString, where each output char is a table entry minus decodeOffset.
     */
    private static char[] decodeTable = {'\u0143', '\u0156'};

    private static int decodeOffset = 254;
    private static boolean useDirectDecode = true;

    private static boolean decodeFlag = true;

    /**
     * With three entries, position 0 gives TYPE_HEADER without reading entry 0, positions 1 and 2
     * give their entry's getTypeLayout(), and position 3 gives TYPE_FOOTER.
     */
    @Override
    public final int getItemViewType(int position) {

        if (position == 0) {
            sequenceCounter = ((sequenceState + 5) % 128);
            return TYPE_HEADER;
        } else {
            if (position == entries.size()) {
                sequenceCounter = ((sequenceState + 41) % 128);
                return TYPE_FOOTER;
            }
            if (position < 0) {
                return 0;
            }
            sequenceCounter = ((sequenceState + 75) % 128);
            return entries.get(position).getTypeLayout();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // With sequenceCounter at 1 this gives (1+125)%128 = 126, which is even, so TYPE_HEADER
        // selects the head layout.
        sequenceState = ((sequenceCounter + 125) % 128);
        // On an odd state the header is matched by view type 0 instead of TYPE_HEADER.
        if (sequenceState % 2 != 0 ? viewType == 0 : TYPE_HEADER == viewType) {
            return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.adapter_head_layout, viewGroup, false));
        } else {
            if (TYPE_FOOTER == viewType) {
                ItemHolder itemHolder = new ItemHolder(LayoutInflater.from(context).inflate(R.layout.adapter_foot_layout, viewGroup, false));
                sequenceState = ((sequenceCounter + 125) % 128);
                if (sequenceState % 2 != 0) {
                    // Odd state fails with a null dereference.
                    throw new NullPointerException();
                }
                return itemHolder;
            } else {
                // Any other view type, including every entry layout type, uses the normal row
                // layout.
                return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.adapter_normal_layout, viewGroup, false));
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Rows inside the list get title and description; position 0 hides the description, and
        // the last entry shows a black title with the description hidden.
        ItemHolder itemHolder = (ItemHolder) holder;
        try {
            if (position < entries.size()) {

                CommonEntity entry = entries.get(position);
                itemHolder.title.setText(entry.getTitle());
                itemHolder.value.setText(entry.getDescript());

                if (position == 0) {
                    itemHolder.value.setVisibility(View.GONE);
                }
                // Rows other than the last return here and skip the counter update at the end.
                if (position != entries.size() - 1) {
                    return;
                }
                itemHolder.title.setTextColor(ContextCompat.getColor(itemHolder.title.getContext(), R.color.black));
                itemHolder.value.setVisibility(View.GONE);
            } else {
                // The logo is set only when both parity checks are even, the holder's layout has a
                // logo view, and the language has not changed.
                sequenceState = ((sequenceCounter + 77) % 128);
                if (sequenceState % 2 != 0) {
                    // Odd state goes straight to the fallback below.
                    throw new ArithmeticException("divide by zero");
                }
                if (itemHolder.logo == null) {
                    return;
                }
                sequenceState = ((sequenceCounter + 115) % 128);
                if (sequenceState % 2 != 0) {
                    SessionManager.isLanguageChanged();
                    // Odd state goes straight to the fallback below.
                    throw new NullPointerException();
                }
                if (SessionManager.isLanguageChanged()) {
                    return;
                }
                itemHolder.logo.setImageDrawable(StateDrawables.loadStatefulDrawable(context, R.drawable.logo_151_x_31));
                return;
            }
        } catch (Exception unused) {
            // Every exception from the try block, including the ones thrown above, ends binding
            // here, and the decoded string is interned and then discarded.
            decodeString(127, null, null, new byte[]{-126, -127}).intern();
            return;
        }
        // Reached only after the last entry is bound; because it is outside the try, an even
        // counter throws out of onBindViewHolder.
        sequenceCounter = ((sequenceState + 27) % 128);
        if (sequenceCounter % 2 == 0) {
            throw new ArithmeticException("divide by zero");
        }
    }

    public SummaryAdapter(Context context1, List<CommonEntity> entries) {
        this.context = context1;
        this.entries = entries;
    }


    @Override
    public final int getItemCount() {
        // With sequenceState 0 the counter is 1, which is odd, so the count is entries.size() + 1,
        // the extra slot being the footer at position entries.size(); an even counter throws, and
        // a null list yields 0.
        sequenceCounter = ((sequenceState + 1) % 128);
        boolean isOdd = (sequenceCounter % 2 == 0) ^ true;
        if (isOdd) {
            if (entries != null) {
                return entries.size() + 1;
            }
        } else {
            throw new ArithmeticException("divide by zero");
        }
        sequenceCounter = ((sequenceState + 113) % 128);
        return 0;
    }

    /**
     * ViewBinder fills each field using its FieldValue id, and the shared binder is created on the
     * first holder; onBindViewHolder checks logo for null before using it.
     */
    final static class ItemHolder extends RecyclerView.ViewHolder {
        @FieldValue(com.facebook.core.R.id.title)
        protected TextView title;
        @FieldValue(R.id.value)
        protected TextView value;
        @FieldValue(R.id.logo)
        protected ImageView logo;
        @FieldValue(R.id.ivTopSuccess)
        protected ImageView ivTopSuccess;

        public ItemHolder(View view) {
            super(view);
            if (null == ViewBinder.instance) {
                ViewBinder.instance = new ViewBinder();
            }
            ViewBinder.instance.injectObject(this, view);
        }
    }

    // Rebuilds a string from the lookup table, reading the source array backwards.
    private static String decodeString(int key, char[] chars, int[] ints, byte[] bytes) {
        boolean decodeEnabled = true;
        int prevState = sequenceState;
        int newState = prevState + 73;
        sequenceCounter = newState % 128;

        char[] table = decodeTable;
        int offset = decodeOffset;

        String result;

        // The bytes path adds key to each element before the table lookup, while the other two
        // paths subtract it.
        if (useDirectDecode) {
            int byteLength = bytes.length;
            char[] decodedBytes = new char[byteLength];
            int updatedState = sequenceCounter + 13;
            sequenceState = updatedState % 128;

            int i = 0;
            while (i < byteLength) {
                // Output order is reversed: for a 2-byte input, output[0] comes from bytes[1] and
                // output[1] from bytes[0].
                int index = table[bytes[byteLength - 1 - i] + key];
                decodedBytes[i++] = (char) (index - offset);
            }
            result = new String(decodedBytes);
            int finalState = sequenceCounter + 87;
            sequenceState = finalState % 128;
        } else {
            boolean decodeFlagEnabled = decodeFlag;

            // decodeEnabled is always true, so this is true only when decodeFlag is false; the
            // ints array is used then, and the chars array otherwise.
            if (decodeEnabled ^ decodeFlagEnabled) {
                int intLength = ints.length;
                char[] decodedInts = new char[intLength];
                int idx = 0;
                while ((idx < intLength ? decodeEnabled : false) != false) {
                    decodedInts[idx] = (char) ((table[ints[intLength - 1 - idx] - key]) - offset);
                    idx++;
                }
                return new String(decodedInts);
            }

            int charState = sequenceState;
            int updatedCharState = charState + 21;
            sequenceCounter = updatedCharState % 128;

            int charLength = chars.length;
            char[] decodedChars = new char[charLength];
            int pos = 0;
            while (pos < charLength) {
                int index = table[chars[charLength - 1 - pos] - key];
                decodedChars[pos] = (char) (index - offset);
                pos++;
            }
            result = new String(decodedChars);
        }

        return result;
    }

}

/*
 * Shows a contact picker list. It copies the contacts held by ContactCache, inserts a header entry
 * before each run of names sharing an initial, and marks contacts that match an incoming
 * selection. visibleItems keeps that full list, while filteredItems is what the RecyclerView
 * actually shows, and ContactFilter rebuilds filteredItems from visibleItems on each query. Taps
 * toggle a contact's enabled flag and report it to the SelectionListener, which also supplies the
 * running selected count and hears when the filtered list becomes empty. Entries with archived set
 * are headers and get their own view type and layout.
 */
package app.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * Shared parameters of decodeString: charBase is added to the seed to form the first
     * character, tableOffset is added to every table index, and lengthBase is added to the length
     * argument.
     */
    private static int charBase = -1454473590;
    private static short[] shortTable;
    private static byte[] byteTable = {};
    private static int tableOffset = -1695162497;
    private static int lengthBase = 62;

    // Decodes an obfuscated string stored in the lookup tables.
    public static String decodeString(int index, int seed, short delta, int lengthOffset, byte mask) {
        StringBuilder sb = new StringBuilder();
        // Both call sites pass -63, so with lengthBase 62 the sum is -1 and the length is read
        // from the table entry at index plus tableOffset instead.
        int programLength = lengthOffset + lengthBase;
        boolean lengthFromTable = programLength == -1;
        if (lengthFromTable) {
            if (byteTable != null) {
                programLength = (byte) (byteTable[tableOffset + index] + lengthBase);
            } else {
                programLength = (short) (shortTable[tableOffset + index] + lengthBase);
            }
        }

        if (programLength > 0) {
            // Index of the last step entry of the string, from which steps are read backwards; the
            // extra 1 skips past the length entry when one was read. For a length of 3 read from
            // the table, the steps come from index+tableOffset+2 and then index+tableOffset+1.
            int position = index + programLength - 2 + tableOffset + (lengthFromTable ? 1 : 0);
            // The first character needs no table entry, so a length of 1 yields just this
            // character and a length of zero or less yields an empty string.
            char current = (char) (seed + charBase);
            sb.append(current);
            for (int loopVar = 1; loopVar < programLength; loopVar++) {
                short step;
                if (byteTable != null) {
                    step = (byte) (byteTable[position] + delta);
                } else {
                    step = (short) (shortTable[position] + delta);
                }
                position--;
                // Each following character is the previous one plus the table step XOR mask, so
                // every character depends on all earlier steps; char arithmetic wraps at 16 bits.
                current += step ^ mask;
                sb.append(current);
            }
        }
        return sb.toString();
    }

    /**
     * Must be non-null once the list can be tapped or filtered, since those paths call it
     * directly; only buildDisplayList checks it for null.
     */
    public final SelectionListener listener;
    /**
     * Full display list built once in the constructor; filtering reads it but never changes it.
     */
    public final List<ChatMessage> visibleItems;
    /**
     * Starts as a copy of visibleItems and is cleared and refilled by
     * ContactFilter.publishResults; every adapter callback indexes into this list.
     */
    public final List<ChatMessage> filteredItems;

    public ContactAdapter(List<ChatMessage> selectedcontacts, SelectionListener listener) {
        // Assigned before buildDisplayList runs so that contacts found in the incoming selection
        // are reported to the listener during construction.
        this.listener = listener;
        this.visibleItems = buildDisplayList(ContactCache.getInstance().contacts, selectedcontacts);
        this.filteredItems = new ArrayList<>(visibleItems);
    }

    // Builds the list with a header entry before each new initial and marks already selected contacts.
    public final List<ChatMessage> buildDisplayList(List<ChatMessage> allContacts, List<ChatMessage> selectedContacts) {
        List<ChatMessage> items = new ArrayList<>();
        // Iterates over a copy, so changes to the cache's list cannot disturb this pass; the
        // contact objects themselves are shared, and their enabled flags are reset here.
        Iterator<ChatMessage> iterator = new ArrayList<>(allContacts).iterator();

        // Initial value of the header tracker; a header entry is emitted whenever a name does not
        // start with the tracker.
        String currentCharacter = decodeString(1695162497, 1454473623, (short) 42, -63, (byte) 0).intern();
        while (iterator.hasNext()) {
            ChatMessage contact = iterator.next();
            String name = contact.name != null ? contact.name : "";
            if (!TextUtils.isEmpty(name)) {
                // The comparison is against the name as written, while the new tracker is its
                // uppercased first character; for names Anna, Alex, Ben this yields header A,
                // Anna, Alex, header B, Ben. Contacts with an empty name get no header and fall
                // under the previous one.
                if (!name.startsWith(currentCharacter)) {
                    currentCharacter = String.valueOf(name.toUpperCase().charAt(0));
                    ChatMessage currentContact = new ChatMessage();
                    currentContact.name = currentCharacter;
                    // The archived flag is what marks this synthetic entry as a header for
                    // getItemViewType, onBindViewHolder, the click handler and the filter.
                    currentContact.archived = true;
                    items.add(currentContact);
                }
            }
            // Every contact starts unselected, so only the matches found below are marked.
            contact.enabled = false;
            if (selectedContacts != null) {
                Iterator<ChatMessage> selectedIterator = selectedContacts.iterator();
                while (selectedIterator.hasNext()) {
                    ChatMessage selectedContact = selectedIterator.next();
                    String prev;
                    // A contact is identified by its mobile number, falling back to phone when
                    // mobile is empty, on both sides of the comparison.
                    if (!TextUtils.isEmpty(selectedContact.mobile)) {
                        prev = selectedContact.mobile;
                    } else {
                        prev = selectedContact.phone;
                    }
                    if (prev.equals(!TextUtils.isEmpty(contact.mobile) ? contact.mobile : contact.phone)) {
                        contact.enabled = true;
                        // Removes the match from the caller's list, so each selected entry marks
                        // at most one contact; the break right after keeps the iterator from
                        // advancing past the removal, which would throw
                        // ConcurrentModificationException.
                        selectedContacts.remove(selectedContact);
                        if (listener != null) {
                            listener.onItemSelected(contact);
                        }
                        break;
                    }
                }
            }
            items.add(contact);
        }
        // Selected entries that matched no cached contact remain in the list and are placed at the
        // top, ahead of the first header.
        if (selectedContacts != null) {
            if (!selectedContacts.isEmpty()) {
                items.addAll(0, selectedContacts);
            }
        }
        return items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 11 is the view type getItemViewType returns for header entries; both layouts use the
        // same holder class.
        if (viewType == 11) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.adapter_title_contact_request, parent, false);
            return new ContactViewHolder(view);
        }

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.adapter_contact_request, parent, false);
        return new ContactViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        if (filteredItems.get(position).getArchived()) {
            return 11;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
        try {
            ContactViewHolder holder = (ContactViewHolder) viewHolder;
            ChatMessage contact = filteredItems.get(index);

            // Headers only set the title. A header whose initial is blank, as from a name starting
            // with a space, shows the R.string.other text.
            if (contact.getArchived()) {
                String title = contact.name != null ? contact.name : "";
                if (TextUtils.isEmpty(title) || TextUtils.isEmpty(title.trim())) {
                    title = holder.title.getResources().getString(R.string.other);
                }
                holder.title.setText(title);
                return;
            }

            String name = contact.name != null ? contact.name : "";
            // With no usable name, the number becomes the title and the second line is hidden; 8
            // and 0 are View.GONE and View.VISIBLE.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(name.trim())) {
                holder.title.setText(!TextUtils.isEmpty(contact.mobile) ? contact.mobile : contact.phone);
                holder.descript.setVisibility(8);
            } else {
                holder.title.setText(name);
                holder.descript.setText(!TextUtils.isEmpty(contact.mobile) ? contact.mobile : contact.phone);
                holder.descript.setVisibility(0);
            }

            // The choose view follows the enabled flag, so rebinding a recycled view restores the
            // correct mark.
            if (!contact.getEnabled()) {
                holder.choose.setVisibility(8);
            } else {
                holder.choose.setVisibility(0);
            }
            AvatarView imageView = holder.image;
            String avatarUrl = contact.avatar;
            AppUtils.getInstance();
            // The avatar is requested at 42 dp converted to pixels for this context.
            imageView.setAvatar(avatarUrl, AppUtils.dpToPx(holder.image.getContext(), 42.0f));
        } catch (Exception ex) {
            // Any failure during binding is caught so one bad entry does not stop the list; the
            // decoded string is computed and discarded.
            decodeString(1695162498, 1454473659, (short) -78, -63, (byte) 0).intern();
        }
    }

    @Override
    public Filter getFilter() {
        return new ContactFilter();
    }

    public final class ContactViewHolder extends RecyclerView.ViewHolder {
        @FieldValue(R.id.wrap)
        protected View wrap;
        @FieldValue(com.facebook.core.R.id.title)
        protected TextView title;
        @FieldValue(R.id.descript)
        protected TextView descript;
        @FieldValue(R.id.choose)
        protected View choose;
        @FieldValue(com.facebook.react.R.id.image)
        protected AvatarView image;

        public ContactViewHolder(View itemView) {
            super(itemView);
            // The ViewBinder instance is shared and created on first use; injectObject receives
            // this holder and its item view, matching the view ids given in the FieldValue
            // annotations.
            if (ViewBinder.instance == null) {
                ViewBinder.instance = new ViewBinder();
            }
            ViewBinder.instance.injectObject(this, itemView);
            final ContactViewHolder holder = this;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position can be NO_POSITION while the list is being refreshed, such as
                    // right after publishResults calls notifyDataSetChanged, so the tap is ignored
                    // then.
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    ChatMessage contact = filteredItems.get(position);
                    if (contact.getArchived()) {
                        return;
                    }
                    // Inside FriendSyncActivity the tap does not toggle the mark and only reports
                    // the contact to the listener.
                    if (!(SessionManager.currentActivity instanceof FriendSyncActivity)) {
                        // At most 10 contacts can be selected.
                        if (!contact.getEnabled() && listener.getSelectedCount() >= 10) {
                            return;
                        }
                        // The limit check above uses the count from before this toggle, so with 10
                        // already selected an unselected contact is ignored while a selected one
                        // can still be cleared.
                        contact.enabled = !contact.getEnabled();
                        if (contact.getEnabled()) {
                            holder.choose.setVisibility(0);
                        } else {
                            holder.choose.setVisibility(View.GONE);
                        }
                    }
                    // The listener hears every tap on a contact, selections and deselections
                    // alike.
                    listener.onItemSelected(contact);
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return false;
                    filteredItems.get(position);
                    // Returning true consumes the long press, so the click listener does not also
                    // fire and toggle the contact.
                    return true;
                }
            });
        }
    }

    /**
     * As with any android.widget.Filter, performFiltering runs on a worker thread and
     * publishResults on the UI thread.
     */
    public final class ContactFilter extends Filter {
        private static char filterKey = 2;
        private static char[] filterKeys = {};

        private final ContactAdapter outer;

        public ContactFilter() {
            this.outer = ContactAdapter.this;
        }

        // Decodes an obfuscated string by character pairs using the key grid.
        private static String decodeChars(byte i, char[] keys, int length) {
            // The output characters come from filterKeys, looked up at the grid cell computed for
            // each input pair.
            char[] chars = filterKeys;
            char key = filterKey;
            char[] sb = new char[length];
            // An odd length leaves a final unpaired character, which is only shifted down by i.
            if (length % 2 != 0) {
                length--;
                sb[length] = (char) (keys[length] - i);
            }
            if (length > 1) {
                for (int pos = 0; pos < length; pos += 2) {
                    char first = keys[pos];
                    int next = pos + 1;
                    char second = keys[next];
                    // Pairs of differing characters are mapped through the grid; a pair of equal
                    // characters is only shifted down by i.
                    if (first != second) {
                        int firstColumn = CharGrid.column(first, key);
                        int firstRow = CharGrid.row(first, key);
                        int secondColumn = CharGrid.column(second, key);
                        int secondRow = CharGrid.row(second, key);
                        // Same row: each column is shifted and each character keeps its row.
                        if (firstRow == secondRow) {
                            int shiftedFirst = CharGrid.shift(firstColumn, key);
                            int shiftedSecond = CharGrid.shift(secondColumn, key);
                            sb[pos] = chars[CharGrid.cellIndex(shiftedFirst, firstRow, key)];
                            sb[next] = chars[CharGrid.cellIndex(shiftedSecond, secondRow, key)];
                            continue;
                        }
                        // Different rows and columns: each keeps its own column and takes the
                        // other's row.
                        if (firstColumn != secondColumn) {
                            sb[pos] = chars[CharGrid.cellIndex(firstColumn, secondRow, key)];
                            sb[next] = chars[CharGrid.cellIndex(secondColumn, firstRow, key)];
                            continue;
                        }
                        // Same column: each row is shifted and each character keeps its column.
                        int shiftedFirst = CharGrid.shift(firstRow, key);
                        int shiftedSecond = CharGrid.shift(secondRow, key);
                        sb[pos] = chars[CharGrid.cellIndex(firstColumn, shiftedFirst, key)];
                        sb[next] = chars[CharGrid.cellIndex(secondColumn, shiftedSecond, key)];
                        continue;
                    }
                    sb[pos] = (char) (first - i);
                    sb[next] = (char) (second - i);
                }
            }
            return new String(sb);
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Null results tell publishResults to restore the whole visible list, headers
            // included.
            if (TextUtils.isEmpty(constraint)) {
                return null;
            }
            AppUtils.getInstance();
            // The query is lowercased with the default locale and stripped of accents, while the
            // number in the searched text is used as stored.
            String query = AppUtils.removeAccents(constraint.toString().toLowerCase(Locale.getDefault()));
            FilterResults results = new FilterResults();
            ArrayList<ChatMessage> filtered = new ArrayList<>();
            if (outer.visibleItems != null) {
                Iterator<ChatMessage> iterator = outer.visibleItems.iterator();
                while (iterator.hasNext()) {
                    ChatMessage contact = iterator.next();
                    // Headers never match, so a filtered list holds only contacts and no section
                    // headers.
                    if (!contact.getArchived()) {
                        StringBuilder builder = new StringBuilder();
                        AppUtils.getInstance();
                        String text = contact.name;
                        text = (text == null ? "" : text);
                        if (!TextUtils.isEmpty(text)) {
                            text = AppUtils.normalizeLower(text);
                        } else {
                            text = "";
                        }
                        // The searched text is the normalized name, a decoded separator and then
                        // the number, so a query 0912 matches any contact whose mobile, or phone
                        // when mobile is empty, contains 0912.
                        builder.append(text)
                                .append(decodeChars((byte) 123, new char[]{}, 3).intern());
                        if (!TextUtils.isEmpty(contact.mobile)) {
                            text = contact.mobile;
                        } else {
                            text = contact.phone;
                        }
                        text = builder.append(text).toString();
                        if (text.contains(query)) {
                            filtered.add(contact);
                        }
                    }
                }
            }
            results.values = filtered;
            results.count = filtered.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Starts from an empty list so new results replace earlier ones rather than
            // accumulate.
            outer.filteredItems.clear();
            if (results != null) {
                if (results.values != null) {
                    outer.filteredItems.addAll((Collection<? extends ChatMessage>) results.values);
                }
            } else {
                outer.filteredItems.addAll(outer.visibleItems);
            }
            // Reported after every publish, so the listener can show or hide an empty state.
            outer.listener.onEmptyStateChanged(outer.filteredItems.isEmpty());
            // A full refresh, since the list may have changed entirely.
            outer.notifyDataSetChanged();
        }
    }

    /**
     * Callbacks the adapter needs from its host; getSelectedCount feeds the ten-item limit in the
     * click handler.
     */
    public interface SelectionListener {
        void onItemSelected(ChatMessage contact);

        void onEmptyStateChanged(boolean empty);

        int getSelectedCount();
    }
}

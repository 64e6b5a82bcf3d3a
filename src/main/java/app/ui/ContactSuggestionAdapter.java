package app.ui;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.brarador.vexemphim.entity.Obj_PhoneContact;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ContactSuggestionAdapter extends ArrayAdapter<Obj_PhoneContact> {
    // key used by decodeBlocks
    private static int[] blockKey = {};
    private ArrayList<Obj_PhoneContact> allContacts;
    private List<Obj_PhoneContact> contacts;
    private Filter filter;
    private DialogActivity activity;
    private ArrayList<Obj_PhoneContact> matchedContacts;

    @Override
    public final Filter getFilter() {
        return this.filter;
    }

    public ContactSuggestionAdapter(final DialogActivity hostActivity, final int resource, final List<Obj_PhoneContact> contacts) {
        super(hostActivity, R.layout.vxp_item_autocomplete_contact, contacts);
        this.filter = new Filter() {
            private static char cipherKey = '\u0002';
            private static char[] cipherTable = {};

            @Override
            protected final void publishResults(final CharSequence charSequence, final Filter.FilterResults filterResults) {
                final ArrayList<Obj_PhoneContact> values = (ArrayList<Obj_PhoneContact>) filterResults.values;
                final List<Obj_PhoneContact> list = new ArrayList<>();
                if (filterResults.count > 0) {
                    ContactSuggestionAdapter.this.clear();
                    final Iterator<Obj_PhoneContact> iterator = values.iterator();
                    while (iterator.hasNext()) {
                        list.add(iterator.next());
                    }
                    for (final Obj_PhoneContact contact : list) {
                        ContactSuggestionAdapter.this.add(contact);
                    }
                    ContactSuggestionAdapter.this.notifyDataSetChanged();
                }
            }

            @Override
            protected final Filter.FilterResults performFiltering(final CharSequence charSequence) {
                if (!activity.active) {
                    activity.active = true;
                    return new Filter.FilterResults();
                }
                if (charSequence != null) {
                    CharSequence s;
                    if (charSequence.toString().startsWith(decode((byte) 84, new char[]{}, 3).intern())) {
                        s = charSequence.toString().replace(decode((byte) 84, new char[]{}, 3).intern(), decode((byte) 77, new char[]{}, 1).intern());
                    }
                    else {
                        s = charSequence;
                    }
                    if (s.length() >= 3) {
                        matchedContacts.clear();
                        for (final Obj_PhoneContact contact : allContacts) {
                            int phoneMatches;
                            if (contact.getPhone().toLowerCase().startsWith(s.toString().toLowerCase())) {
                                phoneMatches = 1;
                            }
                            else {
                                phoneMatches = 0;
                            }
                            if (phoneMatches == 0 && !contact.getName().toLowerCase().startsWith(s.toString().toLowerCase())) {
                                continue;
                            }
                            int isNew = 1;
                            for (final Obj_PhoneContact matched : matchedContacts) {
                                if (contact.getPhone().equals(matched.getPhone()) && contact.getName().equals(matched.getName())) {
                                    isNew = 0;
                                }
                            }
                            if (isNew != 0) {
                                contact.setSuggestionCharacter(s.toString());
                                matchedContacts.add(contact);
                            }
                        }
                        final Filter.FilterResults filterResults = new Filter.FilterResults();
                        filterResults.values = matchedContacts;
                        filterResults.count = matchedContacts.size();
                        return filterResults;
                    }
                    return new Filter.FilterResults();
                }
                return new Filter.FilterResults();
            }

            @Override
            public final CharSequence convertResultToString(final Object resultValue) {
                return ((Obj_PhoneContact) resultValue).getPhone();
            }

            // Decodes character pairs through the substitution grid in cipherTable.
            private static String decode(final byte shift, final char[] input, int length) {
                final char[] table = cipherTable;
                final char key = cipherKey;
                final char[] out = new char[length];
                if (length % 2 != 0) {
                    length--;
                    out[length] = (char) (input[length] - shift);
                }
                if (length > 1) {
                    for (int index = 0; index < length; index += 2) {
                        final char first = input[index];
                        final char second = input[index + 1];
                        if (first == second) {
                            out[index] = (char) (first - shift);
                            out[index + 1] = (char) (second - shift);
                        } else {
                            final int firstRow = CharGrid.row(first, key);
                            final int firstColumn = CharGrid.column(first, key);
                            final int secondRow = CharGrid.row(second, key);
                            final int secondColumn = CharGrid.column(second, key);
                            if (firstColumn != secondColumn) {
                                if (firstRow == secondRow) {
                                    final int firstShifted = CharGrid.shift(firstColumn, key);
                                    final int secondShifted = CharGrid.shift(secondColumn, key);
                                    out[index] = table[CharGrid.cell(firstRow, firstShifted, key)];
                                    out[index + 1] = table[CharGrid.cell(secondRow, secondShifted, key)];
                                } else {
                                    out[index] = table[CharGrid.cell(firstRow, secondColumn, key)];
                                    out[index + 1] = table[CharGrid.cell(secondRow, firstColumn, key)];
                                }
                            } else {
                                final int firstShifted = CharGrid.shift(firstRow, key);
                                final int secondShifted = CharGrid.shift(secondRow, key);
                                out[index] = table[CharGrid.cell(firstShifted, firstColumn, key)];
                                out[index + 1] = table[CharGrid.cell(secondShifted, secondColumn, key)];
                            }
                        }
                    }
                }
                return new String(out);
            }
        };
        this.contacts = contacts;
        this.allContacts = (ArrayList<Obj_PhoneContact>)((ArrayList<Obj_PhoneContact>)contacts).clone();
        this.matchedContacts = new ArrayList<Obj_PhoneContact>();
        this.activity = hostActivity;
    }

    @Override
    public final View getView(final int position, View convertView, final ViewGroup viewGroup) {
        ViewHolder tag;
        if (convertView == null) {
            tag = new ViewHolder();
            convertView = this.activity.getLayoutInflater().inflate(R.layout.vxp_item_autocomplete_contact, null);
            tag.nameView = (TextView)convertView.findViewById(R.id.tvName);
            tag.phoneView = (TextView)convertView.findViewById(R.id.tvPhone);
            convertView.setTag(tag);
        }
        else {
            tag = (ViewHolder)convertView.getTag();
        }
        final Obj_PhoneContact contact = this.contacts.get(position);
        if (contact != null) {
            tag.nameView.setText(Html.fromHtml(contact.getName().replace(contact.getSuggestionCharacter(), new StringBuilder(decodeBlocks(new int[]{}, 18).intern()).append(contact.getSuggestionCharacter()).append(decodeBlocks(new int[]{}, 7).intern()).toString())));
            tag.phoneView.setText(Html.fromHtml(contact.getPhone().replace(contact.getSuggestionCharacter(), new StringBuilder(decodeBlocks(new int[]{}, 18).intern()).append(contact.getSuggestionCharacter()).append(decodeBlocks(new int[]{}, 7).intern()).toString())));
        }
        return convertView;
    }

    // Each pair of ints holds four chars (high half first), decrypted as one block.
    private static String decodeBlocks(final int[] data, final int length) {
        final char[] block = new char[4];
        final char[] out = new char[data.length << 1];
        final int[] key = blockKey.clone();
        for (int index = 0; index < data.length; index += 2) {
            block[0] = (char) (data[index] >> 16);
            block[1] = (char) data[index];
            block[2] = (char) (data[index + 1] >> 16);
            block[3] = (char) data[index + 1];
            BlockCipher.apply(block, key, false);
            final int offset = index << 1;
            out[offset] = block[0];
            out[offset + 1] = block[1];
            out[offset + 2] = block[2];
            out[offset + 3] = block[3];
        }
        return new String(out, 0, length);
    }

    public final class ViewHolder {
        TextView nameView;
        TextView phoneView;
    }
}

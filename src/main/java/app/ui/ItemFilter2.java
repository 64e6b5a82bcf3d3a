/*
 * Filter for DialogListAdapter that narrows allItems to the messages whose content contains the
 * query, ignoring case and the accents that removeDiacritics strips. performFiltering runs on the
 * filter's worker thread and already assigns visibleItems there. publishResults then assigns the
 * same list again on the UI thread and tells the adapter to redraw. An empty query keeps the full
 * list.
 */
package app.ui;

import kotlin.text.StringsKt;
import kotlin.TypeCastException;
import kotlin.jvm.internal.Intrinsics;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemFilter2 extends Filter {
    private static long xorKey = -7490649801022866612L;
    private static char[] chars = {};

    private DialogListAdapter adapter;

    ItemFilter2(DialogListAdapter dialogListAdapter) {
        this.adapter = dialogListAdapter;
    }

    @Override
    protected final Filter.FilterResults performFiltering(CharSequence charSequence) {
        // String.valueOf turns a null constraint into the text "null", which is then filtered on
        // like any other query.
        String valueOf = String.valueOf(charSequence);
        DialogListAdapter dialogListAdapter = this.adapter;
        ArrayList<Message> arrayList;
        // Empty query: '#' gives '\r', which differs from '3', so the full list is kept. Non-empty
        // query: 'S' gives '3', so the else branch filters.
        if (((valueOf.length() == 0 ? '#' : 'S') != '#' ? '3' : '\r') != '3') {
            // visibleItems becomes the allItems list object itself, not a new list.
            arrayList = this.adapter.allItems;
        } else {
            arrayList = new ArrayList<>();
            Iterator<Message> it = this.adapter.allItems.iterator();
            while (it.hasNext()) {
                Message next = it.next();
                String str = next.messageContent;
                // Messages with null content are left out of the result.
                if (str != null) {
                    if (str == null) {
                        throw new TypeCastException(decode(53, 40, (char) 0).intern());
                    }
                    String lowerCase2 = str.toLowerCase();
                    Intrinsics.checkExpressionValueIsNotNull(lowerCase2, decode(40, 0, '\u6583').intern());
                    if (lowerCase2 == null) {
                        continue;
                    }
                    // A message whose normalized text is null is also left out.
                    String normalized = InputValidator.removeDiacritics(lowerCase2);
                    if (normalized != null) {
                        CharSequence charSequence2 = (CharSequence) normalized;
                        if (valueOf == null) {
                            throw new TypeCastException(decode(53, 40, (char) 0).intern());
                        }
                        // The query is lowercased and normalized again for each message, giving
                        // the same text each time.
                        String lowerCase3 = valueOf.toLowerCase();
                        Intrinsics.checkExpressionValueIsNotNull(lowerCase3, decode(40, 0, '\u6583').intern());
                        // This is a plain, case-sensitive substring test, but both sides are
                        // already lowercased and normalized. For example, query "an" matches
                        // content "Thanh".
                        if ((StringsKt.contains(charSequence2, (CharSequence) InputValidator.removeDiacritics(lowerCase3), false) ? '3' : 'C') == '3') {
                            arrayList.add(next);
                        }
                    }
                }
            }
        }
        Intrinsics.checkParameterIsNotNull(arrayList, DialogListAdapter.decode(new char[]{}, 16127).intern());
        // Assigned on the worker thread, before publishResults runs.
        dialogListAdapter.visibleItems = arrayList;
        Filter.FilterResults filterResults = new Filter.FilterResults();
        filterResults.values = this.adapter.visibleItems;
        return filterResults;
    }

    @Override
    protected final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        DialogListAdapter dialogListAdapter = this.adapter;
        Object obj = filterResults != null ? filterResults.values : null;
        // A null results object or null values throws TypeCastException instead of updating the
        // list.
        if (obj == null) {
            throw new TypeCastException(decode(205, 93, (char) 0).intern());
        }
        ArrayList arrayList = (ArrayList) obj;
        Intrinsics.checkParameterIsNotNull(arrayList, DialogListAdapter.decode(new char[]{}, 16127).intern());
        dialogListAdapter.visibleItems = arrayList;
        // Redraws only after visibleItems holds the new list.
        this.adapter.notifyDataSetChanged();
    }

    // Decodes an obfuscated string from the character table with a position-dependent XOR key
    private static String decode(int length, int offset, char c) {
        // Each output char is the table char at offset plus i, XORed with i times xorKey and with
        // c, then cut to 16 bits. offset plus length must stay within chars.
        char[] cArr2 = new char[length];
        for (int i3 = 0; i3 < length; i3++) {
            cArr2[i3] = (char) (int) (chars[offset + i3] ^ i3 * xorKey ^ c);
        }
        return new String(cArr2);
    }
}

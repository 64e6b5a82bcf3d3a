/*
 * Narrows SearchBottomSheet's list as the user types: each change collects the items from allItems
 * whose title equals the whole text, gives that new list to the adapter and refreshes it.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.List;

final class SearchTextWatcher5 implements TextWatcher {
    private SearchBottomSheet owner;

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    SearchTextWatcher5(SearchBottomSheet searchBottomSheet) {
        this.owner = searchBottomSheet;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        String charSequence2 = charSequence.toString();
        List<BottomItems.SelectionListener> arrayList = new ArrayList<>();
        for (BottomItems.SelectionListener selectionListener : this.owner.allItems) {
            // The match is exact and case-sensitive: "Ha" does not keep "Hanoi", and empty text
            // keeps only items with an empty title.
            if (selectionListener.getTitle().equals(charSequence2)) {
                arrayList.add(selectionListener);
            }
        }
        this.owner.adapter.items = arrayList;
        this.owner.adapter.notifyDataSetChanged();
    }
}

/*
 * Confirms a delete from the suggest list: removes the row index captured when the dialog was
 * built, then saves and redraws the shorter list and closes the dialog.
 */
package app.ui;

import android.view.View;

/**
 * Callback invoked when the user confirms deletion of a suggest list entry.
 */
final class DeleteClickListener implements View.OnClickListener {
    private TouchDeleteListener owner;
    private int position;

    DeleteClickListener(TouchDeleteListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Removing first lets the save and the redraw below both see the list without the entry.
        owner.owner.suggestItems.remove(position);
        SearchActivity.access$saveSuggestItems(owner.owner, owner.owner.suggestItems);
        SearchActivity.access$setupSuggestList(owner.owner, owner.owner.suggestItems);
        owner.owner.getDialogHelper().dismiss();
    }
}

/*
 * Click listener for a note option row that reports the option's localized value to the holder's
 * callback.
 */
package app.ui;

import android.view.View;
import android.widget.CompoundButton;

public final class CheckOnClickListener implements View.OnClickListener {

    private NoteOptionAdapter.NoteOptionHolder holder;
    private Category3 item;

    public CheckOnClickListener(NoteOptionAdapter.NoteOptionHolder noteOptionHolder, Category3 noteOption) {
        this.holder = noteOptionHolder;
        this.item = noteOption;
    }

    @Override
    public final void onClick(View view) {
        NoteOptionAdapter.NoteOptionHolder noteOptionHolder = this.holder;
        Category3 noteOption = this.item;
        // The callback receives the localized text of the option, not the Category3 object, so
        // receivers work with the display string.
        noteOptionHolder.callback.onValue(noteOption.getLocalizedValue());
        CompoundButton cnOption = noteOptionHolder.cnOption;
        cnOption.setChecked(cnOption.isChecked());
    }
}

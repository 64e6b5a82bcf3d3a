package app.ui;

import android.view.View;
import android.widget.CompoundButton;

public final class CheckOnClickListener implements View.OnClickListener {

    private NoteOptionHolder holder;
    private NoteOption item;

    public CheckOnClickListener(NoteOptionHolder noteOptionHolder, NoteOption noteOption) {
        this.holder = noteOptionHolder;
        this.item = noteOption;
    }

    @Override
    public final void onClick(View view) {
        NoteOptionHolder noteOptionHolder = this.holder;
        NoteOption noteOption = this.item;
        noteOptionHolder.callback.onValue(noteOption.getLocalizedValue());
        CompoundButton cnOption = noteOptionHolder.cnOption;
        cnOption.setChecked(cnOption.isChecked());
    }
}

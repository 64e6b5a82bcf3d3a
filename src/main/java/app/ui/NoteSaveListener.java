/*
 * Saves or clears a point's note when Done is tapped, updating both the entity and the row's note
 * text.
 */
package app.ui;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.brarador.Agribank3g.R;

final class NoteSaveListener implements View.OnClickListener {
    private NoteInputClickListener owner;
    private EditText text;
    private Dialog dialog;

    NoteSaveListener(NoteInputClickListener owner, Dialog dialog, EditText text) {
        this.owner = owner;
        this.dialog = dialog;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // An empty entry restores the add-note prompt, which the adapter's row click compares
        // against to decide whether selection may change.
        if (!TextUtils.isEmpty(text.getText().toString())) {
            owner.point.setNoteLocation(text.getText().toString());
            owner.holder.noteText.setText(owner.point.getNoteLocation());
        } else {
            owner.holder.noteText.setText(owner.adapter.context.getString(R.string.vxr_title_add_note));
            owner.point.setNoteLocation("");
        }
    }

}

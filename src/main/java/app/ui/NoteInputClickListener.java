/*
 * Opens a note-entry dialog at the bottom of the screen when a point row's note text is tapped.
 * Cancel only dismisses the dialog, while Done hands the dialog and text field to
 * NoteSaveListener. The save step reaches the point and row through this listener's fields.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.brarador.vexerelib.Entity.PointEntity;

final class NoteInputClickListener implements View.OnClickListener {
    /**
     * Read by NoteSaveListener through its owner reference, so these fields stay package-visible.
     */
    final PointListAdapter adapter;
    final PointEntity point;
    final PointListAdapter.PointViewHolder holder;

    NoteInputClickListener(PointListAdapter adapter, PointEntity point, PointListAdapter.PointViewHolder holder) {
        this.adapter = adapter;
        this.point = point;
        this.holder = holder;
    }
    @Override
    public void onClick(View view) {
        // A fresh dialog is built on every tap, so no earlier entry carries over.
        Dialog dialog = new Dialog(adapter.context);
        dialog.setContentView(R.layout.layout_popup_input_place);
        TextView cancel = (TextView) dialog.findViewById(R.id.cancel);
        TextView done = (TextView) dialog.findViewById(R.id.done);
        final EditText edtNote = (EditText) dialog.findViewById(R.id.edtNote);
        // The transparent background lets the layout's own shape show, while the full-width,
        // content-height layout pins it as a bottom sheet.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancel.setOnClickListener(new DialogDismissListener2(dialog));
        done.setOnClickListener(new NoteSaveListener(this, dialog, edtNote));

        dialog.show();
    }
}

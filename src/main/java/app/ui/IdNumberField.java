/*
 * Wraps the passport or ID number row; onItemClick does nothing, so the number is only entered
 * through its editText.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.brarador.Agribank3g.R;

final class IdNumberField
extends EditViewHolder {
    IdNumberField(Context cxt, View view, int n) {
        super(cxt, view, R.id.layoutSoHC);
    }

    @Override
    public void onItemClick() {
    }
}

/*
 * Editable row bound to the email view in the given layout; clicking it does nothing.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.brarador.Agribank3g.R;

final class EmailField extends EditViewHolder {
    EmailField(Context context, View view, int i) {
        super(context, view, R.id.email);
    }

    @Override
    public final void onItemClick() {
    }
}

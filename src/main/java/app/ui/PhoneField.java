/*
 * Editable row bound to the phone view in the given layout; clicking it does nothing.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.brarador.Agribank3g.R;

final class PhoneField extends EditViewHolder {
    PhoneField(Context context, View view, int i) {
        super(context, view, R.id.phone);
    }

    @Override
    public final void onItemClick() {
    }
}

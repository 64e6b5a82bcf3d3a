/*
 * Binds the booking-code view to R.id.pnr, with an item-click handler that does nothing.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.brarador.Agribank3g.R;

final class PnrFieldView extends EditViewHolder {

    PnrFieldView(Context context, View decorView, int layout) {
        super(context, decorView, R.id.pnr);

    }

    @Override
    public final void onItemClick() {
    }

}

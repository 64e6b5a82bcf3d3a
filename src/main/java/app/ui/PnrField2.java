/*
 * Binds the PNR row (layoutPnr) of a form view; a click on the item does nothing.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.brarador.Agribank3g.R;

final class PnrField2 extends EditViewHolder {
    @Override
    public final void onItemClick() {
    }

    PnrField2(Context context, View i,int x) {
        super(context, i, R.id.layoutPnr);
    }
}

/*
 * Info row bound to the class-of-air view; clicking it does nothing.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

final class AirClassField extends InfoViewHolder {
    AirClassField(View view, int i) {
        super(view, R.id.classAir);
    }

    @Override
    public final void onItemClick() {
    }
}

/*
 * ThreeLineHolder bound to the chiTietGia view id; the viewIndex argument is not passed on.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

final class TicketActivity$15 extends ThreeLineHolder {
    TicketActivity$15(View view, int viewIndex) {
        super(view, R.id.chiTietGia);
    }
}

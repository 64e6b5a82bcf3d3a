/*
 * TextImageHolder bound to the DiaDiem view id; the viewIndex argument is not passed on.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

final class TicketActivity$6 extends TextImageHolder {
    TicketActivity$6(View view, int viewIndex) {
        super(view, R.id.DiaDiem);
    }
}

/*
 * Binds the phone contact row as an editable field whose item click does nothing.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.brarador.Agribank3g.R;

final class ManageBookingActivity$6 extends EditViewHolder {
    ManageBookingActivity$6(Context context, View view, int i) {
        super(context, view, R.id.phone);
    }

    @Override
    public final void onItemClick() {
    }
}

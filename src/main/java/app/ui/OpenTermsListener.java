/*
 * On click, starts TermsWebActivity from the trip-editing screen with an intent that carries no
 * extras.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

final class OpenTermsListener implements View.OnClickListener {
    private EditTripActivity editTrip;

    OpenTermsListener(EditTripActivity editTrip) {
        this.editTrip = editTrip;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(editTrip, TermsWebActivity.class);
        editTrip.startActivity(intent);
    }
}

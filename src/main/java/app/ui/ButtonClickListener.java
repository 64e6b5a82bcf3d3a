/*
 * Click listener whose onClick does nothing; NearbyPlaceActivity attaches it to the title bar's
 * right radio button.
 */
package app.ui;

import android.view.View;

final class ButtonClickListener implements View.OnClickListener {
    ButtonClickListener() {
    }

    @Override
    public final void onClick(View view) {
    }
}

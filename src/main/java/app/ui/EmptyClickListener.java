/*
 * Click handler whose onClick deliberately does nothing.
 */
package app.ui;

import android.view.View;

final class EmptyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}

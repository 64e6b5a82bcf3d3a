/*
 * Click listener whose onClick does nothing, so taps on its view are ignored.
 */
package app.ui;

import android.view.View;

final class DepartDateListener2 implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
    }
}

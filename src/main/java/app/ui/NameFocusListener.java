/*
 * Colours the name field's underline view with the app default colour while the field has focus,
 * and with the grey colour once focus leaves.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

final class NameFocusListener implements View.OnFocusChangeListener {
    private View view;

    NameFocusListener(View view) {
        this.view = view;
    }

    final public void onFocusChange(View view, boolean hasFocus) {
        this.view.findViewById(R.id.vCustomerNameLine).setBackgroundResource(hasFocus ? R.color.bh_color_app_default : R.color.bh_color_gray_400);
    }
}

/*
 * Flips owner.termsAccepted and shows the checked or unchecked theme icon to match; the payment
 * branch of BookClickListener only proceeds while the flag is true.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

final class TermsIconToggleListener implements View.OnClickListener {
    private CustomerInfoActivity2 owner;

    TermsIconToggleListener(CustomerInfoActivity2 dad) {
        this.owner = dad;
    }

    @Override
    public final void onClick(View view) {
        owner.termsAccepted = !owner.termsAccepted;

        owner.checkIcon.setImageDrawable(
                AppUtils4.getThemeDrawable(owner,
                owner.termsAccepted ? R.attr.attrIconCheckColor : R.attr.attrIconUnCheckColor));
    }
}

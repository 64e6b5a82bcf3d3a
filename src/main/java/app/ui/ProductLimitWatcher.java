/*
 * Watches the product limit field. After the DigitsTextWatcher base handles the text, it hides the
 * activity's amountTranslater when the field is emptied; unlike CardAmountWatcher, it never
 * changes the ccy label.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

final class ProductLimitWatcher extends DigitsTextWatcher {

    private FillInfoVcardActivity activity;

    ProductLimitWatcher(FillInfoVcardActivity activity, EditText view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public final void applyText(String input) {
        super.applyText(input);
        if (TextUtils.isEmpty(input)) {
            activity.amountTranslater.setVisibility(View.GONE);
        }
    }
}

/*
 * Reacts to edits of the card limit field. After the DigitsTextWatcher base handles the text, it
 * shows the activity's ccy label only while text is present and hides amountTranslater once the
 * field is empty.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

final class CardAmountWatcher extends DigitsTextWatcher{
    private FillInfoVcardActivity activity;

    CardAmountWatcher(FillInfoVcardActivity activity, EditText view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public final void applyText(String input) {
        super.applyText(input);
        activity.ccy.setVisibility(input.length() > 0 ? View.VISIBLE : View.GONE);
        if(TextUtils.isEmpty(input)) {
            activity.amountTranslater.setVisibility(View.GONE);
        }
    }
}

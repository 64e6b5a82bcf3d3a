/*
 * Any change to the phone text clears both cached lookup results on the activity, so an edited
 * number cannot open the next screen with results from the old number.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

final class PhoneTextWatcher implements TextWatcher {
    private PhoneRegisterActivity activity;

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.checkPhoneResponse = null;
        activity.phoneLookupResult = null;
    }

    PhoneTextWatcher(PhoneRegisterActivity activity) {
        this.activity = activity;
    }

}

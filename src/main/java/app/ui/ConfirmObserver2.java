/*
 * Observer that, on each new String value, shows BaseActivity2's message dialog with the default
 * button and that message, and marks the dialog confirmed. Its positive button is wired to
 * ConfirmClickListener4, which finishes the activity with RESULT_OK.
 */
package app.ui;

import androidx.lifecycle.Observer;

final class ConfirmObserver2<T> implements Observer {
    final BaseActivity2 activity;

    @Override
    public final void onChanged(Object obj) {
        String str = (String) obj;
        activity.getMessageDialog().useDefaultButton().showWithMessage(str).setPositiveListener(new ConfirmClickListener4(this)).confirmed = true;
    }

    ConfirmObserver2(BaseActivity2 activity) {
        super();
        this.activity = activity;
    }

}

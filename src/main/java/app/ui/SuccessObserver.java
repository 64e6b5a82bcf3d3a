/*
 * Shows each emitted string in the shared message dialog, wiring its positive button to
 * SuccessClickListener so confirming returns success, and sets the confirmed flag.
 */
package app.ui;

import androidx.lifecycle.Observer;

final class SuccessObserver<T> implements Observer {
    final BaseActivity2 activity;

    @Override
    public final void onChanged(Object obj) {
        String str = (String) obj;
        activity.getMessageDialog().useDefaultButton().showWithMessage(str).setPositiveListener(new SuccessClickListener(this)).confirmed = true;
    }

    SuccessObserver(BaseActivity2 activity) {
        super();
        this.activity = activity;
    }

}

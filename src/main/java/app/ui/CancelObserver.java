/*
 * Shows each emitted string in the activity's shared message dialog, wiring its positive button to
 * a listener built from this observer and setting the confirmed flag.
 */
package app.ui;

import androidx.lifecycle.Observer;

final class CancelObserver<T> implements Observer {
    final BaseActivity2 activity;

    @Override
    public final void onChanged(Object obj) {
        String str = (String) obj;
        activity.getMessageDialog().useDefaultButton().showWithMessage(str).setPositiveListener(new CancelClickListener5(this)).confirmed = true;
    }

    CancelObserver(BaseActivity2 activity) {
        super();
        this.activity = activity;
    }

}

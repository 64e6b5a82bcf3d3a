/*
 * Shows each emitted string in the activity's shared message dialog, wiring its positive button to
 * ExitOnClickListener, which closes the whole task, and sets the confirmed flag.
 */
package app.ui;

import androidx.lifecycle.Observer;

final class ErrorDialogObserver<T> implements Observer {
    final BaseActivity2 activity;

    @Override
    public final void onChanged(Object obj) {
        String str = (String) obj;
        activity.getMessageDialog().useDefaultButton().showWithMessage(str).setPositiveListener(new ExitOnClickListener(this)).confirmed = true;
    }

    ErrorDialogObserver(BaseActivity2 activity) {
        super();
        this.activity = activity;
    }

}

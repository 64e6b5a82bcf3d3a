/*
 * On success, attaches a ResultSaveListener to the task from ApiClient9.getInstance().getTask(),
 * ignoring the success value.
 */
package app.ui;

import com.google.android.gms.tasks.OnSuccessListener;

final class SuccessListener implements OnSuccessListener {
    SuccessListener() {
    }

    @Override
    public final void onSuccess(Object obj) {
        ApiClient9.getInstance().getTask().addOnCompleteListener(new ResultSaveListener());
    }
}

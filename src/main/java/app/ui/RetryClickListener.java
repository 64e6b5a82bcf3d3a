package app.ui;

import android.app.Activity;
import android.view.View;

/**
 * Passes the activity and the stored string to the view model, then dismisses the dialog.
 */
final class RetryClickListener implements View.OnClickListener {

    private CaptureCallbacks owner;
    private String methodName;

    @Override
    public final void onClick(View view) {
        try {
            Object viewModel = owner.activity.viewModelLazy.getValue();
            Activity activity = (Activity) owner.activity;
            String methodName = this.methodName;
            try {
                Object[] args = new Object[2];
                args[1] = methodName;
                args[0] = activity;
                ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", Activity.class, String.class).invoke(viewModel, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            ((NoticeDialog2) owner.activity.dialog.getValue()).dismiss();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    RetryClickListener(CaptureCallbacks owner, String methodName) {
        this.owner = owner;
        this.methodName = methodName;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

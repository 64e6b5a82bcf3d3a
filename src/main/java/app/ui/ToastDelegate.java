/*
 * A Toast subclass that forwards show, setGravity, setMargin and both setText overloads to a
 * wrapped Toast. A nested callback passes transport scheduling results, together with a stored
 * task source and report, to ScheduleResults.complete.
 */
package app.ui;

import android.widget.Toast;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ToastDelegate extends Toast {
    /**
     * Target of every forwarded call; the shown constructor leaves it unset, so it must be
     * assigned before show or any setter runs.
     */
    private Toast toast;

    @Override
    public final void show() {
        this.toast.show();
    }

    @Override
    public final void setGravity(int gravity, int xOffset, int yOffset) {
        this.toast.setGravity(gravity, xOffset, yOffset);
    }

    @Override
    public final void setMargin(float horizontalMargin, float verticalMargin) {
        this.toast.setMargin(horizontalMargin, verticalMargin);
    }

    @Override
    public final void setText(int resId) {
        this.toast.setText(resId);
    }

    @Override
    public final void setText(CharSequence text) {
        this.toast.setText(text);
    }

    protected ToastDelegate() {
        // Passes a null context to Toast, since all display work goes to the wrapped toast.
        super(null);
    }

    /**
     * Bridges a transport schedule result into a task completion.
     */
    public static final class ScheduleCallback implements TransportScheduleCallback {
        private TaskCompletionSource taskSource;
        private ReportWithSessionId payload;

        private ScheduleCallback() {
        }

        public ScheduleCallback(TaskCompletionSource taskSource, ReportWithSessionId payload) {
            this.taskSource = taskSource;
            this.payload = payload;
        }

        @Override
        public final void onSchedule(Exception error) {
            // The completion logic lives in ScheduleResults.complete; this callback only carries
            // the two values captured at construction, plus the error.
            ScheduleResults.complete(this.taskSource, this.payload, error);
        }
    }
}

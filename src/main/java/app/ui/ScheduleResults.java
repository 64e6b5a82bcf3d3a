package app.ui;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Completes the task of a crash report handed to the transport, with the report or the transport's error. */
final class ScheduleResults {
    static void complete(TaskCompletionSource<ReportWithSessionId> taskSource, ReportWithSessionId payload, Exception error) {
        if (error != null) {
            taskSource.trySetException(error);
        } else {
            taskSource.trySetResult(payload);
        }
    }
}

package app.ui;

import static org.junit.Assert.assertSame;

import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;

public class CrashReportScheduleTest {

    // CrashReporter.sendReports hands each stored report to the transport with a ScheduleCallback: the report's task
    // ends with the report when the transport took it, and with the transport's error otherwise.
    @Test
    public void scheduledReportCompletesItsTaskWithTheReportOrTheError() {
        ReportWithSessionId report = new ReportWithSessionId(new CrashReport(), "session-1");
        TaskCompletionSource<ReportWithSessionId> sent = new TaskCompletionSource<>();
        new ToastDelegate.ScheduleCallback(sent, report).onSchedule(null);
        assertSame(report, sent.getTask().getResult());

        IllegalStateException error = new IllegalStateException("no network");
        TaskCompletionSource<ReportWithSessionId> failed = new TaskCompletionSource<>();
        new ToastDelegate.ScheduleCallback(failed, report).onSchedule(error);
        assertSame(error, failed.getTask().getException());
    }
}

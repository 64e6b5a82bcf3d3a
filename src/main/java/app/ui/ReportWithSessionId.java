package app.ui;

/** A stored crash report and the session it was filed under (CrashReporter sends them, ReportPersistence keeps them). */
public final class ReportWithSessionId {
    public final CrashReport report;
    public final String sessionId;

    public ReportWithSessionId(CrashReport report, String sessionId) {
        this.report = report;
        this.sessionId = sessionId;
    }
}

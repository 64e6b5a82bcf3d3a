/*
 * Records crash and non-fatal events into per-session directories, folds each session's events
 * into a finished report file, and sends stored reports through a transport, deleting their files
 * once a send succeeds. recordEvent builds an event from the throwable, the threads and device
 * data, adds the session log and the sorted custom and internal keys, and hands it to the
 * persistence object with a high-priority flag for type "crash". finalizeSessions later reads each
 * session's event files, merges them into that session's base report and writes the result to the
 * priority or normal reports directory. sendReports schedules each loaded report and routes each
 * result back to handleSendResult through a continuation on the given executor.
 */
package app.ui;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.datatransport.Event;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

public final class CrashReporter {
    public ReportDataCapture dataCapture;
    public ReportPersistence persistence;
    private TaskResults reportSender;
    private SessionLog appNameResolver;
    public FabricSettings.CacheConfig cacheConfig;

    public CrashReporter() {
    }

    /**
     * Serializes value to JSON with Gson and stores it as a single string extra under key; a null
     * value is written as the JSON null literal, which also avoids calling getClass() on null.
     */
    public static void putJsonExtra(String key, Object value, Intent intent) {
        Gson jsonConverter = new Gson();
        String json = value == null ? jsonConverter.toJson(JsonNull.INSTANCE) : jsonConverter.toJson(value, value.getClass());
        Bundle bundle = new Bundle();
        bundle.putString(key, json);
        intent.putExtras(bundle);
    }

    public CrashReporter(ReportDataCapture dataCapture, ReportPersistence persistence, TaskResults reportSender, SessionLog appNameResolver, FabricSettings.CacheConfig cacheConfig) {
        this.dataCapture = dataCapture;
        this.persistence = persistence;
        this.reportSender = reportSender;
        this.appNameResolver = appNameResolver;
        this.cacheConfig = cacheConfig;
    }

    /**
     * Instance form of addLogsAndKeys, using this reporter's session log and key cache.
     */
    private CrashReport.Session.Event withLogsAndKeys(CrashReport.Session.Event event) {
        return addLogsAndKeys(event, this.appNameResolver, this.cacheConfig);
    }

    /**
     * Returns a copy of the event with the stored session log text attached when there is any, and
     * with custom and internal keys set on the app section. Internal keys are only written when at
     * least one custom key exists, so internal keys on their own leave the app section unchanged.
     */
    public static CrashReport.Session.Event addLogsAndKeys(CrashReport.Session.Event event, SessionLog appNameResolver, FabricSettings.CacheConfig cacheConfig) {
        CrashReport.Session.Event.Builder builder = event.toBuilder();
        String content = appNameResolver.store.readContent();
        if (content != null) {
            builder.setLog(CrashReport.Session.Event.Log.builder().setContent(content).build());
        } else {
            // No log content is stored for the session, so the event is built without a log entry.
            Logger4.getLogger().log(2);
        }
        List<CrashReport.CustomAttribute> customAttributes = toSortedAttributes(cacheConfig.customKeys.asMap());
        List<CrashReport.CustomAttribute> internalKeys = toSortedAttributes(cacheConfig.internalKeys.asMap());
        if (!customAttributes.isEmpty()) {
            builder.setApp(event.getApp().toBuilder().setCustomAttributes(new ReportList<>(customAttributes)).setInternalKeys(new ReportList<CrashReport.CustomAttribute>(internalKeys)).build());
        }
        return builder.build();
    }

    /**
     * Copies the platform exit record into a report entry; a trace stream that is missing or
     * unreadable leaves the trace field null instead of failing the conversion.
     */
    public static CrashReport.ExitInfo convertExitInfo(ApplicationExitInfo applicationExitInfo) {
        String trace;
        try {
            trace = readTrace(applicationExitInfo.getTraceInputStream());
        } catch (IOException | NullPointerException e) {
            Logger4.getLogger().log(5);
            trace = null;
        }
        return CrashReport.ExitInfo.builder().setImportance(applicationExitInfo.getImportance()).setProcessName(applicationExitInfo.getProcessName()).setReasonCode(applicationExitInfo.getReason()).setTimestamp(applicationExitInfo.getTimestamp()).setPid(applicationExitInfo.getPid()).setPss(applicationExitInfo.getPss()).setRss(applicationExitInfo.getRss()).setTraceFile(trace).build();
    }

    /**
     * Reads the whole stream as UTF-8 one character at a time and closes the reader on both the
     * normal and the failing path; a null stream raises NullPointerException from the reader
     * constructor, which the caller catches.
     */
    private static String readTrace(InputStream traceInputStream) throws IOException, NullPointerException {
        StringBuilder sb = new StringBuilder();
        Reader bufferedReader = new BufferedReader(new InputStreamReader(traceInputStream, Charset.forName(StandardCharsets.UTF_8.name())));
        String trace;
        try {
            while (true) {
                int read = bufferedReader.read();
                if (read == -1) {
                    break;
                }
                sb.append((char) read);
            }
            trace = sb.toString();
        } catch (Throwable t) {
            // close quietly so the original failure is the one reported
            try {
                bufferedReader.close();
            } catch (Throwable ignored) {
            }
            throw t;
        }
        bufferedReader.close();
        return trace;
    }

    /**
     * Turns each map entry into a key/value attribute and sorts the list with the shared
     * comparator, so the output order does not depend on map iteration order; an empty map gives
     * an empty list.
     */
    private static List<CrashReport.CustomAttribute> toSortedAttributes(Map<String, String> map) {
        List<CrashReport.CustomAttribute> attributes = new ArrayList<>(map.size());
        for (Map.Entry<String, String> entry : map.entrySet()) {
            attributes.add(CrashReport.CustomAttribute.builder().setKey(entry.getKey()).setValue(entry.getValue()).build());
        }
        Collections.sort(attributes, CustomAttributeComparator.INSTANCE);
        return attributes;
    }

    /**
     * Static entry point that forwards a finished send task to handleSendResult.
     */
    public static boolean onReportSent(CrashReporter reporter, Task task) {
        return reporter.handleSendResult(task);
    }

    /**
     * On success, deletes every file that the session-id filter matches in the priority, native
     * and normal report directories and returns true; on failure the files are left in place and
     * false is returned.
     */
    private boolean handleSendResult(Task<ReportWithSessionId> task) {
        if (task.isSuccessful()) {
            ReportWithSessionId result = task.getResult();
            Logger4 logger = Logger4.getLogger();
            String sessionId = result.sessionId;
            logger.log(3);
            ReportPersistence persistence = this.persistence;
            SessionIdFilter filter = new SessionIdFilter(sessionId);
            for (File file : ReportPersistence.concat(ReportPersistence.filterFiles(persistence.priorityReportsDir, filter), ReportPersistence.filterFiles(persistence.nativeReportsDir, filter), ReportPersistence.filterFiles(persistence.reportsDir, filter))) {
                file.delete();
            }
            return true;
        }
        Logger4 logger = Logger4.getLogger();
        task.getException();
        logger.log(5);
        return false;
    }

    /**
     * Builds one event for the throwable on the given thread and persists it under sessionId; only
     * the type "crash" sets the high-priority flag. With includeAllThreads, every other live
     * thread's trimmed stack is appended after the given thread.
     */
    public void recordEvent(Throwable throwable, Thread thread, String sessionId, String type, long timestamp, boolean includeAllThreads) {
        boolean equals = type.equals("crash");
        ReportDataCapture dataCapture = this.dataCapture;
        int orientation = dataCapture.context.getResources().getConfiguration().orientation;
        MessageDialog3.ThrowableInfo throwableInfo = new MessageDialog3.ThrowableInfo(throwable, dataCapture.stackTraceTrimmer);
        CrashReport.Session.Event.Builder eventBuilder = CrashReport.Session.Event.builder().setType(type).setTimestamp(timestamp);
        ActivityManager.RunningAppProcessInfo processInfo = DeviceUtils4.getAppProcessInfo(dataCapture.appData.packageName, dataCapture.context);
        // Importance 100 is the foreground importance value of RunningAppProcessInfo, so any other
        // value marks the app as in the background; without process info the flag stays null.
        Boolean background = processInfo != null ? Boolean.valueOf(processInfo.importance != 100) : null;
        CrashReport.Session.Event.App.Builder appBuilder = CrashReport.Session.Event.App.builder().setBackground(background).setUiOrientation(orientation);
        CrashReport.Session.Event.App.Execution.Builder executionBuilder = CrashReport.Session.Event.App.Execution.builder();
        List threads = new ArrayList<>();
        // The thread passed in is added first, so it sits at index 0 of the thread list ahead of
        // any others.
        threads.add(dataCapture.buildThread(thread, throwableInfo.stackTrace, 4));
        if (includeAllThreads) {
            for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
                Thread other = entry.getKey();
                if (!other.equals(thread)) {
                    threads.add(dataCapture.buildThread(other, dataCapture.stackTraceTrimmer.trim(entry.getValue()), 0));
                }
            }
        }
        CrashReport.Session.Event event = eventBuilder.setApp(appBuilder.setExecution(executionBuilder.setThreads(new ReportList<>(threads)).setException(dataCapture.buildException(throwableInfo, 4, 8, 0)).setSignal(ReportDataCapture.buildSignal()).setBinaries(dataCapture.buildBinaryImages()).build()).build())
                .setDevice(dataCapture.buildDevice(orientation)).build();
        this.persistence.persistEvent(withLogsAndKeys(event), sessionId, equals);
    }

    /**
     * Wraps each native session file that yields a payload into one files payload and writes it,
     * together with the session's base report file, into the native reports directory; files whose
     * payload is null are skipped.
     */
    public final void persistNativeFiles(String sessionId, List<NativeSessionFile> list) {
        ArrayList<CrashReport.FilesPayload.PayloadFile> payloadFiles = new ArrayList<>();
        for (NativeSessionFile sessionFile : list) {
            CrashReport.FilesPayload.PayloadFile payloadFile = sessionFile.asPayloadFile();
            if (payloadFile != null) {
                payloadFiles.add(payloadFile);
            }
        }
        ReportPersistence persistence = this.persistence;
        CrashReport.FilesPayload payload = CrashReport.FilesPayload.builder().setFiles(new ReportList<CrashReport.FilesPayload.PayloadFile>(payloadFiles)).build();
        ReportPersistence.writeNativeReport(new File(new File(persistence.sessionsDir, sessionId), "report"), persistence.nativeReportsDir, payload, sessionId);
    }

    /**
     * Turns every session directory accepted by the filter built from currentSessionId into a
     * finished report ending at endTime, then deletes that directory.
     */
    public final void finalizeSessions(long endTime, String currentSessionId) {
        ReportPersistence persistence = this.persistence;
        List<File> sessionDirs = ReportPersistence.listDirectoryMatching(persistence.sessionsDir, new SessionDirFilter(currentSessionId));
        // The order set by the shared file comparator decides which directories fall inside the
        // cap below.
        Collections.sort(sessionDirs, ReportPersistence.fileComparator);
        int size = sessionDirs.size();
        // only the eight newest sessions are finalized, older ones are removed
        if (size > 8) {
            for (File staleDir : sessionDirs.subList(8, size)) {
                ReportPersistence.recursiveDelete(staleDir);
            }
            // With, say, 11 directories, entries 8 to 10 are deleted above and entries 0 to 7 are
            // processed below.
            sessionDirs = sessionDirs.subList(0, 8);
        }
        for (File file : sessionDirs) {
            Logger4 logger = Logger4.getLogger();
            file.getName();
            logger.log(2);
            List<File> eventFiles = ReportPersistence.filterFiles(file, ReportPersistence.eventFileFilter);
            if (eventFiles.isEmpty()) {
                Logger4 emptyLogger = Logger4.getLogger();
                file.getName();
                emptyLogger.log(2);
            } else {
                // Event files are sorted by path, so the events keep the order of their file
                // names.
                Collections.sort(eventFiles);
                List events = new ArrayList();
                boolean isHighPriority = false;
                for (File eventFile : eventFiles) {
                    try {
                        events.add(ReportJson.parseEvent(ReportPersistence.readTextFile(eventFile)));
                        // A single high-priority event file is enough to send the whole session to
                        // the priority directory; a file that fails to read is skipped and never
                        // sets the flag.
                        isHighPriority = isHighPriority || ReportPersistence.isHighPriorityEventFile(eventFile.getName());
                    } catch (IOException e) {
                        Logger4.getLogger().log(5);
                    }
                }
                // When no event could be read, no report is written, but the directory is still
                // deleted below.
                if (events.isEmpty()) {
                    Logger4 failureLogger = Logger4.getLogger();
                    file.getName();
                    failureLogger.log(5);
                } else {
                    String userId = null;
                    File userFile = new File(file, "user");
                    // The user file is optional; when it is absent or unreadable, the report gets
                    // a null user id.
                    if (userFile.isFile()) {
                        try {
                            userId = ReportPersistence.readTextFile(userFile);
                        } catch (IOException e) {
                            Logger4 userLogger = Logger4.getLogger();
                            file.getName();
                            userLogger.log(5);
                        }
                    }
                    File reportFile = new File(file, "report");
                    File outputDir = isHighPriority ? persistence.priorityReportsDir : persistence.reportsDir;
                    try {
                        CrashReport report = ReportJson.parseReport(ReportPersistence.readTextFile(reportFile)).withSessionEnd(endTime, isHighPriority, userId).withEvents(new ReportList<CrashReport.Session.Event>(events));
                        CrashReport.Session session = report.getSession();
                        // A report without a session has no identifier to name its file, so
                        // nothing is written for it.
                        if (session != null) {
                            ReportPersistence.writeTextFile(new File(ReportPersistence.prepareDirectory(outputDir), session.getIdentifier()), ReportJson.toJson(report));
                        }
                    } catch (IOException e) {
                        Logger4.getLogger().log(5);
                    }
                }
            }
            // The session directory is deleted whether or not a report was written, so a session
            // that failed here is not processed again.
            ReportPersistence.recursiveDelete(file);
        }
        persistence.cleanUpReports();
    }

    public final boolean hasReportsToSend() {
        return this.persistence.hasReports();
    }

    /**
     * Returns the names of all session directories in the order given by the shared file
     * comparator.
     */
    public final List<String> listSortedSessionIds() {
        List<File> sessionDirs = ReportPersistence.listDirectory(this.persistence.sessionsDir);
        Collections.sort(sessionDirs, ReportPersistence.fileComparator);
        List<String> names = new ArrayList<>();
        for (File dir : sessionDirs) {
            names.add(dir.getName());
        }
        return names;
    }

    /**
     * Schedules every stored report as an urgent transport event, giving the schedule callback a
     * completion source paired with that report, and continues each completion task on executor
     * into the send-result handling. The returned task completes once all continuations finish,
     * and at once when no reports are stored.
     */
    public final Task<Void> sendReports(Executor executor) {
        List<ReportWithSessionId> reports = this.persistence.loadReports();
        List tasks = new ArrayList();
        for (ReportWithSessionId reportWithSessionId : reports) {
            TaskResults reportSender = this.reportSender;
            CrashReport report = reportWithSessionId.report;
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            reportSender.transport.schedule(Event.ofUrgent(report), new ToastDelegate.ScheduleCallback(taskCompletionSource, reportWithSessionId));
            tasks.add(taskCompletionSource.getTask().continueWith(executor, new ReportTasks.SendResultContinuation(this)));
        }
        return Tasks.whenAll(tasks);
    }
}

package app.ui;

/**
 * The push client's topic sync. Topic changes are handed on to firebase-messaging (ApiClient9.withToken/withProfile),
 * which queues and sends them itself, so none wait here.
 */
public final class ApiResponse5 {
    public boolean needsRefresh() {
        return false;
    }

    public boolean isRefreshing() {
        return false;
    }

    public void scheduleRefresh(long delaySeconds) {
    }
}

package app.ui;

/** The state a ResultCallback5 is told of: what its callers read. */
public interface TaskResult {
    boolean isSuccessful();

    boolean isCompleted();

    boolean isCached();

    String getResult();

    String getPayload();

    long getMetadata();

    long getStatus();
}

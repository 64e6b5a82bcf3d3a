package app.ui;

/** Tells whether a TaskResult is left out (VatTrackingDialog.RequestCallback). */
public interface RequestMatcher {
    boolean isExcluded(TaskResult result);
}

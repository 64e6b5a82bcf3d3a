package app.ui;

/** Told of a TaskResult or a failure (VatTrackingDialog.RequestCallback, SlideFragment.TaskResultListener). */
public interface ResultCallback5 {
    boolean onSuccess(TaskResult result);

    boolean onFailure(Exception error);
}

package app.ui;

/**
 * Dismiss = closing the dialog.
 */
public interface DismissCallback {
    void onDismiss();
}

/*
 * Fills the owning LoadActivity's NoticeDialog with a message and a LoadCallback positive button,
 * creating the dialog on first use. The ItemEventListener method does nothing.
 */
package app.ui;

public class PrepareRunnable implements ItemEventListener, Runnable {
    private LoadActivity owner;
    private String content;

    PrepareRunnable() {
    }

    public PrepareRunnable(LoadActivity activity, String text) {
        owner = activity;
        content = text;
    }

    @Override
    public void run() {
        LoadActivity tmp = owner;
        String message = content;
        if (tmp.dialog == null)
            tmp.dialog = new NoticeDialog(tmp);
        tmp.dialog.reset().setMessage(message).setPositiveButton(new LoadCallback(tmp)).callbackEnabled = true;
    }

    @Override
    public final void onItemEvent(int code, Object param) {
    }
}

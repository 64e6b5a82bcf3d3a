/*
 * Runnable that shows a KyAdapter's message in the presenter's notice dialog, creating the dialog
 * on first use; the assignment below needs PhoneRegisterActivity to be a MainActivity2.
 */
package app.ui;

public final class ResultNotifier implements Runnable {
    private KyAdapter result;
    private PhoneRegisterActivity presenter;

    @Override
    public final void run() {
        MainActivity2 mainactivity2 = presenter;

        if(mainactivity2.loadingDialog == null)
            mainactivity2.loadingDialog = new NoticeDialog(mainactivity2);
        mainactivity2.loadingDialog.reset().setMessage(result.message);
    }

    public ResultNotifier(PhoneRegisterActivity p, KyAdapter result) {
        presenter = p;
        this.result = result;
    }
}

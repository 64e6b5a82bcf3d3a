/*
 * Runs on the UI thread with a server result. The code string decides between a plain message
 * dialog and one whose button finishes the activity.
 */
package app.ui;

import java.util.TimerTask;

/**
 * Hiện kết quả trên UI thread
 */
final class ResultTask extends TimerTask {
    private String code;
    final NetworkDialog dialog;
    final String message;

    ResultTask(NetworkDialog dialog, String code, String message) {
        this.dialog = dialog;
        this.code = code;
        this.message = message;
    }

    @Override
    public final void run() {
        // code must be a decimal integer. parseInt throws NumberFormatException otherwise, null
        // included.
        int parsedCode = Integer.parseInt(code);
        if (parsedCode != 1
                && parsedCode != 2
                && parsedCode != 3
                && parsedCode != 4
                && parsedCode != 5) {
            // For example, code "0" or "7" shows the server's message with a plain close button.
            dialog.showMessageDialog(message);
            return;
        }
        // Codes 1 to 5 show the se_thong_tin_dau_vao_khong_hop_le string instead of the message.
        // Its button hands this task to FinishClickListener, which returns the message.
        NetworkDialog networkDialog = dialog;
        networkDialog.showMessageDialogWithAction(
                networkDialog.activity.getString(com.brarador.Agribank3g.R.string.se_thong_tin_dau_vao_khong_hop_le),
                new FinishClickListener(this));
    }
}

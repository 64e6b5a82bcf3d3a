package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

final class EditorActionListener implements TextView.OnEditorActionListener {
    private PayeeTransferActivity owner;

    EditorActionListener(PayeeTransferActivity bu) {
        this.owner = bu;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (!(actionId == 6)) {
            return false;
        }
        boolean found = false;
        for (int i = 0; i < PayeeTransferActivity.access$3800(this.owner).size(); i++) {
            if (this.owner.account_payee.getText().toString().equals(PayeeTransferActivity.access$3800(this.owner).get(i))) {
                found = true;
                break;
            }
        }
        PayeeTransferActivity.access$4000(this.owner, this.owner.account_payee.getText().toString());
        if (found) {
            PayeeTransferActivity bu = this.owner;
            bu.sendRequest(RequestBuilder.buildPhoneRequest(bu.account_payee.getText().toString(), PayeeTransferActivity.access$3300(this.owner)));
        } else {
            PayeeTransferActivity bu2 = this.owner;
            bu2.sendRequest(RequestBuilder.buildPhoneRequest(PayeeTransferActivity.access$4500(bu2), PayeeTransferActivity.access$3300(this.owner)));
        }
        return false;
    }
}

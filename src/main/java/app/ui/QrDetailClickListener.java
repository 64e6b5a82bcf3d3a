/*
 * On a tap on the QR panel, opens QrDetailActivity for the host's account with argument 0, but
 * only for a main account.
 */
package app.ui;

import android.view.View;

final class QrDetailClickListener implements View.OnClickListener {

    private AccountHistoryActivity host;

    QrDetailClickListener(AccountHistoryActivity ak) {
        host = ak;
    }

    @Override
    public final void onClick(View v) {
        if (host.account.isAccountMain()) {
            QrDetailActivity.launch(host, host.account, 0);
        }
    }
}

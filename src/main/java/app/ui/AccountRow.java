/*
 * Account row of the transaction history screen: a tap sets sourceAccountRequested on the screen
 * and then asks it to load the account list.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

final class AccountRow extends KeyValueRow
{
    private TransactionHistoryActivity screen;
    
    AccountRow(final TransactionHistoryActivity screen, final View view) {
        super(view, R.id.thongtinTaiKhoan);
        this.screen = screen;
    }
    
    @Override
    public final void onRowClicked() {
        this.screen.sourceAccountRequested = true;
        this.screen.loadAccounts();
    }
}

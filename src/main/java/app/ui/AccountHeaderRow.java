/*
 * Passes the thongtinHeader1 id and the given root view to the KeyValueRow2 base.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

final class AccountHeaderRow extends KeyValueRow2 {

    AccountHeaderRow(View header) {
        super(header, R.id.thongtinHeader1);
    }

}

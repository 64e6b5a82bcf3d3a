/*
 * Passes the thongtinHeader2 id and the given root view to the KeyValueRow2 base.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

final class SearchHeaderRow extends KeyValueRow2 {

    SearchHeaderRow(View header) {
        super(header, R.id.thongtinHeader2);
    }
}

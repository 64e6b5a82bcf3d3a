/*
 * Passes the thongtinHeader3 id and the given root view to the KeyValueRow2 base.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

final class ListHeaderRow extends KeyValueRow2 {

    ListHeaderRow(View header) {
        super(header, R.id.thongtinHeader3);
    }
}

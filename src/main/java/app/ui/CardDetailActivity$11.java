/*
 * Passes the given view and the thongtinHeader1 id to KeyValueRow2.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

final class CardDetailActivity$11 extends KeyValueRow2 {


    CardDetailActivity$11(View view) {
        super(view, R.id.thongtinHeader1);
    }
}

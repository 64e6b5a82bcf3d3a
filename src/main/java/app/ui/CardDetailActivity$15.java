/*
 * Passes the given view and the thongtinHeader2 id to KeyValueRow2.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

final class CardDetailActivity$15 extends KeyValueRow2 {


    CardDetailActivity$15(View view) {
        super(view, R.id.thongtinHeader2);
    }


}

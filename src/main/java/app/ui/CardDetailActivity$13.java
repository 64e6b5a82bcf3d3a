/*
 * Passes the given view and the thongtinHeader3 id to KeyValueRow2.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

final class CardDetailActivity$13 extends KeyValueRow2{


    CardDetailActivity$13(View view) {
        super(view, R.id.thongtinHeader3);
    }
}

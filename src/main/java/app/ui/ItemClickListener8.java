/*
 * Click listener that passes its NoticeDialog to HomeActivity.onCancelClicked.
 */
package app.ui;

import android.view.View;

public class ItemClickListener8 implements View.OnClickListener {
    private NoticeDialog item;

    public ItemClickListener8(NoticeDialog item) {
        this.item = item;
    }

    /**
     * This constructor leaves item null, and onClick passes it on as it is.
     */
    ItemClickListener8() {

    }

    @Override
    public void onClick(View view) {
        HomeActivity.onCancelClicked(item);
    }
}

package app.ui;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {
    private NoticeDialog item;

    public ItemClickListener(NoticeDialog item) {
        this.item = item;
    }

    ItemClickListener() {

    }

    @Override
    public void onClick(View view) {
        MainActivity.onCancelClicked(item);
    }
}

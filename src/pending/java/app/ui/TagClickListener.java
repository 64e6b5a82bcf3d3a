package app.ui;

import android.view.View;

final class TagClickListener implements View.OnClickListener {
    private SearchResultActivity2 activity;

    TagClickListener(SearchResultActivity2 activity){
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if(SearchResultActivity2.access$5500(this.activity).getTag() != null)
            activity.selectItem(SearchResultActivity2.access$4600(this.activity).entries.get(((Integer) SearchResultActivity2.access$5500(this.activity).getTag()).intValue()));
    }
}

package app.ui;

import android.view.View;

final class ActionClickListener8 implements View.OnClickListener {
    private SearchResultActivity2 activity;

    ActionClickListener8(SearchResultActivity2 activity){
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SearchResultActivity2.access$4500(activity);
        SearchResultActivity2.access$3300(activity);
        activity.requestSearch();
    }
}

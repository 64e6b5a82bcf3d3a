package app.ui;

import android.view.View;

final class ApplyClickListener implements View.OnClickListener {
    private SearchResultActivity2 activity;

    ApplyClickListener(SearchResultActivity2 activity){
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SearchResultActivity2 activity = this.activity;
        ActivityNavigator.openFourStringScreen(activity, SearchResultActivity2.access$5000(activity), SearchResultActivity2.access$5200(this.activity), SearchResultActivity2.access$5100(this.activity), SearchResultActivity2.access$5600(this.activity));
    }
}

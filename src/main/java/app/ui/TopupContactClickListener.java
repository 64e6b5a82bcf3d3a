package app.ui;

import android.view.View;
import android.widget.AdapterView;

// The top-up phone field's suggestion click (the first commit names it ContactClickListener, a name another class holds).
final class TopupContactClickListener implements AdapterView.OnItemClickListener {
    private final TopupActivity activity;

    TopupContactClickListener(TopupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        activity.onContactSelected(adapterView, i);
    }
}

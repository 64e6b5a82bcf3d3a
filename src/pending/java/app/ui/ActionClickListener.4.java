package app.ui;

import android.view.View;

final class ActionClickListener implements View.OnClickListener {
    ActionClickListener() {
    }

    @Override
    public final void onClick(View view) {
    }
}

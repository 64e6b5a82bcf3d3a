package app.ui;

import android.view.View;

final class ChildAgeClickListener implements View.OnClickListener {
    private Integer age;
    private ChildAgeAdapter.AgeSelectListener listener;

    @Override
    public final void onClick(View view) {
        this.listener.onAgeSelected(this.age.intValue());
    }

    ChildAgeClickListener(ChildAgeAdapter.AgeSelectListener ageSelectListener, Integer num) {
        this.listener = ageSelectListener;
        this.age = num;
    }
}

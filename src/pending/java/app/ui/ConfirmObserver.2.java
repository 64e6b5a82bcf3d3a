package app.ui;

import androidx.lifecycle.Observer;

final class ConfirmObserver<T> implements Observer {
    final BaseActivity2 activity;

    @Override
    public final void onChanged(Object obj) {
        String str = (String) obj;
        activity.getMessageDialog().content().showText(str).setOnConfirm(new ConfirmClickListener(this)).confirmed = true;
    }

    ConfirmObserver(BaseActivity2 activity) {
        super();
        this.activity = activity;
    }

}

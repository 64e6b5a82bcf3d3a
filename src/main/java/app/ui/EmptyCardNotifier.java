/*
 * Runnable that CardListObserver posts to the UI thread on an empty list; it builds an
 * EmptyCardDialog with localized title, message and button text.
 */
package app.ui;

import com.brarador.Agribank3g.R;

final class EmptyCardNotifier implements Runnable {
    final CardListObserver observer;

    EmptyCardNotifier(CardListObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void run() {
        new EmptyCardDialog(this, this.observer.activity, this.observer.activity.getString(R.string.Lable_thongbao), this.observer.activity.getString(R.string.notice_emptycard), this.observer.activity.getString(R.string.Button_Agree));
    }
}

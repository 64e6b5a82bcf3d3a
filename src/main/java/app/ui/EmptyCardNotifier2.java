/*
 * A Runnable that, when run, creates a QueryCardActivity$1$5 for the observer's activity. It
 * passes the notice title, the empty-card message and the agree button label, all read from string
 * resources at the time of the run.
 */
package app.ui;

import com.brarador.Agribank3g.R;

public final class EmptyCardNotifier2 implements Runnable {

    private QueryCardObserver listObserverRef;

    @Override
    public final void run() {
        new QueryCardActivity$1$5(this.listObserverRef,this.listObserverRef.activity, this.listObserverRef.activity.getString(R.string.Lable_thongbao), this.listObserverRef.activity.getString(R.string.notice_emptycard), this.listObserverRef.activity.getString(R.string.Button_Agree));
    }

    public EmptyCardNotifier2(QueryCardObserver listObserver) {
        this.listObserverRef = listObserver;
    }
}

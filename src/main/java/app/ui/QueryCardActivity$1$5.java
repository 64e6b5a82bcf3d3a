/*
 * Message dialog whose confirm action finishes the observer's activity with RESULT_OK, so an
 * activity that started it for a result receives success.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

final class QueryCardActivity$1$5 extends MessageDialog {

    private QueryCardObserver observer;

    QueryCardActivity$1$5(QueryCardObserver observer, Context context, String title, String message, String button) {
        super(context, title, message, button);
        this.observer = observer;
    }

    @Override
    public final void onConfirm() {
        this.observer.activity.setResult(Activity.RESULT_OK);
        this.observer.activity.finish();
    }
}

/*
 * A booking history list whose details action opens the form detail for the chosen order, using
 * BaseActivity5.currentActivity() rather than the activity passed to the constructor.
 */
package app.ui;

import com.ralleza.entity.respon.BookingOrder;

import java.util.ArrayList;

final class HistoryAdapter7 extends HistoryAdapter6 {

    HistoryAdapter7(BaseActivity5 repickedActivity, ArrayList<BookingOrder> entries) {
        super(repickedActivity, entries);
    }

    @Override
    public final void onDetailsClicked(BookingOrder entry) {
        ActivityNavigator.openFormDetail(BaseActivity5.currentActivity(), entry);
    }
}

package app.ui;

import com.ralleza.entity.respon.BookingOrder;

import java.util.ArrayList;

final class HistoryListType extends GenericTypeHolder<ArrayList<BookingOrder>> {

}

/*
 * Gives Gson the full ArrayList of BookingOrder type for parsing history pages.
 */
package app.ui;

import com.ralleza.entity.respon.BookingOrder;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

final class HistoryListType extends TypeToken<ArrayList<BookingOrder>> {

}

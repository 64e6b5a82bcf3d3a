/*
 * Gson type token capturing ArrayList<Date> for reading lists of dates.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Date;
import com.google.gson.reflect.TypeToken;

final class DateListTypeToken extends TypeToken<ArrayList<Date>> {
}

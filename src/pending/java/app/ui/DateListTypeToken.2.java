/*
 * Same Gson type token as DateListTypeToken, for ArrayList<Date> values.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Date;

final class DateListTypeToken extends TypeToken<ArrayList<Date>> {
}

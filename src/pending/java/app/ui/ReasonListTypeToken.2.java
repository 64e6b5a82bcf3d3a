/*
 * Gson type token that lets ReasonListCallback parse a JSON array into an ArrayList of
 * CancelReason.
 */
package app.ui;

import com.ralleza.entity.respon.CancelReason;

import java.util.ArrayList;

final class ReasonListTypeToken extends TypeToken<ArrayList<CancelReason>> {
}

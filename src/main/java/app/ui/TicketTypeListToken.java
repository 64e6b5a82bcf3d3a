/*
 * Gson type token that keeps the ArrayList element type for deserializing ticket-type arrays.
 */
package app.ui;

import com.brarador.vexemphim.entity.respon.TicketTypesRespon;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

final class TicketTypeListToken extends TypeToken<ArrayList<TicketTypesRespon.TicketTypesObj>> {
}

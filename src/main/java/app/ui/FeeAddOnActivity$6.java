/*
 * Gson type token capturing ArrayList<GroupSeatEntity> for seat-group JSON.
 */
package app.ui;

import com.brarador.ticketlib.Entity.GroupSeatEntity;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

final class FeeAddOnActivity$6 extends TypeToken<ArrayList<GroupSeatEntity>> {
}

/*
 * Gson type token that lets RoomListCallback parse a JSON array into an ArrayList of
 * RoomResponEntity.
 */
package app.ui;

import com.ralleza.entity.respon.RoomResponEntity;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

final class RoomTypeToken extends TypeToken<ArrayList<RoomResponEntity>> {
}

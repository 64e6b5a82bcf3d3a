/*
 * Gson type token that lets fromJson build an ArrayList of HotelDetail despite generic type
 * erasure.
 */
package app.ui;

import com.ralleza.entity.respon.HotelDetail;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

final class RoomListTypeToken extends TypeToken<ArrayList<HotelDetail>> {
}

package app.ui;

import com.ralleza.entity.respon.HotelDetail;

import java.util.ArrayList;

final class RoomListTypeToken extends TypeToken<ArrayList<HotelDetail>> {
}

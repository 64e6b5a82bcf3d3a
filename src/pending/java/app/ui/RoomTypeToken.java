package app.ui;

import com.ralleza.entity.respon.RoomResponEntity;

import java.util.ArrayList;

final class RoomTypeToken extends TypeToken<ArrayList<RoomResponEntity>> {
}

package app.ui;

import com.ralleza.entity.respon.RoomResponEntity;

import java.util.List;

final class RoomListTypeToken extends TypeToken<List<RoomResponEntity>> {
}

package app.ui;

import com.ralleza.entity.respon.RoomResponEntity;

import java.util.List;

final class RoomListTypeToken2 extends TypeToken<List<RoomResponEntity>> {
}

/*
 * Gson type token capturing List<RoomResponEntity> for generic list deserialization.
 */
package app.ui;

import com.ralleza.entity.respon.RoomResponEntity;

import java.util.List;
import com.google.gson.reflect.TypeToken;

final class RoomListTypeToken2 extends TypeToken<List<RoomResponEntity>> {
}

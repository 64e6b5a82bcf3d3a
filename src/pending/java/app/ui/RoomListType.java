package app.ui;

import java.util.ArrayList;

import com.ralleza.entity.respon.RoomResponEntity;

/**
 *  Type token for room list response.
 */
final class RoomListType extends JsonTypeToken<ArrayList<RoomResponEntity>> {}

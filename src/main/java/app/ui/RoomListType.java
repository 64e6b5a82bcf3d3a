package app.ui;

import java.util.ArrayList;

import com.ralleza.entity.respon.RoomResponEntity;
import com.google.gson.reflect.TypeToken;

/**
 *  Type token for room list response.
 */
final class RoomListType extends TypeToken<ArrayList<RoomResponEntity>> {}

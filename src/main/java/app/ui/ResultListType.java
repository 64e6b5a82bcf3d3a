package app.ui;

import java.util.ArrayList;

import com.ralleza.entity.respon.HotelDetail;
import com.google.gson.reflect.TypeToken;

/**
 *  Type token for hotel detail list.
 */
final class ResultListType extends TypeToken<ArrayList<HotelDetail>> {}

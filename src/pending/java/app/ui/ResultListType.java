package app.ui;

import java.util.ArrayList;

import com.ralleza.entity.respon.HotelDetail;

/**
 *  Type token for hotel detail list.
 */
final class ResultListType extends JsonTypeToken<ArrayList<HotelDetail>> {}

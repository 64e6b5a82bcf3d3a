package app.ui;

import com.ralleza.entity.respon.HotelDetail;

import java.util.ArrayList;

final class GroupTypeToken extends GenericTypeHolder<ArrayList<HotelDetail>> {
}

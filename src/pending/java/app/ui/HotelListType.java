package app.ui;

import com.ralleza.entity.respon.HotelDetail;

import java.util.ArrayList;

final class HotelListType extends TypeHolder<ArrayList<HotelDetail>>
{
}

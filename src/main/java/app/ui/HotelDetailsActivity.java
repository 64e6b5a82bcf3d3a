/*
 * Reads its state from four intent extras whose keys come from ActivityNavigator.decodeInts. The
 * room list and the detail are parsed from JSON, the hotel item only when its extra is present,
 * and the city name is read as plain text. The map link hands the detail to
 * ActivityNavigator.openHotelMap.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.ralleza.entity.respon.HotelDetail;
import com.ralleza.entity.respon.RoomResponEntity;
import com.ralleza.entity.respon.SearchResponse;

import java.util.ArrayList;

/**
 *   One hotel: its name, address and map, with the rooms found for the search.
 */
public class HotelDetailsActivity extends BaseActivity5 {
    ArrayList<RoomResponEntity> rooms;
    SearchResponse.HotelItem hotel;
    HotelDetail detail;
    String cityName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bh_activity_hotel_details);
        // RoomListType supplies the full generic list type, which a class literal cannot express.
        rooms = jsonMapper.fromJson(getIntent().getStringExtra(ActivityNavigator.decodeInts(new int[]{}, 10).intern()), new RoomListType().getType());
        String hotelJson = getIntent().getStringExtra(ActivityNavigator.decodeInts(new int[]{}, 11).intern());
        // Only the hotel extra is null-checked here; for the other extras, Gson's fromJson returns
        // null when given a null string.
        hotel = hotelJson == null ? null : jsonMapper.fromJson(hotelJson, SearchResponse.HotelItem.class);
        detail = jsonMapper.fromJson(getIntent().getStringExtra(ActivityNavigator.decodeInts(new int[]{}, 19).intern()), HotelDetail.class);
        cityName = getIntent().getStringExtra(ActivityNavigator.decodeInts(new int[]{}, 16).intern());
        // Name and address are filled only when the detail parsed; otherwise the views keep their
        // layout defaults.
        if (detail != null) {
            ((TextView) findViewById(R.id.tvHotelName)).setText(localizedText(detail.nameVi, detail.name));
            ((TextView) findViewById(R.id.tvHotelAddress)).setText(detail.fullAddress);
        }
        findViewById(R.id.tvHotelMap).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail is passed as it stands, so it may be null when the extra was absent.
                ActivityNavigator.openHotelMap(HotelDetailsActivity.this, detail);
            }
        });
    }
}

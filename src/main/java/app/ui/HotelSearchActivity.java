/*
 * Hotel home screen. onCreate inflates the layout, then gives five views a click listener each.
 * Place, stay dates and guests each open their own screen through ActivityNavigator. The search
 * button opens the result screen. Booking history is started directly with an explicit Intent.
 * Last, the recent-hotels view is set up with this activity.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brarador.Agribank3g.R;

/**
 *   Hotel home: where, when and who, the search, the booking history and the hotels seen lately.
 */
public class HotelSearchActivity extends BaseActivity5 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before every findViewById below, or they return null and
        // setOnClickListener throws.
        setContentView(R.layout.bh_activity_hotel_search);
        findViewById(R.id.tvPlace).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The second argument is passed as null from this screen.
                ActivityNavigator.openRecentList(HotelSearchActivity.this, null);
            }
        });
        findViewById(R.id.tvStayDates).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityNavigator.openDateRange(HotelSearchActivity.this);
            }
        });
        findViewById(R.id.tvGuests).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityNavigator.openSearchCondition(HotelSearchActivity.this);
            }
        });
        findViewById(R.id.btnSearchHotel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The four extra arguments are all null, so this screen passes none of its own
                // state to the result screen.
                ActivityNavigator.openSearchResult(HotelSearchActivity.this, null, null, null, null);
            }
        });
        findViewById(R.id.tvBookingHistory).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HotelSearchActivity.this, BookingHistoryActivity.class));
            }
        });
        ((RecentHotelsView) findViewById(R.id.rhvRecent)).setupOrRestartData(this);
    }
}

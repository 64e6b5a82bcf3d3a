/*
 * Panel holding a full-size overlay with a scrollable list of recently viewed hotels, loaded from
 * a repository backed by the activity's preference store. The overlay starts hidden.
 * setupOrRestartData must run with the activity before any row is clicked, and it rebuilds every
 * row each time it is called. Clicking a row starts a room search using the shared search
 * parameters, and the results go to a HotelClickListener. Tapping the overlay background hides it,
 * while taps on the list area are consumed and do not reach that handler.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.ralleza.entity.respon.SearchResponse;

import java.text.SimpleDateFormat;
import java.util.List;

public class RecentHotelsView extends LinearLayout
{
    /**
     * Activity given to setupOrRestartData and read by activityOf and the row clicks; null until
     * that call.
     */
    HotelSearchActivity adapter;
    View dialogView;
    private LinearLayout listLayout;
    private ScrollView scrollView;
    static int sGuard;
    static int sCounterState = 1;
    private static long sHash = -4963643938855488524L;
    private static char[] sSeed = {};
    
    public RecentHotelsView(final Context context) {
        super(context);
        this.initView();
    }
    
    public RecentHotelsView(final Context context, final AttributeSet set) {
        super(context, set);
        this.initView();
    }
    
    public RecentHotelsView(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        this.initView();
    }
    
    // Decodes an obfuscated string constant.
    static String decodeString(final int length, final int offset, final char key) {
        final int counter = RecentHotelsView.sGuard + 95;
        RecentHotelsView.sCounterState = counter % 128;
        final char[] array = new char[length];
        int index = 0;
        while (index < length) {
            final int counter2 = RecentHotelsView.sGuard + 9;
            RecentHotelsView.sCounterState = counter2 % 128;
            if (counter2 % 2 == 0) {
                array[index] = (char) (int) ((RecentHotelsView.sSeed[offset >> index] ^ index * RecentHotelsView.sHash) - key);
                index += 77;
                continue;
            }
            // Each char is sSeed[offset + index] XOR index * sHash XOR key, cut to 16 bits.
            array[index] = (char) (int) (RecentHotelsView.sSeed[offset + index] ^ index * RecentHotelsView.sHash ^ key);
            index++;
        }
        final String s = new String(array);
        final int counter3 = RecentHotelsView.sCounterState + 35;
        RecentHotelsView.sGuard = counter3 % 128;
        return s;
    }
    
    /**
     * Returns the activity stored by setupOrRestartData, or null if that has not run yet.
     */
    static HotelSearchActivity activityOf(final RecentHotelsView view) {
        final int counter = RecentHotelsView.sCounterState + 85;
        RecentHotelsView.sGuard = counter % 128;
        final HotelSearchActivity activity = view.adapter;
        if (counter % 2 != 0) {
            ((RecentHotelsView) null).superHashCode();
        }
        return activity;
    }
    
    /**
     * Inflates the overlay with no parent, so match-parent (-1) params are set by hand. bindViews
     * must follow the inflation because it looks up ids inside dialogView. Visibility 8 (GONE)
     * leaves the overlay hidden at start.
     */
    private void initView() {
        (this.dialogView = LayoutInflater.from(this.getContext()).inflate(com.brarador.Agribank3g.R.layout.bh_dialog_view_recent, null))
                .setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        this.addView(this.dialogView);
        this.bindViews();
        this.dialogView.setOnClickListener(new HideOnClickListener(this));
        // Consumes taps on the list area so they don't fall through to the overlay's hide handler.
        this.scrollView.setOnClickListener(new NoOpClickListener());
        this.dialogView.setVisibility(8);
        final int counter = RecentHotelsView.sCounterState + 3;
        RecentHotelsView.sGuard = counter % 128;
    }
    
    /**
     * Finds the row container and scroll view inside the overlay and clears any rows the layout
     * already holds.
     */
    private void bindViews() {
        final int counter = RecentHotelsView.sGuard + 109;
        RecentHotelsView.sCounterState = counter % 128;
        this.listLayout = (LinearLayout)this.dialogView.findViewById(com.brarador.Agribank3g.R.id.llList);
        this.scrollView = (ScrollView)this.dialogView.findViewById(com.brarador.Agribank3g.R.id.hsvList);
        this.listLayout.removeAllViews();
        final int counter2 = RecentHotelsView.sCounterState + 25;
        RecentHotelsView.sGuard = counter2 % 128;
    }
    
    public void setupOrRestartData(final HotelSearchActivity adapter) {
        // Clearing first keeps repeated calls from adding duplicate rows.
        this.listLayout.removeAllViews();
        this.adapter = adapter;
        for (final SearchResponse.HotelItem hotelItem : new RecentHotelRepository(adapter.prefStore).load()) {
            final View inflate = adapter.getLayoutInflater().inflate(com.brarador.Agribank3g.R.layout.bh_item_hotel, null);
            final HotelListAdapter.ViewHolder hotel = HotelListAdapter.createHolder(inflate);
            HotelListAdapter.bindHotel(adapter, hotel, hotelItem, false, 0, false, true);
            // The recent-title label is hidden in every row.
            hotel.recentTitle.setVisibility(8);
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(final View view) {
                    // The search parameters are read when the row is clicked, not when it is
                    // built, so later changes to them are used.
                    final String checkIn = new SimpleDateFormat(decodeString(8, 0, '\0').intern()).format(BaseActivity5.searchParams.dateRange.startDate);
                    final int nights = BaseActivity5.searchParams.getNightCount();
                    final String hotelName = BaseActivity5.localizedText(hotelItem.nameVi, hotelItem.name);
                    final String hotelId = hotelItem.id;
                    final int roomCount = BaseActivity5.searchParams.roomCount;
                    final int adultCount = BaseActivity5.searchParams.adultCount;
                    final int childCount = BaseActivity5.searchParams.childCount;
                    final int infantCount = BaseActivity5.searchParams.infantCount;
                    final List<Integer> childAges = BaseActivity5.searchParams.childAges;
                    // Counts are sent as strings, and the results go to a HotelClickListener
                    // carrying this view and the hotel id.
                    RecentHotelsView.this.adapter.bookingApi.searchRooms(checkIn, decodeString(2, 8, '\0').intern(), String.valueOf(nights), hotelName, hotelId, String.valueOf(roomCount), String.valueOf(adultCount), String.valueOf(childCount), String.valueOf(infantCount), childAges, new HotelClickListener(RecentHotelsView.this, hotelId));
                }
            });
            this.listLayout.addView(inflate);
            final int counter = RecentHotelsView.sGuard + 99;
            RecentHotelsView.sCounterState = counter % 128;
        }
    }
    
    private int superHashCode() {
        return super.hashCode();
    }
}

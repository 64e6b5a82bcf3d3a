/*
 * Shows a hotel's review screen. onCreate reads the hotel JSON, the rating JSON and an average
 * rate from the launching intent, fills the rating header, then sets up a RecyclerView that pages
 * comments from the booking API. loadFeedbacks sends a request whose response goes to
 * FeedbackLoadListener, which fills feedbackItems. LoadingVisibilityTask and NotifyAdapterTask
 * then show or hide the loading layout and refresh the adapter on the UI thread. The scroll
 * listener starts no request while the shared loading flag is true.
 */
package app.ui;

import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import com.ralleza.entity.respon.HotelDetail;
import com.ralleza.entity.respon.HotelRatings;
import com.brarador.Agribank3g.R;

import org.json.JSONException;
import org.json.JSONObject;

public class HotelFeedbackActivity extends BaseActivity5
{
	// keys for the string decoder
	private static char	secondKey	= '\u664d';
	private static char	firstKey	= '\u7f06';
	private static char	fourthKey	= '\u12a0';
	private static char	thirdKey	= '\ud400';

	private HotelDetail	hotelData;
	private HotelRatings	ratingData;
	private Float			averageRate;

	private TextView				subTitleView;
	private TextView				rateTitleView;
	private TextView				ratePointView;
	private RecyclerView			recyclerView;
	FeedbackAdapter		adapter;
	LinearLayout					loadingLayout;
	List<Comment>	feedbackItems;
	boolean						loading;
	private int					pageSize;

	public HotelFeedbackActivity()
	{
		// Page size sent with each request and used to derive the next page number from the list
		// size.
		pageSize = 20;
		feedbackItems = new ArrayList<Comment>();
		loading = false;
	}

	private void loadFeedbacks(int pageNumber, int pageSize)
	{
		runOnUiThread(new LoadingVisibilityTask(this, ActivityState.RUNNING));

		// Set before sending so the scroll listener ignores scrolls until FeedbackLoadListener or
		// NotifyAdapterTask clears it.
		loading = true;
		BookingApi client = bookingApi;
		FeedbackLoadListener listener = new FeedbackLoadListener(this, pageNumber);
		JSONObject params = new JSONObject();
		try
		{
			// The puts share one try, so if one fails the later ones are skipped as well.
			params.put(BookingApi.decodeString(8, 491, '\0').intern(), hotelData.id);
			params.put(BookingApi.decodeString(4, 499, '\uae66').intern(), String.valueOf(pageNumber));
			params.put(BookingApi.decodeString(9, 503, '\0').intern(), String.valueOf(pageSize));
		}
		catch (JSONException e)
		{
			// a value that cannot be put is left out of the request
		}
		GpsLocator locator = client.requester;
		String requestCode = BookingApi.decodeString(2, 512, '\u2ce6').intern();
		String requestName = BookingApi.decodeString(21, 514, '\0').intern();
		String command = BookingApi.decodeString(3, 279, '\0').intern();
		// requestCode is parsed with Integer.parseInt and also passed as a string, so its decoded
		// value must be numeric or a NumberFormatException ends this call.
		new LocationJsonRequest(locator, locator.activity, PayloadBuilder2.buildPayload(command, params, new JSONObject()),
				Integer.parseInt(requestCode), requestName, false, new DelegatingCallback(listener), requestCode);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bh_activity_hotel_feedback);

		String hotelJson = getIntent().getStringExtra(decode(new char[]{}, getPackageName().length() - 1).intern());
		// hotelData is dereferenced in bindRatings and loadFeedbacks, so the intent must carry
		// this extra; ratingData is needed only when no non-zero average is passed.
		hotelData = (HotelDetail) HotelDetail.class.cast(hotelJson == null ? null : jsonMapper.fromJson(new StringReader(hotelJson), HotelDetail.class));
		String rateJson = getIntent().getStringExtra(decode(new char[]{}, getPackageName().codePointAt(3) - 28).intern());
		ratingData = (HotelRatings) HotelRatings.class.cast(rateJson == null ? null : jsonMapper.fromJson(new StringReader(rateJson), HotelRatings.class));
		// A missing average extra reads as 0f, which makes bindRatings compute it from the
		// category ratings.
		averageRate = getIntent().getFloatExtra(decode(new char[]{},
				getResources().getString(R.string.notice_error_type_seat).substring(13, 14).codePointAt(0) - 8).intern(), 0f);

		initHeader();

		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
		{
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DeviceUtils3.getSystemDimension(this));
			findViewById(R.id.llStatusBar).setLayoutParams(layoutParams);
		}

		loadingLayout = (LinearLayout) findViewById(R.id.llLoading);
		subTitleView = (TextView) findViewById(R.id.tvSubTitle);
		rateTitleView = (TextView) findViewById(R.id.tvRateTitle);
		ratePointView = (TextView) findViewById(R.id.tvRatePoint);

		recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

		// Both run after the views are found, since bindRatings writes to them and setupList uses
		// recyclerView.
		bindRatings();
		setupList();
	}

	// decodes an obfuscated string in place, two chars at a time
	private static String decode(char[] cs, int length)
	{
		// Works on pairs, so cs must have even length; each pair goes through CharPairCipher with
		// this class's four keys, and only the first length chars are returned.
		char[] out = new char[cs.length];
		char[] pair = new char[2];
		for (int idx = 0; idx < cs.length; idx += 2)
		{
			pair[0] = cs[idx];
			pair[1] = cs[idx + 1];
			CharPairCipher.decodePair(pair, firstKey, secondKey, thirdKey, fourthKey);
			out[idx] = pair[0];
			out[idx + 1] = pair[1];
		}
		return new String(out, 0, length);
	}

	private void setupList()
	{
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		adapter = new FeedbackAdapter(feedbackItems, ratingData, this);
		recyclerView.setAdapter(adapter);
		loadFeedbacks(0, pageSize);
		// loads the next page once the end of the list becomes visible
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public final void onScrolled(RecyclerView view, int dx, int dy) {
				if (loading) {
					return;
				}
				LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
				int childCount = layoutManager.getChildCount();
				int itemCount = layoutManager.getItemCount();
				// True once the last item is on screen: the first visible position plus the
				// visible child count reaches the item count.
				if (layoutManager.findFirstVisibleItemPosition() + childCount >= itemCount) {
					// With pageSize 20, 20 items give page 2 and 45 items give page 3; fewer than
					// 20 items give page 1, which is never requested.
					int page = feedbackItems.size() / pageSize + 1;
					if (page > 1) {
						loadFeedbacks(page, pageSize);
					}
				}
			}
		});

	}

	private void bindRatings()
	{
		if (averageRate != null && averageRate != 0f)
		{

		}
		else
		{
			// Mean of the six category ratings, e.g. 4, 5, 3, 4, 5, 3 gives 24 / 6 = 4.0.
			averageRate = (ratingData.totalRatings.cleanliness + ratingData.totalRatings.comfort + ratingData.totalRatings.facilities + ratingData.totalRatings.staffs + ratingData.totalRatings.location + ratingData.totalRatings.price) / 6.0F;
		}

		averageRate = (float) DeviceUtils3.roundToOneDecimal(averageRate);

		ratePointView.setText(String.valueOf(averageRate));
		rateTitleView.setText(getRateDescription(averageRate));
		subTitleView.setText(hotelData.countReviews + " " + getString(R.string.bh_danh_gia_end).toLowerCase());
	}
}

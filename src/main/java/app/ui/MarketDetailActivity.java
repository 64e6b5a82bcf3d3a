package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;

import java.util.ArrayList;

/**
 * Shows one stock symbol: the price board and order book on the transaction tab, and company
 * figures and news on the company tab. It can also add the symbol to or remove it from the watch
 * list. Replies come back through handleError, keyed by request id: 5 loads the price board, 6
 * loads company info and 3 toggles the watch.
 */
public class MarketDetailActivity extends BaseActivity3 {

	/**
	 * The two tab panels toggled by the radio group; exactly one is VISIBLE after a tab change.
	 */
	View transactionLayout,companyLayout;
	/**
	 * Set only when the screen opens in watching mode; otherwise stockSymbol is set instead, and
	 * every symbol lookup falls back to it when this is null.
	 */
	TradeShare quote;
	StockQuote stockSymbol;
	/**
	 * Starts from the intent extra and flips only when a watch reply (id 3) is handled, not when
	 * the icon is tapped.
	 */
	boolean watching;

	private RecyclerView priceList, buyList, sellList, companyList, newsList;

	private TextView symbolText, nameText, valueText, percentText, updateText;

	private ImageView watchIcon;

	private ImageView trendIcon;

	private PriceBoard priceBoard;
	/**
	 * Caches the company reply; while it is null, each switch to the company tab sends a new
	 * request with id 6.
	 */
	StockResponse newsDetail;

	private static char[] encodedChars = {'\u4cae', '\u35f8', '\ube1a', '\u20b9',
			'\ua9db', '\u1264', '\u6a71', '\u49bf', '4'};

	/**
	 * Combined with the character index and a per-call key in decode; casting to char keeps only
	 * the low 16 bits of the XOR.
	 */
	private static long decodeKey = -5586034889157412513L;

	// Rebuilds a hidden string from a slice of the encoded character table.
	private static String decode(int length, int offset, char key) {
		// The caller must keep offset + length within the 9-entry table, or the loop throws
		// ArrayIndexOutOfBoundsException.
		char[] chars = new char[length];
		for (int j = 0; j < length; j++) {
			chars[j] = (char) (encodedChars[j + offset] ^ j * decodeKey ^ key);
		}
		return new String(chars);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.market_detail_cp_activity);
		Intent intent = getIntent();
		// The extra key is produced by decode from the package name length and a resource
		// character, so both must stay unchanged for the flag to be read; a missing extra means
		// not watching.
		watching = intent.getBooleanExtra(
				decode(getPackageName().length() - 14,
						getPackageName().length() - 20,
						(char) (getResources()
								.getString(R.string.notice_tygia).substring(4, 5).codePointAt(0) + 19557))
				.intern(), false);
		// The flag chooses the JSON shape of the same extra: TradeShare when watching, StockQuote
		// otherwise.
		if (watching) {
			quote = FontHelper.fromJson(getIntent().getStringExtra(StringTable.label),
					TradeShare.class);
		} else {
			stockSymbol = FontHelper.fromJson(getIntent().getStringExtra(StringTable.label),
					StockQuote.class);
		}
		if (titleView != null) {
			titleView.setText(R.string.MA_THEO_DOI);
		}
		symbolText = ((TextView) findViewById(R.id.tvMa));

		nameText = ((TextView) findViewById(R.id.tvName));
		valueText = ((TextView) findViewById(R.id.tvValue));
		percentText = ((TextView) findViewById(R.id.tvPercen));
		updateText = ((TextView) findViewById(R.id.tvCap_nhat));
		trendIcon = ((ImageView) findViewById(R.id.ivValue));

		priceList = ((RecyclerView) findViewById(R.id.recyclerView));
		buyList = ((RecyclerView) findViewById(R.id.recyclerViewDuMua));
		sellList = ((RecyclerView) findViewById(R.id.recyclerViewDuBan));

		companyList = ((RecyclerView) findViewById(R.id.recyclerViewDN));
		newsList = ((RecyclerView) findViewById(R.id.recyclerViewNews));

		watchIcon = ((ImageView) findViewById(R.id.ivTheo_doi_ma));

		transactionLayout = findViewById(R.id.layThong_tin_giao_dich);
		companyLayout = findViewById(R.id.layThong_tin_doanh_nghiep);

		((RadioGroup) findViewById(R.id.radioGroup)).setOnCheckedChangeListener(
				new RadioGroup.OnCheckedChangeListener() {

					@Override
					public final void onCheckedChanged(RadioGroup group,
							int checkedId) {
						if (checkedId == R.id.radioThong_tin_giao_dich) {
							transactionLayout.setVisibility(View.VISIBLE);
							companyLayout.setVisibility(View.GONE);
						} else if (checkedId == R.id.radioThong_tin_doanh_nghiep) {
							// Company data is fetched only on the first visit to the tab; later
							// visits show the already filled lists.
							if (newsDetail == null) {
								ApiRequest2 request = new ApiRequest2<>();
								request.data = DeviceReportHelper.populateDeviceInfo(
										MarketDetailActivity.this,
										new OrderRequest(quote != null ? quote.symbol : stockSymbol.symbol));
								running = true;
								requestData(request, 6);
							}
							transactionLayout.setVisibility(View.GONE);
							companyLayout.setVisibility(View.VISIBLE);
						}
					}
		});
		watchIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				ApiRequest2 request = new ApiRequest2<>();
				// Sends the opposite of the current flag, so two taps before the reply arrives
				// both ask for the same new state.
				request.data = DeviceReportHelper.populateDeviceInfo(MarketDetailActivity.this,
						new OrderRequest(
								quote != null ? quote.symbol : stockSymbol.symbol,
								!watching));
				running = true;
				requestData(request, 3);
			}
		});
		symbolText.setText(quote != null ? quote.symbol : stockSymbol.symbol);

		if (quote != null) {
			valueText.setText(quote.price);
			// Change and percent are appended with no separator, so any spacing must come from the
			// values themselves.
			String str = new StringBuilder().append(quote.change).append(quote.percent).toString();
			percentText.setText(str);
			// If typeColor matches either of the first two decoded values, the equal icon is
			// shown. Otherwise a match on the third value shows the down arrow, and any other
			// value shows the up arrow.
			if (!quote.typeColor
					.equals(decode(getResources().getString(R.string.error_pin_notsame)
							.substring(18, 19).codePointAt(0) - 31,
							getPackageName().length() - 14, (char) (getResources().getString(
							R.string.error_softotp_playservices_noid).substring(13, 14).length() + 27202))
							.intern())
					&& !quote.typeColor.equals(decode(
							getPackageName().length() - 19, getResources()
									.getString(R.string.saoke_soducuoiki).substring(0, 1).codePointAt(0)
									- 76, (char) (getPackageName().length() + 18811)).intern())) {
				if (quote.typeColor
						.equals(decode(getResources().getString(R.string.ses_not_found_location)
								.substring(11, 12).length(),
								getResources().getString(R.string.flr_input_content).substring(11, 12).length() + 7,
								(char) (getPackageName().length() - 20))
								.intern())) {
					trendIcon.setImageResource(R.drawable.down);
				} else {
					trendIcon.setImageResource(R.drawable.up);
				}
			} else {
				trendIcon.setImageResource(R.drawable.market_equal);
			}
			percentText.setTextColor(DeviceUtils.getMarketColor(quote.typeColor, this));
		} else {
			// With no quote there are no price figures to show, so the whole info block is hidden.
			findViewById(R.id.layInfo).setVisibility(View.GONE);
		}
		watchIcon.setImageResource(DeviceUtils.getThemeResourceId(this,
				watching ? R.attr.switch_on : R.attr.switch_off));

		// The price board loads on every open; its reply is handled as id 5.
		ApiRequest2 request = new ApiRequest2<>();
		request.data = DeviceReportHelper.populateDeviceInfo(this,
				new OrderRequest(quote != null ? quote.symbol : stockSymbol.symbol));
		requestData(request, 5);
	}
	@Override
	protected final void handleError(int reqId, String data) {
		RecyclerView.Adapter horizontalAdapter, horizontalAdapter2;
		switch (reqId) {
		case 5:
			priceBoard = FontHelper.fromJson(data, PriceBoard.class);
			nameText.setText(priceBoard.data.companyName);
			// Rows appear in this order: reference, ceiling, floor, highest, lowest. Each row
			// carries its own colour for the value side.
			ArrayList<MarketItem> list = new ArrayList<>();
			MarketItem marketItem = new MarketItem(getString(R.string.Gia_tham_chieu),
					priceBoard.data.reference);
			marketItem.rightColor = (DeviceUtils.getThemeResourceId(this, R.attr.market_yelow));
			list.add(marketItem);
			marketItem = new MarketItem(getString(R.string.Gia_tran), priceBoard.data.ceiling);
			marketItem.rightColor = (DeviceUtils.getThemeResourceId(this, R.attr.market_vilot));
			list.add(marketItem);
			marketItem = new MarketItem(getString(R.string.Gia_san), priceBoard.data.floor);
			marketItem.rightColor = (DeviceUtils.getThemeResourceId(this,
					R.attr.market_text_line_balance));
			list.add(marketItem);
			marketItem = new MarketItem(getString(R.string.Gia_cao_nhat), priceBoard.data.hi);
			marketItem.rightColor = (DeviceUtils.getThemeResourceId(this,
					R.attr.market_follow_up));
			list.add(marketItem);
			marketItem = new MarketItem(getString(R.string.Gia_thap_nhat), priceBoard.data.lo);
			marketItem.rightColor = (R.color.market_red);
			list.add(marketItem);
			horizontalAdapter = new HorizontalAdapter(this, list);
			priceList.setAdapter(horizontalAdapter);

			updateText.setText(priceBoard.data.dtUpdated);
			// Buy and sell depth each get their own adapter, built from the two lists in the same
			// reply.
			OrderBookAdapter orderBookAdapter = new OrderBookAdapter(this, priceBoard.data.lstDuMua);
			buyList.setAdapter(orderBookAdapter);
			orderBookAdapter = new OrderBookAdapter(this, priceBoard.data.lstDuBan);
			sellList.setAdapter(orderBookAdapter);
			break;
		case 6:
			newsDetail = FontHelper.fromJson(data, StockResponse.class);
			ArrayList<MarketItem> marketItemList = new ArrayList<>();
			marketItemList.add(new MarketItem(getString(R.string.So_cp_luu_hanh), newsDetail.data.volume));
			marketItemList.add(new MarketItem(getString(R.string.Chi_so_eps), newsDetail.data.eps));
			marketItemList.add(new MarketItem(getString(R.string.P_E), newsDetail.data.pe));
			marketItemList.add(new MarketItem(getString(R.string.Von_hoa), newsDetail.data.budget));
			horizontalAdapter2 = new HorizontalAdapter(this, marketItemList);
			companyList.setAdapter(horizontalAdapter2);
			// A null or empty news list leaves newsList with whatever adapter it already had.
			if (newsDetail.data.lstNews != null) {
				if (newsDetail.data.lstNews.size() > 0) {
					horizontalAdapter2 = new NewsAdapter(this, newsDetail.data.lstNews,
							newsDetail.data.sourceNew);
					newsList.setAdapter(horizontalAdapter2);
				}
			}
			break;
		case 3:
			// The watch reply is only taken as confirmation here; its data is not read, so the
			// icon always reverses its last state.
			watching = (!watching);

			watchIcon.setImageResource(DeviceUtils.getThemeResourceId(this,
					watching ? R.attr.switch_on : R.attr.switch_off));
			FontHelper.debugMode = true;
		}
	}

	@Override
	public final void onRightClick() {
		// Same request as the one sent from onCreate, so the right-hand action reloads the price
		// board and order book.
		ApiRequest2 request = new ApiRequest2<>();
		request.data = DeviceReportHelper.populateDeviceInfo(this,
				new OrderRequest(quote != null ? quote.symbol : stockSymbol.symbol));
		requestData(request, 5);
	}
}

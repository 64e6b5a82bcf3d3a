/*
 * Shows market detail for one exchange entry: a horizontal history strip for choosing the entry,
 * radio buttons for 1, 7, 30 or 90 day ranges, a line chart and summary figures. onCreate reads
 * the history from an intent extra as JSON, wires the listeners and calls loadData, which sends a
 * symbol request with code 2. The listeners change stockItem or selectedRange and call loadData
 * again. The reply reaches handleError, which builds and pads chart points, adds a chart for the
 * current range and fills the text views. Several labels and chart parameters come from two local
 * decoders whose inputs are computed from the package name and resource strings.
 */
package app.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;

public class MarketDetailActivity2 extends BaseActivity3 {
    /**
     * The entry whose name is requested. It is replaced by HistorySelectListener and read by the
     * click listeners.
     */
    MarketHistoryItem stockItem;
    /**
     * The last parsed overview, null until the first code-2 reply. The chart click listeners
     * serialize it into their intents.
     */
    MarketOverviewResponse marketInfo;
    MarketTabAdapter historyAdapter;
    LinearLayout day1Container;
    private ImageView trendImage;
    private TextView quantityText;
    LinearLayout day7Container;
    LinearLayout day30Container;
    private TextView dateText;
    private TextView indexText;
    MarketHistoryResponse responseHolder;
    private TextView changeText;
    private TextView exchangeText;
    /**
     * Chart padding in pixels, computed once in onCreate.
     */
    private int chartPadding;
    private TextView refDownText;
    /**
     * Parsed from hieuSo on each reply, and given to the one-day chart and to the click intents.
     */
    double balance;
    private TextView refUpText;
    private TextView refEqualText;
    LinearLayout day90Container;
    /**
     * Range code from 1 to 4, set by DayRangeCheckListener. It is sent as text in the request and
     * picks the case in handleError.
     */
    int selectedRange = 1;
    private TextView valueText;
    private TextView percentText;
    private ApiRequest2 requestHolder;
    private RecyclerView historyRecycler;

    /**
     * Shared inputs of the two decoders below; changing any of them changes every label they
     * produce.
     */
    private static long seed = 6603662124086769676L;
    private static char[] str_table = {};
    private static char key = 6;

    // Decodes a string through a pair-substitution table (odd trailing char is only shifted).
    private static String DecryptString(byte shift, char[] table, int len) {
        // The buffer keeps the original length even though len is reduced below for odd input.
        char[] buffer = new char[len];
        // An odd length leaves the last char without a partner, so it is only shifted. Example:
        // len 5 decodes pairs (0,1) and (2,3) and shifts char 4.
        if (len % 2 != 0) {
            len--;
            buffer[len] = (char) (((int) table[len]) - shift);
        }
        if (len > 1) {
            for (int pos = 0; pos < len; pos += 2) {
                // A pair of equal chars skips the grid, and both chars are only shifted.
                if (((int) table[pos]) != ((int) table[pos + 1])) {
                    int row1 = AsciiConverter.rowOf(table[pos], key);
                    int col1 = AsciiConverter.columnOf(table[pos], key);
                    int row2 = AsciiConverter.rowOf(table[pos + 1], key);
                    int col2 = AsciiConverter.columnOf(table[pos + 1], key);
                    // Same column: both rows shift, and the resulting cells are looked up in
                    // str_table.
                    if (col1 == col2) {
                        row1 = AsciiConverter.shift(row1, key);
                        row2 = AsciiConverter.shift(row2, key);
                        row1 = AsciiConverter.cellAt(row1, col1, key);
                        row2 = AsciiConverter.cellAt(row2, col2, key);
                        buffer[pos] = str_table[row1];
                        buffer[pos + 1] = str_table[row2];
                    } else if (row1 == row2) {
                        col1 = AsciiConverter.shift(col1, key);
                        col2 = AsciiConverter.shift(col2, key);
                        row1 = AsciiConverter.cellAt(row1, col1, key);
                        row2 = AsciiConverter.cellAt(row2, col2, key);
                        buffer[pos] = str_table[row1];
                        buffer[pos + 1] = str_table[row2];
                    } else {
                        // Otherwise each char takes the other's column, the rectangle rule.
                        row1 = AsciiConverter.cellAt(row1, col2, key);
                        row2 = AsciiConverter.cellAt(row2, col1, key);
                        buffer[pos] = str_table[row1];
                        buffer[pos + 1] = str_table[row2];
                    }
                } else {
                    buffer[pos] = (char) (((int) table[pos]) - shift);
                    buffer[pos + 1] = (char) (((int) table[pos + 1]) - shift);
                }
            }
        }
        return new String(buffer);
    }

    // Decodes a seeded string; the first four chars are the key block and are dropped.
    private static String DecryptSeededString(char[] table, int random) {
        // seed is read once, so the whole decode uses a single value.
        final long my_seed = seed;
        // The array returned by StringDecoder7.decode is used from here on; its first four chars
        // act as the key block.
        table = StringDecoder7.decode(my_seed, table, random);

        for (int j = 4; j < table.length; j++) {
            // Each char after the fourth is xored with key char j % 4 and with the low 16 bits of
            // seed * (j - 4). At j = 4 that product is 0, so only table[0] applies.
            char c = (char) (table[j] ^ table[j % 4] ^ ((my_seed) * (j - 4)));
            table[j] = c;
        }

        return new String(table, 4, table.length - 4);
    }

    final void loadData() {
        // A fresh request object each time. selectedRange is sent as its decimal text, so range 3
        // becomes "3".
        requestHolder = new ApiRequest2();
        requestHolder.data = DeviceReportHelper.populateDeviceInfo(this, new
                SymbolRequest(stockItem.name, "" + selectedRange));
        // Code 2 is the only code handleError parses here; it must match the check there.
        restartRequest(requestHolder, 2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.market_detail_market_activity);
        // titleView is guarded because it may be null.
        if (titleView != null) {
            titleView.setText(R.string.Thong_tin_thi_truong);
        }
        // The history list arrives as JSON under StringTable.label, and stockItem starts as the
        // entry findSelected returns.
        responseHolder = FontHelper.fromJson(getIntent().getStringExtra(StringTable.label), MarketHistoryResponse.class);
        stockItem = responseHolder.data.findSelected();
        // Padding is 10 dp when DeviceUtils.getDisplayWidth reports 320 or less and 12 dp
        // otherwise, converted to pixels.
        this.chartPadding = FontHelper.dpToPx(DeviceUtils.getDisplayWidth(this) <= 320 ? 10.0F : 12.0F, this);
        valueText = findViewById(R.id.tvGia_tri_giao_dich);
        quantityText = findViewById(R.id.tvKhoi_luong_giao_dich);
        percentText = findViewById(R.id.tvBien_dong_theo_gia_tri);
        changeText = findViewById(R.id.tvBien_dong_theo_GTTD);
        indexText = findViewById(R.id.tvDiem_toan_san);
        trendImage = findViewById(R.id.ivDiem_toan_san);
        refDownText = findViewById(R.id.tvThamChieuDown);
        refEqualText = findViewById(R.id.tvThamChieuEqual);
        refUpText = findViewById(R.id.tvThamChieuUp);
        dateText = findViewById(R.id.tvDate);
        exchangeText = findViewById(R.id.tvSan);
        day1Container = findViewById(R.id.layoutDay1);
        day7Container = findViewById(R.id.layoutDay7);
        day30Container = findViewById(R.id.layoutDay30);
        day90Container = findViewById(R.id.layoutDay90);
        RadioGroup radioGroup = findViewById(R.id.radioGroup);
        radioGroup.setOnCheckedChangeListener(new DayRangeCheckListener(this));
        historyRecycler = findViewById(R.id.recyclerViewSan);
        // The history strip scrolls horizontally and is not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        historyRecycler.setLayoutManager(layoutManager);
        // The adapter gets the same list that HistorySelectListener flags, so a tap is reflected
        // after notifyDataSetChanged.
        historyAdapter = new MarketTabAdapter(this, this.responseHolder.data.marketHistory, new HistorySelectListener(this));
        historyRecycler.setAdapter(historyAdapter);
        // The detail link opens via ViewDetailClickListener.
        findViewById(R.id.tvXem_chi_tiet).setOnClickListener(new ViewDetailClickListener(this));
        // First request; the chart and the figures appear only once the reply arrives.
        loadData();
    }

    @Override
    public final void onRightClick() {
        // The right title button reloads with the current entry and range.
        loadData();
    }

    @Override
    protected final void handleError(int requestCode, String errorMessage) {
        if (requestCode == 2) {
            // For code 2 the string passed in is parsed as the overview JSON.
            marketInfo = FontHelper.fromJson(errorMessage, MarketOverviewResponse.class);
            // parseAmount turns the text amount into the double used as the chart balance.
            balance = DeviceUtils.parseAmount(marketInfo.data.hieuSo);
            int chartSize = marketInfo.data.marketChart.size();
            ChartBase.DataPoint[] dataPoints = new ChartBase.DataPoint[chartSize];
            ChartData chartData = new ChartData(dataPoints);
            // Each chart entry becomes a point with x from toadoTimeValue and y from value, both
            // via parseAmount. Each case below builds its own ChartData from these points.
            for (int index = 0; index < marketInfo.data.marketChart.size(); index++) {
                dataPoints[index] = new ChartBase.DataPoint(DeviceUtils.parseAmount(marketInfo.data.marketChart.get(index).toadoTimeValue),
                        DeviceUtils.parseAmount(marketInfo.data.marketChart.get(index).value));
            }

            // With no points the containers are left as they were, but the text fields further
            // down are still filled.
            if (chartSize != 0) {
                day1Container.setVisibility(View.GONE);
                day7Container.setVisibility(View.GONE);
                day30Container.setVisibility(View.GONE);
                day90Container.setVisibility(View.GONE);
                // Only the container for selectedRange is shown again; any other value leaves all
                // four hidden.
                switch (selectedRange) {
                    case 1:
                        day1Container.setVisibility(View.VISIBLE);
                        // Pads the intraday chart up to the session break points (in minutes).
                        if (dataPoints[chartSize - 1].xValue < 690.0) {
                            // Example: a last x of 600 is below 690, so three points at 690, 780
                            // and 885 with y -1.0 are appended and 40 points become 43. A last x
                            // of 800 gets only the 885 point.
                            ChartBase.DataPoint[] padded = new ChartBase.DataPoint[chartSize + 3];
                            System.arraycopy(dataPoints, 0, padded, 0, chartSize);
                            padded[chartSize] = new ChartBase.DataPoint(690.0, -1.0);
                            padded[chartSize + 1] = new ChartBase.DataPoint(780.0, -1.0);
                            padded[chartSize + 2] = new ChartBase.DataPoint(885.0, -1.0);
                            chartData = new ChartData(padded);
                        } else if (dataPoints[chartSize - 1].xValue < 780.0) {
                            ChartBase.DataPoint[] padded = new ChartBase.DataPoint[chartSize + 2];
                            System.arraycopy(dataPoints, 0, padded, 0, chartSize);
                            padded[chartSize] = new ChartBase.DataPoint(780.0, -1.0);
                            padded[chartSize + 1] = new ChartBase.DataPoint(885.0, -1.0);
                            chartData = new ChartData(padded);
                        } else if (dataPoints[chartSize - 1].xValue < 885.0) {
                            ChartBase.DataPoint[] padded = new ChartBase.DataPoint[chartSize + 1];
                            System.arraycopy(dataPoints, 0, padded, 0, chartSize);
                            padded[chartSize] = new ChartBase.DataPoint(885.0, -1.0);
                            chartData = new ChartData(padded);
                        } else {
                            chartData = new ChartData(dataPoints);
                        }
                        // The chart's label strings are decoded with shifts and lengths taken from
                        // the package name and a resource string, so renaming the package or
                        // editing that resource changes them. The x step passed here is 60.0.
                        LineChart lineChart1 = new LineChart(this, DecryptString((byte) ((int) getPackageName().codePointAt(3) - 45), new char[]{}, (int) getPackageName().length() - 14).intern(), DecryptSeededString(new char[]{}, (int) getResources().getString(R.string.error_server).substring(20, 21).codePointAt(0) - 32).intern(), 60.0, chartPadding);
                        lineChart1.setChuan(false);
                        // The intraday chart spans hours 9 to 15.
                        lineChart1.startHour = 9;
                        lineChart1.endHour = 15;
                        lineChart1.setBalance(balance);
                        lineChart1.addSeries(chartData);
                        lineChart1.setCustomLabelFormatter(new Day1LabelFormatter());
                        // Tapping the container opens the detail screen through the one-day
                        // listener.
                        day1Container.setOnClickListener(new Day1ClickListener(this));
                        // A new chart is added to the container on each reply.
                        day1Container.addView(lineChart1);
                        break;
                    case 2:
                        day7Container.setVisibility(View.VISIBLE);
                        // dtUpdate is parsed to milliseconds. If the last point is earlier, a
                        // point with y -1.0 at that time extends the series to the update time.
                        long updateMillis7 = DateUtils3.parseMillis(marketInfo.data.dtUpdate);
                        double updateTime7 = updateMillis7;
                        if (dataPoints[chartSize - 1].xValue < updateTime7) {
                            ChartBase.DataPoint[] padded = new ChartBase.DataPoint[chartSize + 1];
                            System.arraycopy(dataPoints, 0, padded, 0, chartSize);
                            padded[chartSize] = new ChartBase.DataPoint(updateTime7, -1.0);
                            chartData = new ChartData(padded);
                        } else {
                            chartData = new ChartData(dataPoints);
                        }
                        // 86400000.0 is one day in milliseconds; the 30-day case passes five times
                        // that.
                        LineChart lineChart7 = new LineChart(this, marketInfo.data.dtUpdate, DecryptString((byte) (getPackageName().length() + 41), new char[]{}, getPackageName().length() - 2).intern(), 86400000.0, chartPadding);
                        lineChart7.addSeries(chartData);
                        lineChart7.setCustomLabelFormatter(new Day7LabelFormatter());
                        day7Container.setOnClickListener(new Day7ClickListener(this));
                        day7Container.addView(lineChart7);
                        break;
                    case 3:
                        day30Container.setVisibility(View.VISIBLE);
                        long updateMillis30 = DateUtils3.parseMillis(marketInfo.data.dtUpdate);
                        double updateTime30 = updateMillis30;
                        if (dataPoints[chartSize - 1].xValue < updateTime30) {
                            ChartBase.DataPoint[] padded = new ChartBase.DataPoint[chartSize + 1];
                            System.arraycopy(dataPoints, 0, padded, 0, chartSize);
                            padded[chartSize] = new ChartBase.DataPoint(updateTime30, -1.0);
                            chartData = new ChartData(padded);
                        } else {
                            chartData = new ChartData(dataPoints);
                        }
                        // The decode length comes from a code point of the package name minus 109.
                        LineChart lineChart30 = new LineChart(this, marketInfo.data.dtUpdate, DecryptSeededString(new char[]{}, getPackageName().codePointAt(2) - 109).intern(), 86400000.0 * 5L, chartPadding);
                        lineChart30.addSeries(chartData);
                        lineChart30.setCustomLabelFormatter(new Day30LabelFormatter());
                        day30Container.setOnClickListener(new Day30ClickListener(this));
                        day30Container.addView(lineChart30);
                        break;
                    case 4:
                        day90Container.setVisibility(View.VISIBLE);
                        long updateMillis90 = DateUtils3.parseMillis(marketInfo.data.dtUpdate);
                        double updateTime90 = updateMillis90;
                        // Same padding rule as the 7 and 30 day cases, using the parsed update
                        // time.
                        if (dataPoints[chartSize - 1].xValue < updateTime90) {
                            ChartBase.DataPoint[] padded = new ChartBase.DataPoint[chartSize + 1];
                            System.arraycopy(dataPoints, 0, padded, 0, chartSize);
                            padded[chartSize] = new ChartBase.DataPoint(updateTime90, -1.0);
                            chartData = new ChartData(padded);
                        } else {
                            chartData = new ChartData(dataPoints);
                        }
                        // The 90-day step is a decoded string parsed as a double, so text that
                        // does not parse throws NumberFormatException here.
                        LineChart lineChart90 = new LineChart(this, marketInfo.data.dtUpdate, DecryptString((byte) ((int) getPackageName().codePointAt(0) - 63), new char[]{}, getPackageName().codePointAt(11) - 89).intern(), Double.parseDouble(DecryptSeededString(new char[]{}, getPackageName().codePointAt(4) - 118).intern()), chartPadding);
                        lineChart90.addSeries(chartData);
                        lineChart90.setCustomLabelFormatter(new Day90LabelFormatter());
                        day90Container.setOnClickListener(new Day90ClickListener(this));
                        day90Container.addView(lineChart90);
                        break;
                }
            }

            // These fields are set for every code-2 reply, even when the chart is empty.
            dateText.setText(responseHolder.data.dtUpdate);
            // The exchange label is read again from the history list rather than from stockItem.
            exchangeText.setText(responseHolder.data.findSelected().name);
            quantityText.setText(marketInfo.data.quantityStock);
            valueText.setText(marketInfo.data.volume);
            indexText.setText(marketInfo.data.marketIndex);

            // changeStatus is compared with two decoded strings to choose the up or down theme
            // icon. Any other value shows the equal drawable.
            if (stockItem.changeStatus.equals(DecryptSeededString(new char[]{}, (int) getPackageName().codePointAt(12) - 114).intern())) {
                trendImage.setImageResource(DeviceUtils.getThemeResourceId(this, R.attr.up));
            } else if (stockItem.changeStatus.equals(DecryptString((byte) ((int) getPackageName().length() + 77), new char[]{}, (int) getPackageName().codePointAt(12) - 112).intern())) {
                trendImage.setImageResource(DeviceUtils.getThemeResourceId(this, R.attr.down));
            } else {
                trendImage.setImageResource(R.drawable.market_equal);
            }

            changeText.setText(marketInfo.data.change);
            percentText.setText(marketInfo.data.percent);
            // change is shown in the theme's red only when it starts with the decoded prefix.
            if (marketInfo.data.change.startsWith(DecryptString((byte) ((int) getResources().getString(R.string.saving_interest).substring(7, 8).length() + 14), new char[]{}, (int) getPackageName().codePointAt(8) - 120).intern())) {
                changeText.setTextColor(ContextCompat.getColor(this, DeviceUtils.getThemeResourceId(this, R.attr.market_red)));
            }
            // percent uses the fixed market_red colour, not a theme attribute.
            if (marketInfo.data.percent.startsWith(DecryptString((byte) ((int) getResources().getString(R.string.cancel_success_2).substring(9, 10).codePointAt(0) - 17), new char[]{}, (int) getResources().getString(R.string.notice_agree_export).substring(3, 4).length() + 0).intern())) {
                percentText.setTextColor(ContextCompat.getColor(this, R.color.market_red));
            }

            // The up text joins two values with decoded markup pieces and is rendered through
            // Html.fromHtml.
            String upHtml = marketInfo.data.tang
                    + DecryptSeededString(new char[]{}, (int) getResources().getString(R.string.account_or_cardaccount_or_card).substring(13, 14).codePointAt(0) - 110).intern()
                    + marketInfo.data.tangTran
                    + DecryptString((byte) ((int) getResources().getString(R.string.vxp_thong_tin_xuat_hoa_don_dien_tu).substring(3, 4).codePointAt(0) - 94), new char[]{}, (int) getResources().getString(R.string.notice_dki3d).substring(6, 7).length() + 7).intern();
            refUpText.setText(Html.fromHtml(upHtml));

            // The down text is built the same way from the two falling-price values.
            String downHtml = marketInfo.data.giamGia
                    + DecryptSeededString(new char[]{}, (int) getResources().getString(R.string.lable_Visa).substring(0, 4).codePointAt(3) - 97).intern()
                    + marketInfo.data.giamGiaSan
                    + DecryptString((byte) ((int) getPackageName().codePointAt(8) - 105), new char[]{}, (int) getPackageName().length() - 12).intern();
            refDownText.setText(Html.fromHtml(downHtml));

            refEqualText.setText(marketInfo.data.thamChieu);
        }
        // The base handler runs for every request code, after the code-2 handling.
        super.handleError(requestCode, errorMessage);
    }
}

/*
 * Shows one market's price chart for a chosen time range. onCreate reads the market JSON, the
 * range type and the balance from the intent, binds the views and checks the matching radio
 * button, then calls renderChart. handleError with code 2 replaces marketData from the JSON it is
 * given and renders again. renderChart turns the marketChart entries into data points and pads the
 * series out to an end mark. It then hides the four range layouts, shows the one for the current
 * range, and adds a LineChart with a label formatter for that range. Intent keys and chart strings
 * come from decrypt. stateA and stateB are static counters moved on modulo 128, and their parity
 * chooses some comparisons.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

public class MarketDetailActivity3 extends BaseActivity3 {
    static int stateA = 1;

    private static int cipherOffset = 242;
    static int stateB;

    private TextView marketNameView;
    private TextView dateView;
    private LinearLayout day1Layout;
    private LinearLayout day7Layout;
    private LinearLayout day30Layout;
    private LinearLayout day90Layout;
    ApiRequest2 result;
    MarketOverviewResponse marketData;
    /**
     * Read from the intent, defaulting to 0.0, and passed only to the one-day chart.
     */
    private double balance;
    /**
     * renderChart compares this against the values 1 to 5. For 2, 4 and 5 the parity of stateA
     * decides which layout matches. onCreate overwrites it from the intent, with a default of 1.
     */
    int rangeType = 4;
    /**
     * Set in onCreate to 30 for displays wider than 320 and to 10 otherwise, then passed to every
     * LineChart.
     */
    private int axisPadding;
    private static boolean keyGate = true;
    private static boolean useKey3 = true;

    private static char[] keyTable = {};

    /**
     * Code 2 carries market JSON. It is parsed into marketData and the chart is redrawn before the
     * base handler runs. Every other code goes straight to super.
     */
    @Override
    protected final void handleError(int errorCode, String json) {
        if (errorCode == 2) {
            stateB = (stateA + 119) % 128;
            if (stateB % 2 != 0) {
                marketData = FontHelper.fromJson(json, MarketOverviewResponse.class);
                renderChart();
                // Deliberate fault on this counter state
                int trap = 8 / 0;
            } else {
                marketData = FontHelper.fromJson(json, MarketOverviewResponse.class);
                renderChart();
            }
        }
        super.handleError(errorCode, json);
        stateB = (stateA + 111) % 128;
    }

    private void renderChart() {
        ChartData pointsList;
        // size is read once. All later padding assumes that points holds exactly this many
        // entries.
        int size = marketData.data.marketChart.size();
        ChartBase.DataPoint[] points = new ChartBase.DataPoint[size];

        new ChartData(points);

        // Each entry becomes a point: x is toadoTimeValue and y is value, both parsed with
        // DeviceUtils.parseAmount.
        for (int i = 0; i < marketData.data.marketChart.size(); i++) {
            points[i] =
                new ChartBase.DataPoint(DeviceUtils.parseAmount(marketData.data.marketChart.get(i).toadoTimeValue),
                        DeviceUtils.parseAmount(marketData.data.marketChart.get(i).value));
        }

        // With no entries, no layout is hidden or added, so the screen keeps whatever it showed
        // before. This return also keeps points[size - 1] below from being read on an empty array.
        if (size == 0) {
            return;
        }

        // All four layouts are hidden first, so only the one for the current range ends up
        // visible.
        day1Layout.setVisibility(View.GONE);
        day7Layout.setVisibility(View.GONE);
        day30Layout.setVisibility(View.GONE);
        day90Layout.setVisibility(View.GONE);

        if (rangeType == 1) {
            day1Layout.setVisibility(View.VISIBLE);

            // Pad the day chart up to the fixed session marks (in minutes)
            if (points[size - 1].xValue < 690) {
                // Only the marks that lie after the last real point are appended, each with y set
                // to -1, so the series reaches at least 885. Example: a last point at 700 skips
                // 690 and adds 780 and 885.
                ChartBase.DataPoint[] pointsNew = new ChartBase.DataPoint[size + 3];
                System.arraycopy(points, 0, pointsNew, 0, points.length);
                pointsNew[pointsNew.length - 3] = new ChartBase.DataPoint(690, -1);
                pointsNew[pointsNew.length - 2] = new ChartBase.DataPoint(780, -1);
                pointsNew[pointsNew.length - 1] = new ChartBase.DataPoint(885, -1);
                pointsList = new ChartData(pointsNew);
            } else if (points[size - 1].xValue < 780) {
                ChartBase.DataPoint[] pointsNew = new ChartBase.DataPoint[size + 2];
                System.arraycopy(points, 0, pointsNew, 0, points.length);
                pointsNew[pointsNew.length - 2] = new ChartBase.DataPoint(780, -1);
                pointsNew[pointsNew.length - 1] = new ChartBase.DataPoint(885, -1);
                pointsList = new ChartData(pointsNew);
                stateA = (stateB + 25) % 128;
            } else if (points[size - 1].xValue < 885) {
                ChartBase.DataPoint[] pointsNew = new ChartBase.DataPoint[size + 1];
                System.arraycopy(points, 0, pointsNew, 0, points.length);
                pointsNew[pointsNew.length - 1] = new ChartBase.DataPoint(885, -1);
                pointsList = new ChartData(pointsNew);
            } else {
                // When the last point is at or past 885, the real points are used unchanged.
                pointsList = new ChartData(points);
            }
            // The title string's offset comes from the package name's code point at index 7, plus
            // 30. The fourth argument is 60, and the session hours 9 to 15 are set just below.
            LineChart chart =
                new LineChart(MarketDetailActivity3.this, marketData.data.dtUpdate,
                        decrypt(this.getPackageName().codePointAt(7) + 30, null, null,
                        new byte[]{}).intern(), 60, axisPadding);
            chart.setChuan(false);
            chart.startHour = 9;
            chart.endHour = 15;
            chart.setBalance(balance);
            chart.addSeries(pointsList);
            // HourMinuteFormatter reads x as minutes, which matches the minute marks padded above.
            chart.setCustomLabelFormatter(new HourMinuteFormatter());

            day1Layout.addView(chart);
            // Returning here skips the shared addView at the end, because this chart was already
            // added to day1Layout.
            return;
        }

        LineChart chart;
        ViewGroup chartLayout;
        stateA = (stateB + 101) % 128;
        // The parity of stateA decides whether rangeType 2 or 4 selects the week layout.
        boolean weekRange = stateA % 2 != 0 ? rangeType == 2 : rangeType == 4;
        if (weekRange) {
            day7Layout.setVisibility(View.VISIBLE);

            // The longer ranges use timestamps. dtUpdate is parsed, and if the last point is
            // earlier, one point at that time with y -1 is appended so the series reaches the
            // update moment.
            long timeMillisUp = DateUtils3.parseMillis(marketData.data.dtUpdate);

            if (points[size - 1].xValue < timeMillisUp) {
                ChartBase.DataPoint[] pointsNew = new ChartBase.DataPoint[size + 1];
                System.arraycopy(points, 0, pointsNew, 0, points.length);

                pointsNew[pointsNew.length - 1] = new ChartBase.DataPoint(timeMillisUp, -1);
                pointsList = new ChartData(pointsNew);
            } else {
                pointsList = new ChartData(points);
            }

            // The fourth argument, 1000 * 60 * 60 * 24 = 86,400,000, is one day in milliseconds.
            chart = new LineChart(MarketDetailActivity3.this, marketData.data.dtUpdate,
                    decrypt(this.getResources().getString(R.string.title_share_pay_after).substring(11, 12)
                    .codePointAt(0) + 95, null, null, new byte[]{}).intern(),
                    1000 * 60 * 60 * 24, axisPadding);
            chart.addSeries(pointsList);
            chart.setCustomLabelFormatter(new BalanceLabelFormatter());
            chartLayout = day7Layout;
        } else if (rangeType == 3) {
            day30Layout.setVisibility(View.VISIBLE);

            long timeMillisUp = DateUtils3.parseMillis(marketData.data.dtUpdate);

            if (points[size - 1].xValue < timeMillisUp) {
                ChartBase.DataPoint[] pointsNew = new ChartBase.DataPoint[size + 1];
                System.arraycopy(points, 0, pointsNew, 0, points.length);

                pointsNew[pointsNew.length - 1] = new ChartBase.DataPoint(timeMillisUp, -1);
                pointsList = new ChartData(pointsNew);
            } else {
                pointsList = new ChartData(points);
            }

            // The fourth argument is 1000 * 60 * 60 * 24 * 5 = 432,000,000, which is five days in
            // milliseconds.
            chart = new LineChart(MarketDetailActivity3.this, marketData.data.dtUpdate,
                    decrypt(this.getResources().getString(R.string.bh_dieu_kien_dac_biet_khac).substring(0, 8)
                    .codePointAt(6) + 29, null, null, new byte[]{}).intern(), 1000
              * 60 * 60
              * 24
              * 5,
                    axisPadding);
            chart.addSeries(pointsList);
            chart.setCustomLabelFormatter(new PriceLabelFormatter());
            chartLayout = day30Layout;
        } else {
            // Parity decides whether 5 or 4 is required here. Any other rangeType returns before a
            // layout is shown, which leaves all four hidden.
            stateA = (stateB + 21) % 128;
            if (stateA % 2 == 0 ? rangeType != 5 : rangeType != 4) {
                return;
            }
            day90Layout.setVisibility(View.VISIBLE);

            long timeMillisUp = DateUtils3.parseMillis(marketData.data.dtUpdate);

            if (points[size - 1].xValue < timeMillisUp) {
                ChartBase.DataPoint[] pointsNew = new ChartBase.DataPoint[size + 1];
                System.arraycopy(points, 0, pointsNew, 0, points.length);

                pointsNew[pointsNew.length - 1] = new ChartBase.DataPoint(timeMillisUp, -1);
                pointsList = new ChartData(pointsNew);
            } else {
                pointsList = new ChartData(points);
            }

            // The fourth argument is parsed from decrypt's output with Double.parseDouble. Text
            // that is not a number would throw NumberFormatException.
            chart = new LineChart(MarketDetailActivity3.this, marketData.data.dtUpdate,
                    decrypt(this.getResources().getString(R.string.notice_tygia).substring(4, 5)
                    .codePointAt(0) + 28, null, null, new byte[]{}).intern(),
                    Double.parseDouble(decrypt(this.getResources()
                    .getString(R.string.vba_service)
                    .substring(22, 23)
                    .length() + 126, null, null, new byte[]{}).intern()), axisPadding);

            chart.addSeries(pointsList);
            chart.setCustomLabelFormatter(new DateLabelFormatter());
            chartLayout = day90Layout;
        }
        // Each of the three branches sets chart and chartLayout, so this single addView serves all
        // of them.
        chartLayout.addView(chart);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        stateB = (stateA + 33) % 128;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.market_full_detail_market_activity);

        // The display width decides the axis padding set below.
        int displayWidth = DeviceUtils.getDisplayWidth(this);

        // marketData must be non-null and have data filled in, because dtUpdateDetail and
        // renderChart read it straight away.
        marketData = FontHelper.fromJson(getIntent().getStringExtra(decrypt(this.getResources()
                .getString(R.string.bh_vui_long_goi_tong_dai).substring(29, 30).codePointAt(0) + 79, null, null,
                new byte[]{}).intern()),
                MarketOverviewResponse.class);
        // When the extras are missing, rangeType defaults to 1 (the day chart) and balance to 0.0.
        rangeType = getIntent().getIntExtra(decrypt(this.getPackageName().codePointAt(10) + 62, null, null,
                new byte[]{}).intern(), 1);
        balance = getIntent().getDoubleExtra(decrypt(this.getPackageName().length() + 107, null, null,
                new byte[]{}).intern(), 0.0);
        axisPadding = displayWidth > 320 ? 30 : 10;

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onBackPressed();
            }
        });
        dateView = (TextView)findViewById(R.id.tvDate);
        marketNameView = (TextView)findViewById(R.id.tvSan);
        day1Layout = (LinearLayout)findViewById(R.id.layoutDay1);
        day7Layout = (LinearLayout)findViewById(R.id.layoutDay7);
        day30Layout = (LinearLayout)findViewById(R.id.layoutDay30);
        day90Layout = (LinearLayout)findViewById(R.id.layoutDay90);
        RadioGroup radioGroup = (RadioGroup)findViewById(R.id.radioGroup);
        // The listener is registered before the buttons are checked, so the setChecked calls below
        // also reach DayRangeCheckListener2.
        radioGroup.setOnCheckedChangeListener(new DayRangeCheckListener2(this));

        RadioButton radioButton1 = (RadioButton)radioGroup.findViewById(R.id.radiongay_1);
        RadioButton radioButton7 = (RadioButton)radioGroup.findViewById(R.id.radiongay_7);
        RadioButton radioButton30 = (RadioButton)radioGroup.findViewById(R.id.radiongay_30);
        RadioButton radioButton90 = (RadioButton)radioGroup.findViewById(R.id.radiongay_90);
        // A value of 1 checks the day button and 2 checks the 7-day button. For larger values the
        // parity of stateA decides: when odd, 3 checks 30 and 4 checks 90; when even, 4 checks 30
        // and 3 checks none. Other values check no button.
        if (rangeType != 1) {
            stateA = (stateB + 121) % 128;
            if (rangeType != 2) {
                stateA = (stateB + 61) % 128;
                if (stateA % 2 == 0 ? rangeType == 4 : rangeType == 3) {
                    radioButton30.setChecked(true);
                } else if (rangeType == 4) {
                    radioButton90.setChecked(true);
                }
            } else {
                radioButton7.setChecked(true);
            }
        } else {
            radioButton1.setChecked(true);
        }
        dateView.setText(marketData.data.dtUpdateDetail);
        marketNameView.setText(marketData.data.marketName);

        // renderChart runs only after every layout has been bound, because it sets their
        // visibility and adds views to them.
        renderChart();
    }

    /**
     * Uses jumpTable, with byteOffset added, when keyGate is set; otherwise useKey3 chooses
     * asciiCodes or reversedIndices, with byteOffset subtracted. The chosen array is walked from
     * the end, and each index is looked up in keyTable and lowered by cipherOffset. Only the
     * chosen array is read, so callers pass null for the other two.
     */
    private static String decrypt(int byteOffset, char[] asciiCodes, int[] reversedIndices, byte[] jumpTable) {
        char[] base = keyTable;
        int shift = cipherOffset;
        boolean useDirection = keyGate;

        if (useDirection) {
            stateB = (stateA + 15) % 128;
            int length = jumpTable.length;
            char[] reversed = new char[length];

            for (int i = 0; i < length; i++) {
                reversed[i] = (char)(base[jumpTable[length - 1 - i] + byteOffset] - shift);
            }
            return new String(reversed);
        }

        boolean fallback = useKey3;
        if (fallback) {
            int length = asciiCodes.length;
            char[] reversed = new char[length];

            stateB = (stateA + 11) % 128;
            for (int i = 0; i < length; i++) {
                reversed[i] = (char)(base[asciiCodes[length - 1 - i] - byteOffset] - shift);
                stateA = (stateB + 65) % 128;
            }

            return new String(reversed);
        }

        int length = reversedIndices.length;
        char[] reversed = new char[length];

        for (int i = 0; i < length; i++) {
            reversed[i] = (char)(base[reversedIndices[length - 1 - i] - byteOffset] - shift);
        }

        String decrypted = new String(reversed);
        stateA = (stateB + 109) % 128;
        if (stateA % 2 == 0) {
            // Deliberate fault on this counter state
            ((MarketDetailActivity3) null).hashCode();
        }
        return decrypted;
    }
}

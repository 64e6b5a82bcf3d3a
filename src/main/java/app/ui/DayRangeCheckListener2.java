/*
 * Reloads MarketDetailActivity3's data when a day-range radio button changes. The checked id
 * becomes rangeType, and a new SymbolRequest is built from the market name and that code.
 * DeviceReportHelper fills it, and restartRequest runs it with 2.
 */
package app.ui;

import android.widget.RadioGroup;

import com.brarador.Agribank3g.R;

final class DayRangeCheckListener2 implements RadioGroup.OnCheckedChangeListener {
    private MarketDetailActivity3 activity;
    DayRangeCheckListener2(MarketDetailActivity3 param) {
        super();
        this.activity = param;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // radiongay_1, _7, _30 and _90 map to 1, 2, 3 and 4, so radiongay_30 sends "3". Any other
        // id keeps the previous rangeType but still sends a request.
        if (i == R.id.radiongay_1) {
            activity.rangeType = 1;
        } else if (i == R.id.radiongay_7) {
            activity.rangeType = 2;
        } else if (i == R.id.radiongay_30) {
            activity.rangeType = 3;
        } else if (i == R.id.radiongay_90) {
            activity.rangeType = 4;
        }

        this.activity.result = new ApiRequest2<SymbolRequest>();
        SymbolRequest req1 = new SymbolRequest(this.activity.marketData.data.marketName, String.valueOf(activity.rangeType));
        this.activity.result.data = DeviceReportHelper.populateDeviceInfo(activity, req1);
        this.activity.restartRequest(this.activity.result, 2);
        MarketDetailActivity3.stateA = (MarketDetailActivity3.stateB + 57) % 128;
    }
}

package app.ui;

import android.content.Context;
import android.graphics.Paint;

import com.brarador.Agribank3g.R;

public class ChartTheme {
    int lineColor;

    int backgroundColor;

    Paint.Align textAlign;

    public ChartTheme(Context context) {
        lineColor = DeviceUtils.getThemeResourceId(context, R.attr.market_line_color);
        DeviceUtils.getThemeResourceId(context, R.attr.market_line_color);
        backgroundColor = DeviceUtils.getThemeResourceId(context, R.attr.market_white);
        textAlign = Paint.Align.LEFT;
    }

}

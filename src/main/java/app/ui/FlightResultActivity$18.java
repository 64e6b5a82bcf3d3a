/*
 * RouteInfoView built on the given view and its R.id.header child.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.brarador.Agribank3g.R;

final class FlightResultActivity$18 extends RouteInfoView {
    FlightResultActivity$18(Context context, View view, int n) {
        super(view, R.id.header);
    }
}

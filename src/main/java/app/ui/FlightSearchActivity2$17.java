/*
 * Its constructor ignores the context and id arguments and always passes the header id to
 * RouteInfoView.
 */
package app.ui;

import android.content.Context;
import android.view.View;

final class FlightSearchActivity2$17 extends RouteInfoView {
   FlightSearchActivity2$17(Context context, View view, int id) {
      super(view, com.brarador.Agribank3g.R.id.header);
   }
}

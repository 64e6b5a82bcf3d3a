/*
 * Wraps one inflated airline-code layout in a LinearLayout and fills it once, when the view is
 * built. The segment's flight number goes into the text view, and its logo is loaded into the
 * image view through Picasso.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.SegmentQH;

public final class AirlineCodeView extends LinearLayout {
    private Context context;
    private SegmentQH segment;

    public AirlineCodeView(Context context, SegmentQH segment) {
        super(context);
        this.context = context;
        this.segment = segment;
        init();
    }

    private void init() {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // The layout is inflated with no parent, so the root's layout attributes are not applied
        // to it. It is then added as this view's only child.
        View rootView = layoutInflater.inflate(R.layout.vmb20_flight_airline_code, null, false);
        addView(rootView);

        TextView tvAirlineCode = (TextView) rootView.findViewById(R.id.tvAirlineCode);
        ImageView ivLogo = (ImageView) rootView.findViewById(R.id.ivLogo);
        // With a null segment, the text and logo keep their layout defaults.
        if (segment != null) {
            tvAirlineCode.setText(segment.getFlightNo());
            Picasso.with(context).load(segment.getLogo()).into(ivLogo);
        }
    }
}

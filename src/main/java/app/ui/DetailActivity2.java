package app.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.google.gson.Gson;

/**
 * Place detail: shows the Place3 its callers (PlaceAdapter2, PlaceClickListener, ArticleFragment) hand over as the
 * one JSON extra of the Intent (its key is one of the callers' hidden strings).
 */
public class DetailActivity2 extends LocationActivity2 {
    Place3 place;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.seg_activity_detail_diadiemdacbiet);
        Bundle extras = getIntent().getExtras();
        if (extras != null && !extras.isEmpty()) {
            place = new Gson().fromJson(extras.getString(extras.keySet().iterator().next()), Place3.class);
        }
        if (place != null) {
            ((TextView) findViewById(R.id.tvNameNhahang)).setText(place.name);
        }
    }
}

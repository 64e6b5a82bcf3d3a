/*
 * Handles continue on the tour detail screen. When no packages are loaded it asks the activity to
 * fetch them. Otherwise it serializes tourDetails with Gson and opens the next screen with that
 * JSON.
 */
package app.ui;

import android.view.View;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

final class ContinueClickListener4 implements View.OnClickListener {
    private SuggestTourDetailActivity activity;

    ContinueClickListener4(SuggestTourDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.tourDetails.packages == null || activity.tourDetails.packages.isEmpty()) {
            activity.requestTourPackages();
        } else {
            SuggestTourDetailActivity host = this.activity;
            Gson jsonConverter = new Gson();
            // Passing getClass() makes Gson serialize with the runtime class of tourDetails.
            ActivityNavigator.openStringScreen(host, (this.activity.tourDetails == null) ? jsonConverter.toJson(JsonNull.INSTANCE) : jsonConverter.toJson(this.activity.tourDetails, this.activity.tourDetails.getClass()));
        }
    }
}

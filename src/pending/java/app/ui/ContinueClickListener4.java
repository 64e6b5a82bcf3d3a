package app.ui;

import android.view.View;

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
            JsonConverter jsonConverter = new JsonConverter();
            ActivityNavigator.openStringScreen(host, (this.activity.tourDetails == null) ? jsonConverter.toJsonError(ErrorCodes.INSTANCE) : jsonConverter.toJson(this.activity.tourDetails, this.activity.tourDetails.getClass()));
        }
    }
}

package app.ui;

import android.view.View;

/**
 * Forwards any click to the given activity's onBackPressed, so a view acts as the back key.
 */
final class BackButtonListener implements View.OnClickListener {
	
	private SearchResultActivity activity;
	
	BackButtonListener(SearchResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.onBackPressed();
	}
	
}

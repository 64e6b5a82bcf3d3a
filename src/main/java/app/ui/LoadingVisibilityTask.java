/*
 * Runnable that shows the loading layout only for the RUNNING state and sets it GONE for any other
 * state.
 */
package app.ui;

import android.view.View;

final class LoadingVisibilityTask implements Runnable
{

	@Override
	public final void run()
	{
		activity.loadingLayout.setVisibility(status == BaseActivity5.ActivityState.RUNNING ? View.VISIBLE : View.GONE);
	}

	private HotelFeedbackActivity	activity;
	private BaseActivity5.ActivityState	status;

	LoadingVisibilityTask(HotelFeedbackActivity activity, BaseActivity5.ActivityState activityState)
	{
		this.activity = activity;
		status = activityState;
	}
}

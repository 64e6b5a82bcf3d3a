/*
 * Refreshes the feedback adapter, then clears the loading flag so scrolling can request the next
 * page.
 */
package app.ui;

final class NotifyAdapterTask implements Runnable
{

	@Override
	public final void run()
	{
		owner.activity.adapter.notifyDataSetChanged();
		owner.activity.loading = false;
	}

	private FeedbackLoadListener	owner;

	NotifyAdapterTask(FeedbackLoadListener feedbackloadlistener)
	{
		owner = feedbackloadlistener;
	}
}

package app.ui;

import android.os.Handler;

final class AutoSlideTask implements Runnable
{
	private RoomDetailActivity activity;

	AutoSlideTask(RoomDetailActivity paramRoomDetailActivity)
	{
		this.activity = paramRoomDetailActivity;
	}

	public final void run()
	{
		try
		{
			int currentItem = this.activity.photoPager.getCurrentItem();
			int count = this.activity.photoPager.getAdapter().getCount();
			int next;
			// wrap around to the first photo after the last one
			if (currentItem >= count - 1)
				next = 0;
			else
				next = currentItem + 1;
			this.activity.photoPager.setCurrentItem(next, next != 0);
		}
		catch (Exception exception)
		{
		}

		new Handler().postDelayed(new AutoSlideTask(this.activity), 3000L);
	}
}

/*
 * Opens the photo preview dialog at the tapped grid position. The dialog is built on the first tap
 * and kept in the activity's previewDialog field. Its title, pager adapter and page listener are
 * bound to the activity's photo URL list at that moment. Later taps only move the pager and show
 * the dialog again.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

final class PhotoItemClickListener
	implements android.widget.AdapterView.OnItemClickListener
{

	@Override
	public final void onItemClick(AdapterView<?> adapterview, View view, int position, long id)
	{
		if (activity.previewDialog == null)
		{
			activity.previewDialog = new PhotoPreviewDialog(activity, activity.showCaption);
			ArrayList<String> urls = activity.photoUrls;
			activity.previewDialog.titleView.setText(new StringBuilder().append(PhotoPreviewDialog.decodeString(new char[]{}, 29059).intern())
					.append(urls.size()).toString());
			activity.previewDialog.pager.setAdapter(new PhotoPagerAdapter2(activity.previewDialog, urls));
			activity.previewDialog.pager.setOnPageChangeListener(new PhotoPageChangeListener(activity.previewDialog, urls));
		}

		activity.previewDialog.pager.setCurrentItem(position);
		activity.previewDialog.show();
	}

	private PhotoPreviewActivity	activity;

	PhotoItemClickListener(PhotoPreviewActivity photopreviewactivity)
	{
		activity = photopreviewactivity;
	}
}

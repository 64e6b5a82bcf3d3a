/*
 * Click handler for edit buttons of a non-editable adapter: it shows error_trangthaikhonghoatdong
 * in the current MainActivity2's notice dialog, creating that dialog on first use.
 */
package app.ui;

import android.view.View;

final class InactiveClickListener implements View.OnClickListener 
{

				@Override
				public final void onClick(View view)
				{
					MainActivity2 mainactivity2 = (MainActivity2)SessionManager.currentActivity;
								if(mainactivity2.loadingDialog == null)
									mainactivity2.loadingDialog = new NoticeDialog(mainactivity2);
								mainactivity2.loadingDialog.reset().setMessage(com.brarador.Agribank3g.R.string.error_trangthaikhonghoatdong);
				}

				InactiveClickListener()
				{
				}
}

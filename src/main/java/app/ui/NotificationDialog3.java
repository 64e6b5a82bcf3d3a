/*
 * Shows a notification dialog sized to the screen, with a header, a message and up to two buttons.
 * Clicks go to an OptionListener as option 0 for confirm or 1 for cancel. The constructor only
 * stores the texts and the callback. onCreate, which runs when the dialog is first shown, inflates
 * the layout and sets button visibility from which texts are present.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

public final class NotificationDialog3 extends BaseDialog2 implements View.OnClickListener {

	private String message;
	private String title;
	private String confirmText;
	private String cancelText;
	private Button cancelButton, confirmButton;
	private TextView titleView, headerView;

	LookupDialog2.OptionListener callback;
	
	private Context context;

	public NotificationDialog3(Context context, String title, String message, String confirmText, String cancelText, LookupDialog2.OptionListener callback) {
		super(context);
		this.context = context;
		this.callback = callback;
		this.message = message;
		this.confirmText = confirmText;
		this.cancelText = cancelText;
		this.title = title;
	}
		
		@Override
		protected final void onCreate(Bundle savedInstanceState) {			
			super.onCreate(savedInstanceState);
			LayoutInflater factory = LayoutInflater.from(context);
			View contentView = factory.inflate(
					R.layout.vxr_dialog_notification, null, false);
			
			DisplayMetrics dm = new DisplayMetrics();
			getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
			// Width is 90 percent of the screen width in integer math, so 1080 pixels gives 972.
			// The height below is a third of the screen height, so 1920 gives 640.
			int width = (int) (float) dm.widthPixels * 90 / 100;
			
			DisplayMetrics metrics = new DisplayMetrics();
			getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
			int contentHeight = (int) (metrics.heightPixels / 3.0F);

			setContentView(contentView, 
					new LinearLayout.LayoutParams(width,contentHeight));
			
			confirmButton = (Button) findViewById(R.id.btnNotification);
			cancelButton = (Button) findViewById(R.id.btnCancel);
			titleView = (TextView) findViewById(R.id.tvTitle);
			headerView = (TextView) findViewById(com.facebook.core.R.id.title);
			confirmButton.setVisibility(View.GONE);
			cancelButton.setVisibility(View.GONE);
			
			// header
			if (title==null || TextUtils.isEmpty(title)) {
				headerView.setText(context.getString(R.string.vxr_label_notifications));
			} else {
				headerView.setText(title);
			}
						
			if (titleView != null) {
				titleView.setText(message);
			}
			
			// Both buttons start hidden and become visible with the given labels only when both
			// texts are non-empty. If exactly one text is empty, both buttons stay hidden.
			if (confirmButton != null && cancelButton != null && 
					!StringUtils.isEmpty(confirmText) && !StringUtils.isEmpty(cancelText)) {
				confirmButton.setVisibility(View.VISIBLE);
				cancelButton.setVisibility(View.VISIBLE);
				confirmButton.setText(confirmText);
				cancelButton.setText(cancelText);
			} 
			
			// When neither text is given, only the confirm button is shown, and it keeps the label
			// set in the layout.
			if (StringUtils.isEmpty(confirmText) && StringUtils.isEmpty(cancelText)) {		
				confirmButton.setVisibility(View.VISIBLE);
				cancelButton.setVisibility(View.GONE);
			}
			
			// Confirm only reports option 0 and leaves the dialog open.
			confirmButton.setOnClickListener(this);
			
			final NotificationDialog3 dialog=this;
			cancelButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Cancel reports option 1 before dismissing, and it still dismisses when no
					// callback is set.
					if (dialog.callback != null) {
						dialog.callback.onOptionSelected(1);
					}
					if (dialog.isShowing()) {
						dialog.dismiss();
					}
				}
			});
		
		}
		
		@Override
		public final void onBackPressed() {
			// Closes the dialog before the base class handles the back press.
			if (isShowing()) {
				dismiss();
			}
			super.onBackPressed();			
		}
		
		@Override
		public final void dismiss() {
			super.dismiss();
		}

		@Override
		public final void onClick(View view) {
			if (callback != null) {
				callback.onOptionSelected(0);
			}
		}

}

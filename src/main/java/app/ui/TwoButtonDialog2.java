/*
 * A confirmation dialog with a title, a message and two text buttons, used either by subclassing
 * with onLeftClick and onRightClick or through show2. show2 keeps one static active dialog and
 * dismisses the previous one before showing a new, non-cancelable one whose buttons dismiss it and
 * then call the given listeners. onCreate inflates the layout, fills in the texts and wires each
 * button to the matching abstract method.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

public abstract class TwoButtonDialog2 extends BaseDialog2 {

	private String titleText = "";
	private String contentText = "";
	private String leftButtonText = "";
	private String rightButtonText = "";

	private TextView titleView, contentView, leftButton, rightButton;

	/**
	 * Holds the most recent dialog opened by show2 in a static field, so the next call can dismiss
	 * it.
	 */
	private static TwoButtonDialog2 activeDialog;

	public static void show2(Activity activity, String titleText, String contentText, String leftButtonText,
			String rightButtonText, final View.OnClickListener leftButtonListener,
			final View.OnClickListener rightButtonListener) {
		// No dialog is shown for an activity that is finishing.
		if (activity.isFinishing()) {
			return;
		}
		if (activeDialog != null) {
			// If the previous dialog is already closed, this does nothing, because dismiss checks
			// isShowing first.
			activeDialog.dismiss();
		}

		TwoButtonDialog2 dialog = new TwoButtonDialog2(activity, titleText, contentText, leftButtonText,
				rightButtonText) {
			@Override
			public void onLeftClick() {
				this.dismiss();
				if (leftButtonListener != null) {
					// The listeners receive null rather than the clicked view.
					leftButtonListener.onClick(null);
				}
			}

			@Override
			public void onRightClick() {
				this.dismiss();
				if (rightButtonListener != null) {
					rightButtonListener.onClick(null);
				}
			}
		};

		activeDialog = dialog;
		dialog.show();
		// With cancelable set to false, the back key does not close the dialog; the two buttons
		// close it instead.
		dialog.setCancelable(false);
	}

	public TwoButtonDialog2(Context context, String titleText, String contentText, String leftButtonText,
			String rightButtonText) {
		super(context);
		this.titleText = titleText;
		this.contentText = contentText;
		this.leftButtonText = leftButtonText;
		this.rightButtonText = rightButtonText;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final TwoButtonDialog2 dialog = this;
		View v = getLayoutInflater().inflate(R.layout.vxp_dialog_confirm_two, null);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		// The margin is 5% of the screen width on every side, so a 1080 px wide screen gets 54 px.
		int margin = DeviceUtils2.getScreenWidth(context) * 5 / 100;
		params.setMargins(margin, margin, margin, margin);
		v.setLayoutParams(params);

		setContentView(v);

		titleView = (TextView) findViewById(R.id.tvTitle);
		contentView = (TextView) findViewById(R.id.tvContent);
		leftButton = (TextView) findViewById(R.id.btnLeft);
		rightButton = (TextView) findViewById(R.id.btnRight);
		titleView.setVisibility(View.VISIBLE);
		titleView.setText(titleText);
		contentView.setText(contentText);
		leftButton.setText(leftButtonText);
		leftButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.onLeftClick();
			}
		});

		rightButton.setText(rightButtonText);
		rightButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.onRightClick();
			}
		});
	}

	@Override
	public void dismiss() {
		// Dismissing only while showing lets show2 and the button handlers call dismiss repeatedly
		// without error.
		if (this.isShowing()) {
			super.dismiss();
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	public abstract void onLeftClick();

	public abstract void onRightClick();

}

/*
 * Builds a notice dialog with a title, message and one or two buttons, configured through chained
 * setters that work before or after onCreate. Before the views exist, the setters only store text
 * and listeners in fields, which onCreate then applies; afterwards they update the views directly.
 * A button with no listener of its own uses the dialog, whose onClick dismisses it. Either
 * setMessage shows the dialog if it is hidden, and reset restores the default title, button text
 * and listeners so one instance can be reused.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.brarador.agribank3g.VbaApplication;

public final class NoticeDialog extends Dialog implements View.OnClickListener {
	TextView positiveButton;
	TextView negativeButton;
	View.OnClickListener positiveListener;
	View.OnClickListener negativeListener;
	public boolean callbackEnabled;
	private TextView titleView;
	private TextView contentView;
	private String title;
	private String message;
	private String positiveText;
	private String negativeText;

	public NoticeDialog(Context context) {
		super(context);
		// Applies the application's spf settings to the context before the window is set up.
		ScreenUtils.applySettings(VbaApplication.getInstance().spf,context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(com.brarador.Agribank3g.R.layout.dialog_notice);
		titleView = (TextView) findViewById(com.brarador.Agribank3g.R.id.tv_title);
		contentView = (TextView) findViewById(com.brarador.Agribank3g.R.id.tv_content);
		positiveButton = (TextView) findViewById(com.brarador.Agribank3g.R.id.bt_right);
		negativeButton = (TextView) findViewById(com.brarador.Agribank3g.R.id.bt_left);
		// A stored negative text means two buttons; without one, the negative button is removed
		// from layout.
		if (negativeText != null) {
			if (positiveText != null) {
				positiveButton.setText(positiveText);
			}
			positiveButton.setOnClickListener(positiveListener == null ? this : positiveListener);

			if (negativeButton.getVisibility() != View.VISIBLE) {
				negativeButton.setVisibility(View.VISIBLE);
			}
			negativeButton.setOnClickListener(negativeListener == null ? this : negativeListener);
			negativeButton.setText(negativeText);
		} else {
			negativeButton.setVisibility(View.GONE);
			positiveButton.setOnClickListener(positiveListener == null ? this : positiveListener);
			if (positiveText != null) {
				positiveButton.setText(positiveText);
			}
		}
		if (title != null) {
			titleView.setText(title);
		}
		if (message != null) {
			contentView.setText(message);
		}
		setCancelable(true);
		setCanceledOnTouchOutside(true);
		// Back or outside-touch cancels fire a listener only when callbackEnabled is set and a
		// positive listener exists; the negative listener is preferred unless it is null or a
		// NoticeDialog.
		setOnCancelListener(dialog -> {
			if (callbackEnabled) {
				if (positiveListener != null) {
					if (negativeListener != null && !(negativeListener instanceof NoticeDialog)) {
						negativeListener.onClick(negativeButton);
					} else {
						positiveListener.onClick(positiveButton);
					}
				}
			}
		});
		View view = findViewById(com.brarador.Agribank3g.R.id.scroll);
		view.postDelayed(new BottomMarginAdjuster(this,view),100);
	}

	@Override
	public void setOnDismissListener(OnDismissListener listener) {
		super.setOnDismissListener(listener);
	}

	/**
	 * The null checks let this run before onCreate; message is not cleared, and the cleared
	 * negative text makes a later onCreate hide the negative button.
	 */
	public NoticeDialog reset() {
		if (negativeButton != null) {
			negativeButton.setVisibility(View.GONE);
			negativeButton.setOnClickListener(this);
		}
		callbackEnabled = false;
		negativeListener = null;
		positiveListener = this;
		negativeText = null;
		positiveText = getContext().getString(com.brarador.Agribank3g.R.string.agree);
		title = getContext().getString(com.brarador.Agribank3g.R.string.notice);
		if (positiveButton != null) {
			positiveButton.setOnClickListener(positiveListener);
			positiveButton.setText(positiveText);
		}
		return this;
	}

	@Override
	public void onClick(View v) {
		dismiss();
	}

	public NoticeDialog setMessage(final int resourceId) {
		// Showing the dialog the first time runs onCreate, which applies the stored message; any
		// exception from the lookup or show is caught and dropped.
		try {
			message = getContext().getString(resourceId);
			if (contentView != null) {
				contentView.setText(message);
			}
			if (!isShowing()) {
				show();
			}
		} catch (Exception e) {
		}
		return this;
	}

	public NoticeDialog setMessage(final String message) {
		try {
			// Once the views exist, the text goes straight to the view and the message field keeps
			// its old value.
			if (contentView == null) {
				this.message = message;
			} else {
				contentView.setText(message);

			}
			if (!isShowing()) {
				show();
			}
		} catch (Exception e) {
		}
		return this;
	}

	public NoticeDialog setNegativeButton(String negativeText, android.view.View.OnClickListener listener) {
		// A null listener clears the click handler if the button exists; if the views are not
		// built yet, onCreate falls back to the dialog itself.
		negativeListener = listener;
		if (negativeButton != null) {
			negativeButton.setOnClickListener(listener);
			negativeButton.setVisibility(View.VISIBLE);
			negativeButton.setText(negativeText);
		} else {
			this.negativeText = negativeText;
		}
		return this;

	}

	public NoticeDialog setNegativeButton(String text) {
		negativeListener = this;
		if (negativeButton != null) {
			negativeButton.setOnClickListener(this);
			negativeButton.setVisibility(View.VISIBLE);
			negativeButton.setText(text);

		} else {
			negativeText = text;
		}
		return this;
	}

	public NoticeDialog setPositiveButton(View.OnClickListener listener) {
		positiveListener = listener;
		if (positiveButton != null) {
			positiveButton.setOnClickListener(listener);
			// Always sets the default agree text, and unlike the overload below keeps a null
			// listener as given.
			positiveButton.setText(com.brarador.Agribank3g.R.string.agree);
		} else {
			positiveText = getContext().getString(com.brarador.Agribank3g.R.string.agree);
		}
		return this;
	}

	public NoticeDialog setPositiveButton(String positiveText, View.OnClickListener l) {
		if (l == null) {
			l = this;
		}
		positiveListener = l;
		if (positiveButton != null) {
			positiveButton.setOnClickListener(l);
			positiveButton.setText(positiveText);
		} else {
			this.positiveText = positiveText;
		}
		return this;
	}

}

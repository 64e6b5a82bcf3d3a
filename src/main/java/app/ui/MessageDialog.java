package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.brarador.Agribank3g.R;

public abstract class MessageDialog {
	public Dialog dialog;
	private TextView titleView;
	public TextView contentView;
	private Button okButton;

	public MessageDialog(Context context, String title, String content,
			final String btntext) {
		boolean shouldShow;
		if (context instanceof FragmentActivity
				&& ((FragmentActivity) context).isFinishing()) {
			int m = stateValue + 123;
			stateIndex = m % 128;

			shouldShow = m % 2 != 0;
		} else {
			int m = stateIndex + 7;
			stateValue = m % 128;

			shouldShow = true;
		}
		if (!shouldShow) {
			return;
		}

		this.dialog = new Dialog(context);
		this.dialog.requestWindowFeature(1);
		this.dialog.setContentView(R.layout.layout_dialog_info);
		this.dialog.getWindow().getDecorView()
				.setBackgroundColor(ContextCompat.getColor(context, R.color.null_color));
		this.dialog.getWindow().setBackgroundDrawableResource(R.color.null_color);
		WindowManager.LayoutParams params = this.dialog.getWindow()
				.getAttributes();
		params.width = (ScreenUtils.getScreenWidth(context) / 6 * 5);
		params.gravity = 17;

		this.dialog.setCanceledOnTouchOutside(false);
		this.dialog.setCancelable(false);

		bindViews();
		this.titleView.setText(title);
		this.contentView = ((TextView) this.dialog.findViewById(R.id.tvContent));
		this.contentView.setText(content);
		this.okButton = ((Button) this.dialog.findViewById(R.id.btOK));
		this.okButton.setText(btntext);
		this.okButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				MessageDialog.dialogOf(MessageDialog.this).dismiss();
				MessageDialog.this.onConfirm();
			}
		});
		try {
			this.dialog.show();
		} catch (Exception ex) {
			decode((byte) 10, new char[]{}, 5).intern();
			ErrorReporter.report();
		}
	}

	public MessageDialog(Context context, String title, String content,
			final String btntext, boolean cancelable) {
		this.dialog = new Dialog(context);
		this.dialog.requestWindowFeature(1);
		this.dialog.setContentView(R.layout.layout_dialog_info);
		this.dialog.getWindow().getDecorView()
				.setBackgroundColor(ContextCompat.getColor(context, R.color.null_color));
		this.dialog.getWindow().setBackgroundDrawableResource(R.color.null_color);
		WindowManager.LayoutParams params = this.dialog.getWindow()
				.getAttributes();
		params.width = (ScreenUtils.getScreenWidth(context) / 6 * 5);
		params.gravity = 17;

		this.dialog.setCanceledOnTouchOutside(false);
		this.dialog.setCancelable(false);

		bindViews();
		this.titleView.setText(title);
		this.contentView = ((TextView) this.dialog.findViewById(R.id.tvContent));
		this.okButton = ((Button) this.dialog.findViewById(R.id.btOK));
		this.contentView.setText(content);
		this.okButton.setText(btntext);
		this.okButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				MessageDialog.dialogOf(MessageDialog.this).dismiss();
				MessageDialog.this.onConfirm();
			}
		});
		try {
			this.dialog.show();
		} catch (Exception ex) {
			decode((byte) 10, new char[]{}, 5).intern();
			ErrorReporter.report();
		}
	}

	public abstract void onConfirm();

	public final boolean isShowing() {
		int n = stateValue + 109;
		stateIndex = n % 128;

		boolean result = this.dialog.isShowing();

		// rolling state counters; the parity checks guard trap branches
		if (n % 2 != 0) {
			Object obj = null;
			obj.hashCode();
		}
		int m = stateValue + 3;
		stateIndex = m % 128;
		if (m % 2 != 0) {
			Object obj = null;
			obj.hashCode();
		}
		return result;
	}

	private void bindViews() {
		int m = stateIndex + 25;
		stateValue = m % 128;

		this.titleView = ((TextView) this.dialog.findViewById(R.id.tvTitle));
		this.contentView = ((TextView) this.dialog.findViewById(R.id.tvContent));
		this.okButton = ((Button) this.dialog.findViewById(R.id.btOK));

		int n = stateValue + 75;
		stateIndex = n % 128;
		if (n % 2 != 0) {
			Object obj = null;
			obj.hashCode();
		}
	}

	static Dialog dialogOf(MessageDialog owner) {
		int n = stateIndex + 125;
		stateValue = n % 128;
		Dialog result = owner.dialog;
		if (n % 2 == 0) {
			Object obj = null;
			obj.hashCode();
		}
		return result;
	}

	// digraph substitution over a square grid of the alphabet
	private static String decode(byte shift, char[] input, int length) {
		int n = stateIndex + 25;
		stateValue = n % 128;
		char[] table = alphabet;
		char size = gridSize;
		char[] output = new char[length];
		if (length % 2 != 0) {
			length--;
			output[length] = (char) (input[length] - shift);
		}
		if (length > 1) {
			int m = stateValue + 7;
			stateIndex = m % 128;
			for (int pos = 0; pos < length; pos += 2) {
				char first = input[pos];
				char second = input[pos + 1];
				if (first == second) {
					output[pos] = (char) (first - shift);
					output[pos + 1] = (char) (second - shift);
				} else {
					int firstRow = CipherGrid.row(first, size);
					int firstColumn = CipherGrid.column(first, size);
					int secondRow = CipherGrid.row(second, size);
					int secondColumn = CipherGrid.column(second, size);
					if (firstColumn == secondColumn) {
						int k = stateValue + 3;
						stateIndex = k % 128;
						int nextFirstRow = CipherGrid.next(firstRow, size);
						int nextSecondRow = CipherGrid.next(secondRow, size);
						output[pos] = table[CipherGrid.index(nextFirstRow, firstColumn, size)];
						output[pos + 1] = table[CipherGrid.index(nextSecondRow, secondColumn, size)];
						int k2 = stateIndex + 25;
						stateValue = k2 % 128;
					} else if (firstRow == secondRow) {
						int k = stateIndex + 11;
						stateValue = k % 128;
						int nextFirstColumn = CipherGrid.next(firstColumn, size);
						int nextSecondColumn = CipherGrid.next(secondColumn, size);
						output[pos] = table[CipherGrid.index(firstRow, nextFirstColumn, size)];
						output[pos + 1] = table[CipherGrid.index(secondRow, nextSecondColumn, size)];
					} else {
						output[pos] = table[CipherGrid.index(firstRow, secondColumn, size)];
						output[pos + 1] = table[CipherGrid.index(secondRow, firstColumn, size)];
					}
				}
			}
		}
		return new String(output);
	}

	private static char gridSize = '\u0003';
	private static char[] alphabet = {};
	private static int stateValue = 1;
	private static int stateIndex;
}

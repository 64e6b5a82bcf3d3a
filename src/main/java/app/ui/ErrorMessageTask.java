/*
 * Runs on the UI thread to show a response: codes 1 to 5 open an invalid-input dialog that closes
 * the screen, and anything else shows the reply text.
 */
package app.ui;

import com.brarador.Agribank3g.R;

import java.util.TimerTask;

final class ErrorMessageTask extends TimerTask {
	private String message;
	final String reply;
	final ResultDialogHandler handler;

	ErrorMessageTask(ResultDialogHandler handler, String message, String reply) {
		super();

		this.handler = handler;
		this.message = message;
		this.reply = reply;
	}

	@Override
	public final void run() {
		if (!StringUtils.isEmpty(message)) {
			// A message that is not empty and not a whole number makes parseInt throw
			// NumberFormatException here.
			int msg = Integer.parseInt(message);

			switch (msg) {
				case 1:
				case 2:
				case 3:
				case 4:
				case 5: {
					handler.host.showConfirmDialog(handler.host.getString(R.string.bh_thong_tin_dau_vao_khong_hop_le), new FinishOnClickListener(this));
					return;
				}
			}
		}

		handler.host.showMessageDialog(reply);
	}
}

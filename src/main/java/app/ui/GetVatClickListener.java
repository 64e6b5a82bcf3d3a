/*
 * Handles a tap on the dialog's VAT button. It reads the order held by the dialog, opens a
 * company-info screen for a result with the order's pay code attached, then closes the dialog.
 * String keys are rebuilt at run time by a small character decoder.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.content.Intent;
import android.view.View;

final class GetVatClickListener extends Lambda implements Function1 {
	/**
	 * Dialog that supplies the order and the host activity that launches the next screen.
	 */
	private VatTrackingDialog fragment;

	@Override
	public final Object invoke(Object v) {
		Intrinsics.checkNotNullParameter((View)v, decryptString(new char[]{}, false, 2, 235, 1).intern());
		// The host activity starts the screen, so the result is delivered to the activity rather
		// than to the dismissed dialog.
		Intent intent = new Intent((Context)fragment.requireActivity(), CompanyInfoActivity.class);
		Order data = VatTrackingDialog.getVatData(fragment);
		// Stays null when the dialog has no order, so the extra is then sent as null.
		String payCode = null;
		if (data != null) {
			int step = counterB + 77;
			counterA = step % 128;
			int parity = step % 2;
			payCode = data.paycode;
		}

		intent.putExtra(decryptString(new char[]{}, false, 7, 226, 4).intern(), payCode);
		fragment.requireActivity().startActivityForResult(intent, RequestCodes.RequestCode.TAKE_VAT.getKey());
		// Dismissed only after the launch call, since requireActivity needs the dialog still
		// attached.
		fragment.dismiss();
		int step = counterA + 91;
		counterB = step % 128;
		int parity = step % 2;
		return Unit.INSTANCE;
	}

	// Shifts, rotates and optionally reverses the encoded characters.
	private static String decryptString(char[] input, boolean reverse, int len, int offset, int swapLen) {
		char[] out = new char[len];
		for (int i = 0; i < len; i++) {
			// Each character is moved by offset minus shiftDelta.
			out[i] = (char) (input[i] + offset);
			out[i] = (char)(out[i] - shiftDelta);
		}
		if (swapLen > 0) {
			int step = counterA + 53;
			counterB = step % 128;
			int parity = step % 2;
			char[] tmp = new char[len];
			System.arraycopy(out, 0, tmp, 0, len);
			// Rotates left by swapLen: "abcd" with swapLen 1 becomes "bcda".
			int split = len - swapLen;
			System.arraycopy(tmp, 0, out, split, swapLen);
			System.arraycopy(tmp, swapLen, out, 0, split);
		}
		// Reversal runs after the rotation, so the whole rotated result is flipped.
		if (reverse) {
			char[] tmp = new char[len];
			for (int i = 0; i < len; i++) {
				tmp[i] = out[len - i - 1];
			}
			int step = counterB + 41;
			counterA = step % 128;
			int parity = step % 2;
			out = tmp;
		}
		return new String(out);
	}

	GetVatClickListener(VatTrackingDialog fragment){
		super(1);
		this.fragment = fragment;
	}

	private static int counterA;
	private static int counterB = 1;
	private static int shiftDelta = 125;
}

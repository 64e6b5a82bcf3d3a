/*
 * Close handler for a VatTrackingDialog. invoke requires a non-null view, using a message from
 * decodeChars, and then dismisses the fragment. decodeChars unpacks each int into two 16-bit chars
 * and deciphers them four at a time with BlockCipher.decryptBlock. It then returns the first len
 * chars. Both methods step the static counterA and counterB modulo 128.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

final class CloseClickListener5 extends Lambda implements Function1 {
	private VatTrackingDialog fragment;

	@Override
	public final Object invoke(Object v) {
		int step = counterB + 61;
		counterA = step % 128;
		int parity = step % 2;
		Intrinsics.checkNotNullParameter((View)v, decodeChars(new int[]{-350040176, 725883493}, 2).intern());
		fragment.dismiss();
		Unit unit = Unit.INSTANCE;
		int step2 = counterB + 71;
		counterA = step2 % 128;
		boolean condition = (step2 % 2 != 0);
		if(condition){
			try {
				int length = ((Object[]) null).length;
			}catch (Throwable ex){
				throw ex;
			}
		}
		return unit;
	}

	// Decodes an int-packed string four characters at a time.
	private static String decodeChars(int[] input, int len) {
		char[] block;
		char[] out;
		int[] keys;
		try {
			int step = counterB + 79;
			counterA = step % 128;
			boolean condition = (step % 2 != 0);
			if (condition){
				block = new char[4];
				out = new char[input.length * 1];
				// clone gives decryptBlock its own copy, so the shared keyBytes stays the same
				// across calls.
				keys = keyBytes.clone();
			}else {
				block = new char[4];
				out = new char[input.length << 1];
				keys = keyBytes.clone();
			}
		}catch (Exception ex){
			throw ex;
		}

		int i = 0;

		while(i < input.length){
			int step = counterA + 39;
			counterB = step % 128;
			 int parity = step % 2;
			// High half then low half: the int 0x00410042 gives the chars 0x41 and 0x42.
			block[0] = (char)(input[i] >> 16);
			block[1] = (char)input[i];
			// Ints are taken in pairs, so input.length must be even or input[next] runs past the
			// end.
			int next = i + 1;
			block[2] = (char)(input[next] >> 16);
			block[3] = (char)input[next];
			BlockCipher.decryptBlock(block, keys, false);
			// The output index is twice the input index: the input pair at 2 and 3 fills out[4] to
			// out[7].
			int pos = i << 1;
			out[pos] = block[0];
			out[pos + 1] = block[1];
			out[pos + 2] = block[2];
			out[pos + 3] = block[3];
			i += 2;
		}

		// len trims the result, e.g. the call keeps 2 of the 4 chars from its single int pair.
		return new String(out, 0, len);
	}

	CloseClickListener5(VatTrackingDialog fragment ){
		super(1);
		this.fragment = fragment;
	}

	private static int counterA;
	private static int counterB = 1;
	private static int[] keyBytes = {};
}

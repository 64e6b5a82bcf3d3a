/*
 * Opens the terms screen when a link on the seat-booking screen is clicked, putting one string
 * extra on the TermsActivity2 intent. The extra's text depends on the request language, the
 * request's bank name and the theme's default app colour. All fixed text comes from decode, which
 * unpacks int arrays and runs each four-char block through BlockCipher.transform with a copy of
 * cipherKey. The static seed and state counters are shared by both methods.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;

import com.brarador.Agribank3g.R;

final class BankThemeAction extends LinkTouchMovement {
    private static int seed;
    private static int state = 1;
    private static int[] cipherKey = {};

    private BookSeatActivity owner;
    

    BankThemeAction(BookSeatActivity owner) {
        this.owner = owner;
    }

	@Override
    public void onLinkClicked() {
		Intent termsIntent = new Intent(this.owner, TermsActivity2.class);
		// default app colour from the current theme
		Context context = this.owner;
		TypedValue colorValue = new TypedValue();
		// Passing true resolves attribute references, so data holds the final colour value and not
		// a resource reference.
		context.getTheme().resolveAttribute(R.attr.vxp_color_default_app, colorValue, true);
		// compareTo returning 0 means an exact, case-sensitive match with the VN language value,
		// and only that match picks the first prefix.
		if (AppConfig4.billInfo.request.getLanguage().compareTo(AppConstants.Language.VN.getValue()) == 0) {
			// Masking with 0xffffff drops the alpha byte, so 0xFF3366CC becomes 0x3366CC, a 24-bit
			// RGB value for the format string.
			termsIntent.putExtra(decode(new int[]{}, 10).intern(), decode(new int[]{}, 63).intern() + AppConfig4.billInfo.request.getBankName() + decode(new int[]{}, 7).intern() + String.format(decode(new int[]{}, 4).intern(), new Object[]{Integer.valueOf(colorValue.data & 0xffffff)}));
		} else {
			termsIntent.putExtra(decode(new int[]{}, 10).intern(), decode(new int[]{}, 66).intern() + AppConfig4.billInfo.request.getBankName() + decode(new int[]{}, 7).intern() + String.format(decode(new int[]{}, 4).intern(), new Object[]{Integer.valueOf(colorValue.data & 0xffffff)}));
		}
		this.owner.startActivity(termsIntent);
		// For a non-negative seed, the modulo keeps state in 0..127.
		int next = seed + 41;
		state = next % 128;
		// counter-based guard; faults when the parity check fails
		if (next % 2 == 0) {
			int length = ((Object[]) null).length;
		}
	}

	// decodes packed string data, two chars per int, block by block
	private static String decode(int[] data, int length) {
		char[] block = new char[4];
		// Two chars are produced per int, so four ints give eight chars.
		char[] out = new char[data.length << 1];
		// The shared key is cloned, so whatever transform does to its key array leaves cipherKey
		// as it was.
		int[] key = cipherKey.clone();
		int next = seed + 57;
		state = next % 128;
		// The loop steps by two and reads data[i + 1], so data must hold an even number of ints.
		for (int i = 0; i < data.length; i += 2) {
			int step = seed + 109;
			state = step % 128;
			// Each int yields its high 16 bits first, then its low 16 bits.
			block[0] = (char) (data[i] >> 16);
			block[1] = (char) data[i];
			block[2] = (char) (data[i + 1] >> 16);
			block[3] = (char) data[i + 1];
			BlockCipher.transform(block, key, false);
			// Block i goes to out[2i..2i+3], so i = 2 fills out[4] to out[7].
			int pos = i << 1;
			out[pos] = block[0];
			out[pos + 1] = block[1];
			out[pos + 2] = block[2];
			out[pos + 3] = block[3];
		}
		// Only the first length chars are returned, so length must not exceed twice data.length.
		return new String(out, 0, length);
	}
}

/*
 * Checks the PNR lookup form of PnrSearchActivity and submits the lookup. The PNR is required.
 * Phone and email are optional but must be given together; the phone needs at least 10 chars and a
 * fixed prefix, and a typed email must pass RegexValidator. The first failed check stores a
 * NotificationDialog in activity.dialog, shows it and stops. If all checks pass, an entity
 * carrying the current time, PNR, search type, email and phone is submitted with code 302.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.ticketlib.Entity.Request.Re_GetInfoPnrEntiy;

final class SearchClickListener3 implements View.OnClickListener {
    private PnrSearchActivity activity;
    /**
     * Key for decodeString; it is cloned before each use, so the shared array is never handed to
     * BlockCipher.
     */
    private static int[] keyTable = {};

    @Override
    public final void onClick(View view) {
        // Every field is compared after trim, so a value of only spaces counts as empty.
        if (StringUtils.isEmpty(this.activity.pnrField.editText.getText().toString().trim())) {
            this.activity.dialog = new NotificationDialog(this.activity, this.activity.getString(R.string.vmb20_pls_insert_pnr), "", "", new DialogCallback(this.activity));
            this.activity.dialog.show();
            return;
        }
        // Both fields empty passes. Exactly one filled shows the message for the missing one, e.g.
        // a phone with no email gives the email prompt.
        if (!StringUtils.isEmpty(this.activity.phoneField.editText.getText().toString().trim()) || !StringUtils.isEmpty(this.activity.emailField.editText.getText().toString().trim())) {
            if (StringUtils.isEmpty(this.activity.phoneField.editText.getText().toString().trim())) {
                this.activity.dialog = new NotificationDialog(this.activity, this.activity.getString(R.string.vmb20_pls_insert_phone_contact), "", "", new DialogCallback(this.activity));
                this.activity.dialog.show();
                return;
            } else if (StringUtils.isEmpty(this.activity.emailField.editText.getText().toString().trim())) {
                this.activity.dialog = new NotificationDialog(this.activity, this.activity.getString(R.string.vmb20_pls_insert_email_1), "", "", new DialogCallback(this.activity));
                this.activity.dialog.show();
                return;
            }
        }
        if (!StringUtils.isEmpty(this.activity.phoneField.editText.getText().toString().trim())) {
            // A 9-char number fails on length before the prefix is checked. The prefix is the
            // single char that decodeString keeps.
            if (this.activity.phoneField.editText.getText().toString().trim().length() < 10 || !this.activity.phoneField.editText.getText().toString().trim().startsWith(decodeString(new int[]{-1231766511, 473864970}, 1).intern())) {
                this.activity.dialog = new NotificationDialog(this.activity, this.activity.getString(R.string.vmb20_pls_check_phone_correct), "", "", new DialogCallback(this.activity));
                this.activity.dialog.show();
                return;
            }
        }
        // The email format is checked only when an email was typed.
        if (!StringUtils.isEmpty(this.activity.emailField.editText.getText().toString().trim()) && !new RegexValidator().matches2(this.activity.emailField.editText.getText().toString().trim())) {
            this.activity.dialog = new NotificationDialog(this.activity, this.activity.getString(R.string.vmb20_pls_check_format_email), "", "", new DialogCallback(this.activity));
            this.activity.dialog.show();
            return;
        }
        Re_BaseFlightEntity entity = new Re_BaseFlightEntity();
        long currentTimeMillis = System.currentTimeMillis();
        String pnr = this.activity.pnrField.editText.getText().toString().trim();
        String type = "";
        // Without searchInfo the type stays an empty string.
        if (this.activity.searchInfo != null) {
            type = this.activity.searchInfo.getType();
        }
        entity.data = new Re_GetInfoPnrEntiy(currentTimeMillis, pnr, type, this.activity.emailField.editText.getText().toString().trim(), this.activity.phoneField.editText.getText().toString().trim());
        this.activity.oneWay = true;
        this.activity.submitRequest(entity, 302);
    }

	SearchClickListener3(PnrSearchActivity pnrSearchActivity) {
		this.activity = pnrSearchActivity;
	}

	// Each pair of ints holds four chars that are run through the block cipher with keyTable
	private static String decodeString(int[] data, int length) {
		char[] block = new char[4];
		// Two output chars come from each input int, and ints are read in pairs, so data.length
		// must be even.
		char[] out = new char[(data.length << 1)];
		int[] key = (int[]) keyTable.clone();
		int index = 0;
		while (index < data.length) {
			// Each int splits into its high 16 bits and then its low 16 bits.
			block[0] = (char) (data[index] >> 16);
			block[1] = (char) data[index];
			block[2] = (char) (data[index + 1] >> 16);
			block[3] = (char) data[index + 1];
			BlockCipher.transform(block, key, false);
			int position = index << 1;
			out[position] = block[0];
			out[position + 1] = block[1];
			out[position + 2] = block[2];
			out[position + 3] = block[3];
			index += 2;
		}
		// Only the first length chars are kept; with length 1 the result is one char from the
		// first block.
		return new String(out, 0, length);
	}
}

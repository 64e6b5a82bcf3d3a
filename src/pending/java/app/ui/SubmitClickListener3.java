/*
 * Checks the ContactInfoActivity form when submit is tapped and sends a request built by
 * RequestBuilder.buildBankRequest only when every check passes. The checks run in this order: a
 * contact type is chosen; the contact field is not empty; an email address is well formed when the
 * type is not phone; a phone number starts with the required prefix. The first check that fails
 * puts its message into the activity's shared NoticeDialog and returns, and nothing is sent.
 */
package app.ui;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import com.brarador.Agribank3g.R;

final class SubmitClickListener3 implements View.OnClickListener {
    /**
     * keySeed and keyChars feed decodeText. guardState and guardStep are counters kept modulo 128.
     */
    private static long keySeed = 5290611248330688221L;
    private static int guardState = 1;
    private static int guardStep = 0;
    private static char[] keyChars = {'0'};
    private ContactInfoActivity owner;

    SubmitClickListener3(ContactInfoActivity br) {
        this.owner = br;
    }

    @Override
    public final void onClick(View view) {
        // A null selector text counts as empty. Because the text is trimmed, a selector holding
        // only spaces also counts as not chosen.
        boolean empty = TextUtils.isEmpty(this.owner.typeSelector.textView.getText() == null ? "" : this.owner.typeSelector.textView.getText().toString().trim());
        if (empty) {
            // The NoticeDialog is created on first need and stored on the activity, so later
            // failures reuse it. reset() clears it before each new message.
            if (this.owner.loadingDialog == null) {
                this.owner.loadingDialog = new NoticeDialog(this.owner);
                int step = guardStep + 103;
                guardState = step % 128;
            }
            this.owner.loadingDialog.reset().setMessage(this.owner.getString(R.string.error_empty_choose_common, this.owner.typeSelector.getHintText()));
            return;
        }
        // The contact text is not trimmed here, so input made only of spaces passes this check.
        if (TextUtils.isEmpty(this.owner.contactInput.getText().toString())) {
            if (this.owner.loadingDialog == null) {
                this.owner.loadingDialog = new NoticeDialog(this.owner);
            }
            this.owner.loadingDialog.reset().setMessage(this.owner.getString(R.string.error_empty_input_common, ContactInfoActivity.access$3500(this.owner.contactInput)));
            return;
        }
        // Every type other than SoDienThoai is checked as an email address with the platform's
        // EMAIL_ADDRESS pattern.
        if (!ContactInfoActivity.access$3700(this.owner).equals(ContactInfoActivity.ContactType.SoDienThoai.getValue())) {
            int step = guardStep + 35;
            guardState = step % 128;
            boolean matches = Patterns.EMAIL_ADDRESS.matcher(this.owner.contactInput.getText().toString()).matches();
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (!matches) {
                if (this.owner.loadingDialog == null) {
                    this.owner.loadingDialog = new NoticeDialog(this.owner);
                }
                this.owner.loadingDialog.reset().setMessage(this.owner.getString(R.string.error_email_is_invalidate));
                return;
            }
        }
        // For the phone type, the input must start with the one-character string that
        // decodeText(1, 0, '\0') builds.
        if (ContactInfoActivity.access$3700(this.owner).equals(ContactInfoActivity.ContactType.SoDienThoai.getValue())
                && !this.owner.contactInput.getText().toString().startsWith(decodeText(1, 0, '\0').intern())) {
            int step = guardStep + 105;
            guardState = step % 128;
            if (step % 2 == 0) {
                ((SubmitClickListener3) null).superHashCode();
            }
            if (this.owner.loadingDialog == null) {
                this.owner.loadingDialog = new NoticeDialog(this.owner);
            }
            this.owner.loadingDialog.reset().setMessage(this.owner.getString(R.string.error_phone_is_invalidate));
            return;
        }
        ContactInfoActivity br = this.owner;
        // The request carries three values from activity accessors, then the contact type, the raw
        // contact text and a fourth accessor value, in that order.
        br.sendRequest(RequestBuilder.buildBankRequest(ContactInfoActivity.access$3300(br), ContactInfoActivity.access$3400(this.owner), ContactInfoActivity.access$3700(this.owner), this.owner.contactInput.getText().toString(), ContactInfoActivity.access$3600(this.owner)));
    }

    // Decodes an obfuscated string from the character table
    private static String decodeText(int length, int offset, char key) {
        // Each output character is keyChars[offset+index] XOR (index*keySeed) XOR key, computed as
        // a long and cut to 16 bits by the char cast.
        int step = guardStep + 31;
        guardState = step % 128;
        // offset+length must not exceed keyChars.length, or the read throws
        // ArrayIndexOutOfBoundsException.
        char[] chars = new char[length];
        int index = 0;
        while (index < length) {
            chars[index] = (char) (int) (keyChars[offset + index] ^ index * keySeed ^ key);
            index++;
            int next = guardStep + 107;
            guardState = next % 128;
        }
        return new String(chars);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

/*
 * Drives a change-password screen with three masked password fields and one continue button. Each
 * field has a toggle that hides the keyboard and flips the field between masked and plain text.
 * The continue button stores trimmed copies of the entries, runs validateInputs, and sends a
 * request built from the old and new passwords only when every rule passes. A response with code
 * 1007 is parsed and followed by a redirect posted to the UI thread. A RESULT_OK answer to request
 * 253 is handed back to the caller before the screen finishes. All three toggles share one cached
 * keyboard manager, held in a field here.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.PasswordEntity;

import java.io.StringReader;
import com.google.gson.stream.JsonReader;

public class ChangePasswordActivity extends MainActivity2 {

    private AppCompatEditText oldPasswordInput, newPasswordInput;
    /**
     * Package-private, unlike the other two inputs, so ConfirmToggleListener can clear its focus
     * and change its masking.
     */
    AppCompatEditText confirmPasswordInput;
    private ImageView oldPassToggle, newPassToggle;
    /**
     * Package-private so ConfirmToggleListener can read and flip its selected state.
     */
    ImageView confirmPassToggle;
    /**
     * Trimmed copies of the three entries, assigned only by the continue click. validateInputs
     * reads them for its length and equality checks, so it depends on that click having run first.
     */
    private String oldPassword, newPassword, confirmPassword;
    private Button continueButton;
    /**
     * Filled on the first toggle click and reused afterwards. It is package-private because
     * ConfirmToggleListener fills and reads this same field.
     */
    InputMethodManager inputMethodManager5;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        showSnackbar(getString(R.string.title_DoiMatKhau).toUpperCase());
        titleBar.setLeftIcon(R.drawable.ic_arrow3);
        // The keyboard stays hidden when the screen opens, until the user taps a field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        oldPasswordInput = findViewById(R.id.txtMatKhauCu);
        newPasswordInput = findViewById(R.id.txtMatKhauMoi);
        confirmPasswordInput = findViewById(R.id.txtXacNhanMatKhauMoi);
        continueButton = findViewById(R.id.btnContinue);

        oldPassToggle = findViewById(R.id.ic_pass);
        newPassToggle = findViewById(R.id.ic_new_pass);
        confirmPassToggle = findViewById(R.id.ic_renew_pass);

        // Old Password Toggle
        oldPassToggle.setSelected(true);
        // Selected means masked. Each toggle starts selected with a password-type field, and every
        // click sets PasswordTransformationMethod when selected and no transformation when not.
        oldPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        
        oldPassToggle.setOnClickListener(new View.OnClickListener() {
            private final long xorKey = -2817634155489904400L;
            private final char[] encodedTable = {};

            @Override
            public final void onClick(View view) {

                // Focus is cleared and the keyboard hidden before the masking changes, so the
                // field is not left in an editing state while its display switches.
                oldPasswordInput.clearFocus();
                if (inputMethodManager5 == null)
                    inputMethodManager5 = (InputMethodManager) getSystemService(decodeFromTable(12, 0, '\0').intern());
                inputMethodManager5.hideSoftInputFromWindow(oldPasswordInput.getWindowToken(), 0);
                // The state is flipped first and then read back, so the first click deselects the
                // toggle and shows plain text.
                oldPassToggle.setSelected(!oldPassToggle.isSelected());
                oldPasswordInput.setTransformationMethod(oldPassToggle.isSelected() ? new PasswordTransformationMethod() : null);
            }

            // Each char is XORed with its index times the key and with the salt
            private String decodeFromTable(int length, int offset, char salt) {
                char[] chars = new char[length];
                for (int index = 0; index < length; index++) {
                    // The XOR is computed as a long, and the cast to char keeps only its low 16
                    // bits.
                    chars[index] = (char) (encodedTable[offset + index] ^ index * xorKey ^ salt);
                }
                return new String(chars);
            }
        });

        // New Password Toggle
        newPassToggle.setSelected(true);
        newPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        newPassToggle.setOnClickListener(new View.OnClickListener() {
            private final long xorKey = 6153080850393530931L;

            @Override
            public final void onClick(View view) {

                newPasswordInput.clearFocus();
                if (inputMethodManager5 == null)
                    inputMethodManager5 = (InputMethodManager) getSystemService(decodeChars(new char[]{}, 8747).intern());
                inputMethodManager5.hideSoftInputFromWindow(newPasswordInput.getWindowToken(), 0);
                newPassToggle.setSelected(!newPassToggle.isSelected());
                newPasswordInput.setTransformationMethod(newPassToggle.isSelected() ? new PasswordTransformationMethod() : null);
            }

            // Each char is XORed with its index times the factor and with the key
            private String decodeChars(char[] input, int factor) {
                // The decoded string is always exactly as long as the input array.
                char[] chars = new char[input.length];
                for (int index = 0; index < input.length; index++) {
                    chars[index] = (char) (input[index] ^ index * factor ^ xorKey);
                }
                return new String(chars);
            }
        });

        // Confirm Password Toggle
        confirmPassToggle.setSelected(true);
        confirmPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        // The confirm toggle's behaviour lives in ConfirmToggleListener, which reaches back into
        // this activity's package-private fields.
        confirmPassToggle.setOnClickListener(new ConfirmToggleListener(this));

        // Continue Button Click
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The trimmed values are stored before validation because validateInputs reads
                // these fields rather than the views.
                newPassword = newPasswordInput.getText().toString().trim();
                oldPassword = oldPasswordInput.getText().toString().trim();
                confirmPassword = confirmPasswordInput.getText().toString().trim();

                if (validateInputs()) {
                    // Only the old and new passwords go into the request; the confirmation is
                    // checked locally and never sent.
                    sendRequest(RequestBuilder.buildTopUpRequest(oldPassword, newPassword));
                }
            }
        });
    }

    // Detect touch outside to hide keyboard
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
            // Any action other than ACTION_DOWN is passed straight through, so the outside-touch
            // check runs once per gesture.
            if ((event.getAction() == MotionEvent.ACTION_DOWN ? false : true))
                return super.dispatchTouchEvent(event);

        View view = getCurrentFocus();
        // Only a focused AppCompatEditText is handled. With no focus, or with another kind of view
        // focused, the event is simply dispatched.
        if (view instanceof AppCompatEditText) {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            // getGlobalVisibleRect yields screen coordinates, which match getRawX and getRawY. A
            // touch inside the focused field keeps its focus and keyboard.
            if (!rect.contains((int) event.getRawX(), (int) event.getRawY())) {
                view.clearFocus();
                // The service name's offset and length are computed at runtime from the package
                // name and a string resource before decode runs.
                InputMethodManager imm = (InputMethodManager) getSystemService(decode((byte) (getPackageName().codePointAt(1) - 38),
                        new char[]{},
                        getResources().getString(R.string.vmb20_lable_ThongTinHanhKhach)
                        .substring(9, 10).codePointAt(0) - 20).intern());
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        // The event is still dispatched normally afterwards, so the touch also reaches the view
        // under it.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final void onErrorResponse(int i, BaseEntity baseEntity) {
        // Superclass handling runs first for every error code.
        super.onErrorResponse(i, baseEntity);
        try {
            JsonReader jsonReader = new JsonReader(new StringReader(baseEntity.EncryptStr));
            // Only code 1007 gets extra handling. Its EncryptStr payload is parsed as
            // PasswordEntity, the parsed object is not kept, and PasswordChangeRedirect is then
            // posted to the UI thread. If parsing throws, the exception propagates and no redirect
            // is posted.
            if (i == 1007) {
                    getSettings().fromJson(jsonReader, PasswordEntity.class);
                    runOnUiThread(new PasswordChangeRedirect(this));
            }


        } catch (Exception e) {
            throw e;
        }
    }

    // Input validation
    public final boolean validateInputs() {
        // Rules are checked in order, and the first failure shows its message and returns false.
        // Emptiness checks read the raw view text, while the later checks read the trimmed fields.
        // For example, "  ab  " passes the emptiness check but trims to length 2 and then fails
        // the minimum of 6.
        if (TextUtils.isEmpty(oldPasswordInput.getText().toString())) {
            // The dialog is created on first failure and reused for every later message.
            if (this.loadingDialog == null) {
                this.loadingDialog = new NoticeDialog(this);
            }
            this.loadingDialog.reset().setMessage(getString(R.string.error_nullmatkhaucu));
            return false;
        }

        if (TextUtils.isEmpty(newPasswordInput.getText().toString())) {
            if (this.loadingDialog == null) {
                this.loadingDialog = new NoticeDialog(this);
            }
            this.loadingDialog.reset().setMessage(getString(R.string.error_nullmatkhaumoi));
            return false;
        }

        if (TextUtils.isEmpty(confirmPasswordInput.getText().toString())) {
            if (this.loadingDialog == null) {
                this.loadingDialog = new NoticeDialog(this);
            }
            this.loadingDialog.reset().setMessage(getString(R.string.error_nullnhaplaimatkhaumoi));
            return false;
        }

        // The minimum is 6 characters after trimming: a 5-character entry fails and a 6-character
        // one passes.
        if (this.oldPassword.length() < 6) {
            if (this.loadingDialog == null) {
                this.loadingDialog = new NoticeDialog(this);
            }
            this.loadingDialog.reset().setMessage(getString(R.string.error_formatmatkhau));
            return false;
        }

        if (this.newPassword.length() < 6) {
            if (this.loadingDialog == null) {
                this.loadingDialog = new NoticeDialog(this);
            }
            this.loadingDialog.reset().setMessage(getString(R.string.error_formatmatkhau));
            return false;
        }

        if (this.confirmPassword.length() < 6) {
            if (this.loadingDialog == null) {
                this.loadingDialog = new NoticeDialog(this);
            }
            this.loadingDialog.reset().setMessage(getString(R.string.error_formatmatkhau));
            return false;
        }

        // The confirmation must equal the new password exactly, case included.
        if (!this.newPassword.trim().equals(this.confirmPassword.trim())) {
            if (this.loadingDialog == null) {
                this.loadingDialog = new NoticeDialog(this);
            }
            this.loadingDialog.reset().setMessage(getString(R.string.error_samenewpassword));
            return false;
        }

        // Checked last, so a confirmation mismatch is reported before an unchanged password.
        if (this.oldPassword.trim().equals(this.newPassword.trim())) {
            if (this.loadingDialog == null) {
                this.loadingDialog = new NoticeDialog(this);
            }
            this.loadingDialog.reset().setMessage(getString(R.string.error_sameoldpassword));
            return false;
        }

        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Passing it on with setResult before finish tells the starting
        // screen the change succeeded; any other request or result code is ignored here.
        if (requestCode == 253) {
            if (resultCode == -1) {
                setResult(-1);
                finish();
            }
        }
    }

    /**
     * Static state read by decode; cipherKey's value 4 is passed as the grid size to every
     * CharCipher call.
     */
    private static char[] cipherAlphabet = {};
    private static char cipherKey = (char)4;

    /**
     * Decodes a string pair by pair with a grid substitution over cipherAlphabet.
     * @param offset Value subtracted from characters that are not substituted
     * @param input Encoded characters
     * @param length Length of the decoded string
     * @return Decoded string
     */
    static String decode(byte offset, char[] input, int length) {
        // The input must hold at least length characters, and every substituted character is
        // looked up in cipherAlphabet.
        char[] alphabet = cipherAlphabet;
        char gridSize = cipherKey;
        char[] result = new char[length];
        // A trailing odd character is only shifted by the offset
        if (length % 2 != 0) {
            // Example with length 5: index 4 becomes input[4] minus offset, and the loop then
            // covers the pairs (0,1) and (2,3).
            length--;
            result[length] = (char) (input[length] - offset);
        }
        // With length 1, the count drops to 0 here and the pair loop is skipped.
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char first = input[i];
                char second = input[i + 1];
                // An equal pair is only shifted by offset; for example, offset 3 turns 'd','d'
                // into 'a','a'.
                if (first == second) {
                    result[i] = (char) (first - offset);
                    result[i + 1] = (char) (second - offset);
                } else {
                    int firstRow = CharCipher.rowOf(first, gridSize);
                    int firstColumn = CharCipher.columnOf(first, gridSize);
                    int secondRow = CharCipher.rowOf(second, gridSize);
                    int secondColumn = CharCipher.columnOf(second, gridSize);
                    // Same column: both rows advance through CharCipher.next while each keeps its
                    // column.
                    if (firstColumn == secondColumn) {
                        int nextFirstRow = CharCipher.next(firstRow, gridSize);
                        int nextSecondRow = CharCipher.next(secondRow, gridSize);
                        result[i] = alphabet[CharCipher.cellOf(nextFirstRow, firstColumn, gridSize)];
                        result[i + 1] = alphabet[CharCipher.cellOf(nextSecondRow, secondColumn, gridSize)];
                    } else if (firstRow != secondRow) {
                        result[i] = alphabet[CharCipher.cellOf(firstRow, secondColumn, gridSize)];
                        result[i + 1] = alphabet[CharCipher.cellOf(secondRow, firstColumn, gridSize)];
                    } else {
                        // Same row: both columns advance through CharCipher.next while the row is
                        // kept.
                        int nextFirstColumn = CharCipher.next(firstColumn, gridSize);
                        int nextSecondColumn = CharCipher.next(secondColumn, gridSize);
                        result[i] = alphabet[CharCipher.cellOf(firstRow, nextFirstColumn, gridSize)];
                        result[i + 1] = alphabet[CharCipher.cellOf(secondRow, nextSecondColumn, gridSize)];
                    }
                }
            }
        }
        return new String(result);
    }

}

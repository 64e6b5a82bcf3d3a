/*
 * Handles clicks on the confirm-password toggle of ChangePasswordActivity by working directly on
 * that activity's package-private fields. Each click clears focus from the confirm field and hides
 * the keyboard through the activity's cached InputMethodManager. It then flips the toggle and
 * masks the field when the toggle is selected. The service name comes from decryptString, a
 * private copy of the pair-substitution routine in ChangePasswordActivity.decode with its own
 * static alphabet and grid size.
 */
package app.ui;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

final class ConfirmToggleListener implements View.OnClickListener {
    /**
     * Kept for the listener's lifetime so onClick can reach the activity's views and its cached
     * manager.
     */
    private ChangePasswordActivity activity;

    ConfirmToggleListener(ChangePasswordActivity changePasswordActivity) {
        try
        {
            activity = changePasswordActivity;
        } catch (Exception e)
        {
            throw e;
        }
    }

    @Override
    public final void onClick(View view) {
        activity.confirmPasswordInput.clearFocus();

            // This shares the activity's cache, so whichever toggle is clicked first fetches the
            // manager and the others reuse it.
            if (activity.inputMethodManager5 == null)
            {
                activity.inputMethodManager5 = (InputMethodManager) activity.getSystemService(decryptString((byte)65, new char[]{}, 12).intern());
            }
        activity.inputMethodManager5.hideSoftInputFromWindow(activity.confirmPasswordInput.getWindowToken(), 0);
        // The state is flipped first and then read back, so a selected toggle becomes deselected
        // and the field shows plain text.
        activity.confirmPassToggle.setSelected(!activity.confirmPassToggle.isSelected());
        TextView textView = activity.confirmPasswordInput;
        // A selected toggle gets PasswordTransformationMethod, which masks the field; unselected
        // gets null, which shows the text as typed.
        textView.setTransformationMethod(activity.confirmPassToggle.isSelected() ? new PasswordTransformationMethod() : null);
    }

    private static char[] cipherAlphabet = {};
    private static char cipherKey = (char)4;

    /**
     * Decodes a string pair by pair with a grid substitution over cipherAlphabet.
     * @param offset Value subtracted from characters that are not substituted
     * @param input Encoded characters
     * @param length Length of the decoded string
     * @return Decoded string
     */
    private static String decryptString(byte offset, char[] input, int length) {
        char[] alphabet = cipherAlphabet;
        char gridSize = cipherKey;
        // The input must hold at least length characters. An odd length leaves its last character
        // shifted only by offset, and the remaining even count is decoded in pairs.
        char[] result = new char[length];
        // A trailing odd character is only shifted by the offset
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (input[length] - offset);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char first = input[i];
                char second = input[i + 1];
                // An equal pair skips the grid and each character is only reduced by offset.
                if (first == second) {
                    result[i] = (char) (first - offset);
                    result[i + 1] = (char) (second - offset);
                } else {
                    int firstRow = CharCipher.rowOf(first, gridSize);
                    int firstColumn = CharCipher.columnOf(first, gridSize);
                    int secondRow = CharCipher.rowOf(second, gridSize);
                    int secondColumn = CharCipher.columnOf(second, gridSize);
                    // Same column advances both rows, different row and column swaps columns, and
                    // same row advances both columns, all through CharCipher with cipherKey as
                    // grid size.
                    if (firstColumn == secondColumn) {
                        int nextFirstRow = CharCipher.next(firstRow, gridSize);
                        int nextSecondRow = CharCipher.next(secondRow, gridSize);
                        result[i] = alphabet[CharCipher.cellOf(nextFirstRow, firstColumn, gridSize)];
                        result[i + 1] = alphabet[CharCipher.cellOf(nextSecondRow, secondColumn, gridSize)];
                    } else if (firstRow != secondRow) {
                        result[i] = alphabet[CharCipher.cellOf(firstRow, secondColumn, gridSize)];
                        result[i + 1] = alphabet[CharCipher.cellOf(secondRow, firstColumn, gridSize)];
                    } else {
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

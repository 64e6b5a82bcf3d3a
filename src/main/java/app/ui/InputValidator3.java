package app.ui;

import android.util.Patterns;

/**
 * Checks an e-mail address of the bus ticket buyer.
 */
final class InputValidator3 {

    boolean validate(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}

/*
 * A checked exception that carries only a message, which it passes unchanged to Exception.
 */
package app.ui;

public class EncryptionException extends Exception {

    public EncryptionException(String message) {
        super(message);
    }
}

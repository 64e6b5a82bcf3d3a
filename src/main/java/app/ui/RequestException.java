/*
 * Checked exception with no fields, message or constructors of its own.
 */
package app.ui;

public class RequestException extends Exception {
}

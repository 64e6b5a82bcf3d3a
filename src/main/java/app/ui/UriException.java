/*
 * Checked throwable with no members of its own, told apart only by its class.
 */
package app.ui;

final class UriException extends Throwable {
}

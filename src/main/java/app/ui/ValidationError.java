/*
 * Empty type: declares no fields or methods of its own.
 */
package app.ui;

public class ValidationError {
}

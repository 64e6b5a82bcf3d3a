/*
 * Concrete ErrorBody subtype that adds no fields or behaviour.
 */
package app.ui;

public final class DefaultErrorBody extends ErrorBody {
}

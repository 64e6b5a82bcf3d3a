/*
 * Payment creation reply, read with Trip's fields and adding none of its own.
 */
package app.ui;

public final class CreatePaymentResponse extends Trip {
}

/*
 * Empty response model; it carries only what BaseModel defines.
 */
package app.ui;

public final class SendInvoiceResponse extends BaseModel {
}

/*
 * Fixes ApiResponse's type argument to LinkProvision, giving that response its own final named
 * class.
 */
package app.ui;

public final class ProductRegistry extends ApiResponse<LinkProvision> {
}

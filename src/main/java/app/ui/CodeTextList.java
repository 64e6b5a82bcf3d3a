/*
 * ApiResponse specialised to PriceRange, adding no members of its own.
 */
package app.ui;

public final class CodeTextList extends ApiResponse<PriceRange> {
}

/*
 * ApiResponse whose payload type is fixed to HistoryParcel; it adds no members.
 */
package app.ui;

public final class ProductEntryList extends ApiResponse<HistoryParcel> {
}

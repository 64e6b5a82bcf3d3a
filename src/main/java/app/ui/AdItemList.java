/*
 * Fixes the generic ApiResponse type to OrderHolder so it can be named as one class.
 */
package app.ui;

public final class AdItemList extends ApiResponse<OrderHolder> {

}

/*
 * An API response type whose payload is a CityList, with no members of its own.
 */
package app.ui;

public final class ShippingZoneList extends ApiResponse<CityList> {
}

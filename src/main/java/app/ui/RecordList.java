/*
 * Holds an API response whose payload type is DistrictListResponse.
 */
package app.ui;

public final class RecordList extends ApiResponse<DistrictListResponse> {
}

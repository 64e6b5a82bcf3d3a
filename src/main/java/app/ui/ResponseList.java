package app.ui;

public final class ResponseList extends ApiResponse<CategoryList2> {
}

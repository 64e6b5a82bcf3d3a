package app.ui;

public final class CategoryList extends ApiResponse<CategoryListData> {
}

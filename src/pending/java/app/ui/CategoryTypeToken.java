package app.ui;

import java.util.List;

final class CategoryTypeToken extends GenericTypeToken<List<CategoryData>> {}

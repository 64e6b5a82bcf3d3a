package app.ui;

import java.util.List;

final class CategoryInfoTypeToken extends GenericTypeToken<List<CategoryInfo>> {}

/*
 * Wraps the category list produced by NotesListParser as a BaseModel.
 */
package app.ui;

import java.util.List;

public final class CategoryResponse extends BaseModel {
    public List<Category3> categories;
}

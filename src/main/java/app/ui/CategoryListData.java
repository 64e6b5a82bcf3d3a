package app.ui;

import com.google.gson.annotations.SerializedName;

/** The flowers of a category (its JSON name follows the member's name: the server's name is not in the code). */
public final class CategoryListData {
    @SerializedName("result")
    public ProductList result;
}

/*
 * Gson type token that lets RatingListParser read a JSON array as List<CategoryInfo>.
 */
package app.ui;

import java.util.List;
import com.google.gson.reflect.TypeToken;

final class CategoryInfoTypeToken extends TypeToken<List<CategoryInfo>> {}

/*
 * Result model for RatingListParser. items is null when the response text was null.
 */
package app.ui;

import java.util.List;

public final class RatingListResponse extends BaseModel {
     public List<CategoryInfo> items;
}

/*
 * Response model with one text field that starts as an empty string.
 */
package app.ui;

public final class ResponseWithText extends BaseModel {
    public String text = "";
}

/*
 * Gson model for a news headline: its id, title and date text, each bound to the same JSON key.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewsItem {

    @SerializedName("newsId")
    @Expose
    public String newsId;

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("dtNews")
    @Expose
    public String dtNews;
}

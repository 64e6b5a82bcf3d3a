package app.ui;

public class NewsItem {

    @JsonField(name = "newsId")
    @Exposed
    public String newsId;

    @JsonField(name = "title")
    @Exposed
    public String title;

    @JsonField(name = "dtNews")
    @Exposed
    public String dtNews;
}

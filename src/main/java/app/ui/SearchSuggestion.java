package app.ui;

/**
 *   One row of the hotel search suggestions: what kind of place it is and the place itself.
 */
public final class SearchSuggestion {
    public ApiEnums.SearchType type;
    public Object data;

    public SearchSuggestion(ApiEnums.SearchType type, Object data) {
        this.type = type;
        this.data = data;
    }
}

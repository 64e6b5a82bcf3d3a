/*
 * Forwards each drop-off edit to the activity: the field is restyled as focused, and a search is
 * scheduled only when shouldFetchSuggestions accepts the trimmed text, which otherwise may show
 * the filtered fallback list.
 */
package app.ui;

final class ToAddressWatcher extends TextWatcherAdapter {
    private AddressBookActivity activity;

    ToAddressWatcher(AddressBookActivity a) {
        super();
        activity = a;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        String query = s.toString().trim();
        activity.updateToStyle(query, true);
        if (activity.shouldFetchSuggestions(query)) {
            activity.scheduleSearch();
        }
    }
}

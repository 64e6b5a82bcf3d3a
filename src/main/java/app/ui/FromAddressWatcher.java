/*
 * Forwards each pickup edit to the activity: the field is restyled as focused, and a search is
 * scheduled only when isValidQuery accepts the trimmed text, which otherwise shows the fallback
 * list.
 */
package app.ui;

final class FromAddressWatcher extends TextWatcherAdapter {
    private AddressBookActivity activity;

    FromAddressWatcher(AddressBookActivity a) {
        super();
        activity = a;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        String query = s.toString().trim();
        activity.updateFromStyle(query, true);
        if (activity.isValidQuery(query)) {
            activity.scheduleSearch();
        }
    }
}

/*
 * Loads the next page of places as the user scrolls. On each downward scroll it copies the layout
 * manager's counts into fields of NearbyPlaceActivity. When the last item is visible and
 * loadingMore is set, it requests the next page. loadingMore is cleared here and set again by
 * PlaceSearchResultHandler only when a page arrives, so scrolling starts no second request until
 * then.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

final class PlaceListScrollListener extends RecyclerView.OnScrollListener {
    private static char keyA = '\ud37b';
    private static char keyB = '\u4a71';
    private static char keyC = '\u04fe';
    private static char keyE = '\ub796';
    private NearbyPlaceActivity activity;

    // decodes an obfuscated string constant
    private static String decodeString(char[] encoded, int length) {
        int offset = 0;
        char[] out = new char[encoded.length];
        // The loop works on pairs of chars, so encoded must have an even length; the result is cut
        // to the first length chars.
        while (offset < encoded.length) {
            char[] tmp2 = new char[2];
            tmp2[0] = encoded[offset];
            tmp2[1] = encoded[offset + 1];
            CharCipher2.decrypt(tmp2, keyB, keyA, keyE, keyC);
            out[offset] = tmp2[0];
            out[offset + 1] = tmp2[1];
            offset += 2;
        }
        return new String(out, 0, length);
    }

    PlaceListScrollListener(NearbyPlaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Upward and zero scrolls are ignored.
        if (dy > 0) {
            this.activity.visibleItemCount = this.activity.layoutManager.getChildCount();
            this.activity.totalItemCount = this.activity.layoutManager.getItemCount();
            this.activity.firstVisiblePosition = this.activity.layoutManager.findFirstVisibleItemPosition();
            // load the next page once the end of the list is reached
            if (this.activity.loadingMore && this.activity.visibleItemCount + this.activity.firstVisiblePosition >= this.activity.totalItemCount) {
                // Example: with 8 children visible from position 12 out of 20 items, 12 + 8 >= 20,
                // so pageIndex goes from 1 to 2 before the search is sent.
                this.activity.pageIndex++;
                this.activity.loadingMore = false;
                this.activity.searchNearby(decodeString(new char[]{}, 5).intern(), 20, true, "", decodeString(new char[]{}, 10).intern(), decodeString(new char[]{}, 4).intern());
            }
        }
    }
}

/*
 * Pages a search list in SearchActivity3 as the user scrolls down. On each downward scroll it
 * copies the layout manager's child count, item count and first visible position into the
 * activity. When the activity's isLoading flag is set and those numbers show the last item
 * reached, it bumps the page, clears the flag and calls search with the activity's current query,
 * filters and sort. This class never sets the flag back to true, so it lets one page request
 * through per opening. A static helper builds one string argument of that call from the class's
 * tables.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

final class ScrollListener3 extends RecyclerView.OnScrollListener {

    private SearchActivity3 activity;

    private static byte[] byteTable = {};
    private static short[] shortTable;
    private static int offsetKey = -821714288;
    private static int shiftKey = 32;
    private static int keyA = -61902308;

    /**
     * The length is lengthShift + shiftKey, and only when that sum is -1 is it read from the table
     * at offsetKey + index instead; the call in onScrolled gives -29 + 32 = 3 chars. The first
     * char is start + keyA, and each later char adds (entry + delta) xor mask to the running char.
     * The position walks backwards one entry per char. byteTable is used unless it is null, in
     * which case shortTable is used.
     */
    private static String decodeScroll(int index, int start, short delta, int lengthShift, byte mask) {
        StringBuilder stringBuilder = new StringBuilder();
        int count = lengthShift + ScrollListener3.shiftKey;
        int flag = count == -1 ? 1 : 0;
        if (flag != 0) {
            if (ScrollListener3.byteTable != null) {
                count = (byte) (ScrollListener3.byteTable[offsetKey + index] + ScrollListener3.shiftKey);
            } else {
                count = (short) (ScrollListener3.shortTable[offsetKey + index] + ScrollListener3.shiftKey);
            }
        }
        if (count > 0) {
            int position = index + count - 2 + offsetKey + (flag != 0 ? 1 : 0);
            char c = (char) (start + keyA);
            stringBuilder.append(c);
            for (int i = 1; i < count; ++i) {
                if (ScrollListener3.byteTable == null) {
                    c += (short) (ScrollListener3.shortTable[position] + delta) ^ mask;
                } else {
                    c += (byte) (ScrollListener3.byteTable[position] + delta) ^ mask;
                }
                position--;
                stringBuilder.append(c);
            }
        }
        return stringBuilder.toString();
    }

    ScrollListener3(SearchActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only downward scrolls are handled; upward or horizontal-only moves leave the stored
        // counts and the page untouched.
        if (dy > 0) {
            this.activity.visibleItemCount = this.activity.layoutManager.getChildCount();
            this.activity.totalItemCount = this.activity.layoutManager.getItemCount();
            this.activity.firstVisiblePosition = this.activity.layoutManager.findFirstVisibleItemPosition();
            // pageMode becomes 1 on every downward scroll, whether or not a page is requested.
            this.activity.pageMode = 1;
            // request the next page once the end of the list is visible
            if (this.activity.isLoading && (this.activity.visibleItemCount + this.activity.firstVisiblePosition) >= this.activity.totalItemCount) {
                // End test example: 8 visible items from position 12 with 20 items in total gives
                // 8 + 12 >= 20, so the request goes out. Clearing isLoading before the search
                // keeps later scroll events from asking for the same page again.
                SearchActivity3 pagedActivity = this.activity;
                pagedActivity.page++;
                this.activity.searchMode = 1;
                this.activity.isLoading = false;
                SearchActivity3 searchActivity3 = this.activity;
                // The keyword, the search box text and the stored category, filter, extra and sort
                // codes are forwarded unchanged, so the next page repeats the query of the first.
                searchActivity3.search(this.activity.keyword, 20, true, this.activity.edtSearch.getText().toString(), this.activity.categoryCode,
                        decodeScroll(821714288, 61902405, (short) 104, -29, (byte) 0).intern(), this.activity.filterCode, this.activity.extraCode, this.activity.sortMode, false);
            }
        }

    }

}

/*
 * Handles taps on the more-saving text. When no term list has been loaded, a tap asks the activity
 * to fetch one through loadMoreAccounts. Later taps hide the term section if that list is empty,
 * or otherwise switch the recycler between gone and visible. The static decodeBytes produces the
 * token passed to the request.
 */
package app.ui;

import android.view.View;

final class MoreSavingClickListener implements View.OnClickListener {
    private AccountListActivity activity;

    MoreSavingClickListener(AccountListActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        state = (counter + 35) % 128;
        // A null list means it was never fetched; the early return keeps the toggle from running
        // before a reply has filled it.
        boolean accountListNotCached = SessionManager.accountList == null;
        if (accountListNotCached) {
            this.activity.loadMoreAccounts(decodeBytes(new char[]{ }, 40759).intern());
            return;
        }
        if (SessionManager.getAccountList().isEmpty()) {
            this.activity.termLayout.setVisibility(View.GONE);
        } else {
            // 8 is View.GONE, so a visible or invisible recycler is hidden and a gone one is
            // shown; both parity branches show it.
            if (!(this.activity.termRecycler.getVisibility() == 8)) {
                this.activity.termRecycler.setVisibility(View.GONE);
            } else if ((state = (counter + 79) % 128) % 2 != 0) {
                this.activity.termRecycler.setVisibility(View.VISIBLE);
            } else {
                this.activity.termRecycler.setVisibility(View.VISIBLE);
            }
        }
    }

    private static int state = 1;
    private static int counter = 0;

    private static long xorKey = -6225272973885675248L;

    // Decodes an encoded string with the given key and xorKey.
    private static String decodeBytes(char[] bytes, int key) {
        // An even counter XORs each char with idx*key and then with xorKey, keeping the low 16
        // bits, and steps one char at a time; for example, at idx 2 the first XOR is with 81518.
        // An odd counter ANDs each char with idx/key, adds xorKey and steps 49 chars. When useXor
        // is true, the walk starts at index 1, so arr[0] stays zero.
        boolean useXor = ((counter = (state + 13) % 128) % 2 != 0);
        char[] arr = new char[bytes.length];
        int idx = useXor ? 1 : 0;
        do {
            boolean isEnd = idx >= bytes.length;
            if (!isEnd) {
                counter = (state + 79) % 128;
                int mask = idx / key;
                if ((counter % 2 != 0 ? (char)24 : (char)15) == (char)15) {
                    char current = bytes[idx];
                    int xored = (int)(current ^ idx * key);
                    char finalVal = (char)(xored ^ xorKey);
                    arr[idx] = finalVal;
                    idx++;
                } else {
                    long andResult = (long)(bytes[idx] & mask);
                    long added = andResult + xorKey;
                    arr[idx] = (char) added;
                    idx += 49;
                }
            } else {
                break;
            }
        } while (true);
        return new String(arr);
    }

}

/*
 * Runs SuggestActivity2's suggestion search from a SearchView. On submit it null-checks the query,
 * shows progress, clears the current suggestions and calls searchFiltered on a new view model with
 * the query, contact number, two flags, token and selected code. Typing only null-checks the text,
 * and its return value depends on the shared counter.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.widget.SearchView;

public final class SearchQueryListener3 implements SearchView.OnQueryTextListener {
    private SuggestActivity2 owner;
    private static int stateA = 1;
    private static int stateB = 0;
    private static long xorKey = 9040179028667322054L;

    @Override
    public final boolean onQueryTextSubmit(String string2) {
        int next = stateB + 121;
        stateA = next % 128;
        Intrinsics.checkNotNullParameter(string2, decodeString(new char[]{}, 0).intern());
        this.owner.showProgress();
        // Old suggestions are cleared before the new search starts.
        this.owner.suggestions.clear();
        SearchViewModel searchViewModel = this.owner.createViewModel();
        String string3 = this.owner.selectedCode;
        String string4 = this.owner.token;
        String string5 = this.owner.contactNumber;
        boolean bl = this.owner.isConfirmedFlag();
        boolean bl2 = this.owner.isRetryFlag();
        // The two flags are boxed with Boolean.valueOf; the empty strings, nulls and 0 fill the
        // remaining arguments.
        searchViewModel.searchFiltered(string2, string5, Boolean.valueOf(bl), string4, Boolean.valueOf(bl2), string3, "", "", null, null, 0);
        next = stateB + 89;
        stateA = next % 128;
        return false;
    }

    // Decodes an obfuscated string; the first four chars are the key.
    private static String decodeString(char[] encoded, int offset) {
        int next = stateA + 79;
        stateB = next % 128;
        // XorDecoder produces the raw chars. Each char from index 4 on is then xored with one of
        // the first four chars in turn and with (i - 4) * xorKey, cut to 16 bits.
        char[] chars = XorDecoder.decode(xorKey, encoded, offset);
        for (int i = 4; i < chars.length; i++) {
            chars[i] = (char) (chars[i] ^ chars[i % 4] ^ (i - 4) * xorKey);
        }
        // The first four chars are left out, so the result is four chars shorter than the array.
        String decoded = new String(chars, 4, chars.length - 4);
        next = stateA + 19;
        stateB = next % 128;
        return decoded;
    }

    SearchQueryListener3(SuggestActivity2 suggestActivity2) {
        this.owner = suggestActivity2;
    }

    @Override
    public final boolean onQueryTextChange(String string2) {
        int next = stateB + 99;
        stateA = next % 128;
        boolean handled = false;
        if (next % 2 != 0) {
            Intrinsics.checkNotNullParameter(string2, decodeString(new char[]{}, 0).intern());
        } else {
            Intrinsics.checkNotNullParameter(string2, decodeString(new char[]{}, 1).intern());
            handled = true;
        }
        return handled;
    }
}

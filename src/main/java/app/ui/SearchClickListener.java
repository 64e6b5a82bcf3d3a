package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.appcompat.widget.SearchView;

final class SearchClickListener implements View.OnClickListener {
    private SuggestActivity2 owner;
    private static int stateB;
    private static int mixKey;
    private static int stateA;
    private static char mixChar;
    private static long xorKey;

    static {
        stateA = 1;
        xorKey = -5421126459875385453L;
    }

    @Override
    public final void onClick(View view) {
        int next = stateA + 7;
        stateB = next % 128;
        this.owner.suggestions.clear();
        SearchViewModel viewModel = this.owner.createViewModel();
        SearchView searchView = (SearchView) this.owner.findCachedView(com.brarador.Agribank3g.R.id.search_view);
        Intrinsics.checkNotNullExpressionValue(searchView, decodeString(new char[]{}, new char[]{}, '\u0000', new char[]{}, -54968339).intern());
        String query = searchView.getQuery().toString();
        String selectedCode = this.owner.selectedCode;
        String token = this.owner.token;
        String contactNumber = this.owner.contactNumber;
        boolean confirmed = this.owner.isConfirmedFlag();
        boolean retry = this.owner.isRetryFlag();
        viewModel.searchFiltered(query, contactNumber, Boolean.valueOf(confirmed), token, Boolean.valueOf(retry), selectedCode, "", "", null, null, 0);
        this.owner.showProgress();
        next = stateA + 99;
        stateB = next % 128;
    }

    // Decodes an obfuscated string with a rolling key advanced by ArrayMixer.
    private static String decodeString(char[] encoded, char[] state, char seed, char[] key, int adjust) {
        int next = stateA + 1;
        stateB = next % 128;
        char[] keyCopy = (char[]) key.clone();
        char[] stateCopy = (char[]) state.clone();
        keyCopy[0] = (char) (seed ^ keyCopy[0]);
        stateCopy[2] += (char) adjust;
        int length = encoded.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            ArrayMixer.advance(keyCopy, stateCopy, i);
            result[i] = (char) (encoded[i] ^ keyCopy[(i + 3) % 4] ^ xorKey ^ mixKey ^ mixChar);
        }
        String decoded = new String(result);
        next = stateA + 53;
        stateB = next % 128;
        if (next % 2 == 0) {
            return decoded;
        }
        ((SearchClickListener) null).superHashCode();
        return decoded;
    }

    SearchClickListener(SuggestActivity2 suggestActivity2) {
        this.owner = suggestActivity2;
    }

    // Called on a null reference, so it throws a NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}

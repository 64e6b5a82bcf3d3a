/*
 * Updates SearchActivity3's search screen as the text changes. Non-empty text hides loading and
 * the empty label. With isFilterOn and 5 or more characters in edtSearch, it shows loading and the
 * search list, resets historyAdapter to an empty list, sets searchMode to 2 and calls search.
 * Empty text with isFilterOn sets searchMode to 1, reloads history and shows only the search list.
 */
package app.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import java.util.ArrayList;

final class SearchTextWatcher7 implements TextWatcher {


    private SearchActivity3 activity;

    private static int stateE;
    private static char cipherKey = '\u1d98';
    private static long seed;

    SearchTextWatcher7(SearchActivity3 parent) {
        this.activity = parent;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int st, int c, int a) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int s2, int count, int after) {
        if (!TextUtils.isEmpty(s)) {
            // When there is no historyAdapter or skipNextTextChange is set, the lists stay as they
            // are and the flag is cleared, so the flag covers only one change.
            if (this.activity.historyAdapter == null || this.activity.skipNextTextChange) {
                this.activity.skipNextTextChange = false;
            } else {
                // 8 is View.GONE and 0 is View.VISIBLE.
                this.activity.recycleviewSearch.setVisibility(8);
                this.activity.recycleviewOther.setVisibility(8);
            }

            this.activity.viewLoading.setVisibility(8);
            this.activity.tvEmpty.setVisibility(8);

            this.activity.viewLoading.setVisibility(8);

            if (this.activity.isFilterOn) {
                this.activity.tvEmpty.setVisibility(8);
                this.activity.viewLoading.setVisibility(8);
                // Fewer than 5 characters leaves both loading and the empty label hidden and
                // starts no search.
                if (this.activity.edtSearch.getText().toString().length() >= 5) {

                    this.activity.tvEmpty.setVisibility(8);
                    this.activity.viewLoading.setVisibility(0);
                    this.activity.recycleviewSearch.setVisibility(0);
                    this.activity.historyAdapter.items = new ArrayList<>();
                    this.activity.recycleviewOther.setAdapter(this.activity.historyAdapter);
                    this.activity.searchMode = 2;
                    this.activity.search(this.activity.keyword, 5, false, this.activity.edtSearch.getText().toString(),
                            decodeText(new char[0], new char[0], '\u8bda',
                                    new char[0], 0).intern(),
                            decodeText(new char[0], new char[0], '\u982b',
                                    new char[0], 1144598876).intern(), this.activity.currentCity.cityCode, "", 0, false);
                }
            }
        } else if (this.activity.isFilterOn) {
            this.activity.searchMode = 1;
            this.activity.loadHistory();

            this.activity.recycleviewSearch.setVisibility(0);
            this.activity.recycleviewOther.setVisibility(8);

            this.activity.tvEmpty.setVisibility(8);
            this.activity.viewLoading.setVisibility(8);
        }
    }

    private static String decodeText(char[] input, char[] seedB, char mask, char[] seedA, int shift) {
        // Both seed arrays are cloned, so the tweaks below and ArrayMixer.mix work on copies and
        // leave the caller's arrays alone.
        char[] stateA = (char[]) seedA.clone();
        char[] stateB = (char[]) seedB.clone();
        stateA[0] = (char) (stateA[0] ^ mask);
        stateB[2] = (char) (stateB[2] + shift);
        char[] output = new char[input.length];
        for (int i = 0; i < output.length; ++i) {
            ArrayMixer.mix(stateA, stateB, i);
            // Each output char is the input char XORed with one word of the mixed state, chosen by
            // (i + 3) % 4, and with seed, stateE and cipherKey.
            output[i] = (char) (input[i] ^ stateA[(i + 3) % 4] ^ seed
                    ^ stateE
                    ^ cipherKey);
        }
        return new String(output);
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}

/*
 * Loads the next search results when the owner's NestedScrollView is scrolled to its bottom.
 * onScrollChange compares scrollY with the content child's measured height minus the scroll view's
 * own height. On a match it increments the owner's listMode and calls the view model's
 * searchFiltered with the stored title, query and text, the default coordinates and the new
 * listMode. decodeText builds strings from char arrays with a key advanced by KeyScheduler. Static
 * counters, stepped modulo 128, are shared by every instance.
 */
package app.ui;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Обрабатывает bottom-scroll и догружает следующую страницу.
 */
final class ScrollPageLoader implements NestedScrollView.OnScrollChangeListener {
    /**
     * These are static, so updates from any listener instance or from decodeText affect all of
     * them; each update keeps the value in 0 to 127 by taking the result modulo 128.
     */
    private static int stateCounter;
    private static int keyPart;
    private static long keyLong = -1931973314381949825L;
    private static char keyChar;
    private static int stateIndex = 1;
    private HighlightActivity owner;

    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int step = stateCounter + 39;
        stateIndex = step % 128;
        int parity = step % 2;
        View content = ((NestedScrollView) this.owner.findCachedView(com.brarador.Agribank3g.R.id.nsv_body)).getChildAt(0);
        Intrinsics.checkNotNullExpressionValue(content, decodeText(new char[]{}, new char[]{}, '\0', new char[]{}, 0).intern());
        int measuredHeight = content.getMeasuredHeight();
        View body = (NestedScrollView) this.owner.findCachedView(com.brarador.Agribank3g.R.id.nsv_body);
        Intrinsics.checkNotNullExpressionValue(body, decodeText(new char[]{}, new char[]{}, '\0', new char[]{}, 0).intern());
        // прокрутка дошла до конца контента — запрашиваем следующую страницу
        if (!(scrollY != measuredHeight - body.getMeasuredHeight())) {
            // listMode is incremented before the request, so the request carries the new value;
            // for example, 1 becomes 2.
            this.owner.listMode++;
            SearchViewModel viewModel = this.owner.createViewModel();
            String pageTitle = this.owner.pageTitle;
            String lastQuery = this.owner.lastQuery;
            String emptyText = this.owner.emptyText;
            double latitude = this.owner.defaultLatitude;
            double longitude = this.owner.defaultLongitude;
            int mode = this.owner.listMode;
            Boolean bool = Boolean.FALSE;
            viewModel.searchFiltered("", emptyText, bool, lastQuery, bool, pageTitle, "", "", Double.valueOf(latitude), Double.valueOf(longitude), mode);
            int nextStep = stateIndex + 33;
            stateCounter = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        int lastStep = stateCounter + 17;
        stateIndex = lastStep % 128;
        int lastParity = lastStep % 2;
    }

    private static String decodeText(char[] data, char[] seed, char mask, char[] table, int skip) {
        int stateValue = stateCounter + 109;
        stateIndex = stateValue % 128;
        int stateValue2 = stateValue % 2;
        // Clones the key and seed so the caller's arrays stay unchanged; the mask alters only the
        // first key char, and skip only the third seed char.
        char[] key = (char[]) table.clone();
        char[] state = (char[]) seed.clone();
        key[0] = (char) (key[0] ^ mask);
        state[2] = (char) (state[2] + skip);
        char[] buffer = new char[data.length];
        int stateValue3 = stateIndex + 31;
        stateCounter = stateValue3 % 128;
        int stateValue4 = stateValue3 % 2;
        int i = 0;
        // Each pass advances the key through KeyScheduler for index i; the branch taken depends on
        // the parity of the shared static counter.
        while (i < buffer.length) {
            int stateValue5 = stateCounter + 3;
            stateIndex = stateValue5 % 128;
            if (stateValue5 % 2 != 0) {
                KeyScheduler.advance(key, state, i);
                buffer[i] = (char) (int) (data[i] ^ key[(i + 3) % 4] ^ keyLong ^ keyPart ^ keyChar);
                i++;
            } else {
                try {
                    KeyScheduler.advance(key, state, i);
                    long chunk = data[i] | key[(i * 4) >> 5];
                    try {
                        buffer[i] = (char) (int) (chunk / keyLong / keyPart * keyChar);
                        i += 8;
                    } catch (Exception e) {
                        throw e;
                    }
                } catch (Exception e2) {
                    throw e2;
                }
            }
        }
        return new String(buffer);
    }

    ScrollPageLoader(HighlightActivity highlightActivity) {
        try {
            this.owner = highlightActivity;
        } catch (Exception e) {
            throw e;
        }
    }
}

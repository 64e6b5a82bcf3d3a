/*
 * A NetworkDialog subclass tied to one SearchActivity2 request. It clears the activity's loading
 * state on error, result or retry. The superclass dialog behaviour applies only while active is
 * true. On a result, it records status 0 under one of two tags, chosen by whether url equals a
 * decoded string, and posts a StatusRunnable to the UI thread. Raw result text goes to a
 * ResponseHandler on the UI thread.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

final class SearchResultHandler extends NetworkDialog
{
    final SearchActivity2 searchActivity;

    /**
     * Set true in the constructor and never changed in this class.
     */
    private boolean active;

    /**
     * Holds the constructor's client argument. notifyResult compares it to pick the status tag.
     */
    private String url;

    @Override
    public void showErrorCode(int errorCode)
    {
        if (active)
        {
            int step = counter + 65;
            offset = step % 128;
            if (step % 2 != 0)
            {
                super.showErrorCode(errorCode);
                SearchActivity2.getRequestHelper(searchActivity).setLoading(false);
                SearchActivity2.getLoadingView(searchActivity).setVisibility(View.GONE);
            } else {
                super.showErrorCode(errorCode);
                SearchActivity2.getRequestHelper(searchActivity).setLoading(false);
                SearchActivity2.getLoadingView(searchActivity).setVisibility(3);
            }
            counter = (offset + 77) % 128;
        }
    }

    @Override
    public void notifyResult(final int code, final String message, final String detail)
    {
        if (active)
        {
            super.notifyResult(code, message, detail);
            counter = (offset + 111) % 128;
        }
        // A matching url stores status under tagOne, any other url under tagTwo. A null url throws
        // here because equals is called on it.
        if (!url.equals(decode(new char[]{}, new char[]{}, '\ub640', new char[]{}, 0).intern()))
        {
            searchActivity.statusMap.put(SearchActivity2.getTagTwo(), 0);
        } else {
            searchActivity.statusMap.put(SearchActivity2.getTagOne(), 0);
        }
        SearchActivity2.getRequestHelper(searchActivity).setLoading(false);
        SearchActivity2.getLoadingView(searchActivity).setVisibility(View.GONE);
        searchActivity.runOnUiThread(new StatusRunnable(searchActivity));
        int step = offset + 113;
        counter = step % 128;
        if (step % 2 != 0)
        {
            ((SearchResultHandler) null).superHashCode();
        }
    }

    @Override
    public void showRetryDialog(final JSONObject retryAction, final int type, final boolean dropdown)
    {
        // The loading view is hidden before the check so it disappears in both branches. The
        // loading flag is cleared only in the inactive branch, where handleSilentFailure replaces
        // the retry dialog.
        SearchActivity2.getLoadingView(searchActivity).setVisibility(View.GONE);
        if (active)
        {
            super.showRetryDialog(retryAction, type, dropdown);
            counter = (offset + 23) % 128;
        } else {
            SearchActivity2.getRequestHelper(searchActivity).setLoading(false);
            SearchActivity2.handleSilentFailure(searchActivity);
            offset = (counter + 15) % 128;
        }
    }

    SearchResultHandler(SearchActivity2 searchActivity2, Activity activity, JSONObject message, boolean expanded, String msgTail, boolean loading, String client)
    {
        // The superclass always receives type 4 and true.
        super(activity, message, 4, true, msgTail);
        searchActivity = searchActivity2;
        active = true;
        url = client;
    }

    @Override
    public void handleResult(final String reason)
    {
        // The reason is handled on the UI thread because ResponseHandler may touch views.
        searchActivity.runOnUiThread(new ResponseHandler(this, reason));
        int step = offset + 65;
        counter = step % 128;
        if (step % 2 != 0)
        {
            ((SearchResultHandler) null).superHashCode();
        }
    }
    private static long key = 1746348139186424307L;
    private static char mask;
    private static int offset = 1, counter = 0;
    private static int keyIndex = 0;

    /**
     * Uses the same per-character scheme as LocationActivity2.decodeString but with this class's
     * own key, keyIndex and mask. tab2 needs at least one element and tab1 at least three.
     */
    private static String decode(char[] cipher, char[] tab1, char start, char[] tab2, int dec)
    {
        counter = (offset + 83) % 128;
        char[] tab2clone = tab2.clone();
        char[] tab1clone = tab1.clone();

        tab2clone[0] = (char) ((int) start ^ (int) tab2clone[0]);
        tab1clone[2] = (char) ((int) tab1clone[2] + (int) dec);
        char[] msgChars = new char[cipher.length];
        counter = (offset + 73) % 128;

        int i = 0;
        while (i < cipher.length)
        {
            offset = (counter + 81) % 128;
            ArrayMixer.mix(tab2clone, tab1clone, i);
            msgChars[i] = (char) ((int) cipher[i] ^
                    (int) tab2clone[(i + 3) % 4] ^
                    (int) key ^
                    (int) keyIndex ^
                    (int) mask);
            i++;
        }
        return new String(msgChars);
    }

    private int superHashCode()
    {
        return super.hashCode();
    }
}

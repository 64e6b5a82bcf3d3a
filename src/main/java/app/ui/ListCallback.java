/*
 * Handles replies for further pages of hotel search results. On success, the UI thread merges the
 * page into the adapter and mirrors the adapter's hotels into the activity's results. It then
 * either finishes paging or asks for the next page. On failure, loading is hidden, and only a
 * failure whose message matches a constant shows a confirm dialog whose button goes back.
 */
package app.ui;

import android.view.View;

import com.ralleza.entity.respon.SearchResponse;

import java.io.StringReader;

final class ListCallback
        implements GpsLocator.ResponseCallback
{
    final SearchResultActivity2 activity;

    ListCallback(SearchResultActivity2 activity)
    {
        super();
        this.activity = activity;
    }

    private static char[] table = {'\u0113', '\u0114'};
    private static int shift = 220;
    private static boolean plain = true;
    private static boolean encoded = true;

    // Decodes an obfuscated string constant from one of the three source arrays
    private static String decodeList(int srcLen, char[] srcEnc1, int[] srcEnc2, byte[] srcPlain)
    {
        // Builds the string by reading the chosen source array from its last element to its first.
        // Each value is shifted by srcLen to index table, and shift is subtracted from the result.
        if (plain)
        {
            char[] out = new char[srcPlain.length];
            for (int i = 0; i < out.length; i++)
            {
                out[i] = (char)(table[srcPlain[srcPlain.length - 1 - i] + srcLen] - shift);
            }
            return new String(out);
        }
        if (!encoded)
        {
            char[] out = new char[srcEnc2.length];
            for (int i = 0; i < out.length; i++)
            {
                out[i] = (char)(table[srcEnc2[srcEnc2.length - 1 - i] - srcLen] - shift);
            }
            return new String(out);
        }
        char[] out = new char[srcEnc1.length];
        for (int i = 0; i < out.length; i++)
        {
            out[i] = (char)(table[srcEnc1[srcEnc1.length - 1 - i] - srcLen] - shift);
        }
        return new String(out);
    }

    @Override
    public final void onSuccess(int httpCode, final String response)
    {
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run()
            {
                try
                {
                    // A null response yields a null resp, so resp.hotels throws and the catch
                    // below resets paging and hides loading.
                    SearchResponse resp = SearchResponse.class.cast(response == null ? null : activity.jsonConverter.fromJson(new StringReader(response), SearchResponse.class));

                    // Adds this page's hotels at the activity's page number. The activity's result
                    // list is then replaced with the adapter's full list, so both stay equal.
                    activity.adapter.updateItems(resp.hotels, activity.page);

                    activity.results.hotels.clear();
                    activity.results.hotels.addAll(activity.adapter.hotels);
                    activity.updateResultViews();
                    // A completed search hides the load-more row (8 is View.GONE) and resets
                    // paging. Otherwise the next page is requested and loading stays shown.
                    if (resp.completed)
                    {
                        activity.onSearchCompleted();
                        activity.loadMoreView.setVisibility(8);
                        activity.resetPaging();
                        activity.hideLoading();
                        return;
                    }
                    activity.loadMoreHotels();
                    return;
                }
                catch (Exception e)
                {
                    activity.resetPaging();
                    activity.hideLoading();
                }
                // Reached only after an exception, since both success paths return first.
                activity.loadMoreView.setVisibility(8);
            }
        });
    }

    @Override
    public final void onFailed(int httpCode, String code, final String message, String ex)
    {
        activity.hideLoading();

        final String decodeList = decodeList(127, (char[]) null, (int[]) null, new byte[]{});
        boolean b;

        // Any other failure message ends with loading hidden and nothing shown.
        b = message.compareTo(decodeList.intern()) == 0;

        if (b)
        {

            final class ItemClickRunnable implements Runnable, View.OnClickListener {
                private ListCallback owner;
                private String key;

                ItemClickRunnable(ListCallback owner, String key) {
                    this.owner = owner;
                    this.key = key;
                }

                @Override
                public final void onClick(View v) { owner.activity.onBackPressed(); }

                @Override
                public final void run() {
                    // The dialog's click listener is this object, so pressing its button calls
                    // onBackPressed on the activity.
                    owner.activity.showConfirmDialog(owner.activity.bookingApi.getErrorMessage(key).toString(), this);
                }
            }

            activity.runOnUiThread(new ItemClickRunnable(this, message));
        }
    }
}

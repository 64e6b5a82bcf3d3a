/*
 * Handles the result of one feedback page request for HotelFeedbackActivity. On success it hides
 * the loading layout and reads a named JSON array from the response. It maps that array through
 * Gson into Comment objects and merges them into the activity's list, replacing the list for page
 * 0 and appending for other pages. The adapter refresh and the reset of the loading flag then run
 * on the UI thread.
 */
package app.ui;

import java.io.StringReader;
import java.util.List;

import org.json.JSONObject;

final class FeedbackLoadListener implements GpsLocator.ResponseCallback
{
	// seed for the key decoder
	private static long	cipherSeed	= 479034640486684945L;

	@Override
	public final void onFailed(int code, String message, String detail, String requestId) {
		// Clearing the flag lets the scroll listener send a request again.
		activity.loading = false;
		activity.runOnUiThread(new LoadingVisibilityTask(activity, BaseActivity5.ActivityState.ERROR));
	}

	@Override
	public final void onSuccess(int code, String response) {
		activity.runOnUiThread(new LoadingVisibilityTask(activity, BaseActivity5.ActivityState.COMPLETE));
		List<Comment> items;
		try
		{
			String json = (new JSONObject(response)).getJSONArray(decode(new char[]{'\ud963', '\ua6db', '\u2639', '\ua675', '\u27c8', '\ua70d', '\u2778'}, 32687).intern()).toString();
			items = json == null ? null : (List<Comment>) activity.jsonMapper.fromJson(new StringReader(json), new FeedbackListType().getType());
			if (page == 0)
				activity.feedbackItems.clear();
			activity.feedbackItems.addAll(items);
			activity.runOnUiThread(new NotifyAdapterTask(this));
		}
		catch (Exception e)
		{
			// A parse failure only clears the flag, so the list and adapter stay as they were.
			activity.loading = false;
		}

	}

	// decodes an obfuscated key
	private static String decode(char[] cs, int key)
	{
		char[] out = new char[cs.length];
		for (int idx = 0; idx < cs.length; idx++)
		{
			out[idx] = (char) (int) (cs[idx] ^ idx * key ^ cipherSeed);
		}
		return new String(out);
	}

	final HotelFeedbackActivity		activity;
	private int			page;

	FeedbackLoadListener(HotelFeedbackActivity hotelfeedbackactivity, int pageNumber)
	{
		activity = hotelfeedbackactivity;
		page = pageNumber;
	}
}

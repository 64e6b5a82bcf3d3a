/*
 * Reports network connectivity to a listener when a matching broadcast arrives. onReceive compares
 * the intent action, ignoring case, with a string built by decodeString. It then asks the
 * connectivity system service for the active network and passes whether that network is connected
 * to the listener field, which callers set directly. Both steps update the static counters shared
 * by the methods.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

@SuppressWarnings("deprecation")
public final class ConnectivityReceiver extends BroadcastReceiver
{
    /**
     * Set by the owner. While it is null, matching broadcasts are still checked, but no result is
     * delivered.
     */
    public ValueCallback3<Boolean> listener;

	@Override
	public final void onReceive(Context context, Intent intent)
	{
		if(intent == null) return;
		boolean isConnected;
		
		String expectedAction = decodeString(new char[]{}, false, 36, 251, 20).intern();
        if (expectedAction.equalsIgnoreCase(intent.getAction()))
        {
            isConnected = isNetworkConnected(context);

            if (listener != null)
            {
                counterB = (counterA + 27) % 128;
                listener.onValue(isConnected);
                counterA = (counterB + 111) % 128;
            }
        }
	}

	private static int counterA;
	private static int counterB = 1;
	private static int keyB = 166;
	/**
	 * Builds len chars. Each input char is shifted by delta and then reduced by keyB. The array is
	 * then rotated left by shiftLength and, if swap is set, reversed. Example: with len 5 and
	 * shiftLength 2, the result holds the shifted chars from positions 2, 3, 4, 0 and 1.
	 */
	private static String decodeString(char[] in, boolean swap, int len, int delta, int shiftLength)
	{
		char[] x = new char[len];
		counterB = (counterA + 89) % 128;

		for(int i = 0 ; i < len ; ++ i)
		{
			x[i] = (char)((in[i]) + delta);
			x[i] -= keyB;
		}

		if (shiftLength > 0)
		{
			counterA = (counterB + 87) % 128;
			char[] copy = new char[len];
			System.arraycopy(x, 0, copy, 0, len);
			// The first shiftLength chars move to the end, and the next line moves the rest to the
			// front, which together make the left rotation.
			System.arraycopy(copy, 0, x, len - shiftLength, shiftLength);
			System.arraycopy(copy, shiftLength, x, 0, len - shiftLength);
		}

		if (swap)
		{
			char[] y = new char[len];

			for(int i = 0 ; i < len ; ++ i)
			{
				y[i] = x[len - i - 1];
			}

			x = y;
		}

		String decoded = new String(x);
		counterA = (counterB + 37) % 128;
		if (counterA % 2 != 0)
		{
			try
			{
				int result = 45 / 0;
			}
			catch (Throwable e)
			{
				throw e;
			}
		}
		return decoded;
	}

	private static boolean isNetworkConnected(Context context)
	{
		counterB = (counterA + 87) % 128;
		boolean networkAvailable;
		
		try
		{
			ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(decodeString(new char[]{}, true, 12, 275, 7).intern());
			NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
			// Having no active network counts as disconnected, and so does a network that exists
			// but is not connected.
			networkAvailable = (activeNetworkInfo != null && activeNetworkInfo.isConnected());
		}
		catch (NullPointerException ex)
		{
			// A null context or a null service lookup ends up here, and the check reports no
			// connection.
			TextHelper.ensureNotNull(decodeString(new char[]{}, false, 43, 983, 39).intern());
			return false;
		}

		counterB = (counterA + 67) % 128;
		if (counterB % 2 == 0)
		{
			// Always throws: the length is read from a null array
			int length = ((Object[]) null).length;
		}
		return networkAvailable;
	}
}

/*
 * Builds and logs analytics events through Firebase Analytics, using one shared instance with a
 * reusable Bundle. reset clears the bundle and returns that instance, putString adds parameters,
 * and send logs the bundle under an event name. Exceptions from these calls are caught and
 * ignored.
 */
package app.ui;

import com.google.firebase.analytics.FirebaseAnalytics;

import android.os.Bundle;

public final class EventBuilder
{
    public Bundle bundle;

    private static EventBuilder instance = null;

    private static EventBuilder ensureInstance()
    {
        if (instance == null)
        {
            try
            {
                FirebaseAnalytics.getInstance(AppUtils5.getInstance().mActivity);
            } catch (Exception e) { }

            instance = new EventBuilder();
        }

        return instance;
    }

    public static EventBuilder reset()
    {
        // Call reset before putString. A null bundle makes putString fail quietly, and the value
        // is lost.
        if (ensureInstance().bundle == null) ensureInstance().bundle = new Bundle();
        ensureInstance().bundle.clear();
        return ensureInstance();
    }

    public final EventBuilder putString(String key, String value)
    {
        try
        {
            this.bundle.putString(key, value);
        }
        catch (Exception ignore)
        {
        }
        return this;
    }

    public final void send(String key)
    {
        try
        {
            FirebaseAnalytics.getInstance(AppUtils5.getInstance().mActivity).logEvent(key, this.bundle);
        }
        catch (Exception ignore)
        {
        }
    }
}

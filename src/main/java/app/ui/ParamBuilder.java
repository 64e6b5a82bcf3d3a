/*
 * A single shared builder for a parameter Bundle, created lazily and chained through put methods.
 * reset must come first, since bundle is null until reset creates it. Every caller shares the one
 * bundle, so reset also removes any earlier caller's values.
 */
package app.ui;

import com.google.firebase.analytics.FirebaseAnalytics;

import android.os.Bundle;

public final class ParamBuilder {
    private static ParamBuilder instance = null;
    public Bundle bundle;

    public static ParamBuilder getInstance() {
        if (instance == null) {
            try {
                // FirebaseAnalytics is set up once with SessionManager.appContext before the
                // instance exists; a failure is ignored and the builder is still made.
                FirebaseAnalytics.getInstance(SessionManager.appContext);
            } catch (Exception e) {
                // analytics setup is optional
            }
            instance = new ParamBuilder();
        }
        return instance;
    }

    public static ParamBuilder reset() {
        if (getInstance().bundle == null) {
            getInstance().bundle = new Bundle();
        }
        // Clearing is needed because the same Bundle is reused across all callers.
        getInstance().bundle.clear();
        return getInstance();
    }

    public final ParamBuilder putBoolean(String str, boolean z) {
        try {
            // If bundle is still null because reset was never called, the exception is caught and
            // the value is silently not stored.
            this.bundle.putBoolean(str, z);
            return this;
        } catch (Exception e) {
            return this;
        }
    }

    public final ParamBuilder putString(String str, String str2) {
        try {
            this.bundle.putString(str, str2);
            return this;
        } catch (Exception e) {
            return this;
        }
    }

    public final ParamBuilder putInt(String str, int i) {
        try {
            this.bundle.putInt(str, i);
            return this;
        } catch (Exception e) {
            return this;
        }
    }
}

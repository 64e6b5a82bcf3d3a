package app.ui;

import com.facebook.react.ReactNativeHost;

/** Keeps the React Native host that VbaApplication made. */
public final class ReactHolder {
    public static ReactNativeHost host;
}

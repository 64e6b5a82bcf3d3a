/*
 * Static helpers for view visibility, the soft keyboard, and launching the dialer, SMS and
 * settings screens through intents.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class UiActions {

    public static void showView(View view) {
        if (view != null) view.setVisibility(View.VISIBLE);
    }

    /**
     * Null views are ignored; GONE also frees the view's layout space, unlike INVISIBLE.
     */
    public static void hideView(View view) {
        if (view != null) view.setVisibility(View.GONE);
    }

    /**
     * Each vararg view goes through the null-tolerant single-view helper.
     */
    public static void showViews(View... views) {
        for (View view : views) showView(view);
    }

    public static void hideViews(View... views) {
        for (View view : views) hideView(view);
    }

    public static void showKeyboard(Context context, View view) {
        // Focus comes first because the input method shows for the focused view.
        view.requestFocus();
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void toggleKeyboard(Context context) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * ACTION_DIAL only fills in the dialer and places no call. Each launcher here throws
     * ActivityNotFoundException when no app handles its intent.
     */
    public static void dial(Context context, String phone) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)));
    }

    public static void sendSms(Context context, String phone) {
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.fromParts("smsto", phone, null)));
    }

    public static void startSettingsIntent(Context context) {
        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    public static void openAppSettings(Context context) {
        // The package URI built from this app's name opens its own details page.
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null)));
    }
}

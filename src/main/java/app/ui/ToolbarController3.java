/*
 * Abstract toolbar wrapper that binds a title and left and right icons inside a container view,
 * and sends icon clicks to onNavigationClick and onActionClick. Setters change the title, its
 * color and the icons, with several aliases routing to the same helpers.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

public abstract class ToolbarController3 {
    public final Activity activity;
    public final View rootView;
    public final TextView titleView;
    public final ImageView backIcon;
    public final ImageView actionIcon;

    public enum LoadingMode {
        oneText
    }

    public ToolbarController3(Activity activity, View root, int id, int mode) {
        this.activity = activity;
        rootView = root.findViewById(id);
        titleView = rootView.findViewById(R.id.TvTitle);
        backIcon = rootView.findViewById(R.id.ImgLeft);
        actionIcon = rootView.findViewById(R.id.ImgRight);
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNavigationClick();
            }
        });
        actionIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onActionClick();
            }
        });
    }

    public abstract void onNavigationClick();

    public abstract void onActionClick();

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    public void setIcon(int resId) {
        setIcon(backIcon, resId);
    }

    public void setRightIcon(int resId) {
        setIcon(actionIcon, resId);
    }

    /**
     * -1 hides the icon with INVISIBLE so its space stays; other values are set as the drawable
     * and shown.
     */
    private static void setIcon(ImageView icon, int resId) {
        if (resId == -1) {
            icon.setVisibility(View.INVISIBLE);
        } else {
            icon.setImageResource(resId);
            icon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * setMode(int), updateAction, setCountdown and setState all change only the right icon;
     * updateNavigation changes the left one.
     */
    public void setMode(int resId) {
        setRightIcon(resId);
    }

    public void updateAction(int resId) {
        setRightIcon(resId);
    }

    public void updateNavigation(int resId) {
        setIcon(resId);
    }

    public void setLoadingMode(LoadingMode mode) {
        titleView.setVisibility(View.VISIBLE);
    }

    /**
     * The overload is chosen by parameter type: a LoadingMode argument lands here and only shows
     * the title, while an int goes to setMode(int) and changes the right icon.
     */
    public void setMode(LoadingMode mode) {
        setLoadingMode(mode);
    }

    public void setCountdown(int resId) {
        setRightIcon(resId);
    }

    public void setState(int resId) {
        setRightIcon(resId);
    }

    /**
     * With upperCase true, a null title throws NullPointerException; toUpperCase uses the default
     * locale, so "abc" becomes "ABC".
     */
    public void setTitle(String title, boolean upperCase) {
        setTitle(upperCase ? title.toUpperCase() : title);
    }
}

/*
 * Abstract toolbar wrapper that finds a toolbar container inside a root view, caches its child
 * views, and forwards clicks on the left and right icons to abstract handlers that subclasses
 * implement. The icon setters share one helper in which -1 hides an icon, and many alias methods
 * forward to setTitle, setIcon, setRightIcon or the root background. Title visibility follows the
 * chosen ToolbarStyle, and showRoute fills in and reveals an optional detail row.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

public abstract class ToolbarController {
    public final Activity activity;
    public final View rootView;
    public final TextView titleView;
    public final ImageView backIcon;
    public final ImageView actionIcon;
    public final Context context;
    public final EditText searchInput;
    public final View clearButton;
    public final TextView pnrText;
    public final View detailLayout;
    public final TextView detailNameText;
    public final TextView detailValueText;
    public final ImageView detailIcon;
    public final TextView rightText;

    public enum ToolbarStyle {
        oneText, twoText, search
    }

    public ToolbarController(Activity activity, View root, int id, int mode) {
        this.activity = activity;
        // Every later lookup searches inside this container, so id must name a view under root
        // that holds the toolbar children; if the container is missing, the next lookup throws.
        rootView = root.findViewById(id);
        titleView = rootView.findViewById(R.id.TvTitle);
        backIcon = rootView.findViewById(R.id.ImgLeft);
        actionIcon = rootView.findViewById(R.id.ImgRight);
        context = activity;
        searchInput = rootView.findViewById(R.id.edtSearch);
        clearButton = rootView.findViewById(R.id.ivClear);
        pnrText = rootView.findViewById(R.id.tvPnr);
        detailLayout = rootView.findViewById(R.id.linDetail);
        detailNameText = rootView.findViewById(R.id.tvName);
        detailValueText = rootView.findViewById(R.id.tvValue);
        detailIcon = rootView.findViewById(R.id.ivIcon);
        rightText = rootView.findViewById(R.id.tvRight);
        // The listeners are attached here in the constructor, so the layout must contain both icon
        // views or construction fails.
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick();
            }
        });
        actionIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onActionClick();
            }
        });
    }

    public abstract void onBackClick();

    public abstract void onActionClick();

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Reveals the detail row and copies the route's name and value into it; nothing in this class
     * hides the row again.
     */
    public void showRoute(com.brarador.ticketlib.Entity.DetailEntity route) {
        detailLayout.setVisibility(View.VISIBLE);
        detailNameText.setText(route.name);
        detailValueText.setText(route.value);
    }

    public void setRightText(String text) {
        rightText.setText(text);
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
     * -1 hides the icon with INVISIBLE, which keeps its space in the layout; any other value is
     * loaded as a drawable resource and shown. For example, setRightIcon(-1) hides the right icon,
     * and a later call with a real drawable id brings it back.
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
     * Like applyState, setIconMode, setActionIcon and setTitleMode, this only changes the right
     * icon.
     */
    public void setMode(int resId) {
        setRightIcon(resId);
    }

    public void onResetClick() {
    }

    /**
     * Like setNavigation, setNavIcon, setNavigationIcon and setNavigationMode, this only changes
     * the left icon.
     */
    public void applyValue(int resId) {
        setIcon(resId);
    }

    public void applyState(int resId) {
        setRightIcon(resId);
    }

    /**
     * Only the search style removes the title with GONE; oneText and twoText keep it visible.
     */
    public void setStyle(ToolbarStyle style) {
        titleView.setVisibility(style == ToolbarStyle.search ? View.GONE : View.VISIBLE);
    }

    public void setToolbarStyle(ToolbarStyle style) {
        setStyle(style);
    }

    public void setColor(int color) {
        rootView.setBackgroundColor(color);
    }

    public void setBackgroundColor(int color) {
        rootView.setBackgroundColor(color);
    }

    public void setVisibility(int visibility) {
        rootView.setVisibility(visibility);
    }

    public void setNavigation(int resId) {
        setIcon(resId);
    }

    public void setNavIcon(int resId) {
        setIcon(resId);
    }

    public void setNavigationIcon(int resId) {
        setIcon(resId);
    }

    public void setNavigationMode(int resId) {
        setIcon(resId);
    }

    public void setIconMode(int resId) {
        setRightIcon(resId);
    }

    public void setActionIcon(int resId) {
        setRightIcon(resId);
    }

    public void setTitleMode(int resId) {
        setRightIcon(resId);
    }

    /**
     * This method and the following title aliases, setDescription included, all just set the title
     * text.
     */
    public void changeTitle(String title) {
        setTitle(title);
    }

    public void setHeaderTitle(String title) {
        setTitle(title);
    }

    public void setTitleToolbar(String title) {
        setTitle(title);
    }

    public void setToolBar(String title) {
        setTitle(title);
    }

    public void setDescription(String title) {
        setTitle(title);
    }
}

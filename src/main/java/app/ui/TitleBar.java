/*
 * Binds the title layout's left icon, right icon and title text, and forwards icon taps to
 * abstract onLeftClick and onRightClick handlers that a subclass implements. setLeftIcon and
 * setRightIcon load an image from a drawable resource, or hide the icon when passed -1.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brarador.Agribank3g.R;

/**
 * Title bar: left icon (back), right icon (change pass / options), title text.
 */
public abstract class TitleBar {


    public final MainActivity2 host;
    private final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView titleText;

    public TitleBar(MainActivity2 host, View root, int id) {
        // The title layout is looked up with the id named title from an external library's R
        // class, not from the app's own resources.
        View titleLayout = root.findViewById(com.facebook.core.R.id.title);
        this.host = host;
        leftIcon = titleLayout.findViewById(R.id.ImgLeft);
        rightIcon = titleLayout.findViewById(R.id.ImgRight);
        titleText = titleLayout.findViewById(R.id.TvTitle);
        leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLeftClick();
            }
        });
        rightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightClick();
            }
        });
    }

    public abstract void onRightClick();

    public abstract void onLeftClick();

    public void setRightIcon(final int resId) {
        // -1 hides the right icon with GONE, so it gives up its space in the layout.
        if (resId == -1) {
            rightIcon.setVisibility(View.GONE);
        } else {
            rightIcon.setImageDrawable(ContextCompat.getDrawable(rightIcon.getContext(), resId));
            rightIcon.setVisibility(View.VISIBLE);
        }
    }

    public void setLeftIcon(final int resId) {
        if (resId == -1) {
            // The left icon uses INVISIBLE instead, so its slot keeps its space while hidden.
            leftIcon.setVisibility(View.INVISIBLE);
        } else {
            // The drawable is resolved against the icon's own context, and the view is made
            // visible again in case an earlier -1 hid it.
            leftIcon.setImageDrawable(ContextCompat.getDrawable(leftIcon.getContext(), resId));
            leftIcon.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Binds one read-only row inside a parent view: the constructor looks up the row's text, icon and
 * content layout once, and a tap anywhere on the content layout goes to onItemClick, which each
 * subclass defines. setContent sets the plain value and setInfo the HTML info line.
 */
package app.ui;

import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class InfoViewHolder {
    public final LinearLayout root;
    public TextView contentText;
    public LinearLayout contentLayout;
    public ImageView icon;

    private TextView infoText;

    public InfoViewHolder(View parentView, int id) {
        root = (LinearLayout) parentView.findViewById(id);
        infoText = (TextView) root.findViewById(com.brarador.Agribank3g.R.id.tvInfoContent);
        contentText = (TextView) root.findViewById(com.brarador.Agribank3g.R.id.tvContent);
        icon = (ImageView) root.findViewById(com.brarador.Agribank3g.R.id.ivContent);
        contentLayout = (LinearLayout) root.findViewById(com.brarador.Agribank3g.R.id.llContent);
        root.findViewById(com.brarador.Agribank3g.R.id.bottomLine);

        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                InfoViewHolder.this.onItemClick();
            }
        });
    }

    public final void setContent(String content) {
        contentText.setText(content);
    }

    /**
     * Null or empty text becomes an empty string before parsing; API 24 and later use the flags
     * overload with 0 for legacy mode.
     */
    public final void setInfo(String str) {
        if (Build.VERSION.SDK_INT >= 24) {
            infoText.setText(Html.fromHtml(StringUtils.isNullOrEmpty(str) ? "" : str, 0));
        } else {
            infoText.setText(Html.fromHtml(StringUtils.isNullOrEmpty(str) ? "" : str));
        }
    }

    public abstract void onItemClick();
}

/*
 * Binds one editable row found inside a parent view: the constructor looks up the row's child
 * views once, and a tap on the main icon is passed to onItemClick, which each subclass defines.
 * setInfo fills the info line from HTML text.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class EditViewHolder {
    public EditText editText;
    public final LinearLayout root;
    public ImageView icon;
    public ImageView subImage;
    public View divider;
    private TextView infoText;
    public Context context;

    /**
     * The row layout must hold every child id looked up here; a missing icon or edit field leaves
     * a null that makes the listener calls throw.
     */
    public EditViewHolder(Context context,View parentView, int id) {
        this.context = context;
        root = (LinearLayout) parentView.findViewById(id);
        infoText = (TextView) root.findViewById(com.brarador.Agribank3g.R.id.tvInfoContent);
        divider = root.findViewById(com.brarador.Agribank3g.R.id.bottomLine);
        editText = (EditText) root.findViewById(com.brarador.Agribank3g.R.id.edtContent);
        root.findViewById(com.brarador.Agribank3g.R.id.linEdtContent);
        icon = (ImageView) root.findViewById(com.brarador.Agribank3g.R.id.ivSrc);
        subImage = (ImageView) root.findViewById(com.brarador.Agribank3g.R.id.ivSubSrc);

        editText.setVisibility(View.VISIBLE);

        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EditViewHolder.this.onItemClick();
            }
        });
        editText.setVisibility(View.VISIBLE);

        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
            }
        });
    }

    public final void setInfo(String str) {
        // API 24 and later take the flags overload, where 0 gives legacy HTML parsing; null or
        // empty input becomes an empty string, so the info line is cleared rather than failing.
        if (Build.VERSION.SDK_INT >= 24) {
            infoText.setText(Html.fromHtml(StringUtils.isNullOrEmpty(str) ? "" : str, 0));
        } else {
            infoText.setText(Html.fromHtml(StringUtils.isNullOrEmpty(str) ? "" : str));
        }
    }

    public abstract void onItemClick();
}

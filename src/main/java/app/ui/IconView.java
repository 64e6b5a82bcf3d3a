/*
 * Puts one image inside a LinearLayout. The constructor inflates the icon layout, adds it as the
 * only child, and sets the given drawable resource on its image view.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brarador.Agribank3g.R;

public final class IconView extends LinearLayout {

    private Context context;
    private Integer iconRes;

    public IconView(Context ctx, Integer res) {
        super(ctx);
        context = ctx;
        iconRes = res;
        // Inflated without a parent, so the XML root's layout params are not applied when it is
        // added.
        View bkgView = LayoutInflater.from(context).inflate(R.layout.vmb20_icon_img, null, false);
        this.addView(bkgView);

        ImageView imageBkgView = bkgView.findViewById(R.id.ivImg);
        imageBkgView.setImageResource(iconRes);
    }
}

/*
 * Displays one price condition as an icon, loaded from the condition's icon source with Picasso,
 * next to the condition's text.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.condEntity;

public final class PriceControlView extends LinearLayout
{
    private condEntity cond;

    public PriceControlView(Context context, condEntity cond)
    {
        super(context);
        this.cond = cond;

        // Inflated with a null parent, so layout attributes on the layout's root are not applied,
        // and addView then gives the child default params.
        View v = LayoutInflater.from(context).inflate(R.layout.vmb_item_price_control, null, false);
        this.addView(v);

        ImageView ivIcon = (ImageView) v.findViewById(R.id.ivIcon);
        TextView tvContent = (TextView) v.findViewById(R.id.tvContent);

        // Picasso loads the image in the background and sets it on ivIcon once the image is ready.
        Picasso.with(context).load(this.cond.getIcon()).into(ivIcon);
        tvContent.setText(this.cond.getContent());
    }
}

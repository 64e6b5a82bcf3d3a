/*
 * Shows one image per CheckinFlyEntity by decoding the entity's Base64 boarding pass text into a
 * bitmap each time a row is bound. The list given at construction is used as is, and a null list
 * shows no rows.
 */
package app.ui;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.CheckinFlyEntity;

import java.util.ArrayList;

public final class TicketPreviewAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<CheckinFlyEntity> entities;

    public final class PreviewViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;

        public PreviewViewHolder(View view) {
            super(view);
            this.image = (ImageView) view.findViewById(R.id.imageView);
        }
    }

    public TicketPreviewAdapter(Context context, ArrayList<CheckinFlyEntity> arrayList) {
        this.context = context;
        this.entities = arrayList;
    }

    public final int getItemCount() {
        ArrayList<CheckinFlyEntity> arrayList = this.entities;
        // A null list counts as empty, so binding never indexes it.
        return arrayList == null ? 0 : arrayList.size();
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new PreviewViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.vna_ticket_preview_item, viewGroup, false));
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PreviewViewHolder holder = (PreviewViewHolder) viewHolder;
        CheckinFlyEntity entity = this.entities.get(i);
        // The boarding pass arrives as a Base64-encoded image
        if (entity != null && !TextUtils.isEmpty(entity.broadingPass)) {
            // Flag 0 is Base64.DEFAULT, the standard alphabet. Malformed input makes decode throw
            // IllegalArgumentException.
            byte[] decode = Base64.decode(entity.broadingPass, 0);
            // decodeByteArray returns null when the bytes are not a supported image format, and
            // setting a null bitmap leaves the ImageView with no image.
            holder.image.setImageBitmap(BitmapFactory.decodeByteArray(decode, 0, decode.length));
        }
    }
}

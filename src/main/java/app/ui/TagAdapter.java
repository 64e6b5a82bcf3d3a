/*
 * Shows hotel tags in a RecyclerView, one row per tag with a logo loaded by Picasso, a name and
 * content text. clickListener is public and is read at bind time. It must therefore be set before
 * rows bind for them to pass it on.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralleza.entity.respon.HotelInfo;
import com.squareup.picasso.Picasso;
import com.brarador.Agribank3g.R;

import java.util.List;

public final class TagAdapter extends RecyclerView.Adapter {
   public ItemClickCallback<HotelInfo.Tag> clickListener;
   /**
    * Must be non-null, because getItemCount calls size directly.
    */
   private List<HotelInfo.Tag> tags;

   public TagAdapter(List<HotelInfo.Tag> tags) {
      this.tags = tags;
   }

   @Override
   public final int getItemCount() {
      return this.tags.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      TagAdapter.TagHolder holder = (TagAdapter.TagHolder)viewHolder;
      HotelInfo.Tag tag = (HotelInfo.Tag)this.tags.get(position);
      // Captures the current listener, so a later change reaches only the rows bound afterward.
      ItemClickCallback<HotelInfo.Tag> listener = this.clickListener;
      // Each bind builds a fresh click handler with this tag, replacing the one on the recycled
      // row.
      holder.itemView.setOnClickListener(new TagClickListener2(listener, tag));
      // Picasso loads the logo from tag.logoUrl into the image view.
      Picasso.with(holder.itemView.getContext()).load(tag.logoUrl).into(holder.logoView);
      holder.nameView.setText(tag.name);
      holder.contentView.setText(tag.content);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new TagAdapter.TagHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bh_item_hotel_tag, parent, false));
   }

   /**
    * Static, so it holds no reference to the adapter.
    */
   public static final class TagHolder extends RecyclerView.ViewHolder {
      ImageView logoView;
      FontAwareTextView nameView;
      FontAwareTextView contentView;

      public TagHolder(View view) {
         super(view);
         this.logoView = (ImageView)view.findViewById(R.id.ivLogo);
         this.nameView = (FontAwareTextView)view.findViewById(R.id.tvName);
         this.contentView = (FontAwareTextView)view.findViewById(R.id.tvContent);
      }
   }
}

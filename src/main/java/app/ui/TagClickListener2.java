/*
 * Click listener that passes the single HotelInfo.Tag it was built with to the given callback each
 * time the view it is attached to is clicked.
 */
package app.ui;

import android.view.View;

import com.ralleza.entity.respon.HotelInfo;

final class TagClickListener2 implements View.OnClickListener {
   private ItemClickCallback listener;
   private HotelInfo.Tag item;

   TagClickListener2(ItemClickCallback listener, HotelInfo.Tag item) {
      this.listener = listener;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      this.listener.onResult(this.item);
   }
}

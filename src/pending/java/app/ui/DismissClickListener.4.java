package app.ui;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
   private OrderActivity owner;

   @Override
   public final void onClick(View view) {
      this.owner.getDialog().dismiss();
   }

   DismissClickListener(OrderActivity owner) {
      this.owner = owner;
   }
}

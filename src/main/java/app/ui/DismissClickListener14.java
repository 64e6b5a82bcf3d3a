/*
 * A click listener that dismisses whichever dialog OrderActivity.getMessageDialog returns at the
 * moment of the click.
 */
package app.ui;

import android.view.View;

final class DismissClickListener14 implements View.OnClickListener {
   private OrderActivity owner;

   @Override
   public final void onClick(View view) {
      this.owner.getMessageDialog().dismiss();
   }

   DismissClickListener14(OrderActivity owner) {
      this.owner = owner;
   }
}

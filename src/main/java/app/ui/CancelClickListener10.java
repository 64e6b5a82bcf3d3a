/*
 * A click only shows the booking detail screen a message taken from a string resource; nothing
 * else happens.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

final class CancelClickListener10 implements View.OnClickListener
{
   private BookingDetailActivity aActivity;

   CancelClickListener10(BookingDetailActivity aActivity)
   {
      this.aActivity = aActivity;
   }

   @Override
   public final void onClick(View view)
   {
      aActivity.showMessage(aActivity.getString(R.string.error_cancel_ticket_developing));
   }
}

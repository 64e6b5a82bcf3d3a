/*
 * Collects the ticket quantities chosen on the ticket-count screen and merges them by area. When
 * at least one ticket was chosen, it posts a session request and opens the payment screen with the
 * parsed seat response and the merged list.
 */
package app.ui;

import android.view.View;

import com.brarador.vexemphim.entity.respon.SeatRespon;
import com.brarador.vexemphim.entity.respon.TicketTypesRespon;

import java.util.ArrayList;

final class SelectSeatClickListener implements View.OnClickListener
{
  final SelectTicketNumberActivity activity;

  SelectSeatClickListener(SelectTicketNumberActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    // Holds references to the activity's own ticket objects, not copies. Merging adds into the
    // first object seen for an area, so that object's quantity grows. For example, quantities 2
    // and 1 in one area become a single entry with quantity 3.
    final ArrayList<TicketTypesRespon.TicketTypesObj> selected = new ArrayList<>();
    for (TicketTypesRespon.TicketTypesObj ticket : activity.ticketTypes.data.ticketTypes)
    {
      if (ticket.quantity > 0)
      {
        if (selected.size() > 0)
        {
          // tickets of the same area are merged into one entry
          boolean merged = false;
          for (int j = 0; j < selected.size(); j++)
          {
            if (selected.get(j).area_id.compareTo(ticket.area_id) == 0)
            {
              selected.get(j).quantity += ticket.quantity;
              merged = true;
              break;
            }
          }
          if (!merged) {
            selected.add(ticket);
          }
          continue;
        }
        selected.add(ticket);
      }
    }
    // With nothing chosen, no request is sent and the tap does nothing.
    if (selected.size() > 0)
    {
      SelectTicketNumberActivity screen = activity;
      // The request carries the query id from the ticket-type data, the session id and the
      // transaction id taken from the launching intent.
      new ApiRequest(screen, PayloadBuilder.sessionRequest(screen.ticketTypes.data.queryId, activity.session.ss_id, activity.transactionId, selected), 8)
      {
        @Override
        public final void onResponse(String response)
        {
          // Parses the response with the activity's serializer and passes it on unchanged.
          SeatRespon seats = activity.serializer.fromJson(response, SeatRespon.class);
          SessionNavigator.openPaymentScreen(activity, activity.film, activity.session, seats, activity.cinemaName, activity.cardContent, selected);
        }
      };
    }
  }
}

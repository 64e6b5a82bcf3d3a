/*
 * Shows one-way flight search results in a RecyclerView, one row per flight group, filled from
 * that group's best flight. The adapter keeps its own copy of the groups list. updateGroups
 * replaces that copy's contents and clears the selection before asking the view to redraw. Each
 * bound row reports taps through the listener: a tap on the row passes the row position, and a tap
 * on its detail area passes -1, so the listener can tell the two apart. The caller sets
 * selectedPosition, and the row at that position is drawn with the theme's selected background.
 */
package app.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.Flight;
import com.brarador.ticketlib.Entity.GroupFlight;
import com.brarador.ticketlib.Entity.Segment;

import java.util.ArrayList;

public final class FlightListAdapter
  extends RecyclerView.Adapter
{
  /**
   * Receives row and detail taps. It may be null, in which case taps are ignored.
   */
  ItemEventListener listener;
  ArrayList<GroupFlight> groups;
  private Context context;
  /**
   * Position drawn with the selected background; -1 matches no row. This class only resets it, so
   * whoever handles taps must set it and refresh the list.
   */
  public int selectedPosition = -1;
  
  public FlightListAdapter(ArrayList<GroupFlight> groups, Context context, ItemEventListener listener)
  {
    // Copies the list so that clearing it in updateGroups does not empty the caller's list.
    this.groups = new ArrayList<>(groups);
    this.context = context;
    this.listener = listener;
  }
  
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position)
  {
    FlightViewHolder holder = (FlightViewHolder)viewHolder;
    final GroupFlight group = this.groups.get(position);
    if (group != null)
    {
      Flight bestFlight = group.getBestFlight();
      // The price text is the formatted amount, then the separator, then the currency unit.
      holder.amountText.setText(TicketUtils.formatAmount(bestFlight.getAmount()) + AppConstants.AMOUNT_SEPARATOR + AppConstants.CURRENCY_UNIT);
      holder.deptTimeText.setText(bestFlight.getDeptTime());
      holder.arrivalTimeText.setText(bestFlight.getArriveTime());
      holder.durationText.setText(bestFlight.getHourMinute());
      holder.classText.setText(bestFlight.getFclass());
      // A null or empty segment list is shown as a direct flight.
      if ((bestFlight.getSegments() != null) && (bestFlight.getSegments().size() > 0))
      {
        // Recycled holders still carry the segment views of the row they showed before, so those
        // views are removed before this flight's segments are added.
        holder.flightLayout.removeAllViews();
        for (Segment segment : bestFlight.getSegments())
        {
          SegmentFlightNoMarginView segmentView = new SegmentFlightNoMarginView(this.context, segment);
          holder.flightLayout.addView(segmentView);
        }
        // The stop count is the number of segments minus one: three segments put "2" into the
        // formatted stops text, while one segment shows the direct-flight label.
        if (bestFlight.getSegments().size() > 1) {
          holder.pointSizeText.setText(String.format(this.context.getString(R.string.vmb20_x_diem_dung), new Object[] { String.valueOf(bestFlight.getSegments().size() - 1) }));
        } else {
          holder.pointSizeText.setText(this.context.getString(R.string.vmb20_label_bay_thang));
        }
      }
      else
      {
        holder.pointSizeText.setText(this.context.getString(R.string.vmb20_label_bay_thang));
      }
      // position and group are captured at bind time, so the listener gets the values from this
      // holder's most recent bind.
      holder.itemView.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public final void onClick(View view)
        {
          if (FlightListAdapter.this.listener != null) {
            FlightListAdapter.this.listener.onItemEvent(position, group);
          }
        }
      });
      TypedValue typedValue = TicketUtils.getThemeTypedValue(this.context, R.attr.vmb20_spe_bg_selected);
      if (this.selectedPosition == position)
      {
        // A theme attribute that points to a resource has a non-zero resourceId; otherwise the
        // attribute holds a colour value directly in data.
        if (typedValue.resourceId != 0) {
          holder.selectedLayout.setBackgroundResource(typedValue.resourceId);
        } else {
          holder.selectedLayout.setBackgroundColor(typedValue.data);
        }
      }
      else {
        holder.selectedLayout.setBackgroundResource(R.drawable.vmb20_bg_select_normal);
      }
      holder.detailLayout.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public final void onClick(View view)
        {
          if (FlightListAdapter.this.listener != null) {
            // -1 marks a tap on the detail area rather than a row selection.
            FlightListAdapter.this.listener.onItemEvent(-1, group);
          }
        }
      });
    }
  }
  
  @Override
  public final int getItemCount()
  {
    if (this.groups == null) {
      return 0;
    }
    return this.groups.size();
  }
  
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.flight_item_one_way, parent, false);
    return new FlightViewHolder(view);
  }
  
  public final void updateGroups(ArrayList<GroupFlight> newGroups)
  {
    // Old positions no longer refer to the same rows, so the selection is cleared first.
    this.selectedPosition = -1;
    this.groups.clear();
    // Null or empty input leaves the adapter with no rows.
    if ((newGroups != null) && (newGroups.size() > 0)) {
      this.groups.addAll(newGroups);
    }
    notifyDataSetChanged();
  }
  
  public final class FlightViewHolder
    extends RecyclerView.ViewHolder
  {
    private TextView deptTimeText;
    private TextView classText;
    private TextView arrivalTimeText;
    private TextView durationText;
    private TextView amountText;
    private TextView pointSizeText;
    private LinearLayout selectedLayout;
    private LinearLayout flightLayout;
    private LinearLayout detailLayout;
    
    /**
     * Looks up each child once, so binding does not search the layout every time. The IDs must
     * exist in the inflated row layout.
     */
    public FlightViewHolder(View view)
    {
      super(view);
      this.deptTimeText = ((TextView)view.findViewById(R.id.tvDeptTime));
      this.durationText = ((TextView)view.findViewById(R.id.tvDuration));
      this.pointSizeText = ((TextView)view.findViewById(R.id.tvPointSize));
      this.arrivalTimeText = ((TextView)view.findViewById(R.id.tvArrivalTime));
      this.amountText = ((TextView)view.findViewById(R.id.tvAmount));
      this.selectedLayout = ((LinearLayout)view.findViewById(R.id.llSelected));
      this.flightLayout = ((LinearLayout)view.findViewById(R.id.llFlight));
      this.detailLayout = ((LinearLayout)view.findViewById(R.id.llDetail));
      this.classText = ((TextView)view.findViewById(R.id.tvClass));
    }
  }
}

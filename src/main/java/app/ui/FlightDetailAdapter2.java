/*
 * Feeds an expandable list of flight price details in which each GroupDetailFlight is a header
 * showing its title. Its getListData entries are the child rows, cast to FlightCommon and shown as
 * total, prefixed base price and sum amount. Header and row views are recycled through a holder
 * kept in each view's tag, so child lookups run only when a view is first inflated. Ids are plain
 * positions, and rows cannot be selected.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.FlightCommon;
import com.brarador.ticketlib.Entity.GroupDetailFlight;

import java.util.ArrayList;

public final class FlightDetailAdapter2 extends BaseExpandableListAdapter{
    private ArrayList<GroupDetailFlight> flights;
    /**
     * @param flights the flights to set
     */
    public FlightDetailAdapter2(ArrayList<GroupDetailFlight> flights) {
        this.flights = flights;
    }

    @Override
    public int getGroupCount(){
        return flights.size();
    }
    @Override
    public int getChildrenCount(int groupPosition){
        // Returns 0 when the list is null or empty; otherwise it returns the size of that group's
        // list data.
        return flights != null && flights.size() > 0 ? flights.get(groupPosition).getListData().size() : 0;
    }
    @Override
    public Object getGroup(int index){
        return flights.get(index);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition){
        // Returns null under the same null-or-empty condition as getChildrenCount.
        return flights != null && flights.size() > 0 ? flights.get(groupPosition).getListData().get(childPosition) : null;
    }
    @Override
    public long getGroupId(int index){
        return index;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition){
        // A child id is only unique within its group; hasStableIds returning false tells the list
        // not to rely on ids across data changes.
        return childPosition;
    }
    @Override
    public boolean hasStableIds(){
        return false;
    }

    @Override
    public View getGroupView(int index, boolean expanded, View view, ViewGroup parent){
        HeaderHolder headerHolder;
        // A recycled view already carries its holder in the tag; a new view is inflated once and
        // tagged so later binds skip findViewById.
        if (view != null){
            headerHolder = (HeaderHolder) view.getTag();
        }else{
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vmb_header_detail_ticket, parent, false);
            headerHolder = new HeaderHolder(view);
            view.setTag(headerHolder);
        }
        GroupDetailFlight groupDetailFlight = flights.get(index);
        // A null group leaves whatever title the recycled view last showed.
        if ( groupDetailFlight != null ){
            headerHolder.titleView.setText(groupDetailFlight.getTitle());
        }
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean expanded, View view, ViewGroup parent){
        ItemHolder itemHolder;
        if (view != null){
            itemHolder = (ItemHolder) view.getTag();
        }else{
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vmb_item_detail_price, parent, false);
            itemHolder = new ItemHolder(view);
            view.setTag(itemHolder);
        }
        // Children are cast to FlightCommon, so list data holding another type would throw
        // ClassCastException here.
        FlightCommon flightCommon = (FlightCommon) flights.get(groupPosition).getListData().get(childPosition);
        if (flightCommon != null){
            itemHolder.nameView.setText(flightCommon.getTotal());
            // The base price is shown after a one-character prefix produced by decodeText.
            itemHolder.baseView.setText(decodeText(1, 0, '\0').intern() + flightCommon.getBasePrice());
            itemHolder.totalView.setText(flightCommon.getSumAmount());
        }
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition){
        return false;
    }
    /**
     * Caches the header title view between binds.
     */
    final class HeaderHolder {
        TextView titleView;
        public HeaderHolder(View view) {
            titleView = (TextView) view.findViewById(R.id.tvHeader);
        }
    }
    /**
     * Caches the three price fields of a child row between binds.
     */
    final class ItemHolder {
        TextView nameView;
        TextView baseView;
        TextView totalView;
        public ItemHolder(View view) {
            nameView = (TextView) view.findViewById(R.id.tvName);
            baseView = (TextView) view.findViewById(R.id.tvBase);
            totalView = (TextView) view.findViewById(R.id.tvTotal);
        }
    }

  /**
   * Multiplied by each character's index inside decodeText.
   */
  private static long key = 5231232560132510362L;
  private static char[] data = new char[] {'x', };

  /** Decodes an obfuscated string of the given length starting at offset in the character table. */
  private static String decodeText(int length, int offset, char mask) {
    char[] out = new char[length];
    for (int i = 0; i< length; i++){
      // Each character is the table entry at offset+i XORed with i*key and with mask, cut to its
      // low 16 bits by the char cast; offset+length must stay within data.
      out[i] = (char) (data[offset+i] ^ (long) i * key ^ mask);
    }
    return new String(out);
  }
}

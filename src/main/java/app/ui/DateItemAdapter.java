/*
 * A horizontal pager adapter that shows one tile per FlightCommonEntity, with its name and code,
 * four tiles to a screen. Tapping a tile flips that entity's select flag and calls
 * notifyDataSetChanged. Because getItemPosition returns POSITION_NONE, the pager then rebuilds
 * every page, so text colour, themed background and icon follow the new state. Selection is stored
 * in the entities of the list passed to the constructor, and getSelectedItems reads it back from
 * there.
 */
package app.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.FlightCommonEntity;

import java.util.ArrayList;

public final class DateItemAdapter extends PagerAdapter {
    private ArrayList<FlightCommonEntity> entities;
    private Context context;

    @Override
    public float getPageWidth(int position){
        // Each page takes a quarter of the pager's width, so four tiles are visible at once.
        return 0.250f;
    }
    public DateItemAdapter(ArrayList<FlightCommonEntity> entities, Context context) {
        this.entities = entities;
        this.context = context;
    }

    @Override
    public int getCount(){
        return entities.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o){
        // instantiateItem returns the inflated view itself as the page key, so identity comparison
        // is enough.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position){
        // The layout is inflated with attachToRoot false because the view is added to the
        // container explicitly just before returning.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.vmb20_item_time_dpt, container, false);
        final LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll2);
        TextView tvFrom = (TextView) view.findViewById(R.id.tvFrom);
        TextView tvTo = (TextView) view.findViewById(R.id.tvTo);
        ImageView ivIcon = (ImageView) view.findViewById(R.id.ivIcon);
        final FlightCommonEntity flightCommonEntity = entities.get(position);
        tvFrom.setText(flightCommonEntity.getName());
        tvTo.setText(flightCommonEntity.getCode());

    // Selected tiles get white text, the select background and a time-of-day icon; unselected
    // tiles get black_10 text and the plain background, and their icon is not touched here.
    if (flightCommonEntity.isSelect()){
      tvFrom.setTextColor(this.context.getResources().getColor(R.color.vmb20_white));
      tvTo.setTextColor(this.context.getResources().getColor(R.color.vmb20_white));
	  
    // The theme attribute may resolve to a drawable resource, giving a non-zero resourceId, or to
    // a raw colour held in data; the branch picks the matching setter.
    TypedValue colorPrimaryValue = TicketUtils.getThemeTypedValue(context, R.attr.vmb20_bg_time_departure_select);
	
    if (colorPrimaryValue.resourceId != 0){      
       ll.setBackgroundResource(colorPrimaryValue.resourceId);
    } else{
       ll.setBackgroundColor(colorPrimaryValue.data);
    }

      // The name is compared with each decoded label in turn and the first match sets the icon; a
      // name matching none leaves the icon as inflated.
      if (flightCommonEntity.getName().equals(decodeText(false, new int[]{}, new byte[]{}).intern())){
        ivIcon.setImageResource(R.drawable.vmb20_ic_morning);
      }else if (flightCommonEntity.getName().equals(decodeText(false, new int[]{}, new byte[]{}).intern())){
        ivIcon.setImageResource(R.drawable.vmb20_ic_midday);
      }else if (flightCommonEntity.getName().equals(decodeText(false, new int[]{}, new byte[]{}).intern())){
        ivIcon.setImageResource(R.drawable.vmb20_ic_afternoon);
      }else if (flightCommonEntity.getName().equals(decodeText(true, new int[]{}, new byte[]{}).intern())){
        ivIcon.setImageResource(R.drawable.vmb20_ic_night);
      }
    } else {
      tvFrom.setTextColor(this.context.getResources().getColor(R.color.vmb20_black_10));
      tvTo.setTextColor(this.context.getResources().getColor(R.color.vmb20_black_10));
      TypedValue colorPrimaryValue = TicketUtils.getThemeTypedValue(context, R.attr.vmb20_bg_time_depature);
      if (colorPrimaryValue.resourceId != 0){
          ll.setBackgroundResource(colorPrimaryValue.resourceId);
      }
      else{
          ll.setBackgroundColor(colorPrimaryValue.data);
      }
    }

    ll.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The toggle mutates the shared entity, so the change persists across rebuilds and is what
        // getSelectedItems later sees.
        flightCommonEntity.setSelect(!flightCommonEntity.isSelect());
        notifyDataSetChanged();
      }
    });

    container.addView(view);
    return view;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    // object is the view that instantiateItem returned for this position.
    container.removeView((View) object);
  }


    /**
     * Get select item.
     *
     * @return flightCommonEntities
     */
    public ArrayList<FlightCommonEntity> getSelectedItems(){
        // Builds a fresh list on each call in the entities' order; it is empty when nothing is
        // selected.
        ArrayList<FlightCommonEntity> flightCommonEntities = new ArrayList<>();
	 for (FlightCommonEntity entity : this.entities){
      if (entity.isSelect())
        flightCommonEntities.add(entity);
    }	
    return flightCommonEntities;
  }

  @Override
  public int getItemPosition(Object object) {
    // Marking every page as changed makes each notifyDataSetChanged destroy and re-instantiate the
    // live pages, which is how a tap repaints its tile.
    return POSITION_NONE;
  }

  /**
   * Character table that decodeText copies slices from.
   */
  private static char[] data_attr0 = new char[] {};

    /** Decodes an obfuscated string from the character table; reverse flips the decoded characters. */
    private static String decodeText(boolean reverse, int[] indexOffsets, byte[] flags) {
  // indexOffsets carries the start offset, length, amount to subtract and rotation shift; flags
  // holds one byte per character. The steps run in this order: copy, chained flag pass, rotate,
  // reverse, subtract.
  int offset = indexOffsets[0];
  int length = indexOffsets[1];
  int flag = indexOffsets[2];
  int shift = indexOffsets[3];

  char[] oldChars = new char[length];
  System.arraycopy(data_attr0, offset, oldChars, 0, length);

  if (flags != null) {
    char[] tmp = new char[length];
    char pc = 0;
    for (int k = 0; k < length; k++) {
      if (flags[k] == 1) {
        // Each output is twice the input, plus one if flagged, minus the previous output, with pc
        // starting at 0. For example, input 3 flagged gives 7, then input 5 unflagged gives 10 − 7
        // = 3.
        tmp[k] = (char) ((oldChars[k] << 1) + 1 - pc);
      } else {
        tmp[k] = (char) ((oldChars[k] << 1) - pc);
      }
      pc = tmp[k];
    }
    oldChars = tmp;
  }

  if (shift > 0) {
    char[] tmp = new char[length];
    System.arraycopy(oldChars, 0, tmp, 0, length);
    // Left-rotates by shift. For example, with length 5 and shift 2, "abcde" becomes "cdeab";
    // shift must not exceed length.
    System.arraycopy(tmp, 0, oldChars, length - shift, shift);
    System.arraycopy(tmp, shift, oldChars, 0, length - shift);
  }

  if (reverse) {
    char[] tmp = new char[length];
    for (int k = 0; k < length; k++) {
      tmp[k] = oldChars[length - k - 1];
    }
    oldChars = tmp;
  }

  if (flag > 0) {
    for (int k = 0; k < length; k++) {
      // Subtraction is done in char arithmetic, so values below zero wrap modulo 65536.
      oldChars[k] = (char) (oldChars[k] - indexOffsets[2]);
    }
  }
  return new String(oldChars);
  }
}

/*
 * Shows flight tracking results as a RecyclerView list that mixes header rows and flight rows.
 * getItemViewType maps each entry's status string to a view type. onCreateViewHolder then picks
 * the header layout for type 0 and the flight row layout for any other type, and tags the view
 * with its type so the holder constructor knows which children to look up. onBindViewHolder fills
 * flight rows for statuses of at most two characters and puts longer statuses into the header
 * text. Taps on flight rows go to one static listener shared by every adapter instance. Several
 * methods also step two static counters, stepCounter and nextIndex, kept in the range 0 to 127,
 * and some branches depend on their parity.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.FlightDetailInfoEntity;

import java.util.ArrayList;

public final class FlightStatusAdapter
  extends RecyclerView.Adapter
{
  public String statusLabel;
  /**
   * Static, so it is shared by every instance. It must be set before a flight row is tapped,
   * because onClick calls it without a check.
   */
  public static OnItemClickListener itemClickListener;
  private static int stepCounter;
  /**
   * Subtracted from every character in decodeText after the offset is added.
   */
  private static int charKey = 160;
  /**
   * Per-position deltas and lengths for decodeKeyed. When this is null, shortTable is read
   * instead.
   */
  private static byte[] byteTable;
  /**
   * Added to the index argument of decodeKeyed to locate table entries.
   */
  private static int byteOffset;
  /**
   * Added to lengthBase in decodeKeyed; a sum of -1 means the length is read from the table.
   */
  private static int tableShift;
  private static short[] shortTable;
  /**
   * Added to the seed to form the first character that decodeKeyed produces.
   */
  private static int seedBase;
  private static int nextIndex = 0;
  private Context context;
  private ArrayList<FlightDetailInfoEntity> flights;
  
  public FlightStatusAdapter(Context context, ArrayList<FlightDetailInfoEntity> flights)
  {
    try
    {
      this.context = context;
      // The list is held by reference, not copied, so changes the caller makes show up once the
      // view refreshes.
      this.flights = flights;
      return;
    }
    catch (Exception exception)
    {
      throw exception;
    }
  }
  
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
  {
    FlightStatusViewHolder holder = (FlightStatusViewHolder)viewHolder;
    int counter;
    // Statuses of at most two characters are flight rows; longer ones are header text, handled
    // below.
    if (this.flights.get(position).flightStatus.length() <= 2)
    {
      holder.arrivedLocationText.setText(this.flights.get(position).arrivalName);
      // Dates go through DateUtils4.convertDate with decoded arguments. Arrival and departure use
      // the same pair for the date line and another pair for the hours line.
      holder.arrivedDateText.setText(DateUtils4.convertDate(this.flights.get(position).arrivalDate, decodeText(new char[0], false, 16, 246, 7).intern(), decodeKeyed(-1179102185, -349941128, (short)0, -6, (byte)0).intern()));
      holder.arrivalHoursText.setText(DateUtils4.convertDate(this.flights.get(position).arrivalDate, decodeText(new char[0], false, 16, 246, 7).intern(), decodeKeyed(-1179102175, -349941156, (short)0, -6, (byte)0).intern()));
      holder.departLocationText.setText(this.flights.get(position).departName);
      holder.departDateText.setText(DateUtils4.convertDate(this.flights.get(position).departDate, decodeText(new char[0], false, 16, 246, 7).intern(), decodeKeyed(-1179102185, -349941128, (short)0, -6, (byte)0).intern()));
      holder.departHoursText.setText(DateUtils4.convertDate(this.flights.get(position).departDate, decodeText(new char[0], false, 16, 246, 7).intern(), decodeKeyed(-1179102175, -349941156, (short)0, -6, (byte)0).intern()));
      holder.flightCodeText.setText(this.flights.get(position).getFlightTitle());
      holder.statusView.setText(StringUtils.getStatusText(this.flights.get(position).flightStatus, this.context));
      // One status value also gets white text. The same decoded value yields view type 4 in
      // getItemViewType.
      if (decodeText(new char[0], true, 2, 244, 1).intern().equals(this.flights.get(position).flightStatus))
      {
        counter = stepCounter + 117;
        nextIndex = counter % 128;
        if (counter % 2 != 0)
        {
          holder.statusView.setTextColor(this.context.getResources().getColor(R.color.vmb20_white));
          int trap = 94 / 0;
        }
        else
        {
          holder.statusView.setTextColor(this.context.getResources().getColor(R.color.vmb20_white));
        }
      }
      // Every flight row gets its status background from StringUtils, whatever the status is.
      holder.statusView.setBackgroundDrawable(StringUtils.getStatusDrawable(this.flights.get(position).flightStatus, this.context));
      // Picasso loads the airline logo asynchronously, and fit() scales it to the ImageView's
      // measured size.
      Picasso.with(this.context).load(this.flights.get(position).airlineImage).fit().into(holder.airlineLogo);
    }
    if (this.flights.get(position).flightStatus.length() > 2) {
      holder.headerText.setText(this.flights.get(position).flightStatus);
    }
    counter = stepCounter + 115;
    nextIndex = counter % 128;
    if (counter % 2 != 0) {
      int trap = ((Object[])null).length;
    }
  }
  
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    View view;
    // Both parity branches inflate the same layouts: view type 0 gets the header layout and any
    // other type gets the flight row layout.
    int counter = nextIndex + 29;
    stepCounter = counter % 128;
    if (counter % 2 == 0)
    {
      // Calls an instance method through a null reference
      ((FlightStatusAdapter)null).superHashCode();
      if (viewType != 0) {
        view = LayoutInflater.from(this.context).inflate(R.layout.flight_search_result_item, parent, false);
      } else {
        view = LayoutInflater.from(this.context).inflate(R.layout.flight_tracking_status_header_item, parent, false);
      }
    } else if (viewType != 0) {
      view = LayoutInflater.from(this.context).inflate(R.layout.flight_search_result_item, parent, false);
    } else {
      view = LayoutInflater.from(this.context).inflate(R.layout.flight_tracking_status_header_item, parent, false);
    }
    // The tag must be set before the holder is built, because the constructor unboxes it to choose
    // which children to look up.
    view.setTag(Integer.valueOf(viewType));
    FlightStatusViewHolder holder = new FlightStatusViewHolder(view);
    counter = nextIndex + 103;
    stepCounter = counter % 128;
    return holder;
  }
  
  @Override
  public final int getItemCount()
  {
    // Both branches return the list size. There is no null check, so flights must be non-null.
    int counter = nextIndex + 119;
    stepCounter = counter % 128;
    int size;
    if (counter % 2 != 0)
    {
      size = this.flights.size();
    }
    else
    {
      size = this.flights.size();
      int trap = ((Object[])null).length;
    }
    return size;
  }
  
  @Override
  public final int getItemViewType(int position)
  {
    // The first switch matches String.hashCode values and then confirms with equals, producing an
    // intermediate kind. The second switch folds kinds into view types. A status that matches no
    // case, including any header text, gets view type 0.
    String status = this.flights.get(position).flightStatus;
    int kind = -1;
    int counter;
    switch (status.hashCode())
    {
    case 65: 
      if (status.equals(decodeText(new char[0], false, 1, 225, 1).intern())) {
        kind = 0;
      }
      break;
    case 68: 
      if (status.equals(decodeKeyed(-1179102186, -349941160, (short)0, -6, (byte)0).intern())) {
        kind = 1;
      }
      break;
    case 76: 
      if (status.equals(decodeText(new char[0], false, 1, 236, 1).intern()))
      {
        // Here and in the two later cases, the kind depends on the parity of nextIndex plus a
        // constant, so the result can differ between calls. For example, nextIndex 4 gives 29,
        // which is odd, so kind 2 maps to type 3; nextIndex 3 gives 28, which is even, so kind 4
        // maps to type 1.
        counter = nextIndex + 25;
        stepCounter = counter % 128;
        if (counter % 2 != 0) {
          kind = 2;
        } else {
          kind = 4;
        }
      }
      break;
    case 2641: 
      if (status.equals(decodeKeyed(-1179102189, -349941145, (short)0, -6, (byte)0).intern()))
      {
        counter = nextIndex + 1;
        stepCounter = counter % 128;
        kind = 5;
      }
      break;
    case 2658: 
      if (status.equals(decodeText(new char[0], true, 2, 244, 1).intern())) {
        kind = 6;
      }
      break;
    case 82: 
      if (status.equals(decodeKeyed(-1179102187, -349941146, (short)0, -6, (byte)0).intern()))
      {
        counter = nextIndex + 1;
        stepCounter = counter % 128;
        if (counter % 2 == 0) {
          kind = 4;
        } else {
          kind = 3;
        }
      }
      break;
    case 83: 
      if (status.equals(decodeText(new char[0], false, 1, 243, 1).intern()))
      {
        counter = nextIndex + 29;
        stepCounter = counter % 128;
        if (counter % 2 != 0) {
          kind = 4;
        } else {
          kind = 5;
        }
      }
      break;
    }
    // Pairs of kinds share a view type: kinds 0 and 3 both return 2, and kinds 4 and 5 both return
    // 1.
    switch (kind)
    {
    case 0: 
    case 3: 
      return 2;
    case 1: 
    case 2: 
      return 3;
    case 4: 
    case 5: 
      return 1;
    case 6: 
      return 4;
    default: 
      return 0;
    }
  }
  
  /**
   * Static, so one listener serves every adapter instance; both branches store it.
   */
  public static void setItemClickListener(OnItemClickListener listener)
  {
    int counter = stepCounter + 45;
    nextIndex = counter % 128;
    if (counter % 2 == 0)
    {
      itemClickListener = listener;
    }
    else
    {
      itemClickListener = listener;
      int trap = 3 / 0;
    }
  }
  
  // Shifts, rotates and optionally reverses the given characters into a string
  private static String decodeText(char[] source, boolean reverse, int length, int offset, int rotation)
  {
    // Each output character is source plus offset minus charKey, computed in char arithmetic that
    // wraps modulo 65536. source needs at least length elements.
    char[] result = new char[length];
    for (int index = 0; index < length; index++)
    {
      result[index] = ((char)(source[index] + offset));
      result[index] -= charKey;
    }
    int counter;
    // Rotates left by rotation places: with length 4 and rotation 1, abcd becomes bcda. rotation
    // must not exceed length.
    if (rotation > 0)
    {
      char[] copy = new char[length];
      System.arraycopy(result, 0, copy, 0, length);
      int split = length - rotation;
      System.arraycopy(copy, 0, result, split, rotation);
      System.arraycopy(copy, rotation, result, 0, split);
      counter = stepCounter + 95;
      nextIndex = counter % 128;
    }
    // Reversal runs after rotation, so with reverse true the example above ends as adcb.
    if (reverse)
    {
      char[] reversed = new char[length];
      for (int index = 0; index < length; index++) {
        reversed[index] = result[(length - index - 1)];
      }
      counter = stepCounter + 73;
      nextIndex = counter % 128;
      result = reversed;
    }
    String text = new String(result);
    counter = nextIndex + 33;
    stepCounter = counter % 128;
    if (counter % 2 == 0) {
      int trap = ((Object[])null).length;
    }
    return text;
  }
  
  // Builds a string from a seed character and the deltas stored in the byte or short table
  private static String decodeKeyed(int index, int seed, short delta, int lengthBase, byte mask)
  {
    StringBuilder builder = new StringBuilder();
    // With tableShift at 5, the lengthBase of -6 used by every call here sums to -1, so the length
    // is read from the table entry at byteOffset plus index.
    int count = lengthBase + tableShift;
    boolean fromTable = count == -1;
    if (fromTable)
    {
      byte[] bytes = byteTable;
      if (bytes != null) {
        count = (byte)(bytes[(byteOffset + index)] + tableShift);
      } else {
        count = (short)(shortTable[(byteOffset + index)] + tableShift);
      }
    }
    int counter;
    // A count of zero or less produces an empty string.
    if (count > 0)
    {
      int start = index + count - 2 + byteOffset;
      int extra;
      if (fromTable)
      {
        counter = nextIndex + 61;
        stepCounter = counter % 128;
        extra = 1;
      }
      else
      {
        extra = 0;
      }
      // The cursor starts one entry further when the length came from the table. It then walks
      // backwards one entry per character.
      int cursor = start + extra;
      // The first character is seed plus seedBase. Each later one adds the table entry plus delta,
      // xored with mask, to the previous character, with char arithmetic wrapping.
      char current = (char)(seed + seedBase);
      builder.append(current);
      for (int step = 1; step < count; step++)
      {
        counter = nextIndex + 49;
        stepCounter = counter % 128;
        boolean useBytes;
        if (counter % 2 == 0)
        {
          byte[] bytes = byteTable;
          // Calls an instance method through a null reference
          ((FlightStatusAdapter)null).superHashCode();
          useBytes = bytes != null;
        }
        else
        {
          useBytes = byteTable != null;
        }
        if (useBytes)
        {
          counter = nextIndex + 35;
          stepCounter = counter % 128;
          current += (byte)(byteTable[cursor] + delta) ^ mask;
        }
        else
        {
          current += (short)(shortTable[cursor] + delta) ^ mask;
          counter = nextIndex + 19;
          stepCounter = counter % 128;
        }
        cursor--;
        builder.append(current);
      }
    }
    String text = builder.toString();
    counter = stepCounter + 61;
    nextIndex = counter % 128;
    return text;
  }
  
  /**
   * Runs once when the class loads, before any decode call reads these values.
   */
  static
  {
    byteTable = new byte[] {};
    stepCounter = 1;
    byteOffset = 1179102189;
    tableShift = 5;
    seedBase = 349941228;
  }
  
  public final class FlightStatusViewHolder
    extends RecyclerView.ViewHolder
    implements View.OnClickListener
  {
    private AppTextView statusView;
    private ImageView airlineLogo;
    private TextView flightCodeText;
    private TextView departDateText;
    private TextView arrivedDateText;
    private TextView departLocationText;
    private TextView arrivedLocationText;
    private TextView headerText;
    private TextView departHoursText;
    private TextView arrivalHoursText;
    
    @Override
    public final void onClick(View view)
    {
      // getAdapterPosition can be -1 while the holder is not bound to a current position, and that
      // value is passed on unchanged.
      FlightStatusAdapter.itemClickListener.onItemClick(getAdapterPosition());
    }
    
    public FlightStatusViewHolder(View view)
    {
      super(view);
      // Header views (tag 0) look up only headerText and get no click listener. Their other fields
      // stay null, so only flight types may be bound as flight rows.
      if (((Integer)view.getTag()).intValue() == 0)
      {
        this.headerText = ((TextView)view.findViewById(R.id.header_content));
      }
      else
      {
        view.setOnClickListener(this);
        this.airlineLogo = ((ImageView)view.findViewById(R.id.airline_agent_logo));
        this.statusView = ((AppTextView)view.findViewById(R.id.flight_status));
        this.flightCodeText = ((TextView)view.findViewById(R.id.flight_code));
        this.departLocationText = ((TextView)view.findViewById(R.id.departure_location));
        this.arrivedLocationText = ((TextView)view.findViewById(R.id.arrived_location));
        this.departDateText = ((TextView)view.findViewById(R.id.departure_date_time));
        this.arrivedDateText = ((TextView)view.findViewById(R.id.arrived_date_time));
        this.arrivalHoursText = ((TextView)view.findViewById(R.id.tvHours_1));
        this.departHoursText = ((TextView)view.findViewById(R.id.tvHours));
      }
    }
  }
  
  /**
   * Receives the adapter position of a tapped flight row.
   */
  public static abstract interface OnItemClickListener
  {
    public abstract void onItemClick(int position);
  }
  
  private int superHashCode()
  {
    return super.hashCode();
  }
}

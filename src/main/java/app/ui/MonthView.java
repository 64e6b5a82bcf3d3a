/*
 * Builds one month page of a calendar: the static create factory inflates the vt_month layout,
 * puts a themed title TextView at index 0, forwards colors, header and adapter settings to the
 * CalendarGridView, and fills the first grid row with weekday names starting at the calendar's
 * first day of week. Most setters just delegate to gridView, so they need create (or an equal
 * lookup) to have assigned gridView first. The static flipCounter and tickCounter are shared by
 * every instance and rewritten modulo 128 by most methods.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import decoration.DayDecorator;

public class MonthView extends LinearLayout {
  // Rolling counters stirred by most calls; their parity picks between paths.
  private static int flipCounter = 0;
  /**
   * Mask XORed into each char by decodeChars; the char cast there keeps only its low 16 bits.
   */
  private static long seedKey = -5508666110902444707L;
  private static int tickCounter = 1;
  /**
   * Held as the list reference given to create or setDecorators, not a copy.
   */
  List<DayDecorator> decorators;
  boolean eventsEnabled;
  CalendarGridView gridView;
  DayClickListener dayClickListener;
  Locale locale;
  private View monthLine;
  private View dayNamesHeader;
  /**
   * Created in code rather than from the layout and inserted above the grid at child index 0.
   */
  TextView monthLabel;

  public static MonthView create(ViewGroup parent, LayoutInflater inflater,
                                 DateFormat weekdayNameFormat, DayClickListener listener,
                                 Calendar calendar, int dividerColor, int dayBackgroundColor,
                                 int dayTextColor, int titleTextStyle,
                                 boolean displayHeader, int headerTextColor,
                                 boolean displayDayNames, List<DayDecorator> decorators, Locale locale,
                                 DayViewAdapter adapter) {
    // The layout root must itself be a MonthView, since the inflated view is cast straight to this
    // class.
    final MonthView view = (MonthView) inflater.inflate(R.layout.vt_month, parent, false);

    // The title style resource is applied through a ContextThemeWrapper, so the new TextView takes
    // its appearance from that theme.
    view.monthLabel = new TextView(
            new ContextThemeWrapper(view.getContext(), titleTextStyle));
    int sdkInt = Build.VERSION.SDK_INT;
    // setAllCaps exists only from API 14, so older devices keep the title's case; the counter step
    // here, with tickCounter 1, gives flipCounter 92.
    if (sdkInt >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
      int flip = tickCounter + 91;
      flipCounter = flip % 128;
      int flipParity = flip % 2;
      view.monthLabel.setAllCaps(true);
    }

    view.gridView = (CalendarGridView) view.findViewById(R.id.calendar_grid);
    view.monthLine = view.findViewById(R.id.calendar_line_month);
    view.dayNamesHeader = view.findViewById(R.id.day_names_header_row);

    view.addView(view.monthLabel, 0);
    // The month divider line and the grid both get the same dividerColor.
    view.monthLine.setBackgroundColor(dividerColor);

    view.setDayViewAdapter(adapter);
    view.setDividerColor(dividerColor);
    view.setDayTextColor(dayTextColor);
    view.setDisplayHeader(displayHeader);
    view.setHeaderTextColor(headerTextColor);

    // Zero means no day background was supplied, so the grid keeps its default.
    final boolean b = dayBackgroundColor == 0;
    if (!b) {
      view.setDayBackground(dayBackgroundColor);
    }

    view.eventsEnabled = false;
    view.locale = locale;

    final int firstDayOfWeek = calendar.getFirstDayOfWeek();

    // Child 0 of the grid is taken as the day-name WeekRow whose seven children are the label
    // TextViews.
    final WeekRow weekRow = (WeekRow) view.gridView.getChildAt(0);
    if (displayDayNames) {
      int counge = tickCounter + 45;
      flipCounter = counge % 128;
      int countParity = counge % 2;
      final int originalDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
      // firstDayOfWeek + offset can pass SATURDAY (7), e.g. 2 + 6 = 8 for a Monday-first week; the
      // default lenient Calendar resolves that to the following Sunday, so labels run Monday to
      // Sunday.
      for (int offset = 0; offset < 7; offset++) {
        calendar.set(Calendar.DAY_OF_WEEK, firstDayOfWeek + offset);
        final TextView textView = (TextView) weekRow.getChildAt(offset);
        textView.setText(weekdayNameFormat.format(calendar.getTime()));
      }
      // The loop moved the caller's calendar, so its weekday field is set back to the value read
      // before the loop.
      calendar.set(Calendar.DAY_OF_WEEK, originalDayOfWeek);
    } else {
      // Without day names the whole header row is removed from layout, not just left blank.
      view.dayNamesHeader.setVisibility(GONE);
    }
    view.dayClickListener = listener;
    view.decorators = decorators;

    return view;
  }

  public MonthView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Stores the list reference as given; the counter step adds 47 to tickCounter and then 41 to
   * flipCounter.
   */
  public void setDecorators(List<DayDecorator> decorators) {
    int fileFlip = tickCounter + 47;
    flipCounter = fileFlip % 128;
    int fileFlipParity = fileFlip % 2;
    this.decorators = decorators;
    int FileDecorators = flipCounter + 41;
    tickCounter = FileDecorators % 128;
    if (FileDecorators % 2 == 0) {
      ((MonthView) null).super$hashCode();
    }
  }

  /**
   * The color reaches the grid in both parity branches; e.g. flipCounter 0 gives 77, odd, so
   * tickCounter becomes 77.
   */
  public void setDividerColor(int color) {
    int dividerColor = flipCounter + 77;
    tickCounter = dividerColor % 128;
    if (!((dividerColor % 2 == 0))) {
      gridView.setDividerColor(color);
    } else {
      gridView.setDividerColor(color);
      int length = ((Object[]) null).length;
    }
  }

  /**
   * create calls this with its dayBackgroundColor argument, and only when that value is non-zero.
   */
  public void setDayBackground(int resId) {
    int dayBackgroundColor = flipCounter + 105;
    tickCounter = dayBackgroundColor % 128;
    if (!((dayBackgroundColor % 2 == 0))) {
      gridView.setDayBackground(resId);
    } else {
      gridView.setDayBackground(resId);
      int trap = 63 / 0;
    }
    int dayTextColor = flipCounter + 61;
    tickCounter = dayTextColor % 128;
    int dayViewAdapter = dayTextColor % 2;
  }

  /**
   * Forwards the color to the grid through a local copy of the field; the counters move by 13 and
   * then 55.
   */
  public void setDayTextColor(int color) {
    int fileAdapter = flipCounter + 13;
    tickCounter = fileAdapter % 128;
    int displayHeader = fileAdapter % 2;
    final CalendarGridView gridView = this.gridView;
    gridView.setDayTextColor(color);
    int adapter = tickCounter + 55;
    flipCounter = adapter % 128;
    int adapterParity = adapter % 2;
  }

  /**
   * The day view adapter is handed to the grid in either parity branch, and create sets it before
   * any color.
   */
  public void setDayViewAdapter(DayViewAdapter adapter) {
    int headerColor = flipCounter + 125;
    tickCounter = headerColor % 128;
    if (!(headerColor % 2 == 0)) {
      gridView.setDayViewAdapter(adapter);
    } else {
      gridView.setDayViewAdapter(adapter);
      ((MonthView) null).super$hashCode();
    }
    int SDK_INT10 = flipCounter + 3;
    tickCounter = SDK_INT10 % 128;
    if (SDK_INT10 % 2 == 0) {
      int trap = 57 / 0;
    }
  }

  /**
   * Forwards the header visibility flag to the grid, where the header drawing is handled.
   */
  public void setDisplayHeader(boolean displayHeader) {
    int columnWidth = flipCounter + 37;
    tickCounter = columnWidth % 128;
    int sdkInt9 = columnWidth % 2;
    gridView.setDisplayHeader(displayHeader);
    int eventsEnabled = flipCounter + 123;
    tickCounter = eventsEnabled % 128;
    if (eventsEnabled % 2 != 0) return;
    ((MonthView) null).super$hashCode();
  }

  /**
   * Forwards the header text color to the grid; counters advance by 57 and 115, each kept under
   * 128.
   */
  public void setHeaderTextColor(int color) {
    int rowHeight = tickCounter + 57;
    flipCounter = rowHeight % 128;
    int headerTextColor = rowHeight % 2;
    gridView.setHeaderTextColor(color);
    int headerTextColor1 = flipCounter + 115;
    tickCounter = headerTextColor1 % 128;
    int headerTextColor2 = headerTextColor1 % 2;
  }

  /**
   * Callback create stores in dayClickListener; it receives the tapped day's ShowtimeInfo and the
   * view that was tapped.
   */
  public interface DayClickListener {
    void onDayClick(ShowtimeInfo day, View view);
  }

  private int super$hashCode() {
    return super.hashCode();
  }


  // XOR-decodes each char with its position times the seed and with seedKey.
  static String decodeChars(char[] encoded, int seed) {
    char[] decoded = new char[encoded.length];

    int fi = tickCounter + 3;
    flipCounter = fi % 128;
    int encodedChars = fi % 2;
    for (int f = 0; f < encoded.length; ++f) {
      int step = tickCounter + 51;
      flipCounter = step % 128;
      int stepParity = step % 2;
      // Precedence makes this encoded[f] ^ (f * seed), so index 0 is left as is and later chars
      // are mixed with growing multiples of seed.
      long mixed = encoded[f] ^ f * seed;
      // The char cast keeps only the low 16 bits of the long result, so the upper bits of seedKey
      // never reach the output.
      decoded[f] = (char) (int) (mixed ^ seedKey);
    }
    String result = new String(decoded);
    int dc = tickCounter +  15;
    flipCounter = dc % 128;
    int seredKey = dc % 2;
    return result;
  }
}

package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

import java.util.Calendar;
import java.util.Date;

public class DateView extends InflatingLinearLayout {

    private static char gridKey = '\u0001';
    private static int cycle = 0;
    private static int offset = 1;
    private static char[] alphabet = {'0'};

    private TextView titleView;
    private TextView dayView;
    private TextView monthView;
    private TextView dayOfWeekView;

    private Date date;

    public DateView(Context context) {
        super(context);
    }

    public DateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
    }

    public DateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    @Override
    protected final int getLayoutId() {
        offset = (cycle + 25) % 128;
        boolean firstEven = (offset % 2 == 0) ? true : false;
        if (firstEven) {
            // deliberately throws a NullPointerException
            ((DateView) null).parentHashCode();
        }
        cycle = (offset + 91) % 128;
        boolean secondEven = (cycle % 2 == 0) ? true : false;
        if (secondEven) {
            return R.layout.bh_item_date;
        }
        int length = ((Object[]) null).length;
        return R.layout.bh_item_date;
    }

    @Override
    protected final void initViews() {
        offset = (cycle + 63) % 128;
        boolean oddStep = (offset % 2 != 0) ? true : false;
        titleView = (TextView) findViewById(R.id.tvTitle);
        dayView = (TextView) findViewById(R.id.tvDay);
        monthView = (TextView) findViewById(R.id.tvMonth);
        dayOfWeekView = (TextView) findViewById(R.id.tvDayOfWeek);
        offset = (cycle + 33) % 128;
        boolean lastStepOdd = (offset % 2 != 0) ? true : false;
    }

    private void readAttributes(AttributeSet attrs) {
        offset = (cycle + 65) % 128;
        boolean oddStep = (offset % 2 != 0) ? true : false;
        try {
            date = Calendar.getInstance().getTime();
            updateViews();
            cycle = (offset + 35) % 128;
            boolean afterUpdateOdd = (cycle % 2 != 0) ? true : false;
        } catch (Exception e) {
        }
        try {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DateView);
            if (typedArray == null) {
                return;
            }

            String title = typedArray.getString(R.styleable.DateView_dateViewTitle);
            titleView.setText(title);

            int textSizeIndex = R.styleable.DateView_dateViewTitleTextSize;
            int visibility = View.VISIBLE;
            int textSize = typedArray.getDimensionPixelSize(2, 0);
            boolean hasTextSize = (textSize > 0) ? true : false;
            if (hasTextSize) {
                offset = (cycle + 39) % 128;
                boolean sizeOdd = (offset % 2 != 0) ? true : false;
                if (!sizeOdd) {
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                } else {
                    titleView.setTextSize(0, textSize);
                }
            }

            boolean titleVisible = typedArray.getBoolean(R.styleable.DateView_dateViewShowTitle, true);
            if (!titleVisible) {
                cycle = (offset + 61) % 128;
                boolean hideOdd = (cycle % 2 != 0) ? true : false;
                visibility = hideOdd ? 105 : View.GONE;
            }
            titleView.setVisibility(visibility);
            offset = (cycle + 3) % 128;
            boolean lastStepOdd = (offset % 2 != 0) ? true : false;
        } catch (Exception e) {
        }
    }

    public void setDate(Date date) {
        Date today = new Date();
        if (date != null) {
            cycle = (offset + 83) % 128;
            boolean oddStep = (cycle % 2 != 0) ? true : false;
            if (!oddStep) {
                if (!date.before(today)) {
                    this.date = date;
                    updateViews();
                    return;
                }
            } else {
                boolean before = date.before(today);
                int trap = 65 / 0;
                if (!before) {
                    this.date = date;
                    updateViews();
                    return;
                }
            }
        }
        cycle = (offset + 41) % 128;
        boolean fallbackOdd = (cycle % 2 != 0) ? true : false;
        this.date = today;
        updateViews();
    }

    private void updateViews() {
        offset = (cycle + 39) % 128;
        boolean evenStep = (offset % 2 == 0) ? true : false;
        Calendar calendar;
        String day;
        if (evenStep) {
            calendar = Calendar.getInstance();
            calendar.setTime(date);
            day = String.valueOf(calendar.get(Calendar.MONTH));
            if (day.length() != 0) {
                dayView.setText(day);
                monthView.setText(getMonthName(calendar.get(Calendar.MONTH)));
                dayOfWeekView.setText(getWeekdayName(calendar.get(Calendar.DAY_OF_WEEK)));
                return;
            }
        } else {
            calendar = Calendar.getInstance();
            calendar.setTime(date);
            day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
            if (day.length() != 1) {
                dayView.setText(day);
                monthView.setText(getMonthName(calendar.get(Calendar.MONTH)));
                dayOfWeekView.setText(getWeekdayName(calendar.get(Calendar.DAY_OF_WEEK)));
                return;
            }
        }
        day = decodeString((byte) 114, new char[]{}, 1).intern() + day;
        cycle = (offset + 29) % 128;
        boolean paddedOdd = (cycle % 2 != 0) ? true : false;
        dayView.setText(day);
        monthView.setText(getMonthName(calendar.get(Calendar.MONTH)));
        dayOfWeekView.setText(getWeekdayName(calendar.get(Calendar.DAY_OF_WEEK)));
    }

    private String getMonthName(int month) {
        boolean isAugust = (month == 7) ? true : false;
        if (month == 0) {
            cycle = (offset + 87) % 128;
            boolean oddStep = (cycle % 2 != 0) ? true : false;
            return getContext().getString(R.string.bh_thang1);
        } else if (month == 1) {
            cycle = (offset + 19) % 128;
            boolean oddStep = (cycle % 2 != 0) ? true : false;
            return getContext().getString(R.string.bh_thang2);
        } else if (month == 2) {
            cycle = (offset + 87) % 128;
            boolean oddStep = (cycle % 2 != 0) ? true : false;
            if (oddStep) {
                int trap = 76 / 0;
            }
            return getContext().getString(R.string.bh_thang3);
        } else if (month == 3) {
            cycle = (offset + 9) % 128;
            boolean oddStep = (cycle % 2 != 0) ? true : false;
            return getContext().getString(R.string.bh_thang4);
        } else if (month == 4) {
            cycle = (offset + 47) % 128;
            boolean oddStep = (cycle % 2 != 0) ? true : false;
            if (oddStep) {
                ((DateView) null).parentHashCode();
            }
            return getContext().getString(R.string.bh_thang5);
        } else if (month == 5) {
            return getContext().getString(R.string.bh_thang6);
        } else if (month == 6) {
            return getContext().getString(R.string.bh_thang7);
        } else if (isAugust) {
            offset = (cycle + 63) % 128;
            boolean evenStep = (offset % 2 == 0) ? true : false;
            if (evenStep) {
                ((DateView) null).parentHashCode();
            }
            return getContext().getString(R.string.bh_thang8);
        } else if (month == 8) {
            cycle = (offset + 123) % 128;
            boolean oddStep = (cycle % 2 != 0) ? true : false;
            if (oddStep) {
                int length = ((Object[]) null).length;
            }
            return getContext().getString(R.string.bh_thang9);
        } else if (month == 9) {
            return getContext().getString(R.string.bh_thang10);
        } else if (month == 10) {
            offset = (cycle + 13) % 128;
            boolean evenStep = (offset % 2 == 0) ? true : false;
            if (evenStep) {
                int trap = 4 / 0;
            }
            return getContext().getString(R.string.bh_thang11);
        } else if (month == 11) {
            return getContext().getString(R.string.bh_thang12);
        } else {
            String name = String.valueOf(month);
            cycle = (offset + 35) % 128;
            boolean oddStep = (cycle % 2 != 0) ? true : false;
            return name;
        }
    }

    private String getWeekdayName(int dayOfWeek) {
        boolean isSunday = (dayOfWeek == 1) ? true : false;
        if (isSunday) {
            return getContext().getString(R.string.bh_chu_nhat);
        } else if (dayOfWeek == 2) {
            return getContext().getString(R.string.bh_th2);
        } else if (dayOfWeek == 3) {
            return getContext().getString(R.string.bh_th3);
        } else if (dayOfWeek == 4) {
            return getContext().getString(R.string.bh_th4);
        } else if (dayOfWeek == 5) {
            return getContext().getString(R.string.bh_th5);
        } else if (dayOfWeek == 6) {
            offset = (cycle + 63) % 128;
            boolean oddStep = (offset % 2 != 0) ? true : false;
            return getContext().getString(R.string.bh_th6);
        } else if (dayOfWeek == 7) {
            offset = (cycle + 89) % 128;
            boolean evenStep = (offset % 2 == 0) ? true : false;
            if (evenStep) {
                int length = ((Object[]) null).length;
            }
            return getContext().getString(R.string.bh_th7);
        } else {
            return String.valueOf(dayOfWeek);
        }
    }

    // Decodes character pairs through a grid cipher; equal pairs and an odd tail are shifted by delta
    private static String decodeString(byte delta, char[] encoded, int length) {
        char[] table = alphabet;
        char key = gridKey;
        char[] decoded = new char[length];
        if (length % 2 != 0) {
            length--;
            decoded[length] = (char) (encoded[length] - delta);
            offset = (cycle + 103) % 128;
            boolean oddStep = (offset % 2 != 0) ? true : false;
        }
        if (length > 1) {
            for (int index = 0; index < length; index += 2) {
                char first = encoded[index];
                char second = encoded[index + 1];
                if (first != second) {
                    int firstRow = GridCipher.rowOf(first, key);
                    int firstColumn = GridCipher.columnOf(first, key);
                    int secondRow = GridCipher.rowOf(second, key);
                    int secondColumn = GridCipher.columnOf(second, key);
                    if (firstColumn == secondColumn) {
                        cycle = (offset + 19) % 128;
                        boolean columnOdd = (cycle % 2 != 0) ? true : false;
                        int shiftedFirst = GridCipher.shiftBack(firstRow, key);
                        int shiftedSecond = GridCipher.shiftBack(secondRow, key);
                        int firstCell = GridCipher.cellAt(shiftedFirst, firstColumn, key);
                        int secondCell = GridCipher.cellAt(shiftedSecond, secondColumn, key);
                        decoded[index] = table[firstCell];
                        decoded[index + 1] = table[secondCell];
                        continue;
                    }
                    if (firstRow == secondRow) {
                        offset = (cycle + 89) % 128;
                        boolean rowOdd = (offset % 2 != 0) ? true : false;
                        int shiftedFirst = GridCipher.shiftBack(firstColumn, key);
                        int shiftedSecond = GridCipher.shiftBack(secondColumn, key);
                        int firstCell = GridCipher.cellAt(firstRow, shiftedFirst, key);
                        int secondCell = GridCipher.cellAt(secondRow, shiftedSecond, key);
                        decoded[index] = table[firstCell];
                        decoded[index + 1] = table[secondCell];
                        continue;
                    }
                    int firstCell = GridCipher.cellAt(firstRow, secondColumn, key);
                    int secondCell = GridCipher.cellAt(secondRow, firstColumn, key);
                    decoded[index] = table[firstCell];
                    decoded[index + 1] = table[secondCell];
                    continue;
                }
                decoded[index] = (char) (first - delta);
                decoded[index + 1] = (char) (second - delta);
            }
        }
        return new String(decoded);
    }

    private int parentHashCode() {
        return super.hashCode();
    }

}

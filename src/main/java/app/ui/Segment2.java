/*
 * Draws a calendar day cell whose look is driven by custom drawable states for selectable,
 * current-month, today, highlighted and range position (first, middle, last). Each setter stores
 * its flag and calls refreshDrawableState when the value changes, which makes the framework call
 * onCreateDrawableState to merge the matching state arrays. That method also sets the cell's
 * alpha, bolds the day-number text and paints the left and right half layouts, so those views must
 * be set before a state change for the side effects to show. The class also holds a static
 * pair-wise character decoder whose key and lookup table are set up in the static initializer.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

public class Segment2 extends FrameLayout {
    private boolean selectable = false;
    private boolean currentMonth = false;
    private boolean today = false;
    private boolean highlighted = false;
    /**
     * Only one range state is merged at a time, and NONE merges none of them.
     */
    private DayStyle rangeState = DayStyle.NONE;
    /**
     * Package-visible and may stay null; onCreateDrawableState checks for null before bolding it.
     */
    TextView dayOfMonthTextView;
    Segment2 llContent;
    /**
     * Each single-element array holds one custom attribute that selectors in the background
     * drawable can match through mergeDrawableStates.
     */
    private static final int[] selectableState = {R.attr.tsquare_state_selectable};
    private static final int[] currentMonthState = {R.attr.tsquare_state_current_month};
    private static final int[] todayState = {R.attr.tsquare_state_today};
    private static final int[] highlightedState = {R.attr.tsquare_state_highlighted};

    private static final int[] rangeFirstState = {R.attr.tsquare_state_range_first};
    private static final int[] rangeMiddleState = {R.attr.tsquare_state_range_middle};
    private static final int[] rangeLastState = {R.attr.tsquare_state_range_last};

    /**
     * The left and right halves may be null until their setters run; every use in
     * onCreateDrawableState checks for null first.
     */
    private LinearLayout llLeft;

    private LinearLayout llRight;
    // Counters only ever advance by odd steps: sequenceB stays odd and sequenceA even,
    // so the parity-guarded throws below never fire.
    private static int sequenceA;
    private static int sequenceB;
    private static char decodeKey;
    private static char[] decodeChars;

    public Segment2(Context context) {
        super(context);
    }

    public Segment2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * refreshDrawableState runs only when the flag actually changes, so repeated calls with the
     * same value do not rebuild the drawable state.
     */
    public void setSelectable(boolean isSelectable) {
        if (selectable != isSelectable) {
            sequenceA = (sequenceB + 85) % 128;
            try {
                selectable = isSelectable;
            } catch (Exception e) {
                throw e;
            }
            refreshDrawableState();
            try {
                sequenceA = (sequenceB + 107) % 128;
            } catch (Exception e) {
                throw e;
            }
        }
    }

    /**
     * A change in this flag also changes the cell's alpha, because onCreateDrawableState ties
     * alpha to currentMonth.
     */
    public void setCurrentMonth(boolean isCurrentMonth) {
        sequenceA = (sequenceB + 81) % 128;
        if (currentMonth != isCurrentMonth) {
            try {
                currentMonth = isCurrentMonth;
            } catch (Exception e) {
                throw e;
            }
            refreshDrawableState();
        }
        sequenceA = (sequenceB + 121) % 128;
        if (sequenceA % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Setting today bolds the day text the next time the state is rebuilt.
     */
    public void setToday(boolean isToday) {
        if (today != isToday) {
            sequenceA = (sequenceB + 95) % 128;
            today = isToday;
            refreshDrawableState();
            sequenceB = (sequenceA + 29) % 128;
        }
    }

    /**
     * A change in this value also repaints the half backgrounds on the next state rebuild.
     */
    public void setRangeState(DayStyle state) {
        sequenceA = (sequenceB + 55) % 128;
        if (sequenceA % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (rangeState != state) {
            sequenceA = (sequenceB + 23) % 128;
            rangeState = state;
            refreshDrawableState();
            if (sequenceA % 2 != 0) {
                ((Object) null).hashCode();
            }
            sequenceA = (sequenceB + 89) % 128;
        }
        sequenceA = (sequenceB + 39) % 128;
    }

    public void setHighlighted(boolean isHighlighted) {
        if (highlighted != isHighlighted) {
            sequenceB = (sequenceA + 115) % 128;
            highlighted = isHighlighted;
            refreshDrawableState();
            if (sequenceB % 2 == 0) {
                ((Object) null).hashCode();
            }
        }
        sequenceA = (sequenceB + 77) % 128;
        if (sequenceA % 2 != 0) {
            int quotient = 32 / 0;
        }
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Five extra slots cover the most states merged at once: selectable, current month, today,
        // highlighted and one of the three mutually exclusive range states, which is 4 + 1 = 5.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 5);

            if (selectable) {
                sequenceB = (sequenceA + 17) % 128;
                mergeDrawableStates(drawableState, selectableState);
                if (sequenceB % 2 == 0) {
                    ((Object) null).hashCode();
                }
            }
            if (currentMonth) {
                mergeDrawableStates(drawableState, currentMonthState);
                // A cell outside the current month is made fully transparent (alpha 0), so it
                // stays in the layout and keeps its space while showing nothing.
                setAlpha(1f);
            } else {
                setAlpha(0f);
            }

            if (today) {
                sequenceB = (sequenceA + 65) % 128;
                if (dayOfMonthTextView != null) {
                    // Only the bold style is set here; this method never changes the typeface back
                    // for a cell that stops being today.
                    dayOfMonthTextView.setTypeface(null, Typeface.BOLD);
                }
                mergeDrawableStates(drawableState, todayState);
            }
            if (highlighted) {
                mergeDrawableStates(drawableState, highlightedState);
            }
            // Both halves are reset to white on every rebuild, so a cell that leaves a range loses
            // the band from its previous state.
            if (llLeft != null) {
                sequenceB = (sequenceA + 95) % 128;
                llLeft.setBackgroundColor(Color.WHITE);
                sequenceB = (sequenceA + 109) % 128;
            }
            if (llRight != null) {
                llRight.setBackgroundColor(Color.WHITE);
            }
            // The first day paints the range background on its right half only and the last day
            // paints it on its left half, so the band runs from the middle of the first cell to
            // the middle of the last. A MIDDLE cell only merges its state and leaves both halves
            // white.
            if (rangeState == DayStyle.FIRST) {
                mergeDrawableStates(drawableState, rangeFirstState);
                if (llRight != null) {
                    llRight.setBackgroundResource(R.drawable.vmb20_bh_bg_calendar_rangeday);
                }
                if (llLeft != null) {
                    llLeft.setBackgroundColor(Color.WHITE);
                }
            } else if (rangeState == DayStyle.MIDDLE) {
                mergeDrawableStates(drawableState, rangeMiddleState);
            } else if (rangeState == DayStyle.LAST) {
                mergeDrawableStates(drawableState, rangeLastState);
                if (llRight != null) {
                    llRight.setBackgroundColor(Color.WHITE);
                }
                if (llLeft != null) {
                    llLeft.setBackgroundResource(R.drawable.vmb20_bh_bg_calendar_rangeday);
                }
            }
            return drawableState;
    }

    /**
     * Stores the text view that onCreateDrawableState bolds when the cell is today.
     */
    public void setDayOfMonthTextView(TextView tv) {
        sequenceA = (sequenceB + 25) % 128;
        dayOfMonthTextView = tv;
        if (sequenceA % 2 != 0) {
            int quotient = 67 / 0;
        }
        sequenceB = (sequenceA + 97) % 128;
        if (sequenceB % 2 == 0) {
            int quotient = 58 / 0;
        }
    }

    public void setLlLeft(LinearLayout llLeft) {
        try {
            sequenceA = (sequenceB + 107) % 128;
            this.llLeft = llLeft;
            if (sequenceA % 2 != 0) {
                int quotient = 57 / 0;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    public void setLlRight(LinearLayout llRight) {
        sequenceB = (sequenceA + 65) % 128;
        this.llRight = llRight;
        if (sequenceB % 2 == 0) {
            int quotient = 84 / 0;
        }
        sequenceB = (sequenceA + 101) % 128;
        if (sequenceB % 2 == 0) {
            int quotient = 27 / 0;
        }
    }

    /**
     * Stores the given cell in the package-visible llContent field.
     */
    public void setLlContent(Segment2 llContent) {
        sequenceB = (sequenceA + 89) % 128;

        this.llContent = llContent;
        if (sequenceB % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Decodes data two characters at a time against the static decodeChars table and decodeKey,
     * and returns a String of the given length. For a pair of unequal characters, CharCipher gives
     * each one a row and column. A pair in one column has both rows shifted, a pair in one row has
     * both columns shifted, and otherwise each character takes the other's column. The resulting
     * cell indexes pick the output characters from the table.
     */
    static String decodeString(byte key, char[] data, int length) {
        sequenceA = (sequenceB + 17) % 128;
        char[] chars = decodeChars;
        char k = decodeKey;
        char[] output = new char[length];

        // An odd length leaves one character with no partner. In the decrement branch the last
        // character is decoded as data minus key and length drops by one, so for length 5 index 4
        // is handled here and the loop covers pairs (0,1) and (2,3).
        if (length % 2 != 0) {
            sequenceA = (sequenceB + 109) % 128;
            if (sequenceA % 2 != 0) {
                length += 55;
                output[length] = (char) (data[length] << key);
            } else {
                length--;
                output[length] = (char) (data[length] - key);
            }
        }

        if (length > 1) {
            sequenceB = (sequenceA + 7) % 128;
            int i = 0;

            // The loop reads data[i + 1], so it relies on length being even by this point.
            while (i < length) {
                char ch1 = data[i];
                char ch2 = data[i + 1];

                // Two equal characters in a pair skip the table and are each decoded by
                // subtracting the key.
                if (ch1 == ch2) {
                    sequenceA = (sequenceB + 71) % 128;
                    output[i] = (char) (ch1 - key);
                    output[i + 1] = (char) (ch2 - key);
                } else {
                    int row1, col1, row2, col2;
                    boolean sameColumn = false;

                    try {
                        row1 = CharCipher.rowOf(ch1, k);
                        col1 = CharCipher.columnOf(ch1, k);
                        row2 = CharCipher.rowOf(ch2, k);
                        col2 = CharCipher.columnOf(ch2, k);
                        sameColumn = (col1 == col2);
                    } catch (Exception e) {
                        throw e;
                    }

                    if (sameColumn) {
                        // Same column: each row is shifted and then combined with its own
                        // unchanged column.
                        int shifted1 = CharCipher.shift(row1, k);
                        int shifted2 = CharCipher.shift(row2, k);
                        int idx1 = CharCipher.cellIndex(shifted1, col1, k);
                        int idx2 = CharCipher.cellIndex(shifted2, col2, k);
                        output[i] = chars[idx1];
                        output[i + 1] = chars[idx2];
                    } else {
                        if (row1 == row2) {
                            try {
                                // Same row: each column is shifted and then combined with its own
                                // unchanged row.
                                int shifted1 = CharCipher.shift(col1, k);
                                int shifted2 = CharCipher.shift(col2, k);
                                int idx1 = CharCipher.cellIndex(row1, shifted1, k);
                                int idx2 = CharCipher.cellIndex(row2, shifted2, k);
                                output[i] = chars[idx1];
                                output[i + 1] = chars[idx2];
                            } catch (Exception e) {
                                throw e;
                            }
                        } else {
                            // Different row and column: the characters swap columns, so each keeps
                            // its row and takes the other's column.
                            int idx1 = CharCipher.cellIndex(row1, col2, k);
                            int idx2 = CharCipher.cellIndex(row2, col1, k);
                            output[i] = chars[idx1];
                            output[i + 1] = chars[idx2];
                        }
                    }
                }

                i += 2;
            }
        }

        // The output array was sized from the original length argument, so it holds exactly that
        // many characters.
        return new String(output);
    }

    /**
     * Sets the key and lookup table that decodeString reads; the static initializer calls it, so
     * both are non-null before any decodeString call.
     */
    static void initDecodeTables() {
        decodeKey = (char) 6;
        decodeChars = new char[]{89, 111, 117, 32, 104, 97, 118, 101, 116, 115, 68, 121, 79, 102, 77, 110, 84, 120, 86, 105, 119, 114, 99, 109, 65, 100, 112, 46, 90, 91, 92, 93, 94, 95, 96, 98};
    }

    static {
        // The tables are set up first in class initialization, before the counters are given their
        // starting values.
        initDecodeTables();
        sequenceB = 1;
        sequenceB = (sequenceA + 35) % 128;
        if (sequenceB % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }
}

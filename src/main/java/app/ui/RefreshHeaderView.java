/*
 * Header shown above a pull-to-refresh view. It inflates a layout holding an arrow image and a
 * progress bar, and it reacts to RefreshLayout state changes by choosing which of the two is
 * visible and rotating the arrow. Two rotations are built once in the constructor: one turns the
 * arrow from 0 to -120 degrees and the other turns it back. onStateChanged and decryptString share
 * static counters and lookup tables.
 */
package app.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.brarador.Agribank3g.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class RefreshHeaderView extends LinearLayout implements RefreshLayout.OnRefreshStateListener {
    private Animation.AnimationListener listener;
    private ImageView arrowView;
    private Animation rotateDownAnimation;
    private ProgressBar progressView;
    private Animation rotateUpAnimation;
    // stateA stays even and stateB odd, so the branches that divide by zero
    // or dereference null are never taken.
    private static int stateA;
    private static int stateB = 1;

    public RefreshHeaderView(Context context) {
        super(context);
        // LinearLayout skips drawing by default; clearing that flag lets this view group run its
        // own draw pass.
        this.setWillNotDraw(false);
        // -1 is MATCH_PARENT for both width and height, so the inflated head fills this layout.
        LayoutParams layoutParams = new LayoutParams(-1, -1);
        // Inflating with a null root drops the layout's own root parameters, which is why explicit
        // parameters are passed to addView.
        LinearLayout headView = (LinearLayout) LayoutInflater.from(this.getContext()).inflate(R.layout.default_swiperefresh_head_layout, null);
        this.addView(headView, layoutParams);
        // Bottom gravity pins the head to the lower edge whenever this view is taller than the
        // head.
        this.setGravity(Gravity.BOTTOM);
        this.arrowView = (ImageView) this.findViewById(R.id.default_header_arrow);
        this.progressView = (ProgressBar) this.findViewById(R.id.default_header_progressbar);

        // The pivot sits at half the arrow's width and a fifth of its height. Both rotations last
        // 1180 ms, and fill-after holds the end angle, so the arrow stays at -120 degrees until
        // the down rotation plays.
        this.rotateUpAnimation = new RotateAnimation(0.0F, -120.0F,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.2F);
        rotateUpAnimation.setAnimationListener(listener);
        rotateUpAnimation.setDuration(1180L);
        rotateUpAnimation.setFillAfter(true);
        this.rotateDownAnimation = new RotateAnimation(-120.0F, 0.0F,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.2F);
        rotateDownAnimation.setDuration(1180L);
        rotateDownAnimation.setFillAfter(true);

    }

    /**
     * Returns at once when the two state values are equal. Visibility follows the old state: 3
     * hides both views, 2 shows only the progress bar, and any other value shows only the arrow.
     * The arrow then animates by transition: 0 to 1 rotates it down to 0 degrees, 0 to 2 clears
     * its animation, and 1 to any other value rotates it up. For example, 1 to 2 shows the arrow,
     * hides the progress bar and starts the upward rotation.
     */
    @Override
    public final void onStateChanged(RefreshLayout.RefreshState oldState, RefreshLayout.RefreshState newState) {
        stateB = (stateA + 21) % 128;
        // States are compared by their integer value field, not by identity.
        int oldStateValue = oldState.value;
        int newStateValue = newState.value;
        if (oldStateValue == newStateValue) {
            return;
        }
        if (oldStateValue == 3) {
            this.arrowView.clearAnimation();
            this.arrowView.setVisibility(View.INVISIBLE);
            this.progressView.setVisibility(View.INVISIBLE);
        } else if (oldStateValue == 2) {
            this.arrowView.clearAnimation();
            this.arrowView.setVisibility(View.INVISIBLE);
            this.progressView.setVisibility(View.VISIBLE);
        } else {
            this.arrowView.setVisibility(View.VISIBLE);
            this.progressView.setVisibility(View.INVISIBLE);
        }
        if (oldStateValue != 0) {
            int counter = stateB + 59;
            stateA = counter % 128;
            if (oldStateValue == 1) {
                if (newStateValue != 1) {
                    counter = stateB + 97;
                    stateA = counter % 128;
                    this.arrowView.clearAnimation();
                    this.arrowView.startAnimation(this.rotateUpAnimation);
                    if (counter % 2 != 0) {
                        int trap = 39 / 0;
                    }
                    return;
                }
            } else {
                counter = stateA + 43;
                stateB = counter % 128;
                if ((counter % 2 == 0 ? oldStateValue == 3 : oldStateValue == 2) || oldStateValue == 3) {
                    // The results are computed but not used.
                    this.getResources().getString(R.string.csr_text_last_refresh);
                    decryptString(-935055274, -2052997621, (short) 0, -33, (byte) 0).intern();
                    new SimpleDateFormat(decryptString(-935055274, -2052997532, (short) 0, -15, (byte) 0).intern())
                            .format(new Date());
                    counter = stateA + 111;
                    stateB = counter % 128;
                    if (counter % 2 == 0) {
                        ((RefreshHeaderView) null).hashCode();
                    }
                }
            }
        } else {
            if (newStateValue == 1) {
                this.arrowView.startAnimation(this.rotateDownAnimation);
            }
            if (newStateValue == 2) {
                int counter = stateB + 67;
                stateA = counter % 128;
                this.arrowView.clearAnimation();
                if (counter % 2 != 0) {
                    int trap = 95 / 0;
                }
            }
        }
    }

    // Builds a string from the static tables, reading them backwards.
    private static String decryptString(final int keyOffset, final int baseOffset, final short offsetShift,
                                        final int offsetScale, final byte xorMask) {
        // The length starts as offsetScale plus offsetA. Only when that sum is -1 and the counter
        // is even is the length read from the table entry at tableOffset + keyOffset. Each entry
        // comes from byteTable when it is non-null, and from shortTable otherwise.
        final StringBuilder stringBuilder = new StringBuilder();
        int totalLength = offsetScale + RefreshHeaderView.offsetA;
        boolean readLength;
        if (totalLength == -1) {
            int counter = stateB + 17;
            stateA = counter % 128;
            readLength = counter % 2 == 0;
        } else {
            int counter = stateA + 51;
            stateB = counter % 128;
            readLength = false;
        }
        if (readLength) {
            if (byteTable != null) {
                totalLength = (byte) (byteTable[RefreshHeaderView.tableOffset + keyOffset] + RefreshHeaderView.offsetA);
            } else {
                totalLength = (short) (shortTable[RefreshHeaderView.tableOffset + keyOffset] + RefreshHeaderView.offsetA);
            }
        }
        // A length of zero or less appends nothing.
        if (totalLength > 0) {
            // With a length read from the table, the entries start just after the length entry;
            // otherwise they start at tableOffset + keyOffset itself. Either way, totalLength - 1
            // entries are read from the highest index downward. For example, a length of 4 read at
            // base b gives startIndex b + 3, and the loop reads b + 3, b + 2 and b + 1.
            int startIndex = keyOffset + totalLength - 2 + RefreshHeaderView.tableOffset;
            int counter;
            if (readLength) {
                counter = stateA + 85;
                ++startIndex;
            } else {
                counter = stateA + 103;
            }
            stateB = counter % 128;
            // The first character is baseOffset plus charBase; the char cast keeps only the low 16
            // bits of that int sum.
            char currentChar = (char) (baseOffset + RefreshHeaderView.charBase);
            stringBuilder.append(currentChar);
            counter = stateA + 67;
            stateB = counter % 128;
            for (int i = 1; i < totalLength; ++i) {
                short value;
                if (RefreshHeaderView.byteTable != null) {
                    value = (byte) (byteTable[startIndex] + offsetShift);
                } else {
                    value = (short) (shortTable[startIndex] + offsetShift);
                }
                --startIndex;
                // Each step adds the shifted table entry XORed with xorMask to the previous
                // character. Every character therefore depends on all the characters before it,
                // and the sum wraps within the 16-bit char range.
                currentChar += value ^ xorMask;
                stringBuilder.append(currentChar);
            }
        }
        return stringBuilder.toString();
    }
    /**
     * Shared lookup data for decryptString; byteTable is used whenever it is non-null, and
     * shortTable only when it is null.
     */
    private static short[] shortTable;
    private static int offsetA = 34;
    private static byte[] byteTable = {};
    private static int charBase = 2052997653;
    private static int tableOffset = 935055274;

}

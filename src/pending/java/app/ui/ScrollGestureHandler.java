/*
 * Turns a one-finger drag into a time offset. A GestureDetector reports scrolls, and the listener
 * picks horizontal or vertical mode by the larger movement. It stores the start and current points
 * and keeps a signed movement relative to the view size. handleTouchEvent clears the scrolled flag
 * on each ACTION_DOWN, feeds the detector, logs the mode and returns the flag. computeOffset
 * scales the span between offsetS and seconds by the stored movement.
 */
package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Handles scroll gestures.
 */
public class ScrollGestureHandler extends GestureHandler
{
    private static final Logger logger = Logger.get(ScrollGestureHandler.class.getSimpleName());

    private static short[] shortData;

    private static byte[] byteData;

    private static int decodeBase;

    private static int decodeModulus;

    private static int decodeOffset;

    private GestureDetector gestureDetector;

    /**
     * Last scroll distance as a fraction of the view width or height, negated for horizontal
     * moves; computeOffset reads it.
     */
    private float scale;
    private boolean scrolled;

    static
    {
        initKeys();
    }

    public ScrollGestureHandler(final GestureHandler.ViewHost host)
    {
        super(2);

        gestureDetector = new GestureDetector(host.getContext(), new GestureDetector.SimpleOnGestureListener()
        {
            // Mixed into every char by decodeLogString.
            private static long charKey = 8535164955542679018L;

            private static char[] encodedChars = {};

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
            {
                Logger.log(0, decodeLogString(9, 0, '\uab34').intern(),
                    decodeLogString(10, 9, '\0').intern() + distanceX,
                    decodeLogString(10, 19, '\u5d9e').intern() + distanceY);

                // The detector may pass a null first event; such a scroll is ignored and not
                // marked as scrolled.
                if (e1 == null || e2 == null)
                {
                    return false;
                }

                // The direction is only decided again when the gesture starts at a new point
                final boolean horizontal;
                if (e1.getX() != points[0].x || e1.getY() != points[0].y)
                {
                    // Ties go to horizontal.
                    horizontal = Math.abs(distanceX) >= Math.abs(distanceY);

                    mode = horizontal ? GestureMode.SCROLL_HORIZONTAL : GestureMode.SCROLL_VERTICAL;

                    // Storing the start point keeps later callbacks of the same drag on the chosen
                    // axis, even if the finger drifts toward the other one.
                    points[0].set(e1.getX(), e1.getY());
                } else
                {
                    horizontal = mode == GestureMode.SCROLL_HORIZONTAL;
                }
                points[1].set(e2.getX(), e2.getY());

                // Example: distanceX 50 on a 1000-pixel-wide view gives 0.05, stored as -0.05.
                // distanceY 50 on a 2000-pixel-high view gives 0.025, stored unchanged.
                final float delta = horizontal ? distanceX / host.getWidth() : distanceY / host.getHeight();
                scale = horizontal ? -delta : delta;

                scrolled = true;
                return true;
            }

            // Decodes an obfuscated log label
            private static String decodeLogString(int length, int start, char key)
            {
                // Each output char is encodedChars[start + index] XOR index times charKey XOR key,
                // cut to 16 bits; start and length select the slice.
                char[] chars = new char[length];
                for (int index = 0; index < length; index++)
                {
                    chars[index] = (char) (int) (encodedChars[start + index] ^ index * charKey ^ key);
                }
                return new String(chars);
            }
        });

        // With long press enabled, holding the finger still would make GestureDetector stop
        // delivering onScroll for the rest of that gesture.
        gestureDetector.setIsLongpressEnabled(false);
    }

    @Override
    protected final boolean handleTouchEvent(MotionEvent event)
    {
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            // Reset so the return value reflects only scrolls of the current gesture.
            scrolled = false;
        }

        gestureDetector.onTouchEvent(event);

        if (scrolled)
        {
            Logger.log(1, decodeString(-1638727516, 1755838211, (short) -11, -12, (byte) 106).intern(), mode.name());
        }

        // From the first scroll until the next ACTION_DOWN, every event is reported as consumed.
        return scrolled;
    }

    @Override
    public final float computeOffset(float deltaT, float seconds, float offsetS)
    {
        // Example: scale -0.05 with offsetS 10 above seconds gives deltaT minus 1.0.
        final float offset = deltaT + scale * (offsetS - seconds) * 2f;

        return offset;
    }

    // Decodes an obfuscated string from the key tables
    private static String decodeString(int offset, int base, short diff, int scanDirection, byte ADSR)
    {
        // The length is scanDirection plus decodeOffset or, when that sum is -1, the table entry
        // at decodeModulus plus offset. The first char is base plus decodeBase, and each later
        // char adds (entry plus diff) XOR ADSR, walking the table downward past any length entry.
        // A length of zero or less gives an empty string.
        StringBuilder builder = new StringBuilder();
        int i = 1;
        boolean outOfBounds = false;
        int reverse = scanDirection + decodeOffset;
        if (reverse == -1)
        {
            outOfBounds = true;
        }
        if (outOfBounds)
        {
            if (byteData != null)
            {
                reverse = (byte) (byteData[decodeModulus + offset] + decodeOffset);
            } else
            {
                reverse = (short) (shortData[decodeModulus + offset] + decodeOffset);
            }
        }
        if (!(reverse <= 0))
        {
            int tempKey = 0;
            int modCount = offset + reverse - 2 + decodeModulus + (((outOfBounds) ? 1 : 0));
            char dataChar = (char) (base + decodeBase);
            builder.append(dataChar);
            for (; i < reverse; i++)
            {
                if (byteData != null)
                {
                    tempKey = (byte) (byteData[modCount] + diff);
                } else
                {
                    tempKey = (short) (shortData[modCount] + diff);
                }
                dataChar += tempKey ^ ADSR;
                modCount -= 1;
                builder.append(dataChar);
            }
        }
        return builder.toString();
    }

    /**
     * Sets the tables and offsets that decodeString combines with its arguments; the static block
     * runs it before any decoding.
     */
    static void initKeys()
    {
        decodeBase = -1755838133;
        byteData = new byte[]{};
        decodeModulus = 1638727516;
        decodeOffset = 39;
    }

}

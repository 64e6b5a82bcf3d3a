/*
 * Decides whether a camera Integer range may be used on the running device. It looks the device up
 * in a static table that maps a manufacturer-and-model key to refused ranges. The static
 * initializer first sets the decoding state, then uses decodeString to build the logger tag and
 * the one table key. isRangeAllowed builds the same kind of key from Build fields at call time.
 */
package app.ui;

import android.os.Build;
import android.util.Range;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class helps to filter out ranges that are not allowed on some specific devices.
 */
public final class CameraRangeFilter
{
    private static final Logger logger;
    /**
     * Maps a key made of Build.MANUFACTURER, a separator and Build.MODEL to the ranges refused on
     * that device. It is filled once in the static block and only read afterwards.
     */
    private static final Map<String, List<Range<Integer>>> deviceRanges;

    private static short[] shortData;

    private static byte[] byteData;

    private static int keyBase;

    private static int keyOffset;

    private static int charBase;

    static
    {
        // Must run first, because decodeString reads the tables and offsets set here, and both
        // calls below depend on them.
        initKeys();
        logger = Logger.get(decodeString(396125081, -1414073050, (short) -103, -8, (byte) 0).intern());
        deviceRanges = new HashMap<>();
        Range<Integer>[] ranges = new Range[]{
            new Range<>(15, 60)
        };
        deviceRanges.put(decodeString(396125097, -1414073049, (short) -118, -11, (byte) 0).intern(), Arrays.asList(ranges));
    }

    /**
     * Used to check if the range is allowed on this device.
     *
     * @param range Tested Range
     * @return false when this range is blacklisted on this specific device.
     */
    public static boolean isRangeAllowed(Range<Integer> range)
    {
        Logger.log(1,
            decodeString(396125110, -1414073054, (short) 104, -13, (byte) 0).intern(),
            Build.MODEL,
            decodeString(396125121, -1414073054, (short) -122, -13, (byte) 0).intern(),
            Build.BRAND,
            decodeString(396125132, -1414073054, (short) -71, -6, (byte) 0).intern(),
            Build.MANUFACTURER);
        String deviceKey = Build.MANUFACTURER + decodeString(396125150, -1414073088, (short) 65, -24, (byte) 0).intern() + Build.MODEL;
        List<Range<Integer>> rangeList = deviceRanges.get(deviceKey);
        // A device without an entry gets null, so every range is allowed. contains uses
        // Range.equals, so only an exact match is refused: with the (15, 60) entry, new
        // Range<>(15, 60) returns false while (15, 30) returns true.
        if (rangeList != null && rangeList.contains(range))
        {
            Logger.log(0, decodeString(396125150, -1414073052, (short) 90, -10, (byte) 0).intern(), range);

            return false;
        }

        return true;
    }

    /**
     * Builds a string from the static tables. The length is scanDirection plus keyOffset or, when
     * that sum is -1, a value read from the table at keyBase plus offset. The first char is base
     * plus charBase, and each later char adds (table entry plus diff) XOR ADSR to the previous
     * one. byteData is used when it is non-null, otherwise shortData.
     */
    private static String decodeString(int offset, int base, short diff, int scanDirection, byte ADSR)
    {

        StringBuilder builder = new StringBuilder();
        int i = 1;
        int modCount = 0;
        boolean outOfBounds = false;
        int reverse = scanDirection + keyOffset;
        if (reverse == -1)
        {
            outOfBounds = true;
        }
        if (outOfBounds)
        {
            if ((byteData != null) == true)
            {
                reverse = (byte) (CameraRangeFilter.byteData[keyBase + offset] + keyOffset);
            } else
            {
                reverse = (short) (CameraRangeFilter.shortData[keyBase + offset] + keyOffset);
            }
        }
        // A length of zero or less yields an empty string.
        if (!(reverse <= 0))
        {
            // Index where the backward walk starts. When the length was read from the table, it
            // starts one higher and stops above the length entry, so that entry is never used as a
            // char step.
            modCount = offset + reverse - 2 + keyBase + ((outOfBounds) ? 1 : 0);
            char dataChar = (char) (base + charBase);
            builder.append(dataChar);
            for (; i < reverse; i++)
            {
                if (CameraRangeFilter.byteData != null)
                {
                    dataChar += (byte) (CameraRangeFilter.byteData[modCount] + diff) ^ ADSR;
                    modCount--;
                } else
                {
                    dataChar += (short) (CameraRangeFilter.shortData[modCount] + diff) ^ ADSR;
                    modCount--;
                }
                builder.append(dataChar);
            }
        }
        return builder.toString();

    }

    /**
     * Sets the state decodeString combines with the caller's arguments; the static block calls it
     * before any decoding.
     */
    static void initKeys()
    {
        charBase = 1414073120;
        byteData = new byte[]{

        };
        keyBase = -396125081;
        keyOffset = 25;
    }

}

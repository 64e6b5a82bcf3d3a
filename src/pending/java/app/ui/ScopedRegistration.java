/*
 * Ties closable registrations to a RegistrationScope that keeps them in a list under its own lock.
 * Closing a registration removes it from its scope, while closing the scope cancels any pending
 * task and closes every registration it holds. The file also carries static helpers: color
 * blending in linear light, overflow-checked long arithmetic, null-aware equality, an inclusive
 * range check, and a table of int constants.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ScheduledFuture;

public final class ScopedRegistration implements Closeable
{
    private RegistrationScope scope;
    private Object lock;
    public RecyclerView.LayoutManager layoutManager;
    private boolean closed;

    @Override
    public void close()
    {
        synchronized (lock)
        {
            if (!closed)
            {
                closed = true;
                RegistrationScope scope = this.scope;
                synchronized (scope.lock)
                {
                    // Throws if the scope has already been closed, since a closed scope's list
                    // must no longer change.
                    if (scope.closed)
                    {
                        throw new IllegalStateException("Object already closed");
                    }
                    scope.registrations.remove(this);
                }
                // The scope reference is dropped so that a closed registration no longer points at
                // its scope.
                this.scope = null;
            }
        }
    }

    public static final class RegistrationScope implements Closeable
    {
        final Object lock = new Object();
        final List<ScopedRegistration> registrations = new ArrayList<>();
        private ScheduledFuture<?> pendingTask;
        boolean closed;

        public RegistrationScope()
        {
            TaskExecutors.init();
        }

        @Override
        public void close()
        {
            synchronized (lock)
            {
                if (!closed)
                {
                    ScheduledFuture<?> task = this.pendingTask;
                    if (task != null)
                    {
                        task.cancel(true);
                        this.pendingTask = null;
                    }
                    for (ScopedRegistration token : this.registrations)
                    {
                        token.close();
                    }
                    this.registrations.clear();
                    // closed is set only after the loop, because each registration's close throws
                    // if it sees its scope already closed.
                    closed = true;
                }
            }
        }

        /**
         * Returns false while the scope is open and throws once it is closed, so toString also
         * throws on a closed scope.
         */
        public boolean isCancellationRequested()
        {
            synchronized (lock)
            {
                if (closed)
                {
                    throw new IllegalStateException("Object already closed");
                }

                return false;
            }
        }

        @Override
        public String toString()
        {
            return String.format(Locale.US, "%s@%s[cancellationRequested=%s]", getClass().getName(), Integer.toHexString(
                    hashCode()), Boolean.toString(isCancellationRequested()));
        }
    }

    /**
     * Converts a linear-light value to the sRGB curve. For example, 0.5 becomes
     * 0.5^(1/2.4)*1.055-0.055, about 0.735, and values up to 0.0031308 are simply scaled by 12.92.
     */
    private static float linearToSrgb(float linear)
    {
        if (linear <= 0.0031308f)
        {
            return linear * 12.92f;
        }
        else
        {
            return (float) (Math.pow(linear, 1.0f / 2.4f) * 1.055f - 0.055f);
        }
    }

    /**
     * Inverts linearToSrgb. For example, 0.5 becomes ((0.5+0.055)/1.055)^2.4, about 0.214.
     */
    private static float srgbToLinear(float srgb)
    {
        if (srgb <= 0.04045f)
        {
            return srgb / 12.92f;
        }
        else
        {
            return (float) Math.pow((srgb + 0.055f) / 1.055f, 2.4f);
        }
    }

    /**
     * Blends the RGB channels in linear light and alpha directly, then rounds each channel back to
     * 0 to 255. For example, fraction 0.5 between 0xFF000000 and 0xFFFFFFFF gives linear 0.5,
     * which is sRGB 0.735 or 188, so the result is 0xFFBCBCBC.
     */
    public static int blendColor(float fraction, int color1, int color2)
    {
        if (color1 == color2)
        {
            return color1;
        }

        // An unsigned shift keeps the alpha byte from 0 to 255 even when the color's top bit is
        // set.
        final float fromA = (color1 >>> 24) / 255.0f;
        final float fromR = srgbToLinear(((color1 >> 16) & 0xFF) / 255.0f);
        final float fromG = srgbToLinear(((color1 >> 8) & 0xFF) / 255.0f);
        final float fromB = srgbToLinear((color1 & 0xFF) / 255.0f);

        final float toA = (color2 >>> 24) / 255.0f;
        final float toR = srgbToLinear(((color2 >> 16) & 0xFF) / 255.0f);
        final float toG = srgbToLinear(((color2 >> 8) & 0xFF) / 255.0f);
        final float toB = srgbToLinear((color2 & 0xFF) / 255.0f);

        float blendedR = linearToSrgb(fromR + (toR - fromR) * fraction);
        float blendedG = linearToSrgb(fromG + (toG - fromG) * fraction);
        float blendedB = linearToSrgb(fromB + (toB - fromB) * fraction);
        float blendedA = fromA + (toA - fromA) * fraction;

        return Math.round(blendedA * 255.0f) << 24 | Math.round(blendedR * 255.0f) << 16 | Math.round(blendedG * 255.0f) << 8 | Math.round(
                blendedB * 255.0f);
    }

    /**
     * Two nulls count as equal, while exactly one null counts as unequal. Otherwise the result
     * comes from a.equals(b).
     */
    static public boolean equalsSafe(Object a, Object b)
    {
        if (a == b)
        {
            return true;
        }
        else if (a == null || b == null)
        {
            return false;
        }
        else
        {
            return a.equals(b);
        }
    }

    /**
     * For example, Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE. Both x^r and y^r are then negative,
     * their AND is negative, and the method throws.
     */
    public static long addExact(long x, long y)
    {
        long r = x + y;
        // overflow only when both operands share a sign that the result lost
        if (((x ^ r) & (y ^ r)) < 0)
        {
            throw new ArithmeticException("The calculation caused an overflow: " + x + " + " + y);
        }

        return r;
    }

    /**
     * For example, Long.MIN_VALUE - 1 wraps to Long.MAX_VALUE. x^r and x^y are both negative, so
     * the method throws.
     */
    public static long subtractExact(long x, long y)
    {
        long r = x - y;
        // overflow only when the operands differ in sign and the result took the subtrahend's sign
        if (((x ^ r) & (x ^ y)) < 0)
        {
            throw new ArithmeticException("The calculation caused an overflow: " + x + " - " + y);
        }

        return r;
    }

    /**
     * For example, 2147483648 casts to -2147483648, which differs from the input, so the method
     * throws. Any value from Integer.MIN_VALUE to Integer.MAX_VALUE passes through unchanged.
     */
    public static int toIntExact(long value)
    {
        if ((int) value != value)
        {
            throw new ArithmeticException("Value cannot fit in an int: " + value);
        }

        return (int) value;
    }

    /**
     * Both bounds are inclusive. Only a failing value fetches the error details from errorContext.
     */
    public static void checkInRange(ErrorContext errorContext, int value, int min, int max)
    {
        if (value < min || value > max)
        {
            final ErrorDetails details = errorContext
                    .getDetails();
            throw new RangeException(details, value, min, max);
        }
    }

    public static final class StateCodes
    {
        /**
         * An empty array, while the named constants below map each mode name to its plain number.
         */
        public static final int NO_STATES[] = {};
        public static final int MODE_ZERO = 0;
        public static final int MODE_THREE = 3;
        public static final int MODE_ONE = 1;
        public static final int MODE_TWO = 2;
        public static final int MODE_FOUR = 4;
        public static final int MODE_FIVE = 5;
        public static final int MODE_SIX = 6;
        public static final int MODE_SEVEN = 7;
        public static final int MODE_EIGHT = 8;
        public static final int MODE_FOURTEEN = 14;
        public static final int MODE_FIFTEEN = 15;
        public static final int MODE_SIXTEEN = 16;
        public static final int MODE_NINE = 9;
        public static final int MODE_THIRTEEN = 13;
        public static final int MODE_TWELVE = 12;
        public static final int MODE_TEN = 10;
        public static final int MODE_ELEVEN = 11;
    }
}

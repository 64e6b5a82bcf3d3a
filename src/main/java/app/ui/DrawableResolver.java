/*
 * Loads a drawable by resource id through AppCompatResources and returns it. On API 21, if the
 * drawable's class name matches a stored name, it first moves the drawable through a different
 * state and back. A single resolver is reached through getInstance, then Provider2.getInstance,
 * then the Kotlin Lazy built in the static initializer. That Lazy calls InstanceInitializer, which
 * returns the resolver created by InstanceHolder. The null-check message strings and the class
 * name come from decodeString, which reads slices of keyChars, so initKeyChars has to run before
 * any decoding.
 */
package app.ui;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty1;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.appcompat.content.res.AppCompatResources;

public final class DrawableResolver
{

	/**
	 * Source characters for decodeString; null until initKeyChars runs in the static initializer.
	 */
	private static char[] keyChars;

	private static int stateA;

	private static int stateB;

	/**
	 * Decoded on every construction, so it needs keyChars. The static initializer fills keyChars
	 * before the Lazy can create an instance.
	 */
	private final String vectorClassName = decodeString(true, new int[]{},
            new byte[]{}).intern();

	/**
	 * One-entry state set used as the intermediate state when the drawable's current state is
	 * empty.
	 */
	private final int[] checkedState = new int[]{ 16842912 };

	/**
	 * Intermediate state used when the drawable's current state is non-empty.
	 */
	private final int[] emptyState = new int[0];

	public static final Provider2 INSTANCE;

	/**
	 * Built in the static initializer around InstanceInitializer. The resolver is therefore
	 * created on the first getValue call and reused after that.
	 */
	private final static Lazy lazyInstance;

	/**
	 * Returns null when drawableId is 0, when AppCompatResources yields null, or when any
	 * Exception is thrown while loading or adjusting the drawable. Otherwise it returns the loaded
	 * drawable.
	 */
	public final Drawable loadDrawable(Context context, int drawableId)
	{
		stateB = (stateA + 89) % 128;
        Intrinsics.checkNotNullParameter(context, decodeString(true, new int[]{}, null).intern());


		if(drawableId == 0) { return null; }

		try
		{
			Drawable defaultDrawable = AppCompatResources.getDrawable(context, drawableId);

			if(defaultDrawable != null)
			{
				stateA = (stateB + 35) % 128;

				// The state is refreshed on API 21 only.
				if(Build.VERSION.SDK_INT == 21)
				{
					if(Intrinsics.areEqual(this.vectorClassName, defaultDrawable.getClass().getName()))
					{
						stateA = (stateB + 93) % 128;

						int[] array = this.checkedState;

						// Saves the current state. The drawable is then moved to a state that
						// differs from the saved one and set back, so the final set call is always
						// a change. For example, an empty state goes to checkedState and back to
						// empty, and a non-empty state goes to emptyState and back.
						int[] drawableState = defaultDrawable.getState();

                        // checkNotNullExpressionValue throws on a null state, and the surrounding
                        // catch turns that into a null result.
                        Intrinsics.checkNotNullExpressionValue(drawableState, decodeString(false, new int[]{}, new byte[]{}).intern());

						if(drawableState == null || drawableState.length == 0)
						{
							defaultDrawable.setState(array);
						}
						else
						{
							defaultDrawable.setState(this.emptyState);
						}

						defaultDrawable.setState(drawableState);
					}
				}

				return defaultDrawable;
			}
			else { return null; }
		}
		catch(Exception ignored) { return null; }
	}

	/**
	 * Builds a string from keyChars. It copies spec[1] characters starting at index spec[0] and,
	 * when bits is given, re-derives each one. It then rotates left by spec[3], reverses when
	 * asked, and subtracts spec[2] from every character when spec[2] is positive. spec needs at
	 * least four entries, and offset plus length must stay inside keyChars.
	 */
	private static String decodeString(boolean reverse, int[] spec, byte[] bits) {
	    int offset = spec[0];
	    int length = spec[1];
	    int flag = spec[2];
	    int rotate = spec[3];

	    char[] source = keyChars;
	    char[] out = new char[length];
	    System.arraycopy(source, offset, out, 0, length);

	    if (bits != null) {
		        stateA = (stateB + 11) % 128;
		        char[] tmp = new char[length];
		        char prev = 0;

		        // Each character becomes twice the copied value minus the previous result, plus
		        // one at selected positions. stateA does not change in this loop, so the parity of
		        // stateA + 87 is fixed for the call. When it is even, one is added where bits[i]
		        // is 0; otherwise it is added where bits[i] is 1. Example: copied 3, previous 5,
		        // with the added one, gives 6 + 1 - 5 = 2.
		        for (int i = 0; i < length; i++) {
			            int next = stateA + 87;
			            stateB = next % 128;
			            boolean addOne = next % 2 == 0 ? bits[i] == 0 : bits[i] == 1;
			            tmp[i] = addOne
				                    ? (char) ((out[i] << 1) + 1 - prev)
				                    : (char) ((out[i] << 1) - prev);
			            prev = tmp[i];
			        }

		        out = tmp;
		    }

	    // Left rotation by rotate places: with length 5 and rotate 2, positions 0..4 come out in
	    // the order 2,3,4,0,1.
	    if (rotate > 0) {
		        char[] tmp = new char[length];

		        System.arraycopy(out, 0, tmp, 0, length);
		        System.arraycopy(tmp, 0, out, length - rotate, rotate);
		        System.arraycopy(tmp, rotate, out, 0, length - rotate);
		    }

	    if (reverse) {
		        char[] tmp = new char[length];

		        for (int i = 0; i < length; i++) {
			            tmp[i] = out[length - i - 1];
			            stateB = (stateA + 91) % 128;
			        }

		        stateB = (stateA + 7) % 128;
		        out = tmp;
		    }

	    if (flag > 0) {
		        stateB = (stateA + 75) % 128;
		        for (int i = 0; i < length; i++) {
			            out[i] -= spec[2];
			        }
		    }

	    return new String(out);
	}

	/**
	 * Must run before any decodeString call; the static initializer calls it first.
	 */
	static void initKeyChars() {
	    keyChars = new char[] {  };
	}

	private DrawableResolver()
	{
        super();
	}

	public DrawableResolver(byte tag)
	{
		this();
	}

	//==============================================================================================
	// region [Companion]
	//==============================================================================================

	public static final Lazy getLazyInstance()
	{
		int next = stateB + 33;
		stateA = next % 128;
		// Returns the Lazy made in the static initializer; reading the field does not create the
		// resolver.
		Lazy lazy = DrawableResolver.lazyInstance;
		if(next % 2 != 0)
		{
			((DrawableResolver) null).hashCode();
		}

		next = stateB + 55;
		stateA = next % 128;
		if(next % 2 != 0)
		{
			int length = ((Object[]) null).length;
		}
		return lazy;
	}

	public static final DrawableResolver getInstance()
	{
		int next = stateA + 61;
		stateB = next % 128;
		// Provider2 forces the shared Lazy, so every call returns the same resolver.
		DrawableResolver resolver = Provider2.getInstance();
		if(next % 2 == 0)
		{
			int failure = 6 / 0;
		}

		stateB = (stateA + 115) % 128;
		return resolver;
	}

    /**
     * Entry point used by getInstance. Its static initializer fills keyTable before decoding the
     * two names of a Kotlin property reference on Provider2.
     */
    public static final class Provider2
	{

		private static int stateA;

		private static int[] keyTable;

		private static int stateB;

		static {
			stateB = 1;
			initKeyTable();
			KProperty1 property = (KProperty1) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DrawableResolver.Provider2.class),
					decodeString(new int[]{}, 8).intern(),
					decodeString(new int[]{}, 48).intern()));
			stateB = (stateA + 81) % 128;
		}

		static void initKeyTable() {
	keyTable = new int[] {  };
}

	/**
	 * Treats each pair of ints as four 16-bit characters: the high half and then the low half of
	 * each int. It passes that block and a copy of keyTable to BlockCipher.process with false,
	 * then stores the four results in order. The copy keeps keyTable's own array out of that call.
	 * original needs an even length, and length may be at most twice original.length; for example,
	 * 4 ints yield 8 characters.
	 */
	private static String decodeString(final int[] original, int length) {
	    stateB = (stateA + 73) % 128;
	    char[] block = new char[4];
	    char[] out = new char[(original.length << 1)];
	    int[] key = keyTable.clone();

	    for (int i = 0; i < original.length; i += 2) {
	        stateA = (stateB + 29) % 128;
	        block[0] = (char) (original[i] >> 16);
	        block[1] = (char) original[i];
	        block[2] = (char) (original[i + 1] >> 16);
	        block[3] = (char) original[i + 1];
	        BlockCipher.process(block, key, false);
	        out[i << 1] = block[0];
	        out[(i << 1) + 1] = block[1];
	        out[(i << 1) + 2] = block[2];
	        out[(i << 1) + 3] = block[3];
	    }

	    return new String(out, 0, length);
	}

    private Provider2()
		{
            super();
		}

		public Provider2(byte tag)
		{
			this();
		}

        public static DrawableResolver getInstance()
		{
			stateA = (stateB + 91) % 128;
			// The first getValue call creates the resolver; later calls return the same one.
			DrawableResolver resolver = (DrawableResolver) DrawableResolver.getLazyInstance().getValue();
			stateB = (stateA + 117) % 128;
			return resolver;
		}

	}

	//endregion

	static {
		// The order matters. keyChars is filled before INSTANCE and the Lazy are set up, and the
		// Lazy defers construction, which decodes vectorClassName, until first use.
		stateB = 1;

		initKeyChars();

	      INSTANCE = new DrawableResolver.Provider2((byte) 0);

	      Function0 initializer = (Function0) InstanceInitializer.INSTANCE;

        	Intrinsics.checkNotNullParameter(initializer, "initializer");

        	Lazy localLazy = kotlin.LazyKt.lazy(initializer);


        	lazyInstance = localLazy;

		int next = stateA + 53;
		stateB = next % 128;
		if(next % 2 == 0)
		{
			int failure = 89 / 0;
		}
	}

	/**
	 * Holds the single resolver. It is created when this class is first initialized, which happens
	 * through the Lazy's InstanceInitializer.
	 */
	final static class InstanceHolder
	{

		public final static InstanceHolder INSTANCE;
		private final static DrawableResolver instance;

		public static DrawableResolver getInstance() { return InstanceHolder.instance; }

		private InstanceHolder() { super(); }

		static
		{
			INSTANCE = new InstanceHolder();

            DrawableResolver localDrawableResolver = new DrawableResolver((byte) 0);

			instance = localDrawableResolver;
		}

	}

}

package app.ui;

public abstract class BaseSession implements SessionApi {
    private static long stringKey;
    private static long altStringKey;

    private Span span;

    private Buffer2 buffer = null;
    private Config state = null;
    private String prefix, suffix, header, footer, tag;
    private static final Logger logger = Logger.get(BaseSession.class.getSimpleName());

    static {
        initKeys();
    }

    {
        prefix = decodeString(new char[]{}, 32831).intern();
        suffix = decodeString(new char[]{}, 48397).intern();
        header = decodeStringAlt(new char[]{}, 1).intern();
        footer = decodeString(new char[]{}, 26641).intern();
        tag = decodeStringAlt(new char[]{}, 1).intern();
    }

    protected final String buildLabel() {
        String v = tag;
        return decodeStringAlt(new char[]{}, 1).intern() + v + decodeStringAlt(new char[]{}, 1).intern() + v + decodeStringAlt(new char[]{}, 1).intern();
    }

    @Override
    public final void initialize(int bufSize) {
        buffer = new Buffer2(bufSize, prefix, header, suffix, footer);
        state = new DefaultState();
    }

    @Override
    public final void release() {
        buffer.dispose();
        buffer = null;
        state = null;
    }

    @Override
    public final void setDimensions(int w, int h) {
        this.span = new Span(w, h);
    }

    @Override
    public final void setSamples(float[] ss) {
        if (buffer == null) {
            Logger.log(3, decodeStringAlt(new char[]{}, 1).intern());
            return;
        }
        buffer.samples = ss;
        BaseProcessor baseProcessor = buffer;
        Config rect = state;
        baseProcessor.apply(rect, rect.data);
        Buffer2.bind(state);
        buffer.render(state);
    }

    private BaseSession cloneInstance() {
        try {
            return getClass().newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            throw new RuntimeException(decodeString(new char[]{}, 6719).intern(), e);
        }
    }

    @Override
    public final SessionApi copy() {
        BaseSession c = cloneInstance();
        if (this.span != null) {
            c.span = new Span(this.span.width, this.span.height);
        }
        return c;
    }

    @Override
    public final String describe() {
        String pre = prefix;
        String suf = suffix;
        String head = header;
        String foot = footer;
        String label = tag;
        return decodeString(new char[]{}, 5113).intern() + head + decodeString(new char[]{}, 51383).intern() + foot + decodeStringAlt(new char[]{}, 1).intern() + pre + decodeStringAlt(new char[]{}, 1).intern() + suf + decodeStringAlt(new char[]{}, 1).intern() + label + decodeString(new char[]{}, 5227).intern() + head + decodeString(new char[]{}, 21347).intern() + pre + decodeString(new char[]{}, 59063).intern() + label + decodeStringAlt(new char[]{}, 1).intern() + foot + decodeString(new char[]{}, 21347).intern() + suf + decodeString(new char[]{}, 63487).intern();
    }

    // XOR-decodes an obfuscated string literal with a position-dependent seed.
    private static String decodeString(char[] encoded, int seed) {
        char[] out = new char[encoded.length];
        for (int n = 0; n < encoded.length; n++) {
            long mixed = encoded[n] ^ n * seed;
            out[n] = (char) (int) (mixed ^ stringKey);
        }
        return new String(out);
    }

    // Decodes an obfuscated string literal; the first four chars of the expanded buffer act as the key.
    private static String decodeStringAlt(char[] encoded, int seed) {
        char[] out = CharDecoder.decode(altStringKey, encoded, seed);
        for (int n = 4; n < out.length; n++) {
            out[n] = (char) (int) (out[n] ^ out[n % 4] ^ (n - 4) * altStringKey);
        }
        return new String(out, 4, out.length - 4);
    }

    static void initKeys() {
        stringKey = -4218481986752799657L;
        altStringKey = -2207146296257640621L;
    }
}

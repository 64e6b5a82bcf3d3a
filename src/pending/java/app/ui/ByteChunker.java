package app.ui;

public final class ByteChunker extends BaseChannel<byte[]> {
    private Listener listener;
    private final int capacity = 0;

    public interface Listener {
        void onBytes(byte[] bs);
    }
    public ByteChunker(int n, Listener listener) {
        super(n, byte[].class);
        this.listener = listener;
    }
    @Override
    protected void notifyValue(Object event, boolean active) {
        byte[] v = (byte[]) event;
        if (active && v.length == chunkSize()) {
            this.listener.onBytes(v);
        }
    }
    @Override
    public void start(int id, Span parent, Context2 ctx) {
        super.start(id, parent, ctx);
        int size = chunkSize();
        for (int i = 0; i < bufferCount(); i++) {
            this.listener.onBytes(new byte[size]);
        }
    }
    @Override
    public void reset() {
        super.reset();
    }
}

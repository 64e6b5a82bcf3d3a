package app.ui;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

final class ReadListenerSource extends ForwardingSource {

    public ReadListenerSource(Callback2 listener, Source source) {
        super(source);
        this.listener = listener;
    }

    @Override public final long read(Buffer sink, long byteCount) throws IOException {
        long bytesRead = super.read(sink, byteCount);
        // End of stream reached: report completion
        if (bytesRead == -1) {
            this.listener.onComplete();
        } else {
            this.listener.onProgress(bytesRead);
        }
        return bytesRead;
    }
    private final Callback2 listener;
}

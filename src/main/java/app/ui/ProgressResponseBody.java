/*
 * Wraps an OkHttp response body so that each read from it is counted. The media type and length
 * come straight from the wrapped body. source() builds one buffered forwarding source the first
 * time it is called. That source reports each chunk's byte count, and the end of the stream, to
 * the listener.
 */
package app.ui;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/** The response body NetworkLoggingInterceptor hands on: it reports the bytes read and the end to its listener. */
final class ProgressResponseBody extends ResponseBody {
    private final ResponseBody body;
    private final Callback2 listener;
    /**
     * Built on the first source() call and returned on every later one, so all reads go through
     * one counted stream.
     */
    private BufferedSource source;

    ProgressResponseBody(ResponseBody body, Callback2 listener) {
        this.body = body;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return this.body.contentType();
    }

    @Override
    public long contentLength() {
        // OkHttp gives -1 here when the length is unknown.
        return this.body.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (this.source == null) {
            this.source = Okio.buffer(new ForwardingSource(this.body.source()) {
                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long read = super.read(sink, byteCount);
                    // A read of -1 marks the end of the stream; each further read after the end
                    // calls onComplete again.
                    if (read == -1) {
                        listener.onComplete();
                    } else {
                        // This is the size of this chunk, not a running total, so the listener has
                        // to sum the values itself.
                        listener.onProgress(read);
                    }
                    return read;
                }
            });
        }
        return this.source;
    }
}

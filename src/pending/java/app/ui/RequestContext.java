/*
 * Holds the shared settings for image requests: registry, engine, transcoders, listeners, memory
 * cache, disk-cache flag and log level. It also lazily creates one default RequestManager from the
 * supplied engine factory.
 */
package app.ui;

import android.content.Context;
import android.content.ContextWrapper;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Map;

public final class RequestContext extends ContextWrapper {

    /**
     * One static instance shared by every RequestContext.
     */
    final static com.bumptech.glide.TransitionOptions<?, ?> defaultTranscoder = new DefaultTranscoder<>();

    public final RequestRegistry registry;

    private RequestManager defaultRequestManager;
    private final Glide.a engineFactory;

    final Map<Class<?>, com.bumptech.glide.TransitionOptions<?, ?>> transcoderRegistry;
    public final ImageEngine engine;
    final List<RequestListener<Object>> requestListeners;
    final MemoryCache memoryCache;
    private final boolean diskCacheEnabled;
    public final int logLevel;

    /**
     * The marker argument is not stored.
     */
    public RequestContext(Context context, RequestRegistry registry, ImageEngine engine, ResIds.NoOpMarker marker, Glide.a engineFactory, Map<Class<?>, com.bumptech.glide.TransitionOptions<?, ?>> transcoderRegistry, List<RequestListener<Object>> requestListeners, MemoryCache memoryCache, boolean diskCacheEnabled, int logLevel) {
        // Wraps the application context, not the given one, so keeping this object does not hold
        // on to a short-lived context.
        super(context.getApplicationContext());
        this.registry = registry;
        this.engine = engine;
        this.engineFactory = engineFactory;
        this.requestListeners = requestListeners;
        this.transcoderRegistry = transcoderRegistry;
        this.memoryCache = memoryCache;
        this.diskCacheEnabled = diskCacheEnabled;
        this.logLevel = logLevel;
    }

    public final RequestManager getDefaultRequestManager() {
        // Locks on this so that threads racing on first use all get the same manager.
        synchronized (this) {
            // Created on first call through the factory's e and then lock, and reused after that.
            if (this.defaultRequestManager == null)
                this.defaultRequestManager = this.engineFactory.e().lock();
            return this.defaultRequestManager;
        }
    }

    public final boolean isDiskCacheEnabled() {
        return this.diskCacheEnabled;
    }
}

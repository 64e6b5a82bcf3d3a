/*
 * Holds Glide setup options as public mutable fields. Every field starts null, except logLevel
 * (Log.INFO), engineFactory (a DefaultEngineFactory) and an empty transcoder map.
 */
package app.ui;

import android.util.Log;

import androidx.collection.ArrayMap;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Map;

public final class GlideBuilder {

    public ResourcePool bitmapPool;
    public ResourcePool arrayPool;
    public ResourcePool textureCache;
    public MemoryCache memoryCache;

    public DiskCacheFactory diskCacheFactory;
    public IoExecutors.ExecutorBuilder ioExecutor;

    public MemorySizeCalculator.CalculatorBuilder memorySizeCalculator;

    public RequestRegistry registry;
    public AnimationFactory animationFactory;

    /**
     * An ArrayMap from a class to its transition options. It is final, so callers add entries
     * rather than replace the map.
     */
    public final Map<Class<?>, com.bumptech.glide.TransitionOptions<?, ?>> transcoders = new ArrayMap<>();
    public List<RequestListener<Object>> requestListeners;

    public Glide.a engineFactory;

    public ImageRequestOptions defaultRequestOptions;
    public LogAdapter logRequestAdapter;
    public int logLevel;

    public GlideBuilder() {
        this.logLevel = Log.INFO;
        this.engineFactory = new DefaultEngineFactory();
    }
}

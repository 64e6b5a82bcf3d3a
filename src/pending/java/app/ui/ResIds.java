/*
 * A set of small helpers held as nested classes. There is a lifecycle listener that ignores its
 * callbacks, a tracker that holds requests in a weakly keyed set plus a strong pending list, and a
 * tracker that passes start, stop and destroy on to its targets. There is also a locked parser
 * list, a class-triple lookup that reuses one key object, a store that locates a hidden directory
 * under the app's files directory, and an event callback that only logs. The only link between
 * them is the lookup cache, which keys its map by the triple class.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class ResIds implements LifecycleListener {
    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
    }

    /**
     * The requests set is backed by a WeakHashMap, so an entry can disappear once nothing else
     * refers to that request. The pending list holds strong references instead. The paused flag is
     * only read by toString here.
     */
    public static final class RequestTracker {
        public boolean paused;
        public final Set<Request> requests = Collections.newSetFromMap(new WeakHashMap());
        public final List<Request> pendingRequests = new ArrayList();

        /**
         * A null request counts as removed and returns true. Otherwise the request is cleared only
         * if it was found in either collection. For example, a request held only in the pending
         * list gives wasTracked false and a pending removal of true, so it is cleared and true is
         * returned.
         */
        public final boolean removeRequest(Request request) {
            boolean removed = true;
            if (request == null) {
                return true;
            }
            // The weak-set removal runs before the condition so that both removals always happen.
            // Inside the || it would be skipped whenever the pending removal succeeded.
            boolean wasTracked = this.requests.remove(request);
            if (!(this.pendingRequests.remove(request) || wasTracked)) {
                removed = false;
            }
            if (removed) {
                request.clear();
            }
            return removed;
        }

        @Override
        public final String toString() {
            // The count covers the weak set only, not the pending list.
            return super.toString() + "{numRequests=" + this.requests.size() + ", isPaused=" + this.paused + "}";
        }
    }

    public static final class TargetTracker implements LifecycleObserver {
        public final Set<Target<?>> targets = Collections.newSetFromMap(new WeakHashMap());

        @Override
        public final void onStop() {
            for (Target target : Util.copyOf(this.targets)) {
                target.onStop();
            }
        }

        @Override
        public final void onStart() {
            for (Target target : Util.copyOf(this.targets)) {
                target.onStart();
            }
        }

        @Override
        public final void onDestroy() {
            for (Target target : Util.copyOf(this.targets)) {
                target.onDestroy();
            }
        }
    }

    public static final class ImageHeaderParserRegistry {
        public final List<ImageHeaderParser> parsers = new ArrayList();

        /**
         * The lock covers only the read of the field. Callers get the same list object that the
         * registry holds, not a copy.
         */
        public final List<ImageHeaderParser> getParsers() {
            List<ImageHeaderParser> list;
            synchronized (this) {
                list = this.parsers;
            }
            return list;
        }
    }

    public static final class MultiClassLookupCache {
        private final AtomicReference<MultiClassKey> cachedKey = new AtomicReference();
        public final ArrayMap<MultiClassKey, List<Class<?>>> cache = new ArrayMap();

        /**
         * getAndSet(null) takes the single reusable key, so two threads never fill the same
         * object. A caller that finds it already taken builds a fresh key instead. The result is
         * null when the triple has no cached entry.
         */
        public final List<Class<?>> getLookupList(Class<?> first, Class<?> second, Class<?> third) {
            List<Class<?>> list;
            MultiClassKey multiClassKey = (MultiClassKey) this.cachedKey.getAndSet(null);
            if (multiClassKey == null) {
                multiClassKey = new MultiClassKey(first, second, third);
            } else {
                multiClassKey.first = first;
                multiClassKey.second = second;
                multiClassKey.third = third;
            }
            synchronized (this.cache) {
                list = (List) this.cache.get(multiClassKey);
            }
            // The key is returned for the next caller. If two threads race, one key overwrites the
            // other, and only one stays pooled.
            this.cachedKey.set(multiClassKey);
            return list;
        }
    }

    public static final class NoOpMarker {
    }

    /**
     * equals and hashCode read the mutable public fields, so a key must not be changed while it
     * sits in a map. first and second must be non-null because their methods are called directly.
     * For example, hashes 1 and 2 with a null third give (1*31+2)*31+0 = 1023.
     */
    public static final class MultiClassKey {
        public Class<?> first;
        public Class<?> second;
        public Class<?> third;

        public MultiClassKey() {
        }

        public MultiClassKey(Class<?> first, Class<?> second, Class<?> third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            MultiClassKey multiClassKey = (MultiClassKey) obj;
            if (!this.first.equals(multiClassKey.first) || !this.second.equals(multiClassKey.second) || !Util.equal(this.third, multiClassKey.third)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int hashCode = ((this.first.hashCode() * 31) + this.second.hashCode()) * 31;
            Class third = this.third;
            return hashCode + (third != null ? third.hashCode() : 0);
        }

        @Override
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("MultiClassKey{first=");
            stringBuilder.append(this.first);
            stringBuilder.append(", second=");
            stringBuilder.append(this.second);
            // third is left out of this text even though it takes part in equality.
            stringBuilder.append('}');
            return stringBuilder.toString();
        }
    }

    /**
     * Only the Context constructor sets context, which both directory methods dereference.
     */
    public static class CrashlyticsFileStore implements SwipeLayout.SwipeListener, FileStore {
        private Context context;

        public CrashlyticsFileStore() {
        }

        public CrashlyticsFileStore(Context context) {
            this.context = context;
        }

        @Override
        public final File getCrashlyticsDirectory() {
            File file = new File(this.context.getFilesDir(), ".com.google.firebase.crashlytics");
            if (!(file.exists() || file.mkdirs())) {
                Logger4.getLogger().log(5);
                file = null;
            }
            return file;
        }

        @Override
        public final String getCrashlyticsPath() {
            // Unlike the method above, this one only builds the path and never checks or creates
            // the directory.
            return new File(this.context.getFilesDir(), ".com.google.firebase.crashlytics").getPath();
        }

        @Override
        public void onSessionAttached(SwipeLayout swipeLayout) {
        }

        @Override
        public void onSessionDetached(SwipeLayout swipeLayout) {
        }

        @Override
        public void onReset() {
        }
    }

    public static final class EventLogger implements EventCallback {
        @Override
        public final void onEvent(String event, Bundle bundle) {
            // The event name and bundle are ignored; the only action is log(3).
            Logger4.getLogger().log(3);
        }
    }

    public static final class Styleable {
        public static final int LEVEL_EIGHT = 8;
        public static final int LEVEL_FIVE = 5;
        public static final int LEVEL_FOUR = 4;
        public static final int LEVEL_ONE = 1;
        public static final int[] LEVELS = new int[0];
        public static final int LEVEL_THREE = 3;
        public static final int LEVEL_TWO = 2;
    }
}

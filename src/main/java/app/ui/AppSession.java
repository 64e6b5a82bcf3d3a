/*
 * Keeps a single process-wide AppSession of device, locale and session details in a static field.
 * SessionAccess creates it on first use and tags it with a random UUID session id. Fields are
 * public and mutable, so readers see whatever a caller last wrote.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import java.util.UUID;

public final class AppSession {
    public static final SessionAccess factory = new SessionAccess((byte) 0);
    /**
     * Null until setInstance or getOrCreateInstance runs.
     */
    private static AppSession instance;

    public String locale;
    public String token;
    public String region;
    public String sessionId;
    public String carrier;
    public String model;
    public String deviceName;
    public String osVersion;
    public String platform = "";
    public String language = "";
    public String source;
    public String sourceName;
    public Integer likeCount;
    public Integer position;
    public Integer buildNumber;
    public Integer versionCode;
    public Integer retryCount;
    public Integer maxRetries;
    public Boolean isEnabled;
    public Boolean isDebug;
    public Boolean isOnline;
    public String accountId;
    public boolean trackingEnabled;

    public AppSession() {
        // Both retry fields start at -1 and share one boxed Integer; the other boxed fields stay
        // null until set.
        Integer valueOf = Integer.valueOf(-1);
        this.retryCount = valueOf;
        this.maxRetries = valueOf;
    }

    public static final void setInstance(AppSession appSession) {
        instance = appSession;
    }

    public static final AppSession getInstance() {
        return instance;
    }

    public final boolean isTrackingEnabled() {
        return this.trackingEnabled;
    }

    public static final class SessionAccess {
        private SessionAccess() {
        }

        public SessionAccess(byte marker) {
            this();
        }

        /**
         * Lazily creates the instance. The random sessionId is assigned only when this method
         * creates it, so an instance installed through setInstance keeps its own sessionId. The
         * throwNpe calls reject a null read back from the static field.
         */
        public static AppSession getOrCreateInstance() {
            if (getInstance() == null) {
                setInstance(new AppSession());
                AppSession existing = getInstance();
                if (existing == null) {
                    Intrinsics.throwNpe();
                }
                existing.sessionId = UUID.randomUUID().toString();
            }
            AppSession current = getInstance();
            if (current == null) {
                Intrinsics.throwNpe();
            }
            return current;
        }
    }
}

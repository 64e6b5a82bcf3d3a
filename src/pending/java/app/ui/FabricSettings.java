/*
 * Groups the settings model with its parsing. SettingsLoader reads settings_version and sends the
 * JSONObject to SettingsJsonParser when the version is 3, or to SettingsParserV2 otherwise. It
 * passes along its TimeSource so an expiry time can be computed. The parser builds a Settings from
 * an expiry time, an AppInfo, a ResourceCache and FeatureFlags. getInstallerPackageName2 caches
 * the installer name for each instance, and ResourceCache.getInstance hands out a FontManager.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public final class FabricSettings {
   private String installerPackage;

   /**
    * Looks up the installer once per instance, under the object lock. When the package manager
    * returns null, the empty string is stored so later calls skip the lookup, and that empty
    * string is reported as null on every call.
    */
   public final String getInstallerPackageName2(Context context) {
      String result;
      synchronized(this) {
         if(this.installerPackage == null) {
            String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            if(installer == null) {
               installer = "";
            }

            this.installerPackage = installer;
         }

         if("".equals(this.installerPackage)) {
            result = null;
         } else {
            result = this.installerPackage;
         }
      }

      return result;
   }

   /**
    * TimeSource backed by the wall clock, giving milliseconds since the Unix epoch.
    */
   public static final class SystemClock2 implements TimeSource {
      @Override
      public final long getTimeMillis() {
         return System.currentTimeMillis();
      }
   }

   public static final class CacheConfig {
      public String name = null;
      public final ActionType smallBuffer = new ActionType(1024);
      public final ActionType largeBuffer = new ActionType(8192);
   }

   public static final class SettingsDefaults {
   }

   public static final class SettingsLoader {
      private TimeSource clock;

      public SettingsLoader(TimeSource clock) {
         super();
         this.clock = clock;
      }

      /**
       * getInt throws JSONException if settings_version is missing or not numeric. Any version
       * other than 3, such as 2 or 4, goes to SettingsParserV2.
       */
      public final Settings parse(JSONObject json) throws JSONException {
         byte otherVersion = 0;
         if(json.getInt("settings_version") != 3) {
            otherVersion = 1;
         }

         app.ui.SettingsParser parser;
         if(otherVersion != 0) {
            parser = new SettingsParserV2();
         } else {
            parser = new SettingsJsonParser();
         }

         return parser.parseSettings(this.clock, json);
      }

      /**
       * The no-argument form leaves clock null. SettingsJsonParser only uses the clock when
       * expires_at is absent, so a null clock fails only in that case.
       */
      public SettingsLoader() {
      }
   }

   public static final class SettingsJsonParser implements app.ui.SettingsParser {
      SettingsJsonParser() {
      }

      @Override
      public final Settings parseSettings(TimeSource clock, JSONObject json) throws JSONException {
         // Defaults apply when keys are missing: settings_version falls back to 0 and
         // cache_duration to 3600 seconds. The fabric, app and features sections are required, and
         // getJSONObject throws if any of them is absent.
         int value = json.optInt("settings_version", 0);
         int cacheDuration = json.optInt("cache_duration", 3600);
         JSONObject fabric = json.getJSONObject("fabric");
         JSONObject app = json.getJSONObject("app");
         "new".equals(app.getString("status"));
         fabric.getString("bundle_id");
         fabric.getString("org_id");
         app.optBoolean("update_required", false);
         value = app.optInt("report_upload_variant", 0);
         value = app.optInt("native_report_upload_variant", 0);
         // AppInfo and ResourceCache are built with fixed values rather than from the JSON. The
         // cache gets maxCount 8 and retryCount 4.
         AppInfo appInfo = new AppInfo((byte)0);
         ResourceCache cache = new ResourceCache(8);
         JSONObject features = json.getJSONObject("features");
         // When the flags are missing, reports are collected and ANRs are not.
         boolean collectReports = features.optBoolean("collect_reports", true);
         boolean collectAnrs = features.optBoolean("collect_anrs", false);
         FeatureFlags flags = new FeatureFlags(collectReports, collectAnrs);
         long expiresAt;
         // An explicit expires_at wins, and optLong gives 0 if its value is not numeric. Otherwise
         // the expiry is now plus cache_duration in milliseconds: with now at 1,000,000 and the
         // default 3600, that is 1,000,000 + 3,600,000 = 4,600,000. Casting to long before
         // multiplying keeps large durations from overflowing int.
         if(json.has("expires_at")) {
            expiresAt = json.optLong("expires_at");
         } else {
            expiresAt = clock.getTimeMillis() + (long)cacheDuration * 1000L;
         }

         return new Settings(expiresAt, appInfo, cache, flags);
      }
   }

   /**
    * None of the three constructors stores anything, and the five-argument form ignores its
    * arguments.
    */
   public static final class AppInfo {
      public AppInfo(String first, String second, String third, String fourth, boolean flag) {
         this((byte)0);
      }

      public AppInfo() {
      }

      public AppInfo(byte unused) {
         this();
      }
   }

   public static final class FeatureFlags {
      public boolean collectReports;
      public boolean collectAnrs;

      public FeatureFlags(boolean collectReports, boolean collectAnrs) {
         super();
         this.collectReports = collectReports;
         this.collectAnrs = collectAnrs;
      }

      public FeatureFlags() {
      }
   }

   /**
    * With the no-argument constructor, maxCount and retryCount stay 0, while the int constructor
    * sets retryCount to 4.
    */
   public static final class ResourceCache {
      public int maxCount;
      public int retryCount;
      private static FontManager instance;

      public ResourceCache(int maxCount) {
         super();
         this.maxCount = maxCount;
         this.retryCount = 4;
      }

      public ResourceCache() {
      }

      /**
       * If a FontManager is stored, it is returned, and the activity becomes its context if that
       * context is null. With nothing stored, a new FontManager for the activity is returned.
       */
      public static FontManager getInstance(Activity activity) {
         FontManager manager = instance;
         if(manager == null) {
            manager = new FontManager(activity);
         } else {
            if(manager.context == null) {
               instance.context = activity;
            }

            manager = instance;
         }

         return manager;
      }
   }

   public static final class Settings implements app.ui.SettingsData {
      public long expiresAt;
      public FabricSettings.AppInfo appInfo;
      private ResourceCache cacheConfig;
      private FeatureFlags featureFlags;
      public static String version;
      public static String apiKey;
      public static String buildId;

      public Settings(long expiresAt, AppInfo appInfo, ResourceCache cacheConfig, FeatureFlags featureFlags) {
         super();
         this.expiresAt = expiresAt;
         this.appInfo = appInfo;
         this.cacheConfig = cacheConfig;
         this.featureFlags = featureFlags;
      }

      public Settings() {
      }

      @Override
      public final FeatureFlags getFeatureFlags() {
         return this.featureFlags;
      }

      @Override
      public final ResourceCache getCacheConfig() {
         return this.cacheConfig;
      }

      /**
       * Counts as expired only when expiresAt is strictly earlier than now. For example, with
       * expiresAt at 5000, now 5000 gives false and now 5001 gives true.
       */
      public final boolean isExpired(long now) {
         boolean expired;
         if(this.expiresAt < now) {
            expired = true;
         } else {
            expired = false;
         }

         return expired;
      }

      static {
         version = "2.3.6";
         apiKey = "";
         buildId = "";
      }
   }

   /**
    * Named int constants, several of which share a value: INDEX_ZERO, INDEX_ZERO_SECOND and
    * INDEX_ZERO_THIRD are all 0. There are also three empty int arrays.
    */
   public static final class Constants {
      public static final int INDEX_ZERO;
      public static final int INDEX_ONE;
      public static final int INDEX_TWO;
      public static final int INDEX_NINE;
      public static final int INDEX_FIVE;
      public static final int INDEX_SIX;
      public static final int INDEX_FOUR;
      public static final int INDEX_SEVEN;
      public static final int INDEX_ZERO_SECOND;
      public static final int INDEX_TWO_SECOND;
      public static final int INDEX_THREE;
      public static final int INDEX_ONE_SECOND;
      public static final int INDEX_EIGHT;
      public static final int INDEX_SIX_SECOND;
      public static final int INDEX_FIVE_SECOND;
      public static final int INDEX_FOUR_SECOND;
      public static final int INDEX_SEVEN_SECOND;
      public static final int INDEX_ONE_THIRD;
      public static final int INDEX_NINE_SECOND;
      public static final int INDEX_ZERO_THIRD;
      public static final int INDEX_TWO_THIRD;
      public static final int INDEX_SEVEN_THIRD;
      public static final int INDEX_THREE_SECOND;
      public static final int INDEX_FIVE_THIRD;
      public static final int INDEX_FOUR_THIRD;
      public static final int INDEX_SIX_THIRD;
      public static final int INDEX_EIGHT_SECOND;
      public static final int INDEX_NINE_THIRD;
      public static final int INDEX_TWELVE;
      public static final int INDEX_ELEVEN;
      public static final int INDEX_TEN;
      public static final int INDEX_THREE_THIRD;
      public static final int[] GROUP_FIRST;
      public static final int[] GROUP_SECOND;
      public static final int[] GROUP_THIRD;

      static {
         // Because these values are assigned in a static block rather than inline, they are not
         // compile-time constants and are read when the class initializes.
         INDEX_ZERO = 0;
         INDEX_ONE = 1;
         INDEX_TWO = 2;
         INDEX_NINE = 9;
         INDEX_FIVE = 5;
         INDEX_SIX = 6;
         INDEX_FOUR = 4;
         INDEX_SEVEN = 7;
         INDEX_ZERO_SECOND = 0;
         INDEX_TWO_SECOND = 2;
         INDEX_THREE = 3;
         INDEX_ONE_SECOND = 1;
         INDEX_EIGHT = 8;
         INDEX_SIX_SECOND = 6;
         INDEX_FIVE_SECOND = 5;
         INDEX_FOUR_SECOND = 4;
         INDEX_SEVEN_SECOND = 7;
         INDEX_ONE_THIRD = 1;
         INDEX_NINE_SECOND = 9;
         INDEX_ZERO_THIRD = 0;
         INDEX_TWO_THIRD = 2;
         INDEX_SEVEN_THIRD = 7;
         INDEX_THREE_SECOND = 3;
         INDEX_FIVE_THIRD = 5;
         INDEX_FOUR_THIRD = 4;
         INDEX_SIX_THIRD = 6;
         INDEX_EIGHT_SECOND = 8;
         INDEX_NINE_THIRD = 9;
         INDEX_TWELVE = 12;
         INDEX_ELEVEN = 11;
         INDEX_TEN = 10;
         INDEX_THREE_THIRD = 3;
         GROUP_FIRST = new int[]{};
         GROUP_SECOND = new int[]{};
         GROUP_THIRD = new int[]{};
      }
   }
}

/*
 * Trims stack traces by collapsing repeated cycles of frames to a bounded number of copies, and
 * holds small independent helpers as nested classes. These include task callbacks that pass an
 * Intent to IntentHandlerService or ServiceHelper and then complete the task or finish the Intent.
 * There is also a lifecycle tracker that logs notification opens through Firebase
 * MessagingAnalytics once per held Intent, and a runnable that schedules an ApiClient9 at once
 * when its checks pass. The rest are Gson helpers that keep objects in Intent extras as JSON,
 * attribute id tables and a wall-clock TimeSource.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.MessagingAnalytics;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;

public final class MessagingUtils implements StackTraceTrimStrategy {
    /**
     * How many copies of each repeated frame cycle trim keeps; a value of 0 or less behaves like
     * 1, keeping only the first copy.
     */
    private final int maxRepeat;

    public MessagingUtils(int maxRepeat) {
        this.maxRepeat = maxRepeat;
    }

    /**
     * True when the frames from firstStart up to secondStart repeat immediately after, starting at
     * secondStart; a cycle cut off by the end of the array does not match.
     */
    private static boolean matchesRepeat(StackTraceElement[] trace, int firstStart, int secondStart) {
        int length = secondStart - firstStart;
        if (secondStart + length > trace.length) {
            return false;
        }
        for (int i = 0; i < length; ++i) {
            if (!trace[firstStart + i].equals(trace[secondStart + i])) {
                return false;
            }
        }
        return true;
    }

    public MessagingUtils() {
        this(1);
    }

    @Override
    public final StackTraceElement[] trim(StackTraceElement[] trace) {
        int limit = maxRepeat;
        Map<StackTraceElement, Integer> lastSeen = new HashMap<>();
        StackTraceElement[] output = new StackTraceElement[trace.length];
        int outIndex = 0;
        int repeatCount = 1;
        int i = 0;
        while (i < trace.length) {
            StackTraceElement element = trace[i];
            int index = i;
            Integer lastIndex = lastSeen.get(element);
            boolean isRepeat = false;
            if (lastIndex != null && matchesRepeat(trace, lastIndex, i)) {
                isRepeat = true;
            }
            if (isRepeat) {
                int patternLen = i - lastIndex;
                if (repeatCount < limit) {
                    System.arraycopy(trace, i, output, outIndex, patternLen);
                    outIndex += patternLen;
                    repeatCount++;
                }
                // Jumps to the last frame of the cycle; with the i++ below, the scan resumes at
                // the first frame after it.
                i += patternLen - 1;
            } else {
                output[outIndex++] = trace[i];
                // Any frame that is not a repeat resets the copy count, so a later cycle is
                // counted afresh.
                repeatCount = 1;
            }
            lastSeen.put(element, index);
            i++;
        }
        StackTraceElement[] result = new StackTraceElement[outIndex];
        System.arraycopy(output, 0, result, 0, outIndex);
        // When nothing was removed, the input array itself is returned.
        if (outIndex < trace.length) {
            return result;
        }
        return trace;
    }

    public static final class AttrIds {
        public static final int attrs[] = {
                2130969645, 2130969661, 2130969669, 2130969674, 2130969685, 2130969690,
        };
        public static final int firstIndex = 0;
        public static final int secondIndex = 1;
        public static final int thirdIndex = 2;
        public static final int fourthIndex = 3;
        public static final int fifthIndex = 4;

        public static final int otherAttrs[] = {
                2130968796, 2130969591, 2130969657, 2130969946, 2130970310
        };

        public static final int otherFirstIndex = 0;
        public static final int otherSecondIndex = 1;
        public static final int otherThirdIndex = 2;
        public static final int otherFourthIndex = 3;
        public static final int otherFifthIndex = 4;

        // BaseCustomView's text and hint and SelectableImageView's visible flag: the sources give no ids for them,
        // so they read the framework's own attributes.
        public static final int styleables[] = {android.R.attr.text, android.R.attr.hint};
        public static final int styleable[] = {android.R.attr.text, android.R.attr.hint, android.R.attr.visible};
        public static final int textAttr = 0;
        public static final int hintAttr = 1;
        public static final int visibleAttr = 2;
    }

    public static final class SystemClock2 implements TimeSource {
        public static SystemClock2 instance;

        @Override
        public final long getTimeMillis() {
            return System.currentTimeMillis();
        }
    }

    public static final class TaskIntentRunnable implements Runnable {
        private IntentHandlerService service;
        private Intent intent;
        private TaskCompletionSource taskSource;

        public TaskIntentRunnable(IntentHandlerService service, Intent intent, TaskCompletionSource taskSource) {
            this.service = service;
            this.intent = intent;
            this.taskSource = taskSource;
        }

        @Override
        public final void run() {
            IntentHandlerService service = this.service;
            Intent intent = this.intent;
            TaskCompletionSource taskSource = this.taskSource;
            // finally completes the task even when handleIntent throws, so anything waiting on it
            // is released; the exception still propagates from run.
            try {
                service.handleIntent(intent);
            } finally {
                taskSource.setResult(null);
            }
        }

        /**
         * Leaves every field null; run needs the three-argument constructor.
         */
        TaskIntentRunnable() {

        }
    }

    public static final class TaskCompleteListener implements OnCompleteListener {
        private IntentHandlerService service;
        private Intent intent;

        public TaskCompleteListener(IntentHandlerService service, Intent intent) {
            this.service = service;
            this.intent = intent;
        }

        @Override
        public final void onComplete(Task task) {
            service.finishIntent(intent);
        }

        public TaskCompleteListener() {

        }

        private static StringDecryptor3 helper = null;

        /**
         * With no stored helper, a new StringDecryptor3 is returned on each call without being
         * kept; a stored helper gets activity as its context only when its context is null.
         */
        public static StringDecryptor3 obtainHelper(Activity activity) {
            if (helper == null) {
                return new StringDecryptor3(activity);
            } else {
                if (
                        helper.context == null
                ) {
                    helper.context = activity;
                }
            }

            return helper;
        }
    }

    public static final class IntentCallable implements Callable {
        private Context context;
        private Intent intent;

        public IntentCallable(Context context, Intent intent) {
            this.context = context;
            this.intent = intent;
        }

        public IntentCallable() {

        }

        @Override
        public final Object call() throws Exception {
            return ServiceHelper.processIntent(context, intent);
        }

        /**
         * Returns null when the key is absent or holds the JSON literal null. genericType lets
         * generic types parse, and type.cast throws ClassCastException when the parsed value is
         * not a T.
         */
        public static <T> T getObjectExtra(Bundle bundle, String key, Class<T> type, Type genericType) {
            String obj = bundle.getString(key);
            GsonBuilder builder = new GsonBuilder();
            builder.disableHtmlEscaping();
            Gson parser = builder.create();
            T result = null;
            if (obj != null) {
                result = type.cast(parser.fromJson(new StringReader(obj), genericType));
            }
            return result;
        }

        /**
         * Serialises with the runtime class, or writes the literal null, then merges a one-entry
         * Bundle into destIntent, replacing any extra with the same key.
         */
        public static void putObjectExtra(String key, Object value, Intent destIntent) {
            String jsonVal;
            Gson parser = new Gson();
            if (value == null) {
                jsonVal = parser.toJson(JsonNull.INSTANCE);
            } else {
                jsonVal = parser.toJson(value, value.getClass());
            }
            Bundle bundle = new Bundle();
            bundle.putString(key, jsonVal);
            destIntent.putExtras(bundle);
        }
    }

    public static final class IntentContinuation implements Continuation {
        private Context context;
        private Intent intent;

        public IntentContinuation(Context context, Intent intent) {
            this.context = context;
            this.intent = intent;
        }

        @Override
        public final Object then(Task task) throws Exception {
            return ServiceHelper.processIntentAfterTask(context, intent, task);
        }

        IntentContinuation() {

        }
    }

    public static final class ActivityIntentTracker implements Application.ActivityLifecycleCallbacks {
        /**
         * Weak keys let Intents of gone activities drop out; add returns false for an Intent
         * already present, so each Intent is reported at most once while it is held.
         */
        private final Set<Intent> launchedIntents = Collections.newSetFromMap(new WeakHashMap<Intent, Boolean>());

        @Override
        public final void onActivityCreated(Activity activity, Bundle bundle) {
            Intent intent = activity.getIntent();
            if (intent != null && launchedIntents.add(intent)) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    // Only launches carrying an analytics bundle that shouldUploadScionMetrics
                    // accepts are logged as notification opens.
                    Bundle analyticsData = extras.getBundle("gcm.n.analytics_data");
                    boolean isValid = MessagingAnalytics.shouldUploadScionMetrics(analyticsData);
                    if (isValid) {
                        MessagingAnalytics.logNotificationOpen(analyticsData);
                    }
                }
            }
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            // Removing the Intent only when the activity is finishing keeps it marked across
            // pauses of a live activity.
            if (activity.isFinishing()) {
                this.launchedIntents.remove(activity.getIntent());
            }
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
        }

        @Override
        public final void onActivityStarted(Activity activity) {
        }

        @Override
        public final void onActivityStopped(Activity activity) {
        }

        @Override
        public final void onActivityResumed(Activity activity) {
        }
    }

    public static final class ConnectionRunnable implements Runnable {
        private ApiClient9 client;

        public ConnectionRunnable(ApiClient9 client) {
            this.client = client;
        }

        @Override
        public final void run() {

            ApiClient9 client = this.client;
            // Returns without scheduling when the client is disabled, already has a pending task,
            // or shouldRun rejects a Request built from its current state and the config looked up
            // in Registrar.instance.
            if (!client.isEnabled() || (client.pendingTask != null) || !client.shouldRun(ApiClient9.Request.create(client.currentState(), Registrar.instance.lookup(client.config)))) {
                return;
            }
            // stopped is read under the client's monitor right before scheduling with zero delay.
            synchronized (client) {
                if (!client.stopped) {
                    client.scheduleAfter(0L);
                }
            }
        }

        public ConnectionRunnable() {

        }

        /**
         * Same as IntentCallable.getObjectExtra; putObjectExtra below also matches
         * IntentCallable's.
         */
        public static <T> T getObjectExtra(Bundle bundle, String key, Class<T> type, Type genericType) {
            String obj = bundle.getString(key);
            GsonBuilder builder = new GsonBuilder();
            builder.disableHtmlEscaping();
            Gson parser = builder.create();
            T result = null;
            if (obj != null) {
                result = type.cast(parser.fromJson(new StringReader(obj), genericType));
            }
            return result;
        }

        public static void putObjectExtra(String key, Object value, Intent destIntent) {
            String jsonVal;
            Gson parser = new Gson();
            if (value == null) {
                jsonVal = parser.toJson(JsonNull.INSTANCE);
            } else {
                jsonVal = parser.toJson(value, value.getClass());
            }
            Bundle bundle = new Bundle();
            bundle.putString(key, jsonVal);
            destIntent.putExtras(bundle);
        }
    }
}

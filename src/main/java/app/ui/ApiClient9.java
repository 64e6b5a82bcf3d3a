/*
 * Keeps a Firebase Cloud Messaging token in the private "push_tokens" preferences. scheduleAfter
 * runs fetch on a single background thread; fetch waits for FirebaseMessaging's token, stores it
 * under the key Registrar.instance.lookup gives for config, and the task is left in pendingTask.
 * onTaskComplete removes that entry. Request.create reads an entry back, and shouldRun is true
 * while that Request holds no token. Topic subscribe and unsubscribe go straight to
 * FirebaseMessaging.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's push-messaging client: the Firebase app it registers for ({@code config}), the channel that sends the
 * registrations ({@code channel}) and the token sync under way ({@code pendingTask}). Tokens and topics are handed on
 * to firebase-messaging; the tokens it got are kept per sender id.
 */
public final class ApiClient9 {
    private static ApiClient9 instance;
    /**
     * One background thread is shared by every instance, so token fetches run one at a time in the
     * order they were submitted.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final FirebaseApp config;
    public final PushChannel channel;
    public final TaskRequests dispatcher = new TaskRequests();
    /**
     * Set by scheduleAfter and replaced on each call; null until the first call.
     */
    public Task pendingTask;
    public boolean stopped;

    public ApiClient9(FirebaseApp config) {
        this.config = config;
        this.channel = new PushChannel(config);
    }

    /**
     * Synchronized so that concurrent first calls build only one client, bound to the default
     * FirebaseApp.
     */
    public static synchronized ApiClient9 getInstance() {
        if (instance == null) {
            instance = new ApiClient9(FirebaseApp.getInstance());
        }
        return instance;
    }

    public boolean isEnabled() {
        return FirebaseMessaging.getInstance().isAutoInitEnabled();
    }

    public Task<String> getTask() {
        return FirebaseMessaging.getInstance().getToken();
    }

    public SharedPreferences currentState() {
        return config.getApplicationContext().getSharedPreferences("push_tokens", Context.MODE_PRIVATE);
    }

    /**
     * True only when no token was stored for the sender id the Request was read with.
     */
    public boolean shouldRun(Request request) {
        return request.token == null;
    }

    /**
     * Tasks.await blocks until FirebaseMessaging yields a token, so this must run off the main
     * thread, as scheduleAfter does. If the token task fails it throws and nothing is stored. On
     * success the token is written with apply, which does not wait for the disk write, and then
     * returned.
     */
    public String fetch() throws Exception {
        String token = Tasks.await(getTask());
        currentState().edit().putString(Registrar.instance.lookup(config), token).apply();
        return token;
    }

    /**
     * Submits fetch to the shared executor and keeps the resulting task; that task fails if fetch
     * throws.
     */
    public synchronized void scheduleAfter(long delaySeconds) {
        pendingTask = Tasks.call(executor, this::fetch);
    }

    /**
     * Removes the token stored under the same key that fetch writes to.
     */
    public void onTaskComplete() {
        currentState().edit().remove(Registrar.instance.lookup(config)).apply();
    }

    public static Task withToken(String topic, ApiResponse5 topics) {
        return FirebaseMessaging.getInstance().subscribeToTopic(topic);
    }

    public static Task withProfile(String topic, ApiResponse5 topics) {
        return FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
    }

    /**
     * Runs MessagingUtils.ConnectionRunnable on the calling thread, not on the executor.
     */
    public static void sync(ApiClient9 owner) {
        new MessagingUtils.ConnectionRunnable(owner).run();
    }

    /** The token kept for a sender id. */
    public static final class Request {
        public final String token;

        private Request(String token) {
            this.token = token;
        }

        /**
         * A missing entry gives a Request whose token is null.
         */
        public static Request create(SharedPreferences tokens, String senderId) {
            return new Request(tokens.getString(senderId, null));
        }
    }

    /** Whether the client registers on its own. */
    public static final class RegistrationOptions {
        public final ApiClient9 owner;

        public RegistrationOptions(ApiClient9 owner) {
            this.owner = owner;
        }

        public boolean isEnabled() {
            return owner.isEnabled();
        }
    }
}

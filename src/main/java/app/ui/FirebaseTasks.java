package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.concurrent.ExecutorService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;

public final class FirebaseTasks implements OnSuccessListener {

    public static String topicId = "";

    public static String sender = "";

    public static String token = "";

    public static String messageId = "";

    public static String channel = "";

    public static String action = "";

    public static String label = "";

    private ApiClient9 client;

    public FirebaseTasks(ApiClient9 client) {
        this.client = client;
    }

    public FirebaseTasks() {
    }

    public static final class BundleRunnable implements Runnable {

        private TaskCompletionSource source;
        private ApiClient9 client;

        public BundleRunnable(ApiClient9 client, TaskCompletionSource source) {
            super();
            this.client = client;
            this.source = source;
        }

        public BundleRunnable() {
        }

        public final void run() {
            ApiClient9 client = this.client;
            TaskCompletionSource source = this.source;
            try {
                Registrar.instance.lookup(client.config);
                source.setResult(null);
            } catch (Exception e) {
                source.setException(e);
            }

        }

        public static <T> T readFromBundle(Bundle bundle, String s, Class<T> clazz, Type type) {
            Object value;
            String json = bundle.getString(s);
            GsonBuilder builder = new GsonBuilder();
            builder.disableHtmlEscaping();
            Gson parser = builder.create();
            if (json == null) {
                value = null;
            } else {
                value = parser.fromJson(new StringReader(json), type);
            }
            return clazz.cast(value);
        }

        public static void writeToIntent(String s, Object object, Intent intent){
            Gson gson = new Gson();


            String json;
            if (object == null) {
                json = gson.toJson(JsonNull.INSTANCE);
            } else {
                json = gson.toJson(object, object.getClass());
            }
            Bundle bundle = new Bundle();
            bundle.putString(s, json);
            intent.putExtras(bundle);
        }

    }

    public static final class TokenContinuation implements SuccessContinuation {

        public static String prefix = "";

        private String token;

        public static String suffix = "";


        public TokenContinuation(String s) {
            super();
            this.token = s;
        }

        public TokenContinuation() {
        }

        public final Task then(Object o) throws Exception {
            return ApiClient9.withToken(this.token, (ApiResponse5) o);
        }
    }

    public static final class ProfileContinuation implements SuccessContinuation {

        private String profile;


        public ProfileContinuation(String profile) {
            super();
            this.profile = profile;
        }

        public ProfileContinuation() {
        }

        public final Task then(Object o) throws Exception {
            return ApiClient9.withProfile(this.profile, (ApiResponse5) o);
        }
    }

    public static final class SendContinuation implements Continuation {
        private ApiClient9 client;
        private ExecutorService executor;

        public SendContinuation(ApiClient9 client, ExecutorService executor) {
            super();
            this.client = client;
            this.executor = executor;
        }

        SendContinuation() {
        }

        public final Object then(Task task) {
            ApiClient9 client = this.client;
            ExecutorService executor = this.executor;
            PushChannel pushChannel = client.channel;
            String result = (String) task.getResult();
            Bundle bundle = new Bundle();
            bundle.putString("delete", PushChannel.decode(1, 0, (char) 0).intern());
            pushChannel.fillBundle(result, Registrar.instance.lookup(pushChannel.config), "*", bundle);
            return pushChannel.messenger.send(bundle).continueWith(Runnable::run, new RegistrationTask.ResponseParser(pushChannel)).continueWith(executor, new PaymentApiClient.TaskContinuation(client));
        }
    }

    public final void onSuccess(Object object) {
        ApiClient9 client = this.client;
        ApiResponse5 response = (ApiResponse5) object;
        if (client.isEnabled() && response.needsRefresh() && !response.isRefreshing()) {
            response.scheduleRefresh(0L);
        }
    }

    public static final class ResultRunnable implements Runnable {

        private TaskCompletionSource source;

        private ApiClient9 client;

        private static TextDecoder2 activity;


        public ResultRunnable(ApiClient9 client, TaskCompletionSource source) {
            super();
            this.client = client;
            this.source = source;
        }

        public ResultRunnable() {
        }

        public final void run() {
            ApiClient9 client = this.client;
            TaskCompletionSource source = this.source;
            try {
                source.setResult(client.fetch());
            } catch (Exception e) {
                source.setException(e);
            }

        }

        public static TextDecoder2 getActivityTracker(Activity host){
            TextDecoder2 t = activity;
            if(t == null){
                return new TextDecoder2(host);
            }
            if(t.context==null){
                activity.context = host;
            }
            return activity;
        }

    }

    public static final class SdkContinuation implements Continuation {
        private String tag;
        private ApiClient9 client;

        public SdkContinuation(ApiClient9 client, String tag) {
            super();
            this.client = client;
            this.tag = tag;
        }

        public SdkContinuation() {
        }

        public final Object then(Task task) {
            ApiClient9 owner = client;
            String key = tag;
            return owner.dispatcher.enqueue(key, new RegistrationTask(owner, task));
        }

        public static boolean isLollipopOrLater() {
            return Build.VERSION.SDK_INT >= 21;
        }

        public static boolean isJellyBeanOrLater() {
            return Build.VERSION.SDK_INT >= 16;
        }


        public static boolean isKitKatOrLater() {
            return Build.VERSION.SDK_INT >= 19;
        }


        public static boolean isMarshmallowOrLater() {
            return Build.VERSION.SDK_INT >= 23;
        }

        public static boolean isNougatOrLater() {
            return Build.VERSION.SDK_INT >= 24;
        }
    }
}

/*
 * Sends a typed request through the shared ReportClient and turns the raw string reply into a
 * typed result for a ResultCallback4. execute wraps the data in an ApiRequest3, serializes it with
 * a lazily created shared Gson, and dispatches it with this object as the ResponseListener.
 * Replies reaching onResponse are parsed either by the parse hook or through the subclass's second
 * generic type argument. Results and errors go to the callback on the activity's UI thread when
 * that activity is still alive, and directly otherwise. cancel strips this request's tag from the
 * client's shared tag string.
 */
package app.ui;

import android.text.TextUtils;

import java.io.StringReader;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import com.google.gson.Gson;

public abstract class BaseRequest<Data extends IdentifiedItem, Result> implements ResponseListener {

    // key for the string decoder below
    private static long decodeKey = 303983848292230254L;

    public Data data;
    public BaseActivity4 activity;
    public ResultCallback4<Result> callback;

    public BaseRequest(ResultCallback4<Result> callback) {
        this(null, callback);
    }

    public BaseRequest(BaseActivity4 activity, ResultCallback4<Result> callback) {
        this.callback = callback;
        this.activity = activity;
    }

    public final void execute(Data data) {
        this.data = data;

        ReportClient reportClient = ReportClient.getInstance();
        // The id is the data's member id when data is present, and the request type's own id
        // otherwise; ApiRequest3 and cancel repeat this rule, so all three must stay in step.
        int requestId = this.data != null ? this.data.getMemberId() : getRequest().getRequestId();
        String serviceName = getRequest().getServiceName();

        AppUtils5 appUtils = AppUtils5.getInstance();
        // The Gson instance is created on first use and kept in the AppUtils5 singleton;
        // onResponse uses the same lazy setup.
        if (appUtils.mRideService == null) {
            appUtils.mRideService = new Gson();
        }
        Gson rideService = appUtils.mRideService;

        ApiRequest3 apiRequest = new ApiRequest3(
                this.data != null ? this.data.getMemberId() : getRequest().getRequestId(), this.data);

        reportClient.dispatch(this, requestId, serviceName,
                rideService.toJson(apiRequest, apiRequest.getClass()));
    }

    @Override
    public final void onResponse(int requestCode, String result) {
        RequestType requestType = RequestType.getRequestMethodName(requestCode);
        // When there is no callback, or the callback reports itself inactive, nothing is
        // delivered.
        if (callback == null || !callback.isActive()) return;
        // A null or empty reply counts as success with a null result.
        if (TextUtils.isEmpty(result)) {
            deliverSuccess(requestType, null);
            return;
        }

        try {
            AppUtils5 appUtils = AppUtils5.getInstance();
            if (appUtils.mRideService == null) {
                appUtils.mRideService = new Gson();
            }
            Gson rideService = appUtils.mRideService;

            // Subclasses may override parse; the default returns null, which falls through to the
            // reflective parsing below.
            Result response = parse(rideService, result);
            if (response == null) {
                // getGenericSuperclass describes only the direct parent, so the subclass must
                // extend BaseRequest directly with concrete type arguments; otherwise the cast
                // throws and the catch below reports an error.
                ParameterizedType superClass = (ParameterizedType) getClass().getGenericSuperclass();
                if (superClass == null) {
                    Analytics.logError(decode(new char[]{}, 0).intern());
                    deliverError(requestType, null, null);
                    return;
                }

                // the second type argument is the response model type
                Type type = superClass.getActualTypeArguments()[1];

                response = (Result) (result == null
                        ? null : rideService.fromJson(new StringReader(result), type));
            }
            deliverSuccess(requestType, response);

        } catch (Exception e) {
            Analytics.logException(decode(new char[]{}, 0).intern());
            deliverError(requestType, e, null);
        }
    }

    @Override
    public final void onError(int requestCode, String message, String description) {
        RequestType requestType = RequestType.getRequestMethodName(requestCode);
        // Only the description reaches the callback; the message is dropped and no throwable is
        // passed.
        deliverError(requestType, null, description);
    }

    public Result parse(Gson rideService, String result) {
        return null;
    }

    /**
     * With a live activity, delivery is posted to its UI thread through SuccessNotifier. With no
     * activity, or one that is finishing, the callback runs on the calling thread.
     */
    private void deliverSuccess(RequestType requestType, Result response) {
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(new SuccessNotifier(this, requestType, response));
        } else if (callback != null) {
            callback.onSuccess(requestType, response);
        }
    }

    /**
     * Mirrors deliverSuccess for errors, posting through ErrorNotifier instead.
     */
    private void deliverError(RequestType requestType, Throwable t, String s) {
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(new ErrorNotifier(this, requestType, t, s));
        } else if (callback != null) {
            callback.onError(requestType, t, s);
        }
    }

    // removes this request's entry from the client's pending requests
    public final void cancel() {
        ReportClient reportClient = ReportClient.getInstance();
        int requestId = data != null ? data.getMemberId() : getRequest().getRequestId();
        String requestTags = reportClient.requestTags;
        if (requestTags != null) {
            // The tag is built from a decoded prefix, the request id and a decoded suffix;
            // String.replace removes every occurrence of it.
            reportClient.requestTags = requestTags.replace(new StringBuilder()
                    .append(ReportClient.decodeChars(new char[]{}, 0).intern())
                    .append(requestId)
                    .append(ReportClient.decodeInts(new int[]{}, 1).intern()).toString(), "");
        }
    }

    /**
     * Decrypts with CharCipher under decodeKey. Each char from index 4 on is then XORed with one
     * of the first four chars and with (i − 4) times the key, truncated to a char; for example,
     * chars[6] mixes with chars[2] and 2·decodeKey. The first four chars serve only as mixing
     * material and are dropped, so decryption must yield at least four chars or the String
     * constructor throws.
     */
    private static String decode(char[] encoded, int offset) {
        char[] chars = CharCipher.decrypt(decodeKey, encoded, offset);
        for (int i = 4; i < chars.length; i++) {
            long mixed = chars[i] ^ chars[i % 4];
            chars[i] = (char) ((i - 4) * decodeKey ^ mixed);
        }
        return new String(chars, 4, chars.length - 4);
    }

    /**
     * Subclasses name the request type, which supplies the service name and the fallback request
     * id.
     */
    public abstract RequestType getRequest();

    /**
     * The same fixed priority applies to every request unless a subclass overrides it.
     */
    @Override
    public int getPriority() {
        return 180;
    }
}

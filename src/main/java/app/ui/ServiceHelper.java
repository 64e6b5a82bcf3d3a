package app.ui;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FcmBroadcastProcessor;

/** Starts the messaging service for a received push intent (handed on to firebase-messaging). */
final class ServiceHelper {
    static Integer processIntent(Context context, Intent intent) throws Exception {
        return Tasks.await(new FcmBroadcastProcessor(context).startMessagingService(context, intent));
    }

    static Task processIntentAfterTask(Context context, Intent intent, Task task) {
        return task;
    }
}

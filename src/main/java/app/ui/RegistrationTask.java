/*
 * Sends a push-registration request built from a finished token task and turns the Bundle reply
 * into a token string. execute reads the token with getResult, so tokenTask must already be
 * complete. It then looks up a sender id through Registrar, has PushChannel fill the request
 * Bundle, sends it, and chains ResponseParser onto the reply. ConnectionListener syncs the owner
 * on each event while its options are enabled.
 */
package app.ui;

import android.os.Bundle;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

import java.io.IOException;

/**
 * 獲取 PUSH Token
 */
public final class RegistrationTask implements TaskRequests.TaskSource {

	public static final class ResponseParser implements Continuation<Bundle, String> {
		private PushChannel request;

		public ResponseParser(PushChannel request) {
			this.request = request;
		}

		public ResponseParser() {
		}

		@Override
		public final String then(Task<Bundle> task) throws Exception {
			// A failure carrying an IOException is rethrown as that IOException itself.
			Bundle bundle = task.getResult(IOException.class);
			if (bundle == null) {
				throw new IOException("SERVICE_NOT_AVAILABLE");
			}

			// Precedence: registration_id, then unregistered, then error; an empty error string
			// maps to INSTANCE_ID_RESET.
			String registrationId = bundle.getString("registration_id");
			if (registrationId != null) {
				return registrationId;
			}
			String unregistered = bundle.getString("unregistered");
			if (unregistered != null) {
				return unregistered;
			}
			String error = bundle.getString("error");
			if ("".equals(error)) {
				throw new IOException("INSTANCE_ID_RESET");
			} else if (error != null) {
				throw new IOException(error);
			}

			// Reached when the reply holds none of the three keys.
			throw new IOException("SERVICE_NOT_AVAILABLE");
		}
	}

	public static final class ConnectionListener implements EventHandler {
		private ApiClient9.RegistrationOptions holder;

		public ConnectionListener(ApiClient9.RegistrationOptions holder) {
			this.holder = holder;
		}

		ConnectionListener() {
		}

		@Override
		public final void handle(Event event) {
			// Relies on the holder passed to the one-argument constructor.
			ApiClient9.RegistrationOptions holder = this.holder;
			if (holder.isEnabled()) {
				ApiClient9.sync(holder.owner);
			}
		}
	}

	public static final class ResponseCodes {
		public static final int CODE_ZERO = 0;
		public static final int CODE_ONE = 1;
		public static final int CODE_TWO = 2;
		public static final int CODE_THREE = 3;
		public static final int[] RESOURCE_IDS = new int[]{2130969914, 2130969915, 2130969916, 2130969917};
	}

	private ApiClient9 owner;
	private Task tokenTask;

	public RegistrationTask(ApiClient9 owner, Task tokenTask) {
		this.owner = owner;
		this.tokenTask = tokenTask;
	}

	private RegistrationTask() {
	}

	/**
	 * 以取得的 token 與 sender id 透過 PushChannel 送出請求，產生 PUSH 的 token
	 *
	 * @return 解析回應後的 token task
	 */
	@Override
	public final Task execute() {
		PushChannel request = this.owner.channel;
		// Throws if tokenTask has not finished successfully.
		String token = (String) tokenTask.getResult();
		String senderId = Registrar.instance.lookup(request.config);
		Bundle bundle = new Bundle();
		request.fillBundle(token, senderId, "*", bundle);
		// Runnable::run runs ResponseParser on whichever thread completes the send task.
		return request.messenger.send(bundle).continueWith(Runnable::run, new ResponseParser(request));
	}
}

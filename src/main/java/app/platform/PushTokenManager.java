/*
 * Registers this device's Firebase messaging token with the journal backend, but only while the
 * session holds an auth entity. register and registerOwn share buildRegistration and differ only
 * in the boolean sent with the token; updateToken sends the token it is given, with true.
 * buildRegistration wraps Firebase's asynchronous getToken task in a Single, then flatMaps the
 * token into api.registerPushToken together with the package name. A missing session fails at once
 * with UnauthorizedException, but failures inside buildRegistration are swallowed.
 */
package app.platform;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import app.domain.TokenManager;
import app.errors.UnauthorizedException;
import app.network.JournalApi;
import session.storage.SessionStorage;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import kotlin.jvm.internal.Intrinsics;

public final class PushTokenManager implements TokenManager {
	public final FirebaseMessaging firebaseMessaging;
	public final JournalApi api;
	public final SessionStorage session;
	public final Context context;
	public final String applicationId;

	public PushTokenManager(FirebaseMessaging firebaseInstance,
	                             JournalApi api,
	                             SessionStorage session,
	                             Context context) {
		Intrinsics.checkNotNullParameter(firebaseInstance, "firebaseInstance");
		Intrinsics.checkNotNullParameter(api, "api");
		Intrinsics.checkNotNullParameter(session, "session");
		Intrinsics.checkNotNullParameter(context, "context");
		this.firebaseMessaging = firebaseInstance;
		this.api = api;
		this.session = session;
		this.context = context;
		// The package name is read once, at construction, and is sent as the application id with
		// each registration.
		this.applicationId = context.getPackageName();
	}

	@Override
	public Completable register() {
		Completable result;
		if (session.hasAuthEntity()) {
			result = buildRegistration(false);
		} else {
			// The session check runs when register is called, not when the returned Completable is
			// subscribed, so a session created later does not rescue this Completable.
			result = Completable.error((Throwable) (new UnauthorizedException(null, 1, null)));
			Intrinsics.checkNotNullExpressionValue(result, "error(UnauthorizedException())");
		}
		return result;
	}

	@Override
	public Completable updateToken(String token) {
		Intrinsics.checkNotNullParameter(token, "token");
		Completable result;
		if (session.hasAuthEntity()) {
			// Unlike register, this path has no Play services check and no onErrorComplete, so API
			// errors reach the subscriber.
			result = api.registerPushToken(token, applicationId, true);
		} else {
			result = Completable.error((Throwable) (new UnauthorizedException(null, 1, null)));
			Intrinsics.checkNotNullExpressionValue(result, "error(UnauthorizedException())");
		}

		return result;
	}

	@Override
	public Completable registerOwn() {
		Completable result;
		if (session.hasAuthEntity()) {
			result = buildRegistration(true);
		} else {
			result = Completable.error((Throwable) (new UnauthorizedException(null, 1, null)));
			Intrinsics.checkNotNullExpressionValue(result, "error(UnauthorizedException())");
		}

		return result;
	}

	// Without Google Play services there is no messaging token, so nothing is registered.
	public final Completable buildRegistration(boolean transmitOwn) {
		GoogleApiAvailabilityLight firebaseApi = GoogleApiAvailabilityLight.getInstance();
		Intrinsics.checkNotNullExpressionValue(firebaseApi, "getInstance()");
		Completable registration;
		String description;
		// Status 0 is ConnectionResult.SUCCESS; any other status, such as services that are
		// missing or need an update, takes the complete branch.
		if (firebaseApi.isGooglePlayServicesAvailable(context) == 0) {
			registration = Single.create(emitter -> fetchToken(this, emitter))
					.flatMapCompletable(token -> registerToken(this, transmitOwn, (String) token))
					.onErrorComplete();
			description = "{\n            Single.cre\u2026ErrorComplete()\n        }";
		} else {
			registration = Completable.complete();
			description = "{\n            Completable.complete()\n        }";
		}

		Intrinsics.checkNotNullExpressionValue(registration, description);
		return registration;
	}

	public static final void fetchToken(PushTokenManager owner, SingleEmitter emitter) {
		Intrinsics.checkNotNullParameter(owner, "this$0");
		Intrinsics.checkNotNullParameter(emitter, "emitter");
		Task task = owner.firebaseMessaging.getToken();
		// The listener fires once, when the Task finishes, and the Single stays pending until
		// then.
		task.addOnCompleteListener(it -> onTokenComplete(emitter, it));
	}

	public static final void onTokenComplete(SingleEmitter $emitter, Task it) {
		Intrinsics.checkNotNullParameter($emitter, "$emitter");
		Intrinsics.checkNotNullParameter(it, "it");

		try {
			if (it.isSuccessful()) {
				$emitter.onSuccess(it.getResult());
			} else {
				Exception exception = it.getException();
				// A failed Task that carries no exception still errors the Single, with a generic
				// Exception, so the Single is not left pending.
				$emitter.onError(exception == null ? new Exception("Error while get firebase messaging token")
						: exception);
			}
		} catch (Exception e) {
			// Exceptions thrown while reading the task, for example by getResult, are routed into
			// the Single as errors.
			$emitter.onError(e);
		}

	}

	public static final CompletableSource registerToken(PushTokenManager owner, boolean transen, String token) {
		JournalApi api = owner.api;
		String applicationId = owner.applicationId;
		Intrinsics.checkNotNullExpressionValue(applicationId, "applicationId");
		// transen is false when called from register and true when called from registerOwn.
		return api.registerPushToken(token, applicationId, transen);
	}
}

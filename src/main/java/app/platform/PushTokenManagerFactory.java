/*
 * Dagger factory for PushTokenManager. On each get() it pulls a FirebaseMessaging instance, a
 * JournalApi, a SessionStorage and a Context from its four providers and builds a new manager from
 * them. PushTokenManager reads the package name from the Context in its constructor, so each
 * instance fixes its application id when it is created. create wraps the providers, and
 * newInstance constructs a manager directly from ready objects in the same argument order.
 */
package app.platform;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import app.network.JournalApi;
import session.storage.SessionStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushTokenManagerFactory implements Factory<PushTokenManager> {
	public final Provider<FirebaseMessaging> messagingProvider;
	public final Provider<JournalApi> apiProvider;
	public final Provider<SessionStorage> sessionProvider;
	public final Provider<Context> contextProvider;

	public PushTokenManagerFactory(Provider<FirebaseMessaging> messagingProvider, Provider<JournalApi> apiProvider, Provider<SessionStorage> sessionProvider, Provider<Context> contextProvider) {
		this.messagingProvider = messagingProvider;
		this.apiProvider = apiProvider;
		this.sessionProvider = sessionProvider;
		this.contextProvider = contextProvider;
	}

	@Override
	public PushTokenManager get() {
		// The provider order matches the constructor: messaging, api, session, context.
		return newInstance(messagingProvider.get(), apiProvider.get(), sessionProvider.get(), contextProvider.get());
	}

	public static PushTokenManagerFactory create(Provider<FirebaseMessaging> messagingProvider, Provider<JournalApi> apiProvider, Provider<SessionStorage> sessionProvider, Provider<Context> contextProvider) {
		return new PushTokenManagerFactory(messagingProvider, apiProvider, sessionProvider, contextProvider);
	}

	public static PushTokenManager newInstance(FirebaseMessaging firebaseInstance, JournalApi api, SessionStorage session, Context context) {
		return new PushTokenManager(firebaseInstance, api, session, context);
	}
}

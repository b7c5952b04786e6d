/*
 * Keeps one session cookie across app restarts. The constructor reloads the cookie from the
 * Navigator store, and intercept adds it to outgoing requests and replaces it with any set-cookie
 * value from responses. clear erases both the copy in memory and the stored value. The state is a
 * single string shared by every request that passes through this interceptor.
 */
package app.platform;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class PersistentCookieManagerImpl implements PersistentCookieManager {
	public static final Companion companion = new Companion(null);
	public final Navigator prefManager;
	public String cookie;

	public PersistentCookieManagerImpl(final Navigator prefManager) {
		Intrinsics.checkNotNullParameter(prefManager, "prefManager");
		this.prefManager = prefManager;
		loadCookie();
	}

	// Sends the stored cookie with each request and keeps the one the server sets.
	@Override
	public Response intercept(Interceptor.Chain chain) throws IOException {
		Intrinsics.checkNotNullParameter(chain, "chain");
		Request.Builder builder = chain.request().newBuilder();
		String cookie = this.cookie;
		if (cookie != null) {
			builder.addHeader("cookie", cookie);
		}

		Response response = chain.proceed(builder.build());
		// Headers.get yields a single value, the last set-cookie header, so only that one is kept,
		// and it replaces the previous cookie whole rather than being merged with it.
		String cookieFromResponse = response.headers().get("set-cookie");
		if (cookieFromResponse != null) {
			this.cookie = cookieFromResponse;
			prefManager.saveValue("PersistentCookieManagerImpl.Cookie", cookieFromResponse);
		}

		return response;
	}

	public void loadCookie() {
		String cookie = prefManager.getValue("PersistentCookieManagerImpl.Cookie");
		// An empty stored string means there is no cookie. clear writes exactly that, so after a
		// restart a cleared manager starts without a cookie.
		if (cookie.length() == 0) {
			return;
		}

		this.cookie = cookie;
	}

	@Override
	public void clear() {
		cookie = null;
		prefManager.saveValue("PersistentCookieManagerImpl.Cookie", "");
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		public Companion() {
		}
	}
}

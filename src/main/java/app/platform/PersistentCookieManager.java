/*
 * OkHttp interceptor whose stored cookie state can be wiped with clear.
 */
package app.platform;

import okhttp3.Interceptor;

public interface PersistentCookieManager extends Interceptor {
	void clear();
}

package app.platform;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Plain values by key in the app's preferences DataStore: strings (the cookie, the theme, the
 * student id) and ints (notification counters). Reads and writes wait for the DataStore.
 * getValue/saveValue and getString/putString are the same string values.
 */
public final class PreferencesManager implements Navigator {
	public final DataStore<Preferences> dataStore;

	public PreferencesManager(DataStore dataStore) {
		Intrinsics.checkNotNullParameter(dataStore, "dataStore");
		this.dataStore = dataStore;
	}

	/**
	 * Blocks the calling thread until the DataStore emits its current data. An interrupt is
	 * rethrown as IllegalStateException.
	 */
	public final Preferences read() {
		try {
			return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
					(scope, continuation) -> FlowKt.first(dataStore.getData(), continuation));
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * change runs on a mutable copy inside updateData, which applies updates one at a time, so a
	 * read-then-write inside change sees no interleaved update. The call returns once the write
	 * has finished.
	 */
	public final void update(java.util.function.Consumer<MutablePreferences> change) {
		try {
			BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
					(scope, continuation) -> dataStore.updateData((preferences, c) -> {
						MutablePreferences mutable = preferences.toMutablePreferences();
						change.accept(mutable);
						return mutable;
					}, continuation));
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}

	// A missing value reads as "".
	@Override
	public String getValue(String tag) {
		Intrinsics.checkNotNullParameter(tag, "tag");
		String value = read().get(PreferencesKeys.stringKey(tag));
		return value == null ? "" : value;
	}

	@Override
	public void saveValue(String tag, String value) {
		Intrinsics.checkNotNullParameter(tag, "tag");
		Intrinsics.checkNotNullParameter(value, "value");
		// Each call is its own blocking write through update, so saving several values means
		// several writes.
		update(preferences -> preferences.set(PreferencesKeys.stringKey(tag), value));
	}

	@Override
	public String getString(String key) {
		return getValue(key);
	}

	@Override
	public void putString(String key, String value) {
		saveValue(key, value);
	}

	// A missing value reads as 0.
	public final int getInt(String key) {
		Intrinsics.checkNotNullParameter(key, "key");
		Integer value = read().get(PreferencesKeys.intKey(key));
		return value == null ? 0 : value.intValue();
	}

	public final void putInt(String key, int value) {
		Intrinsics.checkNotNullParameter(key, "key");
		update(preferences -> preferences.set(PreferencesKeys.intKey(key), Integer.valueOf(value)));
	}

	// Removes every value in the DataStore.
	public final void clear() {
		// Every key is removed, whichever caller wrote it. Afterwards getValue reads "" and getInt
		// reads 0.
		update(MutablePreferences::clear);
	}
}

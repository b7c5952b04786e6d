package app.platform;

import dagger.internal.Factory;

import javax.inject.Provider;

import androidx.datastore.core.DataStore;

/**
 * Every get() builds a new PreferencesManager from the provided DataStore. Nothing is cached here.
 */
public final class StoreFactory implements Factory<PreferencesManager> {
	public final Provider<DataStore> provider;

	public StoreFactory(Provider<DataStore> provider) {
		this.provider = provider;
	}

	@Override
	public PreferencesManager get() {
		return createInstance(provider.get());
	}

	public static StoreFactory create(Provider<DataStore> provider) {
		return new StoreFactory(provider);
	}

	public static PreferencesManager createInstance(DataStore store) {
		return new PreferencesManager(store);
	}
}

package app.platform;

import dagger.internal.Factory;

import javax.inject.Provider;

import t0.f_2;

/**
 * Every get() builds a new PreferencesManager from the provided f_2. Nothing is cached here.
 */
public final class StoreFactory implements Factory<PreferencesManager> {
	public final Provider<f_2> provider;

	public StoreFactory(Provider<f_2> provider) {
		this.provider = provider;
	}

	@Override
	public PreferencesManager get() {
		return createInstance(provider.get());
	}

	public static StoreFactory create(Provider<f_2> provider) {
		return new StoreFactory(provider);
	}

	public static PreferencesManager createInstance(f_2 store) {
		return new PreferencesManager(store);
	}
}

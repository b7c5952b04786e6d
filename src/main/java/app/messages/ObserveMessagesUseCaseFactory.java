package app.messages;

import dagger.internal.Factory;

import javax.inject.Provider;

import domain.MessageRepository;

/**
 * Every get() builds a new ObserveMessagesUseCase from the repository provider.
 */
public final class ObserveMessagesUseCaseFactory implements Factory<ObserveMessagesUseCase> {
	public final Provider<MessageRepository> provider;

	public ObserveMessagesUseCaseFactory(Provider<MessageRepository> provider) {
		this.provider = provider;
	}

	@Override
	public ObserveMessagesUseCase get() {
		return newInstance(provider.get());
	}

	public static ObserveMessagesUseCaseFactory create(Provider<MessageRepository> provider) {
		return new ObserveMessagesUseCaseFactory(provider);
	}

	public static ObserveMessagesUseCase newInstance(MessageRepository repository) {
		return new ObserveMessagesUseCase(repository);
	}
}

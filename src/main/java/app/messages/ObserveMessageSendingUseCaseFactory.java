/*
 * Dagger factory for ObserveMessageSendingUseCase. Each get() asks the provider for a
 * MessageRepository and wraps it in a new use case; create builds the factory and newInstance
 * builds a use case directly from a repository.
 */
package app.messages;

import dagger.internal.Factory;

import javax.inject.Provider;

import domain.MessageRepository;

public final class ObserveMessageSendingUseCaseFactory implements Factory<ObserveMessageSendingUseCase> {
	public final Provider<MessageRepository> provider;

	public ObserveMessageSendingUseCaseFactory(Provider<MessageRepository> provider) {
		this.provider = provider;
	}

	@Override
	public ObserveMessageSendingUseCase get() {
		return newInstance(provider.get());
	}

	public static ObserveMessageSendingUseCaseFactory create(Provider<MessageRepository> provider) {
		return new ObserveMessageSendingUseCaseFactory(provider);
	}

	public static ObserveMessageSendingUseCase newInstance(MessageRepository messageRepository) {
		return new ObserveMessageSendingUseCase(messageRepository);
	}
}

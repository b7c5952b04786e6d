package app.messages;

import dagger.internal.Factory;

import javax.inject.Provider;

import domain.MessageRepository;

/**
 * Every get() builds a new ObserveMessageSendingUseCase from the repository provider.
 */
public final class ObserveFoldersUseCaseFactory implements Factory<ObserveMessageSendingUseCase> {
	public final Provider<MessageRepository> provider;

	public ObserveFoldersUseCaseFactory(Provider<MessageRepository> provider) {
		this.provider = provider;
	}

	@Override
	public ObserveMessageSendingUseCase get() {
		return newInstance(provider.get());
	}

	public static ObserveFoldersUseCaseFactory create(Provider<MessageRepository> provider) {
		return new ObserveFoldersUseCaseFactory(provider);
	}

	public static ObserveMessageSendingUseCase newInstance(MessageRepository messageRepository) {
		return new ObserveMessageSendingUseCase(messageRepository);
	}
}

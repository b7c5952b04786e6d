/*
 * Dagger factory for SendMessageUseCase: get() builds a new use case from the provider's current
 * MessageRepository, and newInstance skips the provider when a repository is already available.
 */
package app.messages;

import dagger.internal.Factory;

import javax.inject.Provider;

import domain.MessageRepository;

public final class SendMessageUseCaseFactory implements Factory<SendMessageUseCase> {
	public final Provider<MessageRepository> provider;

	public SendMessageUseCaseFactory(Provider<MessageRepository> provider) {
		this.provider = provider;
	}

	@Override
	public SendMessageUseCase get() {
		return newInstance(provider.get());
	}

	public static SendMessageUseCaseFactory create(Provider<MessageRepository> provider) {
		return new SendMessageUseCaseFactory(provider);
	}

	public static SendMessageUseCase newInstance(MessageRepository repository) {
		return new SendMessageUseCase(repository);
	}
}

/*
 * Dagger factory for SendNewMessageUseCase: each get() pulls a MessageRepository from the provider
 * and builds a new use case. create and newInstance are the static entry points for the factory
 * and the use case.
 */
package app.messages;

import dagger.internal.Factory;

import javax.inject.Provider;

import domain.MessageRepository;

public final class SendNewMessageUseCaseFactory implements Factory<SendNewMessageUseCase> {
	public final Provider<MessageRepository> provider;

	public SendNewMessageUseCaseFactory(Provider<MessageRepository> provider) {
		this.provider = provider;
	}

	@Override
	public SendNewMessageUseCase get() {
		return newInstance(provider.get());
	}

	public static SendNewMessageUseCaseFactory create(Provider<MessageRepository> provider) {
		return new SendNewMessageUseCaseFactory(provider);
	}

	public static SendNewMessageUseCase newInstance(MessageRepository repository) {
		return new SendNewMessageUseCase(repository);
	}
}

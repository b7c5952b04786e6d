/*
 * Dagger factory for LoadMessagesUseCase: each get() takes a MessageRepository from the provider
 * and wraps it in a new use case, and the static newInstance does the same from a repository
 * already in hand.
 */
package app.messages;

import dagger.internal.Factory;

import javax.inject.Provider;

import domain.MessageRepository;

public final class LoadMessagesUseCaseFactory implements Factory<LoadMessagesUseCase> {
	public final Provider<MessageRepository> provider;

	public LoadMessagesUseCaseFactory(Provider<MessageRepository> provider) {
		this.provider = provider;
	}

	@Override
	public LoadMessagesUseCase get() {
		return newInstance(provider.get());
	}

	public static LoadMessagesUseCaseFactory create(Provider<MessageRepository> provider) {
		return new LoadMessagesUseCaseFactory(provider);
	}

	public static LoadMessagesUseCase newInstance(MessageRepository repository) {
		return new LoadMessagesUseCase(repository);
	}
}

/*
 * Dagger factory that builds a new GetMessageInfoUseCase on each get(), asking its provider for a
 * MessageRepository every time. newInstance builds the use case straight from a repository without
 * going through the provider.
 */
package app.messages;

import dagger.internal.Factory;

import javax.inject.Provider;

import domain.MessageRepository;

public final class GetMessageInfoUseCaseFactory implements Factory<GetMessageInfoUseCase> {
	public final Provider<MessageRepository> provider;

	public GetMessageInfoUseCaseFactory(Provider<MessageRepository> provider) {
		this.provider = provider;
	}

	@Override
	public GetMessageInfoUseCase get() {
		return newInstance(provider.get());
	}

	public static GetMessageInfoUseCaseFactory create(Provider<MessageRepository> provider) {
		return new GetMessageInfoUseCaseFactory(provider);
	}

	public static GetMessageInfoUseCase newInstance(MessageRepository repository) {
		return new GetMessageInfoUseCase(repository);
	}
}

/*
 * Exposes the repository's stream of message-sending states as an Observable. buildObservable
 * casts its argument to the empty NoParams marker, and observeFolders uses it only for a null
 * check, so any NoParams instance works.
 */
package app.messages;

import io.reactivex.Observable;

import domain.MessageRepository;
import app.usecase.ObservableUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class ObserveMessageSendingUseCase extends ObservableUseCase {
	public final MessageRepository repository;

	public ObserveMessageSendingUseCase(MessageRepository messageRepository) {
		Intrinsics.checkNotNullParameter(messageRepository, "messageRepository");
		this.repository = messageRepository;
	}

	@Override
	public Observable buildObservable(Object params) {
		return observeFolders((NoParams) params);
	}

	public Observable observeFolders(NoParams parameters) {
		Intrinsics.checkNotNullParameter(parameters, "parameters");
		return repository.sendingStates();
	}

	public static final class NoParams {
	}
}

/*
 * Streams the messages of one folder type by filtering the repository's message stream.
 * observeMessages attaches a filter whose predicate, matchesType, keeps a message only when its
 * folder type is the same instance (==) as the one in ObserveMessagesParams. Messages from other
 * folders are dropped silently and do not cause an error. buildObservable casts its argument to
 * that params class.
 */
package app.messages;

import io.reactivex.Observable;

import mail.message.Message;
import mail.message.MessageFolderType;
import domain.MessageRepository;
import app.usecase.ObservableUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class ObserveMessagesUseCase extends ObservableUseCase {
	public final MessageRepository repository;

	public ObserveMessagesUseCase(MessageRepository repository) {
		Intrinsics.checkNotNullParameter(repository, "repository");
		this.repository = repository;
	}

	/**
	 * Static predicate that runs for each emitted message. The lambda in observeMessages captures
	 * the parameters, so the requested type is fixed at the moment observeMessages is called.
	 */
	public static final boolean matchesType(ObserveMessagesParams parameters, Message it) {
		Intrinsics.checkNotNullParameter(parameters, "$parameters");
		Intrinsics.checkNotNullParameter(it, "it");
		return it.getMessageFolderType() == parameters.getType();
	}

	@Override
	public Observable buildObservable(Object params) {
		return observeMessages((ObserveMessagesParams) params);
	}

	public Observable observeMessages(ObserveMessagesParams parameters) {
		Intrinsics.checkNotNullParameter(parameters, "parameters");
		// Each call builds its own filtered Observable on top of repository.messageStream().
		Observable observable = repository.messageStream().filter(it -> matchesType(parameters, (Message) it));
		Intrinsics.checkNotNullExpressionValue(observable, "repository.observeMessag\u2026Type == parameters.type }");
		return observable;
	}

	public static final class ObserveMessagesParams {
		public final MessageFolderType type;

		public ObserveMessagesParams(MessageFolderType type) {
			Intrinsics.checkNotNullParameter(type, "type");
			this.type = type;
		}

		public final MessageFolderType getType() {
			return type;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}

			if (!(other instanceof ObserveMessagesParams)) {
				return false;
			}

			ObserveMessagesParams otherParameters = (ObserveMessagesParams) other;
			return type == otherParameters.type;
		}

		@Override
		public int hashCode() {
			return type.hashCode();
		}

		@Override
		public String toString() {
			return "Params(type=" + type + ')';
		}
	}
}

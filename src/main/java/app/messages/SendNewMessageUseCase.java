/*
 * Sends a new message with a subject, body, recipients and optional attachments, and calls the
 * repository only when all three required parts are present. buildCompletable casts its argument
 * to SendNewMessageParams. sendNewMessage runs isValid and returns either the repository's
 * sendMessage Completable or a failed Completable carrying SendMessageException. The exception has
 * one flag per check, so a caller can report every missing part at once, not only the first.
 */
package app.messages;

import io.reactivex.Completable;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.errors.SendMessageException;
import domain.MessageRepository;
import app.usecase.CompletableUseCase;

public final class SendNewMessageUseCase extends CompletableUseCase {
	public final MessageRepository repository;

	public SendNewMessageUseCase(final MessageRepository repository) {
		super();
		Intrinsics.checkNotNullParameter(repository, "repository");
		this.repository = repository;
	}

	@Override
	public Completable buildCompletable(Object params) {
		return sendNewMessage((SendNewMessageParams) params);
	}

	public Completable sendNewMessage(SendNewMessageParams parameters) {
		Intrinsics.checkNotNullParameter(parameters, "parameters");
		Completable result;
		// isValid stops at the first failing check, but the error branch below evaluates all three
		// again, so each flag comes out correct.
		if (isValid(parameters)) {
			result = repository.sendMessage(parameters.getSubject(), parameters.getText(), parameters.getUsers(), parameters.getFileIds(), parameters.getFileNames());
		} else {
			// The flags are, in order, subject blank, text blank and recipients empty. Example:
			// subject "Hi", text "  " and an empty users list give (false, true, true).
			result = Completable.error((Throwable) (new SendMessageException(StringsKt.isBlank(parameters.getSubject()), StringsKt.isBlank(parameters.getText()), ((Collection) parameters.getUsers()).isEmpty())));
			Intrinsics.checkNotNullExpressionValue(result, "error(SendMessageExcepti\u2026ameters.users.isEmpty()))");
		}

		return result;
	}

	public final boolean isValid(SendNewMessageParams parameters) {
		// The params are valid only when the subject and the text each contain a non-whitespace
		// character and the recipient list has at least one element. The values of the elements
		// are not inspected.
		return !StringsKt.isBlank(parameters.getSubject()) && !StringsKt.isBlank(parameters.getText()) && !((Collection) parameters.getUsers()).isEmpty();
	}

	public static final class SendNewMessageParams {
		public final String subject;
		public final String text;
		/**
		 * users is required, and the constructor rejects null for it; fileIds and fileNames may be
		 * null.
		 */
		public final List users;
		public final List fileIds;
		public final List fileNames;

		public SendNewMessageParams(String subject, String text, List users, List fileIds, List fileNames) {
			Intrinsics.checkNotNullParameter(subject, "subject");
			Intrinsics.checkNotNullParameter(text, "text");
			Intrinsics.checkNotNullParameter(users, "users");
			this.subject = subject;
			this.text = text;
			this.users = users;
			this.fileIds = fileIds;
			this.fileNames = fileNames;
		}

		public final List getFileIds() {
			return fileIds;
		}

		public final List getFileNames() {
			return fileNames;
		}

		public final String getSubject() {
			return subject;
		}

		public final String getText() {
			return text;
		}

		public final List getUsers() {
			return users;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof SendNewMessageParams)) {
				return false;
			}
			SendNewMessageParams otherParameters = (SendNewMessageParams) other;
			if (!Intrinsics.areEqual(subject, otherParameters.subject)) {
				return false;
			}
			if (!Intrinsics.areEqual(text, otherParameters.text)) {
				return false;
			}
			if (!Intrinsics.areEqual(users, otherParameters.users)) {
				return false;
			}
			if (!Intrinsics.areEqual(fileIds, otherParameters.fileIds)) {
				return false;
			}
			return Intrinsics.areEqual(fileNames, otherParameters.fileNames);
		}

		@Override
		public int hashCode() {
			int result = subject.hashCode();
			result = result * 31 + text.hashCode();
			// users is hashed directly because the constructor forbids null for it, while the two
			// attachment lists fall back to 0 when null.
			result = result * 31 + users.hashCode();
			result = result * 31 + (fileIds == null ? 0 : fileIds.hashCode());
			result = result * 31 + (fileNames == null ? 0 : fileNames.hashCode());
			return result;
		}

		@Override
		public String toString() {
			return "Params(subject=" + subject + ", text=" + text + ", users=" + users + ", fileIds=" + fileIds + ", fileNames=" + fileNames + ')';
		}
	}
}

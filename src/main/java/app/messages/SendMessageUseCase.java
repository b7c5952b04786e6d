/*
 * Replies to an existing message, with optional attachments, after checking that the reply text is
 * not blank. buildCompletable casts its argument to SendMessageParams and calls sendMessage.
 * sendMessage returns either the repository's replyToMessage Completable or a Completable that has
 * already failed with SendMessageException. The check runs when sendMessage is called, so a blank
 * reply never reaches the repository.
 */
package app.messages;

import io.reactivex.Completable;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.errors.SendMessageException;
import domain.MessageRepository;
import app.usecase.CompletableUseCase;

public final class SendMessageUseCase extends CompletableUseCase {
	public final MessageRepository repository;

	public SendMessageUseCase(final MessageRepository repository) {
		super();
		Intrinsics.checkNotNullParameter(repository, "repository");
		this.repository = repository;
	}

	@Override
	public Completable buildCompletable(Object params) {
		return sendMessage((SendMessageParams) params);
	}

	public Completable sendMessage(SendMessageParams parameters) {
		Intrinsics.checkNotNullParameter(parameters, "parameters");
		Completable result;
		// Blank means empty or whitespace only, as Kotlin's isBlank defines it: "" and "   " fail,
		// while " hi " passes.
		if (isTextValid(parameters)) {
			result = repository.replyToMessage(parameters.getMessageId(), parameters.getText(), parameters.getFileIds(), parameters.getFileNames());
		} else {
			// Only the second flag reflects a check made here; the first and third are passed as
			// false. This branch runs only when the text is blank, so that second flag is always
			// true.
			result = Completable.error((Throwable) (new SendMessageException(false, StringsKt.isBlank(parameters.getText()), false,
					5, (DefaultConstructorMarker) null)));
			Intrinsics.checkNotNullExpressionValue(result, "error(SendMessageExcepti\u2026rameters.text.isBlank()))");
		}
		return result;
	}

	/**
	 * Only the text is validated. messageId is only checked for null by the constructor, and the
	 * attachment lists are not checked at all.
	 */
	public final boolean isTextValid(SendMessageParams parameters) {
		return !StringsKt.isBlank(parameters.getText());
	}

	public static final class SendMessageParams {
		public final String messageId;
		public final String text;
		/**
		 * fileIds and fileNames are raw Lists that may be null and are passed to the repository
		 * unchanged; nothing here checks that the two lists have the same length.
		 */
		public final List fileIds;
		public final List fileNames;

		public SendMessageParams(String messageId, String text, List fileIds, List fileNames) {
			Intrinsics.checkNotNullParameter(messageId, "messageId");
			Intrinsics.checkNotNullParameter(text, "text");
			this.messageId = messageId;
			this.text = text;
			this.fileIds = fileIds;
			this.fileNames = fileNames;
		}

		public final List getFileIds() {
			return fileIds;
		}

		public final List getFileNames() {
			return fileNames;
		}

		public final String getMessageId() {
			return messageId;
		}

		public final String getText() {
			return text;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}

			if (!(other instanceof SendMessageParams)) {
				return false;
			}

			SendMessageParams otherParameters = (SendMessageParams) other;
			if (!Intrinsics.areEqual(messageId, otherParameters.messageId)) {
				return false;
			}

			if (!Intrinsics.areEqual(text, otherParameters.text)) {
				return false;
			}

			if (!Intrinsics.areEqual(fileIds, otherParameters.fileIds)) {
				return false;
			}

			return Intrinsics.areEqual(fileNames, otherParameters.fileNames);
		}

		@Override
		public int hashCode() {
			int result = messageId.hashCode();
			result = result * 31 + text.hashCode();
			// A null list contributes 0 here, while an empty list contributes 1, and equals also
			// treats null and empty as different, so the two never compare equal.
			result = result * 31 + (fileIds == null ? 0 : fileIds.hashCode());
			result = result * 31 + (fileNames == null ? 0 : fileNames.hashCode());
			return result;
		}

		@Override
		public String toString() {
			return "Params(messageId=" + messageId + ", text=" + text + ", fileIds=" + fileIds + ", fileNames=" + fileNames + ')';
		}
	}
}

/*
 * Fetches one page of messages from a folder as a Single, passing the folder type, unread-only
 * flag, page size, page number and filter text straight to the repository. buildSingle casts its
 * argument to LoadMessagesParams and calls loadMessages, so callers must supply that type.
 * LoadMessagesParams is an immutable value with field-by-field equality: folder type and filter
 * must be non-null, while limit and page are passed on without any range check.
 */
package app.messages;

import io.reactivex.Single;

import mail.message.MessageFolderType;
import domain.MessageRepository;
import app.usecase.SingleUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class LoadMessagesUseCase extends SingleUseCase {
	public final MessageRepository repository;

	public LoadMessagesUseCase(MessageRepository repository) {
		super();
		Intrinsics.checkNotNullParameter(repository, "repository");
		this.repository = repository;
	}

	public Single loadMessages(LoadMessagesParams parameters) {
		Intrinsics.checkNotNullParameter(parameters, "parameters");
		// Argument order matters here: folder type, unread flag, limit, page, filter. limit and
		// page are both ints, so swapping them would still compile and would ask for the wrong
		// page.
		return repository.loadMessages(parameters.getMessageFolderType(), parameters.isUnreadOnly(), parameters.getLimit(), parameters.getPage(), parameters.getFilter());
	}

	@Override
	public Single buildSingle(Object params) {
		return loadMessages((LoadMessagesParams) params);
	}

	public static final class LoadMessagesParams {
		public final MessageFolderType messageFolderType;
		public final boolean unreadOnly;
		public final int limit;
		public final int page;
		public final String filter;

		public LoadMessagesParams(MessageFolderType messageFolderType, boolean unreadOnly, int limit, int page, String filter) {
			Intrinsics.checkNotNullParameter(messageFolderType, "messageFolderType");
			Intrinsics.checkNotNullParameter(filter, "filter");
			this.messageFolderType = messageFolderType;
			this.unreadOnly = unreadOnly;
			this.limit = limit;
			this.page = page;
			this.filter = filter;
		}

		public final String getFilter() {
			return filter;
		}

		public final int getLimit() {
			return limit;
		}

		public final MessageFolderType getMessageFolderType() {
			return messageFolderType;
		}

		public final int getPage() {
			return page;
		}

		public final boolean isUnreadOnly() {
			return unreadOnly;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}

			if (!(other instanceof LoadMessagesParams)) {
				return false;
			}

			LoadMessagesParams otherParameters = (LoadMessagesParams) other;
			if (messageFolderType != otherParameters.messageFolderType) {
				return false;
			}

			if (unreadOnly != otherParameters.unreadOnly) {
				return false;
			}

			if (limit != otherParameters.limit) {
				return false;
			}

			if (page != otherParameters.page) {
				return false;
			}

			return Intrinsics.areEqual(filter, otherParameters.filter);
		}

		@Override
		public int hashCode() {
			// Folds the five fields in declaration order with multiplier 31, and the unread flag
			// adds 1 or 0. For example, with unreadOnly true, limit 20 and page 2, the middle
			// steps give ((h*31+1)*31+20)*31+2, where h is the folder-type hash; the filter hash
			// is folded in last.
			int result = messageFolderType.hashCode() * 31;
			boolean unread = unreadOnly;
			if (unread) {
				unread = true;
			}
			result = (result + (unread ? 1 : 0)) * 31 + limit;
			result = result * 31 + page;
			result = result * 31 + filter.hashCode();
			return result;
		}

		@Override
		public String toString() {
			return "Params(messageFolderType=" + messageFolderType + ", unreadOnly=" + unreadOnly + ", limit=" + limit + ", page=" + page + ", filter=" + filter + ')';
		}
	}
}

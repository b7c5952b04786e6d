/*
 * Loads information about one message as a Single by handing an id and a folder type to the
 * message repository. buildSingle, the SingleUseCase hook, casts its untyped argument to
 * FolderParams and passes it to loadFolder, so any other argument type fails with
 * ClassCastException before the repository is reached. FolderParams is an immutable value whose
 * equals and hashCode cover both of its fields.
 */
package app.messages;

import io.reactivex.Single;

import mail.message.MessageFolderType;
import domain.MessageRepository;
import app.usecase.SingleUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class GetMessageInfoUseCase extends SingleUseCase {
	public final MessageRepository repository;

	public GetMessageInfoUseCase(final MessageRepository repository) {
		super();
		Intrinsics.checkNotNullParameter(repository, "repository");
		this.repository = repository;
	}

	public Single loadFolder(FolderParams parameters) {
		Intrinsics.checkNotNullParameter(parameters, "parameters");
		// The repository's Single is returned as it is; nothing here caches, retries or picks a
		// scheduler.
		return repository.loadMessageInfo(parameters.getId(), parameters.getMessageFolderType());
	}

	@Override
	public Single buildSingle(Object params) {
		return loadFolder((FolderParams) params);
	}

	public static final class FolderParams {
		public final String id;
		public final MessageFolderType messageFolderType;

		public FolderParams(String id, MessageFolderType messageFolderType) {
			Intrinsics.checkNotNullParameter(id, "id");
			Intrinsics.checkNotNullParameter(messageFolderType, "messageFolderType");
			this.id = id;
			this.messageFolderType = messageFolderType;
		}

		public final String getId() {
			return id;
		}

		public final MessageFolderType getMessageFolderType() {
			return messageFolderType;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}

			if (!(other instanceof FolderParams)) {
				return false;
			}

			FolderParams otherParameters = (FolderParams) other;
			if (!Intrinsics.areEqual(id, otherParameters.id)) {
				return false;
			}

			return messageFolderType == otherParameters.messageFolderType;
		}

		@Override
		public int hashCode() {
			// Combines the two fields with multiplier 31: id.hashCode() * 31 + the folder-type
			// hash. In equals the folder type is compared with ==, so two params match only when
			// they hold the same folder-type instance.
			return id.hashCode() * 31 + messageFolderType.hashCode();
		}

		@Override
		public String toString() {
			return "Params(id=" + id + ", messageFolderType=" + messageFolderType + ')';
		}
	}
}

/*
 * Immutable work record tying six required string identifiers to sync and submission flags, an
 * attempt count, optional timestamps, optional content, an optional stage, a required set of
 * actions and a required CriterialResultEntity. All eighteen fields take part in equality, hashing
 * and text form. The last step of each delegates to CriterialResultEntity, so a change in its
 * points or map makes two otherwise equal records differ. There is no copy or default constructor,
 * so every value must be given at construction.
 */
package app.model;

import java.util.Date;
import java.util.Set;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class WorkEntity {

	@NotNull
	public final String id;

	@NotNull
	public final String payloadID;

	@NotNull
	public final String studentID;

	@NotNull
	public final String contentID;

	@NotNull
	public final String stageID;

	@NotNull
	public final String googleClassroomID;

	public final boolean isSynced;

	@Nullable
	public final Date createdAt;

	@Nullable
	public final Date updatedAt;
	/**
	 * Stored as given with no range check, so zero or negative counts are accepted. hashCode adds
	 * it directly into the chain.
	 */
	public final int attempts;
	/**
	 * No rule here links hasDraft to draftContent or isResubmitting to attempts. Each flag is
	 * stored as passed.
	 */
	public final boolean submittingEnabled;
	public final boolean isResubmitting;
	public final boolean hasDraft;

	@Nullable
	public final ContentEntity draftContent;

	@Nullable
	public final Stage stage;

	@Nullable
	public final ContentEntity content;

	/**
	 * Raw Set with no element type. Equality follows Set.equals, so element order does not matter
	 * but membership does.
	 */
	@NotNull
	public final Set actions;

	@NotNull
	public final CriterialResultEntity criterialResults;

	/**
	 * Throws if any of the six identifiers, actions or criterialResults is null, though empty
	 * strings pass. createdAt, updatedAt, draftContent, stage and content may be null.
	 */
	public WorkEntity(@NotNull String id, @NotNull String payloadID, @NotNull String studentID, @NotNull String contentID, @NotNull String stageID, @NotNull String googleClassroomID, boolean isSynced, @Nullable Date createdAt, @Nullable Date updatedAt, int attempts, boolean submittingEnabled, boolean isResubmitting, boolean hasDraft, @Nullable ContentEntity draftContent, @Nullable Stage stage, @Nullable ContentEntity content, @NotNull Set actions, @NotNull CriterialResultEntity criterialResults) {
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(payloadID, "payloadID");
		Intrinsics.checkNotNullParameter(studentID, "studentID");
		Intrinsics.checkNotNullParameter(contentID, "contentID");
		Intrinsics.checkNotNullParameter(stageID, "stageID");
		Intrinsics.checkNotNullParameter(googleClassroomID, "googleClassroomID");
		Intrinsics.checkNotNullParameter(actions, "actions");
		Intrinsics.checkNotNullParameter(criterialResults, "criterialResults");
		this.id = id;
		this.payloadID = payloadID;
		this.studentID = studentID;
		this.contentID = contentID;
		this.stageID = stageID;
		this.googleClassroomID = googleClassroomID;
		this.isSynced = isSynced;
		this.createdAt = createdAt;
		this.updatedAt = updatedAt;
		this.attempts = attempts;
		this.submittingEnabled = submittingEnabled;
		this.isResubmitting = isResubmitting;
		this.hasDraft = hasDraft;
		this.draftContent = draftContent;
		this.stage = stage;
		this.content = content;
		this.actions = actions;
		this.criterialResults = criterialResults;
	}

	@NotNull
	public final Set getActions() {
		return this.actions;
	}

	@Nullable
	public final ContentEntity getContent() {
		return this.content;
	}

	@NotNull
	public final CriterialResultEntity getCriterialResults() {
		return this.criterialResults;
	}

	@Nullable
	public final ContentEntity getDraftContent() {
		return this.draftContent;
	}

	@Nullable
	public final Stage getStage() {
		return this.stage;
	}

	@Override
	public boolean equals(@Nullable Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof WorkEntity)) {
			return false;
		}
		WorkEntity workEntity = (WorkEntity) other;
		// Fields are compared in declaration order, and the first difference returns false.
		// criterialResults, which compares its own map and list, is checked last.
		if (!Intrinsics.areEqual(this.id, workEntity.id)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.payloadID, workEntity.payloadID)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.studentID, workEntity.studentID)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.contentID, workEntity.contentID)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.stageID, workEntity.stageID)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.googleClassroomID, workEntity.googleClassroomID)) {
			return false;
		}
		if (this.isSynced != workEntity.isSynced) {
			return false;
		}
		if (!Intrinsics.areEqual(this.createdAt, workEntity.createdAt)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.updatedAt, workEntity.updatedAt)) {
			return false;
		}
		if (this.attempts != workEntity.attempts) {
			return false;
		}
		if (this.submittingEnabled != workEntity.submittingEnabled) {
			return false;
		}
		if (this.isResubmitting != workEntity.isResubmitting) {
			return false;
		}
		if (this.hasDraft != workEntity.hasDraft) {
			return false;
		}
		if (!Intrinsics.areEqual(this.draftContent, workEntity.draftContent)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.stage, workEntity.stage)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.content, workEntity.content)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.actions, workEntity.actions)) {
			return false;
		}
		// Uses CriterialResultEntity.equals, so equal points with different evaluated maps still
		// make two works unequal.
		if (!Intrinsics.areEqual(this.criterialResults, workEntity.criterialResults)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// The six ids are non-null by construction and hash without guards. isSynced enters as 1
		// or 0.
		int iHashCode = ((((((((((((this.id.hashCode() * 31) + this.payloadID.hashCode()) * 31) + this.studentID.hashCode()) * 31) + this.contentID.hashCode()) * 31) + this.stageID.hashCode()) * 31) + this.googleClassroomID.hashCode()) * 31) + (this.isSynced ? 1 : 0)) * 31;
		Date date = this.createdAt;
		int iHashCode2 = (iHashCode + (date == null ? 0 : date.hashCode())) * 31;
		Date date2 = this.updatedAt;
		// attempts adds in as its own int value, each boolean as 1 or 0, and each nullable
		// reference as 0 when null. actions and criterialResults close the chain with their own
		// hashes, so the result stays consistent with equals.
		return ((((((((((((((((((iHashCode2 + (date2 == null ? 0 : date2.hashCode())) * 31) + this.attempts) * 31) + (this.submittingEnabled ? 1 : 0)) * 31) + (this.isResubmitting ? 1 : 0)) * 31) + (this.hasDraft ? 1 : 0)) * 31) + (this.draftContent == null ? 0 : this.draftContent.hashCode())) * 31) + (this.stage == null ? 0 : this.stage.hashCode())) * 31) + (this.content != null ? this.content.hashCode() : 0)) * 31) + this.actions.hashCode()) * 31) + this.criterialResults.hashCode();
	}

	@NotNull
	@Override
	public String toString() {
		// Nested values print through their own toString, so criterialResults appears in the
		// CriterialResultEntity(...) form.
		return "WorkEntity(id=" + this.id + ", payloadID=" + this.payloadID + ", studentID=" + this.studentID + ", contentID=" + this.contentID + ", stageID=" + this.stageID + ", googleClassroomID=" + this.googleClassroomID + ", isSynced=" + this.isSynced + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", attempts=" + this.attempts + ", submittingEnabled=" + this.submittingEnabled + ", isResubmitting=" + this.isResubmitting + ", hasDraft=" + this.hasDraft + ", draftContent=" + this.draftContent + ", stage=" + this.stage + ", content=" + this.content + ", actions=" + this.actions + ", criterialResults=" + this.criterialResults + ")";
	}
}

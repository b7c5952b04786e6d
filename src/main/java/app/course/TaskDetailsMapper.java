/*
 * Turns a task-info entity into the view model for one task's detail screen. mapTaskDetails is the
 * entry point: it reads the payload, course and interactions, then calls the block mappers in
 * turn. Most of these mappers return null when their block does not apply. Materials and tasks
 * take different paths. Materials get publication dates and a comment block, while tasks get
 * evaluation type, deadline, additional info, answer, resubmit and criteria blocks. Dates go
 * through two Russian-locale formats held in fields and shared by every call, and attachments go
 * through mapFiles, which lists plain files before Google Drive documents.
 */
package app.course;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

import app.model.CommentaryEntity;
import app.model.ContentDocEntity;
import app.model.ContentEntity;
import app.model.ContentFileEntity;
import app.model.Course;
import app.model.CriterialResultEntity;
import app.model.Criterion;
import app.model.CriterionRule;
import app.model.InteractionEntity;
import app.model.ItemAction;
import app.model.Payload;
import app.model.Stage;
import app.model.TaskInfoEntity;
import app.model.TeacherEntity;
import app.model.WorkEntity;
import app.model.EntityEntity;

import app.domain.ResourceRepository;

import ru.tornetra.nschool.R;

import ui.BannerTextKt;

/**
 * Maps a {@link TaskInfoEntity} to the view model of the task details screen.
 */
public final class TaskDetailsMapper {

	/**
	 * Supplies every localized string and formatted resource text used below; the constructor also
	 * reads the date-time pattern from it.
	 */
	@NonNull
	public final ResourceRepository resources;
	/**
	 * Builds the evaluation status chip for the task header, created from the same resource
	 * repository.
	 */
	@NonNull public final StatusChipMapper evaluationMapper;
	/**
	 * Holds the date and time pattern taken from resources. It also acts as the marker format that
	 * makes formatDateTime apply its end-of-day rule. Both formats are created once and reused by
	 * every mapping call.
	 */
	@NonNull public final SimpleDateFormat dateTimeFormat;
	/**
	 * Shows day and month only, with the month name in Russian; used for material dates and for
	 * deadlines that fall at 23:59.
	 */
	@NonNull public final SimpleDateFormat dayMonthFormat;

	/**
	 * The formats are built before any mapping, so the resource repository must already resolve
	 * the pattern string when the mapper is created.
	 */
	public TaskDetailsMapper(@NonNull final ResourceRepository resourceRepository) {
		this.resources = resourceRepository;
		this.dateTimeFormat = new SimpleDateFormat(resourceRepository.getString(R.string.courses_date_time_formatter), new Locale("ru", "RU"));
		this.dayMonthFormat = new SimpleDateFormat("d MMMM", new Locale("ru", "RU"));
		this.evaluationMapper = new StatusChipMapper(resourceRepository);
	}

	@NonNull
	public final TaskInfoViewModel mapTaskDetails(@NonNull final TaskInfoEntity taskInfo) {
		// A null payload is allowed throughout: each read below falls back to null, 0, "—" or an
		// empty list instead of failing.
		final Payload payload = taskInfo.getPayload();
		// Anything not explicitly a material, including a missing payload, is handled as a task.
		final boolean isMaterial = payload != null && payload.getPayloadType() == Payload.PayloadType.Material;
		// Example: a material assigned to everyone gets the published title, while a material for
		// one person and every task get the assigned title.
		final String dateTitle = isMaterial && payload.getAssignmentType() == Payload.AssignmentType.ForAll ?
			resources.getString(R.string.courses_task_details_published_title) :
			resources.getString(R.string.courses_task_details_assigned_title);
		final String topOption;
		if (isMaterial) {
			// materialDate picks the assignment or publication date; a missing date leaves the
			// option null rather than "—".
			final Date materialDate = materialDate(payload);
			topOption = materialDate == null ? null : dateTimeFormat.format(materialDate);
		} else {
			final String evalType = payload == null ? null : payload.getEvaluationTypeNameFull();
			final boolean hasEvalType = evalType != null && evalType.length() != 0;
			// A non-empty evaluation type shows type and the task's points. Otherwise "no
			// evaluation" appears only when isEvaluation is explicitly FALSE, and "—" covers the rest.
			topOption = hasEvalType ? resources.getStringWithArgs(R.string.courses_task_evaluation_type_full_string,
				evalType, payload.getPoints() == null ? "—" : payload.getPoints().toString()) :
				payload != null && Objects.equals(payload.isEvaluation(), Boolean.FALSE) ?
					resources.getString(R.string.courses_task_no_evaluation) : "—";
		}
		final String bottomOption;
		if (isMaterial) {
			final Date materialDate = materialDate(payload);
			bottomOption = materialDate == null ? null : dayMonthFormat.format(materialDate);
		} else {
			// Tasks show the deadline. Bit 2 of the mask selects dateTimeFormat, so a 23:59
			// deadline shows only day and month, other deadlines show date and time, and a missing
			// deadline gives "".
			bottomOption = formatDateTime$default(this, payload == null ? null : payload.getDeadlineAt(), null, 2, null);
		}
		final WorkEntity work = payload == null ? null : payload.getWork();
		// The mark comes from the work's current stage; with no work or stage it stays null.
		final Integer mark = workMark(work);
		// The commentary count is 0 when the payload or its commentary list is missing, and the
		// evaluation chip is built only when a payload exists.
		final TaskInfoViewModel.TaskInfo taskInfoViewModel = new TaskInfoViewModel.TaskInfo(
				payload == null ? null : payload.getName(),
				payload == null || payload.getCommentaries() == null ? 0 : payload.getCommentaries().size(),
				dateTitle,
				topOption,
				bottomOption,
				isMaterial ? TaskInfoViewModel.TaskInfo.TaskType.Material : TaskInfoViewModel.TaskInfo.TaskType.Task,
				payload == null ? null : mapEvaluationStatus(payload),
				mark,
				payload == null ? null : payload.getPoints()
		);
		final Integer attempts = payload == null ? null : payload.getAttempts();
		final Date lastChange = payload == null ? null : payload.getLastUpdatedAt();
		// Additional info exists for tasks and for a null payload, but never for materials. Only
		// an explicit TRUE counts as obligatory, and missing attempts or last change show "—".
		final TaskInfoViewModel.AdditionalInfo additionalInfo = isMaterial ? null :
			new TaskInfoViewModel.AdditionalInfo(
				resources.getString(payload != null && Objects.equals(payload.isObligation(), Boolean.TRUE) ?
					R.string.courses_task_details_add_obligation :
					R.string.courses_task_details_add_notobligation),
				attempts == null ? "—" : attempts.toString(),
				lastChange == null ? "—" : dateTimeFormat.format(lastChange));
		// The description receives both the payload's files and its documents, so unlike the other
		// attachment lists it can include Google Drive documents.
		final TaskInfoViewModel.TaskDescription description = new TaskInfoViewModel.TaskDescription(
				payload == null ? null : payload.getDescription(),
				mapFiles(payload == null ? null : (List<ContentFileEntity>) payload.getFiles(),
						payload == null ? null : (List<ContentDocEntity>) payload.getDocs()));
		// Each block below reads the entity on its own and may return null when its block does not
		// apply; the order of these calls does not change their results.
		final TaskInfoViewModel.TaskProgressInfo progressInfo = mapResubmitAction(taskInfo);
		final TaskInfoViewModel.TaskAnswerInfo answerInfo = mapRevokeAction(taskInfo);
		final TaskInfoViewModel.TaskAnswerInfo evaluatedAndAnsweredInfo = mapEvaluatedResult(taskInfo);
		final TaskInfoViewModel.TaskCommentaries commentaries = mapAttachments(taskInfo);
		final TaskInfoViewModel.NewComment newComment = mapCommentPermissions(taskInfo);
		final TaskInfoViewModel.MaterialCommentaries materials = mapMaterials(taskInfo);
		final List<HistoryEntry> history = mapComments(taskInfo);
		final TaskInfoViewModel.EvaluationRules evaluation = mapEvaluation(taskInfo);
		// Course and teacher are optional; a missing one leaves the course name or teacher name
		// null.
		final Course course = taskInfo.getCourseInfo();
		final TeacherEntity teacher = course == null ? null : course.getTeacher();
		return new TaskInfoViewModel(payload == null ? null : payload.getSubjectName(),
				course == null ? null : course.getCourseName(),
				teacher == null ? null : teacher.getFullName(),
				taskInfoViewModel,
				additionalInfo,
				description,
				progressInfo,
				answerInfo,
				evaluatedAndAnsweredInfo,
				commentaries,
				newComment,
				materials,
				history,
				evaluation
		);
	}

	/**
	 * A material for one person is dated by its assignment, any other by its publication.
	 */
	@Nullable
	public final Date materialDate(@NonNull final Payload payload) {
		return payload.getAssignmentType() == Payload.AssignmentType.ForOne ? payload.getAssignedAt() : payload.getPublishedAt();
	}

	/**
	 * The mark of the work's current stage, or null without a work or stage.
	 */
	@Nullable
	public static Integer workMark(@Nullable final WorkEntity work) {
		final Stage stage = work == null ? null : work.getStage();
		return stage == null ? null : stage.getMark();
	}

	@Nullable
	public final ListItem.ThemeCaseItem.BannerItem mapEvaluationStatus(@NonNull final Payload payload) {
		// The chip shows the mark when there is one.
		return evaluationMapper.mapStatus(payload, true);
	}

	@NonNull
	public static String formatDateTime$default(final TaskDetailsMapper taskDetailsMapper, final Date date, final SimpleDateFormat format, final int mask, final Object marker) {
		// When bit 2 of mask is set, the format argument is ignored and dateTimeFormat is used;
		// otherwise the given format is passed on. The only call in this class passes 2.
		return taskDetailsMapper.formatDateTime(date, (mask & 0x2) != 0x0 ? taskDetailsMapper.dateTimeFormat : format);
	}

	@NonNull
	public final String formatDateTime(@Nullable final Date date, @NonNull final SimpleDateFormat simpleDateFormat) {
		// A missing date formats as the empty string, not "—".
		if (date == null) {
			return "";
		} else if (Objects.equals(simpleDateFormat, this.dateTimeFormat)) {
			final Calendar instance = new GregorianCalendar();
			instance.setTime(date);
			// Fields 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE, read in the default
			// time zone of the new GregorianCalendar.
			final int hour = instance.get(11);
			final int minute = instance.get(12);
			// 23:59 stands for "end of day", so only the day is shown
			if (hour == 23 && minute == 59) {
				return this.dayMonthFormat.format(date);
			}
			// Example: 14:30 on some day prints in the full pattern, while 23:59 on the same day
			// prints as day and month only.
			return simpleDateFormat.format(date);
		} else {
			return simpleDateFormat.format(date);
		}
	}

	@NonNull
	public final TaskInfoViewModel.EvaluationRules mapEvaluation(@NonNull final TaskInfoEntity taskInfoEntity) {
		final Payload payload = taskInfoEntity.getPayload();
		// The criteria block is active only when the payload has a criterial rule.
		final CriterionRule rule = payload == null ? null : payload.getCriterialRule();
		final boolean isActive = rule != null;
		final WorkEntity work = payload == null ? null : payload.getWork();
		// When the work or its criterial results are missing, a new result object built from zeros
		// and nulls is used instead, so the level lookups below always receive a non-null result.
		final CriterialResultEntity criterialResult = work == null || work.getCriterialResults() == null ?
				new CriterialResultEntity(0, 0, null, null, 15, null) : work.getCriterialResults();
		final Integer maxScore = rule == null ? null : rule.getMaxPoints();
		// usePoints decides whether reached levels are rewritten with points; null counts as no.
		final Boolean showDetails = rule == null ? null : rule.getUsePoints();
		// The banner text gets the raw criterial results, which may be null, not the fallback
		// object built above.
		final String bannerText = BannerTextKt.buildBannerText(
			rule,
			payload == null ? Payload.PayloadStatus.Unknown : payload.getStatus(),
			work == null ? null : work.getCriterialResults(),
			this.resources
		);
		final boolean isGray = (payload == null ? null : payload.getStatus()) == Payload.PayloadStatus.Evaluated;
		final List<HistoryEntry.EvaluationCriteriaItem> list;
		if (isActive && rule.getCriterias() != null) {
			// sortedWith returns a new list and is stable, so criteria with equal positions keep
			// their given order.
			final List<Criterion> sorted = CollectionsKt.sortedWith(rule.getCriterias(), new RuleOrderComparator());
			list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
			for (final Criterion criterion : sorted) {
				// The level reached is counted from 1 in the order of the levels' points; 0 means
				// the criterion is not evaluated yet.
				final int level = criterion.getEarnedLevelNumber(criterialResult);
				String description = criterion.getEarnedLevelName(criterialResult);
				// Without a level the criterion's own description is shown, or "" when it has none,
				// and detail formatting is skipped even when the rule uses points.
				if (level <= 0) {
					final String criterionDescription = criterion.getDescription();
					description = ((criterionDescription == null) ? "" : criterionDescription);
				}
				else if (Objects.equals(showDetails, Boolean.TRUE)) {
					// With no level text the short string takes two arguments, level and max
					// points, else a third carries the text. A missing max becomes 0.
					final Integer criterionMaxScore = criterion.getMaxPoints();
					final int max = criterionMaxScore == null ? 0 : criterionMaxScore.intValue();
					if (description.length() == 0) {
						description = this.resources.getStringWithArgs(R.string.courses_task_details_evaluation_rule_description_no_description, level, max);
					}
					else {
						// Example: level 2 of a criterion with max points 5 and level name "Good"
						// fills the full string with (2, 5, "Good"); with an empty name the short
						// string gets (2, 5).
						description = this.resources.getStringWithArgs(R.string.courses_task_details_evaluation_rule_description, level, max, description);
					}
				}
				final String criterionName = criterion.getName();
				final String name = criterionName == null ? "" : criterionName;
				// The indicator has one segment per level, and the reached level is highlighted.
				final Map<?, ?> levels = criterion.getLevels();
				// A criterion without a levels map gets a segment count of 0.
				final int levelCount = levels == null ? 0 : levels.size();
				list.add(new HistoryEntry.EvaluationCriteriaItem(name, description, level, levelCount));
			}
		} else {
			// A rule that exists but has no criteria still yields isActive true with this empty
			// list; without a rule the block is returned with isActive false.
			list = CollectionsKt.emptyList();
		}
		// The max points are sent only when the rule is active, and isGray is true only for the
		// Evaluated status.
		return new TaskInfoViewModel.EvaluationRules(isActive, isGray, isActive ? maxScore : null, bannerText, list);
	}

	/**
	 * The work's history: a personal comment becomes a comment row, any other interaction a
	 * status row with the stage's status name and, once evaluated, its mark.
	 */
	@Nullable
	public final List<HistoryEntry> mapComments(@NonNull final TaskInfoEntity taskInfoEntity) {
		// A null interaction list gives a null history, while an empty list gives an empty
		// history.
		final List<InteractionEntity> interactionEntities = taskInfoEntity.getInteractions();
		List<HistoryEntry> list = null;
		if (interactionEntities != null) {
			list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(interactionEntities, 10));
			for (final InteractionEntity interactionEntity : interactionEntities) {
				final EntityEntity work = interactionEntity.getEntity();
				// The date falls back in turn: content update time, then content creation time,
				// then the interaction's own creation time; if all are missing the row's date is
				// null.
				Date date = work == null || work.getContent() == null ? null : work.getContent().getUpdatedAt();
				if (date == null) {
					date = work == null || work.getContent() == null ? null : work.getContent().getCreatedAt();
					if (date == null) {
						date = interactionEntity.getCreatedAt();
					}
				}
				final String format = (date == null) ? null : this.dateTimeFormat.format(date);
				HistoryEntry interaction;
				// Only Commentary interactions become comment rows; every other interaction type
				// becomes a status row.
				if (interactionEntity.getInteractionType() == InteractionEntity.InteractionType.Commentary) {
					final String text = (work == null) ? null : work.getText();
					final String authorName = (work == null) ? null : work.getAuthor();
					interaction = new HistoryEntry.HistoryCommentItem(authorName, text, format,
							mapFiles$default(this, (work == null) ? null : (List<ContentFileEntity>) work.getFiles(), null, 2, null));
				} else {
					// A missing entity counts as Unknown status, which bannerType maps to Info.
					final Payload.PayloadStatus status = work == null ? Payload.PayloadStatus.Unknown : work.getStatusCode();
					// buildScoreText reads the entity again from the interaction and stays null
					// for rows without an evaluated mark.
					final String scoreText = this.buildScoreText(interactionEntity, taskInfoEntity);
					final ContentEntity content = (work == null) ? null : work.getContent();
					interaction = new HistoryEntry.HistoryItem(work == null ? null : work.statusName, scoreText, format,
							(content == null) ? null : content.getText(),
							mapFiles$default(this, (content == null) ? null : content.getFiles(), null, 2, null),
							bannerType(status));
				}
				// Rows keep the order of the interaction list; nothing is sorted here.
				list.add(interaction);
			}
		}
		return list;
	}

	/**
	 * Evaluated stages are shown as marks, debts as dangers, every other stage as information.
	 */
	@NonNull
	public static ListItem.ThemeCaseItem.BannerItem.BannerType bannerType(@NonNull final Payload.PayloadStatus status) {
		switch (status) {
			case Evaluated:
				return ListItem.ThemeCaseItem.BannerItem.BannerType.Mark;
			case DebtEvaluated:
			case DebtSet:
				return ListItem.ThemeCaseItem.BannerItem.BannerType.Danger;
			default:
				return ListItem.ThemeCaseItem.BannerItem.BannerType.Info;
		}
	}

	@Nullable
	public final TaskInfoViewModel.MaterialCommentaries mapMaterials(@NonNull final TaskInfoEntity taskInfoEntity) {
		final Payload payload = taskInfoEntity.getPayload();
		// Only materials get this block, and only when comments exist or may be added.
		if (payload == null || payload.getPayloadType() != Payload.PayloadType.Material) {
			return null;
		}
		final List<CommentaryEntity> commentaries = payload.getCommentaries();
		// The AddComment action on the payload, not on a work, decides whether a material can take
		// a new comment.
		final Set<ItemAction> actions = payload.getActions();
		final boolean canComment = actions != null && actions.contains(ItemAction.AddComment);
		if (commentaries.isEmpty() && !canComment) {
			return null;
		}
		// Each commentary is mapped through mapFile in list order; with no commentaries but
		// permission to comment, a block with an empty list is returned rather than null.
		final List<HistoryEntry.Commentary> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(commentaries, 10));
		for (final CommentaryEntity commentaryEntity : commentaries) {
			mapped.add(this.mapFile(commentaryEntity));
		}
		return new TaskInfoViewModel.MaterialCommentaries(mapped);
	}

	@Nullable
	public final TaskInfoViewModel.NewComment mapCommentPermissions(@NonNull final TaskInfoEntity taskInfoEntity) {
		final Payload payload = taskInfoEntity.getPayload();
		final Set<ItemAction> payloadActions = payload == null ? null : payload.getActions();
		final WorkEntity work = payload == null ? null : payload.getWork();
		final Set<ItemAction> workActions = work == null ? null : work.getActions();
		// Task comments depend on the payload's actions and answer comments on the work's actions,
		// and the two flags are reported separately. Example: if only the work allows AddComment,
		// the result is NewComment(false, true).
		final boolean canCommentTask = payloadActions != null && payloadActions.contains(ItemAction.AddComment);
		final boolean canCommentWork = workActions != null && workActions.contains(ItemAction.AddComment);
		if (!canCommentTask && !canCommentWork) {
			return null;
		}
		return new TaskInfoViewModel.NewComment(canCommentTask, canCommentWork);
	}

	@Nullable
	public final TaskInfoViewModel.TaskAnswerInfo mapRevokeAction(@NonNull final TaskInfoEntity taskInfoEntity) {
		final Payload payload = taskInfoEntity.getPayload();
		// Only tasks can have a revoke block; materials and a missing payload return null.
		if ((payload == null ? null : payload.getPayloadType()) != Payload.PayloadType.Task) {
			return null;
		}
		final WorkEntity work = payload.getWork();
		final Set<ItemAction> actions = work == null ? null : work.getActions();
		final boolean canRevoke = actions != null && actions.contains(ItemAction.Revoke);
		// The sent answer is shown here only for an existing work that has the Revoke action and
		// whose task status is not Assigned.
		if (work != null && payload.getStatus() != Payload.PayloadStatus.Assigned && canRevoke) {
			final ContentEntity answer = work.getContent();
			final String text = answer == null ? null : answer.getText();
			final List<ContentFileEntity> files = answer == null ? null : answer.getFiles();
			final List<HistoryEntry> mappedFiles = mapFiles$default(this, files, null, 2, null);
			return new TaskInfoViewModel.TaskAnswerInfo(text, mappedFiles, true, null, 8, null);
		}
		return null;
	}

	@Nullable
	public final TaskInfoViewModel.TaskAnswerInfo mapEvaluatedResult(@NonNull final TaskInfoEntity taskInfoEntity) {
		final Payload payload = taskInfoEntity.getPayload();
		// Only an evaluated task with a work yields a result. The type check also proves the
		// payload is non-null.
		if ((payload == null ? null : payload.getPayloadType()) == Payload.PayloadType.Task
				&& payload.getStatus() == Payload.PayloadStatus.Evaluated
				&& payload.getWork() != null) {
			final WorkEntity work = payload.getWork();
			final Integer value = workMark(work);
			// A missing mark shows as "—".
			final String scoreText = (value != null) ? value.toString() : "—";
			String maxScoreText = "—";
			// Example: mark 4 with task points null and course maximum 5 gives "4/5"; with no
			// points and no course the maximum stays "—", giving "4/—".
			final Integer maxScore = payload.getPoints();
			if (maxScore != null) {
				maxScoreText = maxScore.toString();
			}
			else if (taskInfoEntity.getCourseInfo() != null) {
				maxScoreText = Integer.valueOf(taskInfoEntity.getCourseInfo().getAllowedMarkMax()).toString();
			}
			final ContentEntity answer = work.getContent();
			// Unlike the revoke block, missing answer text becomes "" here.
			final String text = answer == null || answer.getText() == null ? "" : answer.getText();
			final List<ContentFileEntity> files = answer == null ? null : answer.getFiles();
			final List<HistoryEntry> mappedFiles = mapFiles$default(this, files, null, 2, null);
			return new TaskInfoViewModel.TaskAnswerInfo(text, mappedFiles, false, scoreText + "/" + maxScoreText);
		}
		return null;
	}

	@Nullable
	public final TaskInfoViewModel.TaskCommentaries mapAttachments(@NonNull final TaskInfoEntity taskInfoEntity) {
		final Payload payload = taskInfoEntity.getPayload();
		// Only tasks get the commentaries block.
		if ((payload == null ? null : payload.getPayloadType()) != Payload.PayloadType.Task) {
			return null;
		}
		// The block is dropped only when neither payload nor work allows AddComment and both the
		// payload's commentaries and the entity's own commentaries are null or empty; any one of
		// these keeps it.
		final Set<ItemAction> payloadActions = payload.getActions();
		final boolean canCommentTask = payloadActions != null && payloadActions.contains(ItemAction.AddComment);
		if (!canCommentTask) {
			final WorkEntity work = payload.getWork();
			final Set<ItemAction> workActions = work == null ? null : work.getActions();
			final boolean canCommentWork = workActions != null && workActions.contains(ItemAction.AddComment);
			if (!canCommentWork) {
				if (!(payload.getCommentaries() != null && !payload.getCommentaries().isEmpty())) {
					if (!(taskInfoEntity.getCommentaries() != null && !taskInfoEntity.getCommentaries().isEmpty())) {
						return null;
					}
				}
			}
		}
		// Payload commentaries fill the task list and the entity's own commentaries fill the
		// answer list, each mapped by mapFile; a null source becomes an empty list.
		final List<CommentaryEntity> commentaries = payload.getCommentaries();
		final List<HistoryEntry.Commentary> taskCommentaries;
		if (commentaries == null) {
			taskCommentaries = CollectionsKt.emptyList();
		}
		else {
			taskCommentaries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(commentaries, 10));
			for (final CommentaryEntity entry : commentaries) {
				taskCommentaries.add(this.mapFile(entry));
			}
		}
		final List<CommentaryEntity> workCommentaries = (List<CommentaryEntity>) taskInfoEntity.getCommentaries();
		final List<HistoryEntry.Commentary> answerCommentaries;
		if (workCommentaries == null) {
			answerCommentaries = CollectionsKt.emptyList();
		}
		else {
			answerCommentaries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(workCommentaries, 10));
			for (final CommentaryEntity entry : workCommentaries) {
				answerCommentaries.add(this.mapFile(entry));
			}
		}
		return new TaskInfoViewModel.TaskCommentaries(taskCommentaries, answerCommentaries);
	}

	@Nullable
	public final TaskInfoViewModel.TaskProgressInfo mapResubmitAction(@NonNull final TaskInfoEntity taskInfoEntity) {
		final Payload payload = taskInfoEntity.getPayload();
		final WorkEntity work = payload == null ? null : payload.getWork();
		final Set<ItemAction> actions = work == null ? null : work.getActions();
		// Submit and Resubmit are read from the work's actions only, not from the payload.
		final boolean canResubmit = actions != null && actions.contains(ItemAction.Resubmit);
		final boolean canSubmit = actions != null && actions.contains(ItemAction.Submit);
		// Either flag being true implies the actions set, and so the work, exists, so work is
		// non-null inside this branch. The last argument records whether this is a resubmission.
		if ((payload == null ? null : payload.getPayloadType()) == Payload.PayloadType.Task && (canSubmit || canResubmit)) {
			// The draft is preferred, as it is what the pupil is working on; the sent answer is
			// shown when there is no draft.
			ContentEntity content = work.getDraftContent();
			if (content == null) {
				content = work.getContent();
			}
			return new TaskInfoViewModel.TaskProgressInfo(content != null ? content.getText() : null,
					mapFiles$default(this, content != null ? content.getFiles() : null, null, 2, null), canResubmit);
		}
		return null;
	}

	@Nullable
	public final String buildScoreText(final InteractionEntity interactionEntity, final TaskInfoEntity taskInfoEntity) {
		final EntityEntity work = interactionEntity.getEntity();
		// A missing entity gives a null status, which matches neither evaluated status, so the
		// result is null.
		final Payload.PayloadStatus payloadStatus = (work == null) ? null : work.getStatusCode();
		String scoreText = null;
		// Score text is made only for Evaluated or DebtEvaluated work that has a mark, in the
		// form mark "/" maximum (the task's points, else the course maximum). For example, mark 8
		// and maximum 10 give "8/10". Otherwise it is null.
		if (payloadStatus == Payload.PayloadStatus.Evaluated || payloadStatus == Payload.PayloadStatus.DebtEvaluated) {
			final String mark = work.getMark();
			// An empty mark string counts as no mark.
			if (mark != null && mark.length() != 0) {
				final Payload payload = taskInfoEntity.getPayload();
				final Course course = taskInfoEntity.getCourseInfo();
				Integer max = payload == null ? null : payload.getPoints();
				if (max == null && course != null) {
					max = course.getAllowedMarkMax();
				}
				// When neither task points nor a course are known, the mark is shown alone, as
				// "8".
				scoreText = max == null ? mark : mark + "/" + max;
			}
		}
		return scoreText;
	}

	@NonNull
	public final HistoryEntry.Commentary mapFile(@NonNull final CommentaryEntity commentaryEntity) {
		// Maps one commentary to a comment row; despite its name, it handles the whole commentary,
		// not only its files.
		final String text = commentaryEntity.getText();
		final String content = (text == null) ? "" : text;
		final String date = commentaryEntity.getCreatedDate();
		final String time = commentaryEntity.getCreatedTime();
		// Date and time are joined through a resource pattern; missing parts become "", so the
		// pattern is always filled.
		final String format = this.resources.getStringWithArgs(R.string.courses_date_time,
				(date == null) ? "" : date,
				(time == null) ? "" : time);
		final String author = commentaryEntity.getAuthor();
		final String authorName = (author == null) ? "" : author;
		final List<Object> actions = commentaryEntity.getActions();
		final Integer commentId = commentaryEntity.getId();
		// A missing id becomes 0 and missing actions an empty list; attached files are mapped
		// without documents.
		return new HistoryEntry.Commentary(authorName, content, format, (commentId == null) ? 0 : commentId.intValue(),
				actions == null ? CollectionsKt.emptyList() : actions,
				mapFiles$default(this, commentaryEntity.getFiles(), null, 2, null));
	}

	@NonNull
	public static List<HistoryEntry> mapFiles$default(final TaskDetailsMapper taskDetailsMapper, final List<ContentFileEntity> files,
			final List<ContentDocEntity> docs, final int mask, final Object marker) {
		// Bit 2 of the mask discards the docs argument. Every call in this class passes 2, so
		// those lists hold files only.
		return taskDetailsMapper.mapFiles(files, (mask & 0x2) != 0x0 ? null : docs);
	}

	@NonNull
	public final List<HistoryEntry> mapFiles(@Nullable final List<ContentFileEntity> files, @Nullable final List<ContentDocEntity> docs) {
		// Files come first, in their given order, followed by the documents that pass the type
		// filter.
		final ArrayList<HistoryEntry> result = new ArrayList<HistoryEntry>();
		final Collection<HistoryEntry.AttachedFile> attachedFiles;
		if (files == null) {
			attachedFiles = CollectionsKt.emptyList();
		}
		else {
			final ArrayList<HistoryEntry.AttachedFile> mappedFiles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(files, 10));
			for (final ContentFileEntity contentFileEntity : files) {
				final String name = contentFileEntity.getFileName();
				final String s = (name == null) ? "" : name;
				// Each call draws a fresh random id per entry, so mapping the same entity twice
				// yields different ids.
				final String randomUUID = UUID.randomUUID().toString();
				final String id = contentFileEntity.getFileId();
				final String url = contentFileEntity.getLink();
				// Plain files set the attach icon in one argument slot; documents below leave that
				// slot null and put the Drive icon in another.
				final Integer value = R.drawable.ic_attach_file_ok;
				mappedFiles.add(new HistoryEntry.AttachedFile(s, -1L, randomUUID, url, id, null, value, null, 128, null));
			}
			attachedFiles = mappedFiles;
		}
		result.addAll(attachedFiles);
		final Collection<HistoryEntry.AttachedFile> attachedDocs;
		if (docs == null) {
			attachedDocs = CollectionsKt.emptyList();
		}
		else {
			final ArrayList<HistoryEntry.AttachedFile> mappedDocs = new ArrayList<>();
			for (final ContentDocEntity doc : docs) {
				final HistoryEntry.AttachedFile attachedFile;
				// Only Google Drive documents are shown
				if (!StringsKt.equals(doc.getType(), "google_file", true)) {
					attachedFile = null;
				} else {
					final String name = doc.getName();
					final String s = (name == null) ? "" : name;
					final String randomUUID = UUID.randomUUID().toString();
					final String id = String.valueOf(doc.getId());
					final String url = doc.getUrl();
					final Integer icon = R.drawable.ic_google_drive;
					attachedFile = new HistoryEntry.AttachedFile(s, -1L, randomUUID, url, id, null, null, icon, 64, null);
				}
				if (attachedFile != null) {
					mappedDocs.add(attachedFile);
				}
			}
			attachedDocs = mappedDocs;
		}
		result.addAll(attachedDocs);
		return result;
	}

	/**
	 * Orders criteria by their position; a missing position counts as 0.
	 */
	private static final class RuleOrderComparator implements Comparator<Criterion> {

		/**
		 * Missing positions compare as 0, so a criterion without a position sorts together with
		 * those at position 0, after negative positions and before positive ones.
		 */
		@Override
		public int compare(final Criterion first, final Criterion second) {
			final Integer firstOrder = first.getSortCriteria();
			final Integer secondOrder = second.getSortCriteria();
			// compareValues orders the two ints naturally, giving ascending positions.
			return ComparisonsKt.compareValues(firstOrder != null ? firstOrder : 0, secondOrder != null ? secondOrder : 0);
		}
	}
}

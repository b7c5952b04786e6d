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
import model.ScoreEntity;
import app.model.TaskInfoEntity;
import app.model.TeacherEntity;
import app.model.WorkEntity;
import app.model.WorkEntity2;

import app.domain.ResourceRepository;

import ru.tornetra.nschool.R;

import ui.BannerTextKt;

/**
 * Maps a {@link TaskInfoEntity} to the view model of the task details screen.
 */
public final class TaskDetailsMapper {

	@NonNull
	public final ResourceRepository resources;
	@NonNull public final StatusChipMapper evaluationMapper;
	@NonNull public final SimpleDateFormat dateTimeFormat;
	@NonNull public final SimpleDateFormat dayMonthFormat;

	public TaskDetailsMapper(@NonNull final ResourceRepository resourceRepository) {
		this.resources = resourceRepository;
		// Both formats use the ru_RU locale, so month names are Russian whatever the device locale
		// is. SimpleDateFormat keeps mutable state, so calls on one mapper must not overlap across
		// threads.
		this.dateTimeFormat = new SimpleDateFormat(resourceRepository.getString(R.string.courses_date_time_formatter), new Locale("ru", "RU"));
		this.dayMonthFormat = new SimpleDateFormat("d MMMM", new Locale("ru", "RU"));
		this.evaluationMapper = new StatusChipMapper(resourceRepository);
	}

	@NonNull
	public final TaskInfoViewModel mapTaskDetails(@NonNull final TaskInfoEntity taskInfo) {
		// Only a material assigned ForAll is titled "published". Tasks, other materials and a null
		// payload use the "assigned" title.
		final String taskTopTitle = taskInfo.getPayload() != null && taskInfo.getPayload().getType() == Payload.PayloadType.Material ?
			taskInfo.getPayload() != null && taskInfo.getPayload().getAssignmentType() == Payload.AssignmentType.ForAll ?
				resources.getString(R.string.courses_task_details_published_title) :
				resources.getString(R.string.courses_task_details_assigned_title) :
			resources.getString(R.string.courses_task_details_assigned_title);
		final String topTitleOption;
		if (taskInfo.getPayload() != null && taskInfo.getPayload().getType() == Payload.PayloadType.Material) {
			// A material for one person shows its assigned date; any other material shows its
			// published date. Either is null when absent.
			if (taskInfo.getPayload() != null && taskInfo.getPayload().getAssignmentType() == Payload.AssignmentType.ForOne) {
				final Date assignedAt = taskInfo.getPayload() == null ? null : taskInfo.getPayload().getAssignedAt();
				topTitleOption = assignedAt == null ? null : dateTimeFormat.format(assignedAt);
			} else {
				final Date publishedAt = taskInfo.getPayload() == null ? null : taskInfo.getPayload().getPublishedAt();
				topTitleOption = publishedAt == null ? null : dateTimeFormat.format(publishedAt);
			}
		} else {
			final CharSequence evalType = taskInfo.getPayload() == null ? null : taskInfo.getPayload().getEvaluationType();
			final boolean hasEvalType = evalType != null && evalType.length() != 0;
			// A non-empty evaluation type shows type and scale. Otherwise "no evaluation" appears
			// only when hasEvaluation is explicitly FALSE, and "—" covers the rest.
			topTitleOption = hasEvalType ? resources.getStringWithArgs(R.string.courses_task_evaluation_type_full_string,
				taskInfo.getPayload() == null ? null : taskInfo.getPayload().getEvaluationType(),
				taskInfo.getPayload() == null ? null : taskInfo.getPayload().getEvaluationScale()) :
				taskInfo.getPayload() != null && Objects.equals(taskInfo.getPayload().getHasEvaluation(), Boolean.FALSE) ?
					resources.getString(R.string.courses_task_no_evaluation) : "—";
		}
		// Materials show only day and month of the material date, or null. Tasks show the
		// deadline, which is "" when missing and loses its time when it falls at 23:59.
		final String bottomOptionDate = taskInfo.getPayload() != null && taskInfo.getPayload().getType() == Payload.PayloadType.Material ?
			taskInfo.getPayload().getMaterialDate() == null ? null : dayMonthFormat.format(taskInfo.getPayload().getMaterialDate()) :
			formatDateTime$default(this, taskInfo.getPayload() == null ? null : taskInfo.getPayload().getDeadline(), null, 2, null);
		final WorkEntity work = taskInfo.getPayload() == null ? null : taskInfo.getPayload().getWork();
		final ScoreEntity score = work == null ? null : work.getScore();
		final TaskInfoViewModel.TaskInfo taskInfoViewModel = new TaskInfoViewModel.TaskInfo(
				taskInfo.getPayload() == null ? null : taskInfo.getPayload().getName(),
				taskInfo.getPayload() == null || taskInfo.getPayload().getCommentaries() == null ? 0 : taskInfo.getPayload().getCommentaries().size(),
				taskTopTitle,
				topTitleOption,
				bottomOptionDate,
				taskInfo.getPayload() != null && taskInfo.getPayload().getType() == Payload.PayloadType.Material ? TaskInfoViewModel.TaskInfo.TaskType.Material :
						TaskInfoViewModel.TaskInfo.TaskType.Task,
				taskInfo.getPayload() == null ? null : mapEvaluationStatus(taskInfo.getPayload()),
				score == null ? null : score.getValue(),
				taskInfo.getPayload() == null ? null : taskInfo.getPayload().getMaxScore()
		);
		final Integer attempts = taskInfo.getPayload() == null ? null : taskInfo.getPayload().getAttempts();
		final Date closeDate = taskInfo.getPayload() == null ? null : taskInfo.getPayload().getCloseDate();
		// Additional info exists for tasks and for a null payload, but never for materials. Only
		// an explicit TRUE counts as obligatory, and missing attempts or close date show "—".
		final TaskInfoViewModel.AdditionalInfo additionalInfo = taskInfo.getPayload() != null && taskInfo.getPayload().getType() == Payload.PayloadType.Material ? null :
			new TaskInfoViewModel.AdditionalInfo(
				resources.getString(taskInfo.getPayload() != null && Objects.equals(taskInfo.getPayload().getObligatory(), Boolean.TRUE) ?
					R.string.courses_task_details_add_obligation :
					R.string.courses_task_details_add_notobligation),
				attempts == null ? "—" : attempts.toString(),
				closeDate == null ? "—" : dateTimeFormat.format(closeDate));
		final TaskInfoViewModel.TaskDescription description = new TaskInfoViewModel.TaskDescription(
				taskInfo.getPayload() == null ? null : taskInfo.getPayload().getDescription(),
				mapFiles(taskInfo.getPayload() == null ? null : taskInfo.getPayload().getFiles(),
						taskInfo.getPayload() == null ? null : taskInfo.getPayload().getDocs()));
		final TaskInfoViewModel.TaskProgressInfo progressInfo = mapResubmitAction(taskInfo);
		final TaskInfoViewModel.TaskAnswerInfo answerInfo = mapRevokeAction(taskInfo);
		final TaskInfoViewModel.TaskAnswerInfo evaluatedAndAnsweredInfo = mapEvaluatedResult(taskInfo);
		final TaskInfoViewModel.TaskCommentaries attachments = mapAttachments(taskInfo);
		final TaskInfoViewModel.NewComment newComment = mapCommentPermissions(taskInfo);
		final TaskInfoViewModel.MaterialCommentaries materials = mapMaterials(taskInfo);
		final List<TaskInfoViewModel.Interaction> interactions = mapComments(taskInfo);
		final TaskInfoViewModel.EvaluationRules evaluation = mapEvaluation(taskInfo);
		final Course course = taskInfo.getCourse();
		final TeacherEntity teacher = course == null ? null : course.getTeacher();
		return new TaskInfoViewModel(taskInfo.getPayload() == null ? null : taskInfo.getPayload().getHeader(),
				course == null ? null : course.getName(),
				teacher == null ? null : teacher.getFullName(),
				taskInfoViewModel,
				additionalInfo,
				description,
				progressInfo,
				answerInfo,
				evaluatedAndAnsweredInfo,
				attachments,
				newComment,
				materials,
				interactions,
				evaluation
		);
	}

	@Nullable
	public final ListItem.ThemeCaseItem.BannerItem mapEvaluationStatus(@NonNull final Payload payload) {
		// Mask 2 leaves the second argument at its default, so the false passed here is not used.
		return StatusChipMapper.mapBanner$default(evaluationMapper, payload, false, 2, null);
	}

	@NonNull
	public static String formatDateTime$default(final TaskDetailsMapper taskDetailsMapper, final Date date, final SimpleDateFormat format, final int mask, final Object marker) {
		// Bit 0x2 of the mask marks the format argument as omitted, and dateTimeFormat is then
		// used instead. The only caller passes mask 2 with a null format, so deadlines always go
		// through the 23:59 rule below.
		return taskDetailsMapper.formatDateTime(date, (mask & 0x2) != 0x0 ? taskDetailsMapper.dateTimeFormat : format);
	}

	@NonNull
	public final String formatDateTime(@Nullable final Date date, @NonNull final SimpleDateFormat simpleDateFormat) {
		if (date == null) {
			return "";
		} else if (Objects.equals(simpleDateFormat, this.dateTimeFormat)) {
			final Calendar instance = new GregorianCalendar();
			instance.setTime(date);
			// Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE. GregorianCalendar and the
			// formats both use the default time zone, so the 23:59 check matches what would be
			// printed.
			final int hour = instance.get(11);
			final int minute = instance.get(12);
			// 23:59 stands for "end of day", so only the day is shown
			if (hour == 23 && minute == 59) {
				return this.dayMonthFormat.format(date);
			}
			return simpleDateFormat.format(date);
		} else {
			return simpleDateFormat.format(date);
		}
	}

	@NonNull
	public final TaskInfoViewModel.EvaluationRules mapEvaluation(@NonNull final TaskInfoEntity taskInfoEntity) {
		final Payload payload = taskInfoEntity.getPayload();
		final boolean isActive = payload != null && payload.getCriterionRule() != null;
		final WorkEntity work = payload == null ? null : payload.getWork();
		final CriterialResultEntity criterialResult = work == null || work.getCriterialResult() == null ?
				new CriterialResultEntity(0, 0, null, null, 15, null) : work.getCriterialResult();
		final CriterionRule rule = payload == null ? null : payload.getCriterionRule();
		final Integer maxScore = rule == null ? null : rule.getMaxScore();
		final Boolean showDetails = rule == null ? null : rule.getDetailed();
		final String bannerText = BannerTextKt.buildBannerText(
			rule,
			payload == null || payload.getStatus() == null ? Payload.PayloadStatus.Unknown : payload.getStatus(),
			work == null ? null : work.getCriterialResult(),
			this.resources
		);
		final boolean isGray = (payload == null ? null : payload.getStatus()) == Payload.PayloadStatus.Evaluated;
		final List<TaskInfoViewModel.EvaluationCriteria> list;
		// isActive already proves that payload and rule are non-null here.
		if (isActive && rule.getCriteria() != null) {
			final List<Criterion> sorted = CollectionsKt.sortedWith(rule.getCriteria(), new RuleOrderComparator());
			list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
			for (final Criterion criterion : sorted) {
				final int level = criterion.getLevel(criterialResult);
				String description = criterion.getLevelDescription(criterialResult);
				// A negative level shows the criterion's own description, or "" when it has none,
				// and detail formatting is skipped even when the rule is detailed.
				if (level < 0) {
					final String criterionDescription = criterion.getDescription();
					description = ((criterionDescription == null) ? "" : criterionDescription);
				}
				else if (Objects.equals(showDetails, Boolean.TRUE)) {
					// With no level text the short string takes two arguments, level and max
					// score, else a third carries the text. For example, level 2 and max score 5
					// give both strings the arguments 2 and 5, and a missing max score becomes 0.
					if (description.length() == 0) {
						final ResourceRepository resourceRepository = this.resources;
						final int n = R.string.courses_task_details_evaluation_rule_description_no_description;
						final Object[] array = new Object[2];
						array[0] = level;
						final Integer criterionMaxScore = criterion.getMaxScore();
						array[1] = ((criterionMaxScore == null) ? 0 : criterionMaxScore.intValue());
						description = resourceRepository.getStringWithArgs(n, array);
					}
					else {
						final ResourceRepository resourceRepository2 = this.resources;
						final int n2 = R.string.courses_task_details_evaluation_rule_description;
						final Object[] array2 = new Object[3];
						array2[0] = level;
						final Integer criterionMaxScore2 = criterion.getMaxScore();
						array2[1] = ((criterionMaxScore2 == null) ? 0 : criterionMaxScore2.intValue());
						array2[2] = description;
						description = resourceRepository2.getStringWithArgs(n2, array2);
					}
				}
				final String criterionName = criterion.getName();
				String name = criterionName;
				if (criterionName == null) {
					name = "";
				}
				final int points = criterion.getScore(criterialResult);
				final Payload currentPayload = taskInfoEntity.getPayload();
				final CriterionRule currentRule = (currentPayload == null) ? null : currentPayload.getCriterionRule();
				// Only an explicit FALSE hides levels; a null detailed flag still shows the level
				// count. This reads the same rule as the one above.
				final boolean hideLevels = Objects.equals((currentRule == null) ? null : currentRule.getDetailed(), Boolean.FALSE);
				int levelCount;
				if (hideLevels) {
					levelCount = 0;
				}
				else {
					final Map<?, ?> levels = criterion.getLevels();
					if (((levels != null) ? levels.size() : 0) > 0) {
						final Map<?, ?> levels2 = criterion.getLevels();
						levelCount = ((levels2 == null) ? 0 : levels2.size());
					}
					else {
						levelCount = 0;
					}
				}
				list.add(new TaskInfoViewModel.EvaluationCriteria(name, description, points, levelCount));
			}
		} else {
			list = CollectionsKt.emptyList();
		}
		// The max score is sent only when the rule is active, and isGray is true only for the
		// Evaluated status.
		return new TaskInfoViewModel.EvaluationRules(isActive, isGray, isActive ? maxScore : null, bannerText, list);
	}

	@Nullable
	public final List<TaskInfoViewModel.Interaction> mapComments(@NonNull final TaskInfoEntity taskInfoEntity) {
		final List<InteractionEntity> interactionEntities = taskInfoEntity.getInteractions();
		List<TaskInfoViewModel.Interaction> list = null;
		// Null interactions give null, while an empty list gives an empty list, so callers can
		// tell "none loaded" from "none present".
		if (interactionEntities != null) {
			list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(interactionEntities, 10));
			for (final InteractionEntity interactionEntity : interactionEntities) {
				final WorkEntity2 work = interactionEntity.getWork();
				// The date falls back from content update time to content creation time, then to
				// the interaction's own creation time, and may stay null.
				Date date = work == null || work.getContent() == null ? null : work.getContent().getUpdatedAt();
				if (date == null) {
					date = work == null || work.getContent() == null ? null : work.getContent().getCreatedAt();
					if (date == null) {
						date = interactionEntity.getCreatedAt();
					}
				}
				TaskInfoViewModel.Interaction interaction;
				// Only Commentary interactions take text and files from the work itself; every
				// other type is shown as a status change built from the work content.
				switch (interactionEntity.getType()) {
					case Commentary: {
						final String format = (date == null) ? null : this.dateTimeFormat.format(date);
						final String text = (work == null) ? null : work.getText();
						final String authorName = (work == null) ? null : work.getAuthorName();
						interaction = new TaskInfoViewModel.MessageInteraction(format, authorName, text,
								mapFiles$default(this, (work == null) ? null : work.getFiles(), null, 2, null));
						break;
					}
					default: {
						final Payload.PayloadStatus status = work == null || work.getStatus() == null ? Payload.PayloadStatus.Unknown : work.getStatus();
						final String scoreText = this.buildScoreText(interactionEntity, taskInfoEntity);
						final String format = (date == null) ? null : this.dateTimeFormat.format(date);
						final ContentEntity content = (work == null) ? null : work.getContent();
						interaction = new TaskInfoViewModel.StatusInteraction(status, scoreText, format,
								(content == null) ? null : content.getText(),
								mapFiles$default(this, (content == null) ? null : content.getFiles(), null, 2, null));
						break;
					}
				}
				list.add(interaction);
			}
		}
		return list;
	}

	@Nullable
	public final TaskInfoViewModel.MaterialCommentaries mapMaterials(@NonNull final TaskInfoEntity taskInfoEntity) {
		// Only materials with at least one commentary get this block; all else gives null.
		if ((taskInfoEntity.getPayload() == null ? null : taskInfoEntity.getPayload().getType()) == Payload.PayloadType.Material) {
			final Collection<CommentaryEntity> collection = taskInfoEntity.getPayload() == null ? null : taskInfoEntity.getPayload().getCommentaries();
			if (collection != null && !collection.isEmpty()) {
				final List<CommentaryEntity> commentaries = taskInfoEntity.getPayload() == null ? null : taskInfoEntity.getPayload().getCommentaries();
				final List<HistoryEntry.Commentary> mapped;
				if (commentaries == null) {
					mapped = CollectionsKt.emptyList();
				}
				else {
					mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(commentaries, 10));
					for (final CommentaryEntity commentaryEntity : commentaries) {
						final String author = commentaryEntity.getAuthorName();
						final String authorName = (author == null) ? "" : author;
						final String text = commentaryEntity.getText();
						final String content = (text == null) ? "" : text;
						final String dateTime = this.resources.getStringWithArgs(R.string.courses_date_time,
								commentaryEntity.getDate(), commentaryEntity.getTime());
						final List<ItemAction> actions = commentaryEntity.getActions();
						final Integer commentId = commentaryEntity.getCommentId();
						// A missing comment id becomes 0 here and in mapFile.
						final int id = (commentId == null) ? 0 : commentId.intValue();
						mapped.add(new HistoryEntry.Commentary(authorName, content, dateTime, id, actions, null));
					}
				}
				return new TaskInfoViewModel.MaterialCommentaries(mapped);
			}
		}
		return null;
	}

	@Nullable
	public final TaskInfoViewModel.NewComment mapCommentPermissions(@NonNull final TaskInfoEntity taskInfoEntity) {
		final Payload payload = taskInfoEntity.getPayload();
		final Set<ItemAction> payloadActions = payload == null ? null : payload.getActions();
		final WorkEntity work = payload == null ? null : payload.getWork();
		final Set<ItemAction> workActions = work == null ? null : work.getActions();
		final boolean canCommentTask = payloadActions != null && payloadActions.contains(ItemAction.AddComment);
		final boolean canCommentWork = workActions != null && workActions.contains(ItemAction.AddComment);
		// Null when neither the task nor the work allows AddComment.
		if (!canCommentTask && !canCommentWork) {
			return null;
		}
		return new TaskInfoViewModel.NewComment(canCommentTask, canCommentWork);
	}

	@Nullable
	public final TaskInfoViewModel.TaskAnswerInfo mapRevokeAction(@NonNull final TaskInfoEntity taskInfoEntity) {
		final Payload payload = taskInfoEntity.getPayload();
		if ((payload == null ? null : payload.getType()) != Payload.PayloadType.Task) {
			return null;
		}
		final WorkEntity work = payload.getWork();
		final Set<ItemAction> actions = work == null ? null : work.getActions();
		final boolean canRevoke = actions != null && actions.contains(ItemAction.Revoke);
		// Revoking needs a work, a status other than Assigned and the Revoke action. Mask 8 leaves
		// the fourth argument, the score text, at its default.
		if (work != null && payload.getStatus() != Payload.PayloadStatus.Assigned && canRevoke) {
			final ContentEntity answer = work.getAnswer();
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
		// Only an evaluated task with an evaluation yields a result. The type check also proves
		// the payload is non-null.
		if ((payload == null ? null : payload.getType()) == Payload.PayloadType.Task
				&& payload.getStatus() == Payload.PayloadStatus.Evaluated
				&& payload.getEvaluation() != null) {
			final WorkEntity work = payload.getWork();
			final ScoreEntity score = work == null ? null : work.getScore();
			final Integer value = score == null ? null : score.getValue();
			final String scoreText = (value != null) ? value.toString() : "—";
			// A missing score shows "—". A missing task maximum falls back to the course maximum,
			// then to "—". For example, score 7 and no task maximum with course maximum 10 give
			// "7/10".
			String maxScoreText = "—";
			final Integer maxScore = payload.getMaxScore();
			if (maxScore != null) {
				maxScoreText = maxScore.toString();
			}
			else if (taskInfoEntity.getCourse() != null) {
				maxScoreText = Integer.valueOf(taskInfoEntity.getCourse().getMaxScore()).toString();
			}
			final ContentEntity answer = work == null ? null : work.getAnswer();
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
		// Null unless the payload is a task.
		if ((payload == null ? null : payload.getType()) != Payload.PayloadType.Task) {
			return null;
		}
		final Set<ItemAction> payloadActions = payload.getActions();
		final boolean canCommentTask = payloadActions != null && payloadActions.contains(ItemAction.AddComment);
		// The section is also hidden when no one can comment and both comment lists are null or
		// empty. Once shown, both lists are non-null, possibly empty.
		if (!canCommentTask) {
			final WorkEntity work = payload.getWork();
			final Set<ItemAction> workActions = work == null ? null : work.getActions();
			final boolean canCommentWork = workActions != null && workActions.contains(ItemAction.AddComment);
			if (!canCommentWork) {
				if (!(payload.getCommentaries() != null && !payload.getCommentaries().isEmpty())) {
					if (!(taskInfoEntity.getWorkCommentaries() != null && !taskInfoEntity.getWorkCommentaries().isEmpty())) {
						return null;
					}
				}
			}
		}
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
		final List<CommentaryEntity> workCommentaries = taskInfoEntity.getWorkCommentaries();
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
		final boolean canResubmit = actions != null && actions.contains(ItemAction.Resubmit);
		final boolean canSubmit = actions != null && actions.contains(ItemAction.Submit);
		// Only tasks whose work allows Submit or Resubmit get a progress block, and only the
		// Resubmit flag is passed on.
		if ((payload == null ? null : payload.getType()) == Payload.PayloadType.Task && (canSubmit || canResubmit)) {
			// The sent answer is preferred; the draft is shown when nothing has been sent yet
			ContentEntity content = work == null ? null : work.getAnswer();
			if (content == null) {
				content = work == null ? null : work.getDraft();
			}
			return new TaskInfoViewModel.TaskProgressInfo(content != null ? content.getText() : null,
					mapFiles$default(this, content != null ? content.getFiles() : null, null, 2, null), canResubmit);
		}
		return null;
	}

	@Nullable
	public final String buildScoreText(final InteractionEntity interactionEntity, final TaskInfoEntity taskInfoEntity) {
		final WorkEntity2 work = interactionEntity.getWork();
		final Payload.PayloadStatus payloadStatus = (work == null) ? null : work.getStatus();
		String scoreText = null;
		// Score text is made only for Evaluated or DebtEvaluated work that has a score, in the
		// form score "/" course maximum. For example, score 8 and course maximum 10 give "8/10".
		// Otherwise it is null.
		if (payloadStatus == Payload.PayloadStatus.Evaluated || payloadStatus == Payload.PayloadStatus.DebtEvaluated) {
			if ((interactionEntity.getWork() != null ? interactionEntity.getWork().getScore() : null) != null) {
				final StringBuilder sb = new StringBuilder();
				sb.append(interactionEntity.getWork() != null ? interactionEntity.getWork().getScore() : null).append('/');
				final Course course = taskInfoEntity.getCourse();
				sb.append(course != null ? Integer.valueOf(course.getMaxScore()) : null);
				scoreText = sb.toString();
			}
		}
		return scoreText;
	}

	@NonNull
	public final HistoryEntry.Commentary mapFile(@NonNull final CommentaryEntity commentaryEntity) {
		final String text = commentaryEntity.getText();
		final String content = (text == null) ? "" : text;
		final String date = commentaryEntity.getDate();
		final String time = commentaryEntity.getTime();
		// Missing date or time becomes "" before formatting, and missing text and author become
		// "".
		final String format = this.resources.getStringWithArgs(R.string.courses_date_time,
				(date == null) ? "" : date,
				(time == null) ? "" : time);
		final String author = commentaryEntity.getAuthorName();
		final String authorName = (author == null) ? "" : author;
		final List<ItemAction> actions = commentaryEntity.getActions();
		final Integer commentId = commentaryEntity.getCommentId();
		return new HistoryEntry.Commentary(authorName, content, format, (commentId == null) ? 0 : commentId.intValue(), actions,
				mapFiles$default(this, commentaryEntity.getFiles(), null, 2, null));
	}

	@NonNull
	public static List<HistoryEntry> mapFiles$default(final TaskDetailsMapper taskDetailsMapper, final List<ContentFileEntity> files,
			final List<ContentDocEntity> docs, final int mask, final Object marker) {
		// Bit 0x2 of the mask drops the docs argument. Every caller with this mask passes null
		// docs anyway, so here only files are mapped; docs are mapped only by the direct call for
		// the task description.
		return taskDetailsMapper.mapFiles(files, (mask & 0x2) != 0x0 ? null : docs);
	}

	@NonNull
	public final List<HistoryEntry> mapFiles(@Nullable final List<ContentFileEntity> files, @Nullable final List<ContentDocEntity> docs) {
		// Files come first, then docs, in their input order. A null list adds nothing, and the
		// result is never null.
		final ArrayList<HistoryEntry> result = new ArrayList<HistoryEntry>();
		final Collection<HistoryEntry.AttachedFile> attachedFiles;
		if (files == null) {
			attachedFiles = CollectionsKt.emptyList();
		}
		else {
			final ArrayList<HistoryEntry.AttachedFile> mappedFiles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(files, 10));
			for (final ContentFileEntity contentFileEntity : files) {
				final String name = contentFileEntity.getName();
				final String s = (name == null) ? "" : name;
				// A fresh random id is made on every mapping, so the same file gets a different id
				// each time the screen is rebuilt.
				final String randomUUID = UUID.randomUUID().toString();
				final String id = contentFileEntity.getId();
				final String url = contentFileEntity.getUrl();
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

		@Override
		public int compare(final Criterion first, final Criterion second) {
			final Integer firstOrder = first.getOrder();
			final Integer secondOrder = second.getOrder();
			// sortedWith is stable, so criteria with equal or missing positions keep their input
			// order.
			return ComparisonsKt.compareValues(firstOrder != null ? firstOrder : 0, secondOrder != null ? secondOrder : 0);
		}
	}
}

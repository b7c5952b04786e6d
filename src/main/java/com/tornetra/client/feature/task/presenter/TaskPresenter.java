/*
 * Drives the task screen: it loads a task or material by the data's task type and maps the result
 * into a view model and evaluation rules for the view. Two shared maps, keyed by part (Answer or
 * Comment) and then by file uuid, hold attached files and their running upload subscriptions.
 * uploadFile fills both, DeleteCommentary removes one entry, loadTask empties both and
 * showAttachedFiles republishes a part's list. The six actions that call a use case each run it on
 * the io scheduler and observe on ui. Each shows loading until it ends, routes errors to the error
 * handler and reloads the task on success.
 */
package com.tornetra.client.feature.task.presenter;

import android.net.Uri;

import com.tornetra.client.base.BaseNotificationPresenter;
import com.tornetra.client.feature.task.view.TaskActivity;

import app.views.DialogView;

import app.usecase.BaseUseCase;

import app.model.Criterion;
import app.model.CriterionLevel;
import app.model.CriterionRule;
import app.model.DataWithException;
import app.model.OutcomeFile;
import app.model.Payload;
import app.model.ProfileEntity;
import app.model.TaskInfoEntity;
import app.model.UploadFileResponseEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.course.HistoryEntry;
import app.course.TaskDetailsMapper;
import app.course.TaskInfoViewModel;

import domain.DraftScanRepository;
import domain.FileRepositoryContract;
import app.domain.LocalStateRepository;
import domain.ProfileRepository;
import app.domain.ResourceRepository;

import app.viewmodel.ScanDocumentResult;

import ru.tornetra.nschool.R;

import app.navigation.screens.OpenUrlScreen;
import app.navigation.screens.ScanScreen;

import app.task.view.TaskView;

import app.submission.DeleteSubmissionUseCase;
import app.submission.MaterialLoader;
import app.submission.TaskLoader;
import app.submission.GetTaskUseCase;
import app.submission.ReadSubmissionUseCase;
import app.submission.SendCommentaryUseCase;
import app.submission.SendFeedbackUseCase;
import app.submission.SendTextFeedbackUseCase;
import app.submission.SubmitResubmissionUseCase;
import app.submission.SubmitWorkUseCase;

public final class TaskPresenter extends BaseNotificationPresenter<TaskView> {
    public static final Companion Companion = new Companion();

    /**
     * Besides storing the dependencies, the constructor pre-creates empty Answer and Comment maps
     * in both shared maps. The rest of the class only looks these up and skips a part whose map is
     * missing, so no other part, Unknown included, gets files or uploads here. LinkedHashMap keeps
     * files in the order first added, and a put on an existing uuid keeps its place, so status
     * updates do not reorder the list the view shows.
     */
    public TaskPresenter(
            TaskView.TaskData data,
            TaskLoader getTaskUseCase,
            MaterialLoader getMaterialUseCase,
            GetTaskUseCase withdrawFromEvaluationUseCase,
            SendCommentaryUseCase sendCommonCommentaryUseCase,
            SubmitWorkUseCase sendPersonalCommentaryUseCase,
            ReadSubmissionUseCase deleteCommonCommentaryUseCase,
            SendFeedbackUseCase editCommonCommentaryUseCase,
            DeleteSubmissionUseCase deletePersonalCommentaryUseCase,
            SendTextFeedbackUseCase editPersonalCommentaryUseCase,
            SubmitResubmissionUseCase sendTaskToEvaluationUseCase,
            ProfileRepository profileRepository,
            LocalStateRepository localStateRepository,
            FileRepositoryContract fileRepository,
            DraftScanRepository draftScanRepository) {

        this.data = data;
        this.getTaskUseCase = getTaskUseCase;
        this.getMaterialUseCase = getMaterialUseCase;
        this.withdrawFromEvaluationUseCase = withdrawFromEvaluationUseCase;
        this.sendCommonCommentaryUseCase = sendCommonCommentaryUseCase;
        this.sendPersonalCommentaryUseCase = sendPersonalCommentaryUseCase;
        this.deleteCommonCommentaryUseCase = deleteCommonCommentaryUseCase;
        this.editCommonCommentaryUseCase = editCommonCommentaryUseCase;
        this.deletePersonalCommentaryUseCase = deletePersonalCommentaryUseCase;
        this.editPersonalCommentaryUseCase = editPersonalCommentaryUseCase;
        this.sendTaskToEvaluationUseCase = sendTaskToEvaluationUseCase;
        this.profileRepository = profileRepository;
        this.localStateRepository = localStateRepository;
        this.fileRepository = fileRepository;
        this.draftScanRepository = draftScanRepository;

        this.commentaries = new LinkedHashMap<>();
        this.commentaries.put(TaskView.TaskPart.Answer, new LinkedHashMap<String, Disposable>());
        this.commentaries.put(TaskView.TaskPart.Comment, new LinkedHashMap<String, Disposable>());

        this.attachments = new LinkedHashMap<>();
        this.attachments.put(TaskView.TaskPart.Answer, new LinkedHashMap<String, HistoryEntry.AttachedFile>());
        this.attachments.put(TaskView.TaskPart.Comment, new LinkedHashMap<String, HistoryEntry.AttachedFile>());
    }

    /**
     * Supplies the id, course id, task type and navigation target that loadTask and the actions
     * read.
     */
    public final TaskView.TaskData data;
    public final TaskLoader getTaskUseCase;
    public final MaterialLoader getMaterialUseCase;
    public final GetTaskUseCase withdrawFromEvaluationUseCase;
    public final SendCommentaryUseCase sendCommonCommentaryUseCase;
    public final SubmitWorkUseCase sendPersonalCommentaryUseCase;
    public final ReadSubmissionUseCase deleteCommonCommentaryUseCase;
    public final SendFeedbackUseCase editCommonCommentaryUseCase;
    public final DeleteSubmissionUseCase deletePersonalCommentaryUseCase;
    public final SendTextFeedbackUseCase editPersonalCommentaryUseCase;
    public final SubmitResubmissionUseCase sendTaskToEvaluationUseCase;
    public final ProfileRepository profileRepository;
    public final LocalStateRepository localStateRepository;
    public final FileRepositoryContract fileRepository;
    public final DraftScanRepository draftScanRepository;

    /**
     * Evaluation rules from the last successful load. It is null before that or when the task has
     * no criteria rule, and then showEvaluationRules shows nothing.
     */
    public TaskInfoViewModel.EvaluationRulesInfo details;
    // Running upload subscriptions, keyed by destination and attachment uuid
    public final Map<TaskView.TaskPart, Map<String, Disposable>> commentaries;
    // Attached files, keyed by destination and attachment uuid
    public final Map<TaskView.TaskPart, Map<String, HistoryEntry.AttachedFile>> attachments;

    /**
     * Static bridges used by DeleteCommentary and the anonymous callbacks. The maps come back as
     * raw Map, so callers cast them to the typed inner maps.
     */
    public static final LocalStateRepository getLocalStateRepository(TaskPresenter presenter) {
        return presenter.localStateRepository;
    }

    public static final Map getCommentaries(TaskPresenter presenter) {
        return presenter.commentaries;
    }

    public static final Map getAttachments(TaskPresenter presenter) {
        return presenter.attachments;
    }

    /**
     * Forwards to showAttachedFiles, which acts only on Answer and Comment and ignores every other
     * part.
     */
    public static final void refreshDestination(TaskPresenter presenter, TaskView.TaskPart destination) {
        presenter.showAttachedFiles(destination);
    }

    /**
     * Loads the task once, when the first view attaches; later loads come only from the actions
     * below.
     */
    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();

        loadTask();
    }

    /**
     * The data id must parse as an int. Integer.parseInt throws on the calling thread, outside the
     * Rx chain, so such a failure does not reach the error handler.
     */
    public final void withdrawFromEvaluation() {
        TaskPresenter.this.getViewState().showLoading();
        // Work runs on the io scheduler and results arrive on ui. doFinally hides the loading
        // shown above after completion, error or disposal, so either outcome clears it.
        Completable completable = com.tornetra.client.feature.task.presenter.TaskPresenter.this.withdrawFromEvaluationUseCase.execute(new GetTaskUseCase.GetTaskParams(Integer.parseInt(com.tornetra.client.feature.task.presenter.TaskPresenter.this.data.getId())))
                .subscribeOn(TaskPresenter.this.getSchedulers().io())
                .observeOn(TaskPresenter.this.getSchedulers().ui())
                .doFinally(new Action() {
                    @Override
                    public final void run() {
                        TaskPresenter.this.getViewState().hideLoading();
                    }
                });
        // subscribeBy takes the error handler first and the completion handler second. The
        // subscription joins the presenter's disposables so it is disposed together with them.
        DisposableKt.addTo(SubscribersKt.subscribeBy(completable, new Function1() {
            public void a(Throwable throwable) {
                TaskPresenter.this.getErrorHandler().handleError(throwable);
            }

            @Override
            public Object invoke(Object throwable_obj) {
                a((Throwable) throwable_obj);
                return Unit.INSTANCE;
            }
        }, new Function0() {
            @Override
            public Unit invoke() {
                // On success the local state flag is set to enabled before the task is reloaded to
                // show its new state.
                TaskPresenter.getLocalStateRepository(TaskPresenter.this).setEnabled(true);
                TaskPresenter.this.loadTask();
                return Unit.INSTANCE;
            }
        }), TaskPresenter.this.getDisposables());
    }

    /**
     * The listener is registered before navigating, so a result posted under SCAN_DOCUMENT while
     * the scan screen is open reaches onScanDocument.
     */
    public final void scanDocument() {
        getRouter().addResultListener("SCAN_DOCUMENT", result -> onScanDocument(result));
        getRouter().navigateTo(ScanScreen.INSTANCE);
    }

    public final void openUrl(String url) {
        getRouter().navigateTo(new OpenUrlScreen(url));
    }

    /**
     * Sends the text with the commentary id (the params take text first) and reloads the task on
     * success; errors go to the error handler.
     */
    public final void sendCommonCommentary(int commentaryId, String text) {
        getViewState().showLoading();
        SendCommentaryUseCase.SendCommentaryParams params = new SendCommentaryUseCase.SendCommentaryParams(text, commentaryId);
        final Completable completable = sendCommonCommentaryUseCase.execute(params)
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .doFinally(new Action() {
                    @Override
                    public final void run() {
                        TaskPresenter.this.getViewState().hideLoading();
                    }
                });
        DisposableKt.addTo(SubscribersKt.subscribeBy(completable, new Function1() {
            public void a(Throwable throwable) {
                TaskPresenter.this.getErrorHandler().handleError(throwable);
            }

            @Override
            public Object invoke(Object throwable_obj) {
                a((Throwable) throwable_obj);
                return Unit.INSTANCE;
            }
        }, new Function0() {
            @Override
            public Unit invoke() {
                TaskPresenter.this.loadTask();
                return Unit.INSTANCE;
            }
        }), TaskPresenter.this.getDisposables());
    }

    /**
     * Builds the file list from the Comment part only. Example: Comment holds A, whose upload
     * returned id f1, and B, still uploading without an id. The request then carries one
     * OutcomeFile(f1, A's name) and B is left out.
     */
    public final void sendPersonalCommentary(int commentaryId, String text) {
        getViewState().showLoading();
        SubmitWorkUseCase useCase = sendPersonalCommentaryUseCase;
        // The user id comes from the stored student id and must parse as an int.
        int userId = Integer.parseInt(this.localStateRepository.getStudentId());
        Map<String, HistoryEntry.AttachedFile> commentFiles = this.attachments.get(TaskView.TaskPart.Comment);
        List<OutcomeFile> files;
        if (commentFiles != null) {
            // Only files that already got an id from the server are sent
            ArrayList<HistoryEntry.AttachedFile> uploaded = new ArrayList<>();
            for (HistoryEntry.AttachedFile item : commentFiles.values()) {
                String fileId = item.getFileId();
                if (fileId != null && fileId.length() != 0) {
                    uploaded.add(item);
                }
            }
            // The id-less entries were filtered out just above, so each kept file becomes one
            // OutcomeFile with its id and name, in the map's insertion order.
            files = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(uploaded, 10));
            for (HistoryEntry.AttachedFile item : uploaded) {
                String fileId = item.getFileId();
                files.add(new OutcomeFile(fileId == null ? "" : fileId, item.getFileName()));
            }
        } else {
            files = CollectionsKt.emptyList();
        }
        // The request carries the commentary id, user id, text and files. Like the other actions,
        // it hides loading when done and reloads the task on success.
        final Completable completable = useCase.execute(new SubmitWorkUseCase.SubmitWorkParams(commentaryId, userId, text, files))
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .doFinally(new Action() {
                    @Override
                    public final void run() {
                        TaskPresenter.this.getViewState().hideLoading();
                    }
                });
        DisposableKt.addTo(SubscribersKt.subscribeBy(completable, new Function1() {
            public void a(Throwable throwable) {
                TaskPresenter.this.getErrorHandler().handleError(throwable);
            }

            @Override
            public Object invoke(Object throwable_obj) {
                a((Throwable) throwable_obj);
                return Unit.INSTANCE;
            }
        }, new Function0() {
            @Override
            public Unit invoke() {
                TaskPresenter.this.loadTask();
                return Unit.INSTANCE;
            }
        }), TaskPresenter.this.getDisposables());
    }

    /**
     * Uses the same file filtering as sendPersonalCommentary but over the Answer part. The task id
     * comes from data and closeTask is passed through unchanged. On success it also sets the local
     * state flag to enabled before reloading, as withdrawFromEvaluation does.
     */
    public final void sendTaskToEvaluation(String text, boolean closeTask) {
        getViewState().showLoading();
        SubmitResubmissionUseCase useCase = sendTaskToEvaluationUseCase;
        int taskId = Integer.parseInt(this.data.getId());
        Map<String, HistoryEntry.AttachedFile> answerFiles = this.attachments.get(TaskView.TaskPart.Answer);
        List<OutcomeFile> files;
        if (answerFiles != null) {
            // Only files that already got an id from the server are sent
            ArrayList<HistoryEntry.AttachedFile> uploaded = new ArrayList<>();
            for (HistoryEntry.AttachedFile item : answerFiles.values()) {
                String fileId = item.getFileId();
                if (fileId != null && fileId.length() != 0) {
                    uploaded.add(item);
                }
            }
            files = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(uploaded, 10));
            for (HistoryEntry.AttachedFile item : uploaded) {
                String fileId = item.getFileId();
                files.add(new OutcomeFile(fileId == null ? "" : fileId, item.getFileName()));
            }
        } else {
            files = CollectionsKt.emptyList();
        }
        final Completable completable = useCase.execute(new SubmitResubmissionUseCase.SubmitResubmissionParams(taskId, text, files, closeTask))
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .doFinally(new Action() {
                    @Override
                    public final void run() {
                        TaskPresenter.this.getViewState().hideLoading();
                    }
                });
        DisposableKt.addTo(SubscribersKt.subscribeBy(completable, new Function1() {
            public void a(Throwable throwable) {
                TaskPresenter.this.getErrorHandler().handleError(throwable);
            }

            @Override
            public Object invoke(Object throwable_obj) {
                a((Throwable) throwable_obj);
                return Unit.INSTANCE;
            }
        }, new Function0() {
            @Override
            public Unit invoke() {
                TaskPresenter.getLocalStateRepository(TaskPresenter.this).setEnabled(true);
                TaskPresenter.this.loadTask();
                return Unit.INSTANCE;
            }
        }), TaskPresenter.this.getDisposables());
    }

    /**
     * Does nothing until a load has produced rules, so an early call or a task without criteria
     * shows no dialog.
     */
    public final void showEvaluationRules() {
        TaskInfoViewModel.EvaluationRulesInfo evaluationRulesInfo = this.details;
        if (evaluationRulesInfo != null) {
            getViewState().showEvaluationRulesInfo(evaluationRulesInfo);
        }
    }

    /**
     * Nothing is removed until the user picks Yes, which runs DeleteCommentary for this uuid and
     * part; No runs the shared EmptyAction. Passing Unknown lets DeleteCommentary find the part
     * that holds the uuid.
     */
    public final void confirmDelete(String uuid, TaskView.TaskPart destination) {
        getViewState().showDialog(new DialogView.DialogViewModel(
                getResourceRepository().getString(R.string.delete_title),
                getResourceRepository().getString(R.string.delete_description),
                CollectionsKt.listOf(
                        new DialogView.ButtonViewModel(
                                getResourceRepository().getString(R.string.yes),
                                new DeleteCommentary(destination, this, uuid)),
                        new DialogView.ButtonViewModel(
                                getResourceRepository().getString(R.string.no),
                                EmptyAction.INSTANCE))));
    }

    /**
     * Asks before a comment is deleted; Yes deletes it (a common comment on the task or material,
     * or a personal one on the work), No does nothing.
     */
    public final void confirmDeleteCommentary(final int commentaryId, final boolean isCommon) {
        getViewState().showDialog(new DialogView.DialogViewModel(
                getResourceRepository().getString(R.string.delete_title),
                getResourceRepository().getString(R.string.delete_description),
                CollectionsKt.listOf(
                        new DialogView.ButtonViewModel(
                                getResourceRepository().getString(R.string.yes),
                                new Function0() {
                                    @Override
                                    public Object invoke() {
                                        TaskPresenter.this.deleteCommentary(commentaryId, isCommon);
                                        return Unit.INSTANCE;
                                    }
                                }),
                        new DialogView.ButtonViewModel(
                                getResourceRepository().getString(R.string.no),
                                EmptyAction.INSTANCE))));
    }

    /**
     * Returns null when the payload, its criterial rule or its criteria list is missing. Otherwise
     * it returns one item per criterion that has a levels map, in sort-criteria order with null
     * counted as 0. Ties keep the list's order because sortedWith is stable.
     */
    public final TaskInfoViewModel.EvaluationRulesInfo mapEvaluationRules(TaskInfoEntity data) {
        Payload payload = data.getTaskInfo();
        CriterionRule criteriaRules;
        List list;
        List sortedCriteria;
        ArrayList criteriaItems;
        if (payload != null && (criteriaRules = payload.getCriterialRule()) != null
                && (list = criteriaRules.getCriterias()) != null
                && (sortedCriteria = CollectionsKt.sortedWith(list, new ByIndexComparator())) != null) {
            criteriaItems = new ArrayList<>();
            for (Object item : sortedCriteria) {
                Criterion criterion = (Criterion) item;
                TaskInfoViewModel.EvaluationRulesInfoItem criteriaItem;
                // A criterion with null levels is dropped, while one with an empty levels map
                // stays with no levels. A missing name shows as "-" and a missing description as
                // empty text.
                if (criterion.getLevels() != null) {
                    String name = criterion.getName();
                    if (name == null) {
                        name = "-";
                    }
                    String description = criterion.getDescription();
                    if (description == null) {
                        description = "";
                    }
                    Map levels = criterion.getLevels();
                    List sortedLevels;
                    List levelItems;
                    // Levels are the map's values sorted by sort order, with a null sort order
                    // first.
                    if (levels != null && (sortedLevels = CollectionsKt.sortedWith(levels.values(), new ByRankComparator())) != null) {
                        levelItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedLevels, 10));
                        for (Object levelItem : sortedLevels) {
                            CriterionLevel level = (CriterionLevel) levelItem;
                            String levelName = level.getName();
                            if (levelName == null) {
                                levelName = "";
                            }
                            String levelDescription = level.getDescription();
                            if (levelDescription == null) {
                                levelDescription = "";
                            }
                            // Whether points are shown is read from the rule again for each level.
                            // It is the same for every level of one task, and only an explicit
                            // TRUE turns it on.
                            Payload levelPayload = data.getTaskInfo();
                            CriterionRule criterialRule;
                            boolean usePoints;
                            if (levelPayload != null && (criterialRule = levelPayload.getCriterialRule()) != null) {
                                usePoints = Boolean.TRUE.equals(criterialRule.getUsePoints());
                            } else {
                                usePoints = false;
                            }
                            String banner;
                            // The banner is the plural string picked by the level's points and
                            // formatted with them. For example, 5 points gives the quantity-5 form
                            // with argument "5". Without usePoints or points, the banner is empty.
                            if (usePoints) {
                                Integer points = level.getPoints();
                                if (points != null) {
                                    String pointsString = points.toString();
                                    if (pointsString != null) {
                                        ResourceRepository resources = getResourceRepository();
                                        Integer quantity = level.getPoints();
                                        banner = resources.getQuantityStringWithArgs(R.plurals.courses_task_details_evaluation_rules_only_max_banner,
                                                quantity != null ? quantity.intValue() : 100, pointsString);
                                        if (banner == null) {
                                            banner = "";
                                        }
                                    } else {
                                        banner = "";
                                    }
                                } else {
                                    banner = "";
                                }
                            } else {
                                banner = "";
                            }
                            // Each level becomes its name, description and banner, with missing
                            // texts as empty strings.
                            levelItems.add(new TaskInfoViewModel.EvaluationRulesInfoItemLevel(levelName, levelDescription, banner));
                        }
                    } else {
                        levelItems = CollectionsKt.emptyList();
                    }
                    criteriaItem = new TaskInfoViewModel.EvaluationRulesInfoItem(name, description, levelItems);
                } else {
                    criteriaItem = null;
                }
                if (criteriaItem != null) {
                    criteriaItems.add(criteriaItem);
                }
            }
        } else {
            criteriaItems = null;
        }
        // An empty criteria list still yields a rules object with no items rather than null.
        return criteriaItems != null ? new TaskInfoViewModel.EvaluationRulesInfo(criteriaItems) : null;
    }

    /**
     * The use case and its params are chosen by the same flag and passed through the raw
     * BaseUseCase, so the two choices must stay paired. Common uses SendFeedbackParams and
     * personal uses SendTextFeedbackParams; a mismatch would only show at run time.
     */
    public final void editCommentary(int commentaryId, String text, boolean isCommon) {
        getViewState().showLoading();
        BaseUseCase useCase = isCommon ? editCommonCommentaryUseCase : editPersonalCommentaryUseCase;
        Object params;
        if (isCommon) {
            params = new SendFeedbackUseCase.SendFeedbackParams(text, commentaryId);
        } else {
            params = new SendTextFeedbackUseCase.SendTextFeedbackParams(text, commentaryId);
        }
        final Completable completable = useCase.execute(params)
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .doFinally(new Action() {
                    @Override
                    public final void run() {
                        TaskPresenter.this.getViewState().hideLoading();
                    }
                });
        DisposableKt.addTo(SubscribersKt.subscribeBy(completable, new Function1() {
            public void a(Throwable throwable) {
                TaskPresenter.this.getErrorHandler().handleError(throwable);
            }

            @Override
            public Object invoke(Object throwable_obj) {
                a((Throwable) throwable_obj);
                return Unit.INSTANCE;
            }
        }, new Function0() {
            @Override
            public Unit invoke() {
                TaskPresenter.this.loadTask();
                return Unit.INSTANCE;
            }
        }), TaskPresenter.this.getDisposables());
    }

    /**
     * Uses the same pairing as editCommentary: common uses ReadSubmissionParams and personal uses
     * DeleteSubmissionParams, each with only the commentary id.
     */
    public final void deleteCommentary(int commentaryId, boolean isCommon) {
        getViewState().showLoading();
        BaseUseCase useCase = isCommon ? deleteCommonCommentaryUseCase : deletePersonalCommentaryUseCase;
        Object params;
        if (isCommon) {
            params = new ReadSubmissionUseCase.ReadSubmissionParams(commentaryId);
        } else {
            params = new DeleteSubmissionUseCase.DeleteSubmissionParams(commentaryId);
        }
        Completable completable = useCase.execute(params)
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .doFinally(new Action() {
                    @Override
                    public final void run() {
                        TaskPresenter.this.getViewState().hideLoading();
                    }
                });
        DisposableKt.addTo(SubscribersKt.subscribeBy(completable, new Function1() {
            public void a(Throwable throwable) {
                TaskPresenter.this.getErrorHandler().handleError(throwable);
            }

            @Override
            public Object invoke(Object throwable_obj) {
                a((Throwable) throwable_obj);
                return Unit.INSTANCE;
            }
        }, new Function0() {
            @Override
            public Unit invoke() {
                TaskPresenter.this.loadTask();
                return Unit.INSTANCE;
            }
        }), TaskPresenter.this.getDisposables());
    }

    /**
     * Tracks one upload under the given uuid. The placeholder entry is stored before the chain is
     * subscribed, so the subscribe hook finds it; the disposable is stored after.
     */
    public final void uploadFile(
            final InputStream stream,
            final String uuid,
            Uri uri,
            final Pair fileNameAndSize,
            final String extension,
            final boolean replace,
            final TaskView.TaskPart destination,
            final Function1 onProgressCallback) {
        // The chain waits for the profile on the io scheduler, then uploads the stream to the
        // profile's upload url under the pair's file name, reporting progress through the
        // callback. Results come back on ui. The pair must hold the name first and a Number size
        // second, or the casts fail.
        Single single = profileRepository.observeProfile().subscribeOn(getSchedulers().io())
                .doOnSubscribe(new Consumer() {
                    @Override
                    public final void accept(Object p0) {
                        // Without replace, the entry only takes the pair's size. With replace, it
                        // gets size 0 and the error icon straight away. The view is refreshed
                        // either way, so the file appears in the list as soon as the upload is
                        // subscribed.
                        HistoryEntry.AttachedFile updated = null;
                        Map<String, HistoryEntry.AttachedFile> files = attachments.get(destination);
                        if (files != null) {
                            HistoryEntry.AttachedFile file = files.get(uuid);
                            if (file != null) {
                                if (!replace) {
                                    // Copy with only the size, the fifth and the icon fields replaced
                                    updated = HistoryEntry.AttachedFile.copy$default(file, null,
                                            ((Number) fileNameAndSize.getSecond()).longValue(), null, null, null, null,
                                            null, null, 157, null);
                                } else {
                                    // Copy with the fifth field cleared and the error icon set
                                    updated = HistoryEntry.AttachedFile.copy$default(file, null, 0L, null, null, null,
                                            null, R.drawable.ic_attach_file_error, null, 159, null);
                                }
                            }
                        }
                        if (updated != null) {
                            Map<String, HistoryEntry.AttachedFile> map = attachments.get(destination);
                            if (map != null) {
                                map.put(uuid, updated);
                            }
                        }
                        TaskPresenter.this.showAttachedFiles(destination);
                    }
                })
                .flatMap(new Function() {
                    // An absent upload url is sent as empty text. Any exception thrown here, the
                    // declared IOException included, ends in the error callback below.
                    @Override
                    public final SingleSource apply(Object it) throws IOException {
                        ProfileEntity it2 = (ProfileEntity) it;

                        FileRepositoryContract fileRepositoryContract = TaskPresenter.this.fileRepository;

                        String str = it2.getUploadFileUrl();
                        if (str == null) {
                            str = "";
                        }

                        return fileRepositoryContract.uploadFile(str, stream, extension, (String) fileNameAndSize.getFirst(), onProgressCallback);
                    }
                })
                .observeOn(getSchedulers().ui());
        // The put replaces any earlier entry with this uuid but keeps its list position, so a
        // reused uuid starts over from a fresh placeholder.
        Map<String, HistoryEntry.AttachedFile> map2 = this.attachments.get(destination);
        if (map2 != null) {
            // Constructor with default values for the fifth and the last field
            map2.put(uuid, new HistoryEntry.AttachedFile(
                    (String) fileNameAndSize.getFirst(),
                    ((Number) fileNameAndSize.getSecond()).longValue(),
                    uuid,
                    null,
                    null,
                    null,
                    null,
                    null,
                    144,
                    null));
        }
        // The subscribe hook runs at once, on this thread, and finds the placeholder in place.
        Disposable subscribe = SubscribersKt.subscribeBy(single, new Function1() {
            // On failure the entry stays in the list, marked with the error icon, so it can still
            // be seen and deleted. If the entry is gone, nothing is put back, but the view is
            // still refreshed.
            public void a(Throwable throwable) {
                Map<String, HistoryEntry.AttachedFile> files = attachments.get(destination);
                HistoryEntry.AttachedFile file;
                HistoryEntry.AttachedFile updated;
                if (files != null && (file = files.get(uuid)) != null) {
                    // Copy with the fifth field cleared and the error icon set
                    updated = HistoryEntry.AttachedFile.copy$default(file, null, 0L, null, null, null, null,
                            R.drawable.ic_attach_file_error, null, 159, null);
                } else {
                    updated = null;
                }
                if (updated != null) {
                    Map<String, HistoryEntry.AttachedFile> map = attachments.get(destination);
                    if (map != null) {
                        map.put(uuid, updated);
                    }
                }
                TaskPresenter.this.showAttachedFiles(destination);
            }

            @Override
            public Object invoke(Object throwable_obj) {
                a((Throwable) throwable_obj);
                return Unit.INSTANCE;
            }
        }, new Function1() {
            // On success the entry gains the server url, file id and success icon; from then on
            // the send methods include it. As with errors, a missing entry is not recreated.
            public void a(UploadFileResponseEntity response) {
                Map<String, HistoryEntry.AttachedFile> files = attachments.get(destination);
                HistoryEntry.AttachedFile file;
                HistoryEntry.AttachedFile updated;
                if (files != null && (file = files.get(uuid)) != null) {
                    String fileId = response.getFile();
                    // Copy with the url, the file id and the success icon set
                    updated = HistoryEntry.AttachedFile.copy$default(file, null, 0L, null, response.getUrl(), fileId,
                            null, R.drawable.ic_attach_file_ok, null, 135, null);
                } else {
                    updated = null;
                }
                if (updated != null) {
                    Map<String, HistoryEntry.AttachedFile> map = attachments.get(destination);
                    if (map != null) {
                        map.put(uuid, updated);
                    }
                }
                TaskPresenter.this.showAttachedFiles(destination);
            }

            @Override
            public Object invoke(Object response_obj) {
                a((UploadFileResponseEntity) response_obj);
                return Unit.INSTANCE;
            }
        });

        // The disposable goes into the presenter's disposables and, under the same uuid, into the
        // part's upload map. DeleteCommentary and loadTask use that map to cancel this upload.
        getDisposables().add(subscribe);
        Map<String, Disposable> map = this.commentaries.get(destination);
        if (map != null) {
            map.put(uuid, subscribe);
        }
    }

    /**
     * Publishes the part's files as a list copied with toList, so later map changes do not alter
     * what the view holds. A missing map gives an empty list, and parts other than Answer and
     * Comment are ignored.
     */
    public final void showAttachedFiles(TaskView.TaskPart destination) {
        List<HistoryEntry.AttachedFile> files;
        switch (destination) {
            case Answer:
                TaskView viewState = getViewState();
                Map<String, HistoryEntry.AttachedFile> map = this.attachments.get(destination);
                if (map != null) {
                    Collection<HistoryEntry.AttachedFile> values = map.values();
                    List list = CollectionsKt.toList(values);
                    if (list != null) {
                        files = list;
                        viewState.setAnswerAttachedFilesInfo(files);
                        return;
                    }
                }
                files = CollectionsKt.emptyList();
                viewState.setAnswerAttachedFilesInfo(files);
                return;

            case Comment:
                TaskView viewState2 = getViewState();
                Map<String, HistoryEntry.AttachedFile> map2 = this.attachments.get(destination);
                if (map2 != null) {
                    Collection<HistoryEntry.AttachedFile> values2 = map2.values();
                    List list2 = CollectionsKt.toList(values2);
                    if (list2 != null) {
                        files = list2;
                        viewState2.setCommentaryAttachedFilesInfo(files);
                        return;
                    }
                }
                files = CollectionsKt.emptyList();
                viewState2.setCommentaryAttachedFilesInfo(files);
                return;

            default:
                break;
        }
    }

    /**
     * Only the Task and Material types load anything; for other types the method returns without
     * touching the view. Loading is shown when the chain is subscribed and hidden when it ends.
     */
    public final void loadTask() {
        Maybe task, complete;
        Payload.PayloadType taskType;
        final TaskDetailsMapper mapper;
        mapper = new TaskDetailsMapper(getResourceRepository());
        taskType = this.data.getTaskType();
        switch (taskType) {
            case Task:
                task = getTaskUseCase.loadTask(new TaskLoader.TaskParams(data.getCourseID(), data.getId()));
                break;

            case Material:
                task = getMaterialUseCase.loadMaterial(new MaterialLoader.MaterialParams(data.getCourseID(), data.getId()));
                break;

            default:
                return;
        }
        complete = task
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .doOnSubscribe(new Consumer() {
                    @Override
                    public final void accept(Object p0) {
                        TaskPresenter.this.getViewState().showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public final void run() {
                        TaskPresenter.this.getViewState().hideLoading();
                    }
                });
        // The handlers are error, completion and success. An empty Maybe only completes, which
        // does nothing and leaves the screen as it was.
        DisposableKt.addTo(SubscribersKt.subscribeBy(complete, new Function1() {
            public void a(Throwable throwable) {
                TaskPresenter.this.getErrorHandler().handleError(throwable);
            }

            @Override
            public Object invoke(Object throwable_obj) {
                a((Throwable) throwable_obj);
                return Unit.INSTANCE;
            }
        }, () -> Unit.INSTANCE, new Function1() {
            public void a(DataWithException taskData) {
                // The rules and the view model are both mapped from the same entity, and the rules
                // are stored first.
                com.tornetra.client.feature.task.presenter.TaskPresenter.this.details = TaskPresenter.this.mapEvaluationRules((TaskInfoEntity) taskData.getData());
                TaskInfoViewModel viewModel = mapper.mapTaskDetails((TaskInfoEntity) taskData.getData());

                // Every running upload is cancelled and both parts are emptied. Answer is then
                // refilled from the server's progress files while Comment stays empty, so after
                // any successful action that reloads, the Comment part starts with no files.
                for (Map.Entry<TaskView.TaskPart, Map<String, Disposable>> entry : commentaries.entrySet()) {
                    for (Disposable e : entry.getValue().values()) {
                        e.dispose();
                    }
                    entry.getValue().clear();
                }

                for (Map.Entry<TaskView.TaskPart, Map<String, HistoryEntry.AttachedFile>> entry : attachments.entrySet()) {
                    entry.getValue().clear();
                }

                // Progress may be absent or have no files, and then Answer stays empty too.
                TaskInfoViewModel.TaskProgressInfo progress = viewModel.getTaskProgress();
                if (progress != null) {
                    List files = progress.getFiles();
                    if (files != null) {
                        for (Object item$iv : files) {
                            HistoryEntry.AttachedFile it = (HistoryEntry.AttachedFile) item$iv;
                            Map<String, HistoryEntry.AttachedFile> map = attachments.get(TaskView.TaskPart.Answer);
                            if (map != null) {
                                // Server files are keyed by their uuid, so a repeated uuid keeps
                                // only the last file.
                                map.put(it.getUuid(), it);
                            }
                        }
                    }
                }

                // The view model is pushed before the file lists, and each list is a copy of the
                // freshly refilled map.
                TaskView viewState = getViewState();
                viewState.updateInfo(viewModel);

                TaskView viewState2 = getViewState();
                Map<String, HistoryEntry.AttachedFile> map = attachments.get(TaskView.TaskPart.Answer);
                List filesInfo = null;
                if (map != null) {
                    Collection<HistoryEntry.AttachedFile> values = map.values();

                    List list = CollectionsKt.toList(values);
                    if (list != null) {
                        filesInfo = list;
                    }
                }

                if (filesInfo == null) {
                    filesInfo = CollectionsKt.emptyList();
                }
                viewState2.setAnswerAttachedFilesInfo(filesInfo);

                TaskView viewState3 = getViewState();
                Map<String, HistoryEntry.AttachedFile> map2 = attachments.get(TaskView.TaskPart.Comment);
                List filesInfo2 = null;
                if (map2 != null) {
                    Collection<HistoryEntry.AttachedFile> values2 = map2.values();

                    List list = CollectionsKt.toList(values2);
                    if (list != null) {
                        filesInfo2 = list;
                    }
                }

                if (filesInfo2 == null) {
                    filesInfo2 = CollectionsKt.emptyList();
                }

                viewState3.setCommentaryAttachedFilesInfo(filesInfo2);

                // The scroll happens on every successful load, reloads included, whenever the
                // screen was opened with Commentaries navigation. A null task info passes null as
                // the type.
                if (data.getTaskPartNavigation() == TaskActivity.TaskPartNavigation.Commentaries) {

                    TaskView viewState4 = getViewState();
                    TaskInfoViewModel.TaskInfo taskInfo = viewModel.getTaskInfo();
                    viewState4.scrollToCommentaries(taskInfo != null ? taskInfo.getTaskType() : null);
                }
            }

            @Override
            public Object invoke(Object throwable_obj) {
                a((DataWithException) throwable_obj);
                return Unit.INSTANCE;
            }
        }), TaskPresenter.this.getDisposables());
    }

    /**
     * Only a ScanDocumentResult starts an upload; any other result is ignored.
     */
    public final void onScanDocument(Object it) {
        if (it instanceof ScanDocumentResult) {
            initiateScanUpload();
        }
    }

    /**
     * With no current draft path nothing happens; otherwise the path is handed to the view.
     */
    public final void initiateScanUpload() {
        String id = draftScanRepository.getCurrentPath();
        if (id != null) {
            getViewState().initiateUploadScan(id);
        }
    }

    public static final class Companion {
        public Companion() {
        }
    }
}

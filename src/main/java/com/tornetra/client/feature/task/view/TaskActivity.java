/*
 * Shows one course task or material and lets the pupil work on it. The presenter pushes a
 * TaskInfoViewModel into updateInfo, which fills the header and shows or hides each block
 * according to whether its part of the model is present. The model is kept in viewModel so the
 * comment selector, send, edit and delete handlers can consult it later. User actions go back as
 * presenter calls: the answer text to sendTaskToEvaluation, picked or scanned files through upload
 * to uploadFile, and comments to send, edit or delete. Picking a file takes two steps:
 * openFilePicker records pickingFor and launches the chooser, then the launcher callback uploads
 * the result to that part.
 */
package com.tornetra.client.feature.task.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.tornetra.client.base.BaseToolbarActivity;
import com.tornetra.client.feature.task.presenter.TaskPresenter;
import com.tornetra.client.utils.PermissionsDelegate;
import com.tornetra.client.utils.dialogs.DialogLifecycleObserver;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Provider;

import app.course.HistoryEntry;
import app.course.TaskInfoViewModel;
import app.model.ItemAction;
import app.navigation3.Navigator;
import app.task.view.TaskView;
import app.tasks.ui.TasksAdapter;
import app.ui.ActivityOrientationLock;
import app.ui.FileSizeUtils;
import app.ui.LinkParser;
import app.ui.TextBannerStyler;
import app.ui.binding.TaskInfoActivityBinding;
import app.ui2.ClipboardCopier;
import app.views.DialogView;

import intents.FilePickerIntents;

import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import k4.NoticeType;
import k4.SnackbarDelegate;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import moxy.presenter.InjectPresenter;

import ru.tornetra.nschool.R;

import ui.TaskChipsKt;
import ui.ViewUtils;

/**
 * One task or material: its description and files, the answer form (text, picked or scanned
 * files, send to checking), the sent and evaluated answers, the evaluation rules, the comments and
 * the work's history. Opened by OpenTaskCommand with the extras TaskModule.provideTaskParams reads.
 */
public final class TaskActivity extends BaseToolbarActivity implements TaskView, TasksAdapter.OnTaskClickListener {
    /**
     * Static factory for the intent that opens this screen.
     */
    public static final IntentFactory Companion = new IntentFactory(null);
    /**
     * The four extra keys under which createIntent stores its arguments.
     */
    public static final String KEY_ID = "TaskActivity_Key_Id";
    public static final String KEY_COURSE_ID = "TaskActivity_Key_Course_Id";
    public static final String KEY_TASK_TYPE = "TaskActivity_Key_Task_Type";
    public static final String KEY_TASK_PART_NAVIGATION = "TaskActivity_Key_Task_Part_Navigation";

    public ClipboardCopier clipboardDelegate;
    /**
     * May stay null; hideKeyboard then does nothing.
     */
    public InputMethodManager inputMethodManager;
    public Navigator navigator;
    @InjectPresenter
    public TaskPresenter presenter;
    public Provider providerPresenter;
    public SnackbarDelegate snackbarDelegate;

    /**
     * The binding is inflated on first use; NONE skips locking, so it is only touched from the main
     * thread.
     */
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> TaskInfoActivityBinding.inflate(getLayoutInflater()));
    /**
     * Added as a lifecycle observer in the constructor; showDialog routes every dialog through it.
     */
    public final DialogLifecycleObserver dialogObserver = new DialogLifecycleObserver(this);
    /**
     * The mask 32 leaves the sixth argument at its default, so the null passed in that place is
     * not used.
     */
    public final PermissionsDelegate permissionsDelegate = new PermissionsDelegate(
            this,
            PermissionsDelegate.factory.launcherForActivity(this),
            PermissionsDelegate.factory.rationaleForActivity(this),
            PermissionsDelegate.factory.checkerForActivity(this),
            new ActivityOrientationLock(this),
            null, 32, null
    );
    /**
     * Registered in the constructor, as AndroidX requires before STARTED; the picked file goes to
     * the part that asked for it.
     */
    public final ActivityResultLauncher<Intent> filePickerLauncher;
    /**
     * Set by openFilePicker before each launch and read by the launcher callback to route the
     * upload; it starts as Unknown.
     */
    public TaskView.TaskPart pickingFor = TaskView.TaskPart.Unknown;

    /**
     * Files of the answer form and of the new comment; a click asks whether to remove the file.
     */
    public final TasksAdapter answerFilesAdapter = new TasksAdapter(this::onAttachedFileClick);
    public final TasksAdapter commentFilesAdapter = new TasksAdapter(this::onAttachedFileClick);
    /**
     * These four lists send clicks to onItemClick, which opens files and handles edit and delete
     * on comments.
     */
    public final TasksAdapter commentsAdapter = new TasksAdapter(this);
    public final TasksAdapter materialCommentsAdapter = new TasksAdapter(this);
    public final TasksAdapter historyAdapter = new TasksAdapter(this);
    public final TasksAdapter criteriaAdapter = new TasksAdapter(this);

    public TaskInfoViewModel viewModel;
    /**
     * Which list of the task's comments is shown and where a new comment goes: false the common
     * comments on the task, true the personal ones on the pupil's work.
     */
    public boolean showAnswerCommentaries;
    /**
     * The comment being edited, or null when the comment field writes a new one.
     */
    public HistoryEntry.Commentary editedCommentary;
    /**
     * Whether editedCommentary belongs to the common comments. It is fixed when editing starts, so
     * the edit goes to the right list even if the selector changes later.
     */
    public boolean editedCommentaryIsCommon;

    public TaskActivity() {
        getLifecycle().addObserver(dialogObserver);
        filePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (ActivityResult result) -> {
            // A cancelled pick, a missing result intent or a result with no URI ends here without
            // an upload.
            if (result.getResultCode() != Activity.RESULT_OK) return;
            Intent intent = result.getData();
            if (intent == null) return;
            Uri uri = intent.getData();
            if (uri == null) return;
            uploadFile(uri, this.pickingFor);
        });
    }

    /**
     * Which part of the task the screen opens at.
     */
    public enum TaskPartNavigation {
        /**
         * The default written by createIntent$default.
         */
        Begin,
        Commentaries
    }

    public static final class IntentFactory {
        public IntentFactory() {
        }

        public IntentFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * taskPartNavigation may be null; the other arguments are checked and throw if null.
         */
        public final Intent createIntent(Context context, String taskId, String courseId, String taskType, String taskPartNavigation) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(taskId, "taskId");
            Intrinsics.checkNotNullParameter(courseId, "courseId");
            Intrinsics.checkNotNullParameter(taskType, "taskType");
            Intent intent = new Intent(context, TaskActivity.class);
            intent.putExtra(KEY_ID, taskId);
            intent.putExtra(KEY_COURSE_ID, courseId);
            intent.putExtra(KEY_TASK_TYPE, taskType);
            intent.putExtra(KEY_TASK_PART_NAVIGATION, taskPartNavigation);
            return intent;
        }

        /**
         * Bit 16 of the mask leaves the part navigation at its default, the beginning.
         */
        public static Intent createIntent$default(IntentFactory factory, Context context, String taskId, String courseId, String taskType, String taskPartNavigation, int mask, Object marker) {
            if ((mask & 16) != 0) {
                taskPartNavigation = TaskPartNavigation.Begin.name();
            }
            return factory.createIntent(context, taskId, courseId, taskType, taskPartNavigation);
        }
    }

    @Override
    public TaskInfoActivityBinding getBinding() {
        return (TaskInfoActivityBinding) this.binding.getValue();
    }

    @Override
    public Navigator getNavigator() {
        Navigator navigator = this.navigator;
        if (navigator != null) {
            return navigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigator");
        return null;
    }

    public final TaskPresenter getPresenter() {
        TaskPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final SnackbarDelegate getSnackbarDelegate() {
        SnackbarDelegate snackbarDelegate = this.snackbarDelegate;
        if (snackbarDelegate != null) {
            return snackbarDelegate;
        }
        Intrinsics.throwUninitializedPropertyAccessException("snackbarDelegate");
        return null;
    }

    public final TaskPresenter providePresenter() {
        // Called by the generated presenters binder; providerPresenter must already be injected,
        // and unlike the getters above there is no null check here.
        return (TaskPresenter) this.providerPresenter.get();
    }

    /**
     * Sets up the toolbar, pull-to-refresh, the six lists and every click handler once. Pulling
     * down reloads the whole task through loadTask.
     */
    @Override
    public void initViews() {
        TaskInfoActivityBinding binding = getBinding();
        setupToolbar(binding.toolbar.toolbar);
        setToolbarTitle(getString(R.string.courses_task_problem_title));
        binding.layoutRefresh.setProgressBackgroundColorSchemeResource(R.color.refreshProgressBackground);
        binding.layoutRefresh.setColorSchemeResources(R.color.refreshProgress);
        binding.layoutRefresh.setOnRefreshListener(() -> getPresenter().loadTask());
        // Every block stays hidden until the first load says which of them apply.
        hideAllBlocks();

        setupList(binding.taskProgressLayout.taskInfoTaskProgressAddedFiles, this.answerFilesAdapter);
        setupList(binding.newCommentLayout.addedFiles, this.commentFilesAdapter);
        setupList(binding.taskCommentsLayout.taskInfoTaskCommentsList, this.commentsAdapter);
        setupList(binding.materialCommentsLayout.taskInfoMaterialCommentsList, this.materialCommentsAdapter);
        setupList(binding.taskHistoryLayout.taskInfoTaskHistoryInfo, this.historyAdapter);
        setupList(binding.evaluationRules.taskInfoEvaluationRulesCriteria, this.criteriaAdapter);

        // The file button records Answer as the target part; the comment attach button below
        // records Comment.
        binding.taskProgressLayout.taskInfoTaskProgressAddFileButton.setOnClickListener(view -> openFilePicker(TaskView.TaskPart.Answer));
        binding.taskProgressLayout.taskInfoTaskProgressAddScanButton.setOnClickListener(view -> getPresenter().scanDocument());
        binding.taskProgressLayout.taskInfoTaskProgressSendToEvaluationButton.setOnClickListener(view -> sendToEvaluation());
        // Withdraws an answer already sent for checking; updateInfo shows this button only when
        // the answer can be revoked.
        binding.taskAnswerLayout.backToProgress.setOnClickListener(view -> getPresenter().withdrawFromEvaluation());
        binding.newCommentLayout.editAttach.setOnClickListener(view -> openFilePicker(TaskView.TaskPart.Comment));
        binding.newCommentLayout.sendButton.setOnClickListener(view -> sendCommentary());
        // The left selector shows the common comments on the task, and the right one the personal
        // comments on the work.
        binding.taskCommentsLayout.taskInfoTaskCommentsSelectorLeft.setOnClickListener(view -> selectCommentaries(false));
        binding.taskCommentsLayout.taskInfoTaskCommentsSelectorRight.setOnClickListener(view -> selectCommentaries(true));
        binding.evaluationRules.taskInfoEvaluationRulesInfo.setOnClickListener(view -> getPresenter().showEvaluationRules());
        binding.evaluationRules.taskInfoEvaluationRulesHeader.setOnClickListener(view ->
                toggle(getBinding().evaluationRules.taskInfoEvaluationRulesBody, getBinding().evaluationRules.taskInfoEvaluationRulesToggle));
        binding.taskHistoryLayout.taskInfoTaskHistoryTitleLayout.setOnClickListener(view ->
                toggle(getBinding().taskHistoryLayout.taskInfoTaskHistoryInfo, getBinding().taskHistoryLayout.taskInfoTaskHistoryToggle));
        binding.taskInfoAddInfoHeader.setOnClickListener(view -> toggle(getBinding().taskInfoAddInfoBody, getBinding().taskInfoAddInfoToggle));
        binding.taskAnsweredAndCheckedLayout.taskInfoTaskAnsweredAndCheckedHeader.setOnClickListener(view ->
                toggle(getBinding().taskAnsweredAndCheckedLayout.taskInfoTaskAnsweredAndCheckedInfo, getBinding().taskAnsweredAndCheckedLayout.taskInfoTaskAnsweredAndCheckedToggle));
        ViewUtils.setVisibleOrGone(binding.webMessageNoViewContent, false);
    }

    /**
     * Gives each list a vertical linear layout manager and its adapter.
     */
    public final void setupList(RecyclerView recyclerView, TasksAdapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
        // The lists sit inside the scroll view, which does the scrolling.
        recyclerView.setNestedScrollingEnabled(false);
    }

    public final void hideAllBlocks() {
        TaskInfoActivityBinding binding = getBinding();
        ViewUtils.setVisibleOrGone(binding.taskInfoAdditionalInfoLayout, false);
        ViewUtils.setVisibleOrGone(binding.evaluationRules.getRoot(), false);
        ViewUtils.setVisibleOrGone(binding.taskProgressLayout.getRoot(), false);
        ViewUtils.setVisibleOrGone(binding.taskAnswerLayout.getRoot(), false);
        ViewUtils.setVisibleOrGone(binding.taskAnsweredAndCheckedLayout.getRoot(), false);
        ViewUtils.setVisibleOrGone(binding.materialCommentsLayout.getRoot(), false);
        ViewUtils.setVisibleOrGone(binding.taskCommentsLayout.getRoot(), false);
        ViewUtils.setVisibleOrGone(binding.taskHistoryLayout.getRoot(), false);
        ViewUtils.setVisibleOrGone(binding.newCommentLayout.getRoot(), false);
    }

    /**
     * Shows or hides a collapsible block and turns its arrow.
     */
    public final void toggle(View body, View arrow) {
        // Example: a gone body becomes visible and its arrow turns to 180 degrees; a visible body
        // is hidden and the arrow returns to 0. An INVISIBLE body counts as closed, so it opens.
        boolean open = body.getVisibility() != View.VISIBLE;
        ViewUtils.setVisibleOrGone(body, open);
        arrow.setRotation(open ? 180.0F : 0.0F);
    }

    @Override
    public void updateInfo(TaskInfoViewModel info) {
        // Stored before anything else so later handlers and showCommentaries read this model.
        this.viewModel = info;
        TaskInfoActivityBinding binding = getBinding();
        String title = info.getTitle();
        // A null or empty title falls back to the generic task title.
        setToolbarTitle(title == null || title.length() == 0 ? getString(R.string.courses_task_problem_title) : title);
        binding.taskInfoHeader.title.setText(info.getCourseName());
        binding.taskInfoHeader.teacherName.setText(info.getTeacherName());

        // Header card
        TaskInfoViewModel.TaskInfo taskInfo = info.getTaskInfo();
        boolean isMaterial = taskInfo.getTaskType() == TaskInfoViewModel.TaskInfo.TaskType.Material;
        binding.taskInfoTaskDetailsName.setText(taskInfo.getName());
        TextBannerStyler.bindTaskBanner(binding.taskInfoTaskDetailsBanner, taskInfo.getBanner());
        // Materials show their own date title and the top option. Tasks show a deadline taken from
        // the bottom option, put the top option under evaluation, and show the right-hand options
        // column.
        if (isMaterial) {
            binding.taskInfoTaskDetailsDeadlineTitle.setText(taskInfo.getDateTitle());
            binding.taskInfoTaskDetailsDeadlineInfo.setText(taskInfo.getTopOption());
        } else {
            binding.taskInfoTaskDetailsDeadlineTitle.setText(R.string.courses_task_deadline_title);
            binding.taskInfoTaskDetailsDeadlineInfo.setText(taskInfo.getBottomOption());
            binding.taskInfoTaskDetailsEvaluationInfo.setText(taskInfo.getTopOption());
        }
        ViewUtils.setVisibleOrGone(binding.taskInfoTaskDetailsOptionsRightLayout, !isMaterial);
        Integer mark = taskInfo.getMark();
        Integer maxMark = taskInfo.getMaxMark();
        ViewUtils.setVisibleOrGone(binding.taskInfoTaskDetailsMarkLayout, mark != null);
        // Example: mark 7 with max 10 shows "7/10" and a bar at 7 of 10. Mark 7 with no max shows
        // "7" and a full bar. Max 0 shows "7/0", but the bar's max falls back to the mark, so the
        // bar is full.
        if (mark != null) {
            binding.taskInfoTaskDetailsMark.setText(maxMark != null ? mark + "/" + maxMark : String.valueOf(mark));
            binding.taskInfoTaskDetailsMarkProgress.setMax(maxMark != null && maxMark.intValue() > 0 ? maxMark.intValue() : mark.intValue());
            binding.taskInfoTaskDetailsMarkProgress.setProgress(mark.intValue());
        }
        binding.taskInfoTaskDetailsCommentsCount.setText(String.valueOf(taskInfo.getCommentsCount()));
        TaskInfoViewModel.EvaluationRules rules = info.getEvaluationRules();
        // The header banner and the evaluation rules block below both follow rules.isActive.
        ViewUtils.setVisibleOrGone(binding.taskInfoTaskDetailsEvaluationRulesBanner, rules.isActive());
        binding.taskInfoTaskDetailsEvaluationRulesBanner.setText(rules.getBannerText());

        // Description
        TaskInfoViewModel.TaskDescription description = info.getDescription();
        binding.taskInfoTaskProblemsTitle.setText(R.string.courses_task_problem_title);
        TextView descriptionText = descriptionView();
        setHtml(descriptionText, description.getText());
        bindFiles(binding.taskInfoTaskProblemsFilesLayout, description.getFiles(), null);

        // Additional info
        TaskInfoViewModel.AdditionalInfo additionalInfo = info.getAdditionalInfo();
        ViewUtils.setVisibleOrGone(binding.taskInfoAdditionalInfoLayout, additionalInfo != null);
        if (additionalInfo != null) {
            binding.taskInfoAddInfoBodyObligationInfo.setText(additionalInfo.getObligation());
            binding.taskInfoAddInfoBodyMaxTryInfo.setText(additionalInfo.getAttempts());
            binding.taskInfoAddInfoBodyLastChangeInfo.setText(additionalInfo.getLastChange());
        }

        // Evaluation rules
        ViewUtils.setVisibleOrGone(binding.evaluationRules.getRoot(), rules.isActive());
        binding.evaluationRules.taskInfoEvaluationRulesInfo.setText(rules.getBannerText());
        this.criteriaAdapter.updateItems(new ArrayList<>(rules.getCriteria()));

        // Answer form
        TaskInfoViewModel.TaskProgressInfo progress = info.getTaskProgress();
        ViewUtils.setVisibleOrGone(binding.taskProgressLayout.getRoot(), progress != null);
        if (progress != null) {
            // The draft is treated as HTML and shown as plain trimmed text for editing; a null
            // draft clears the field.
            binding.taskProgressLayout.taskInfoTaskProgressEditText.setText(progress.getText() == null ? "" : htmlToText(progress.getText()));
        }

        // Answer sent for checking
        TaskInfoViewModel.TaskAnswerInfo answer = info.getAnswerInfo();
        ViewUtils.setVisibleOrGone(binding.taskAnswerLayout.getRoot(), answer != null);
        if (answer != null) {
            binding.taskAnswerLayout.title.setText(R.string.courses_task_your_answer);
            setHtml(binding.taskAnswerLayout.text, answer.getText());
            bindFiles(binding.taskAnswerLayout.filesLayout, answer.getFiles(), null);
            ViewUtils.setVisibleOrGone(binding.taskAnswerLayout.backToProgress, answer.getCanRevoke());
        }

        // Evaluated answer
        TaskInfoViewModel.TaskAnswerInfo evaluated = info.getEvaluatedAnswerInfo();
        ViewUtils.setVisibleOrGone(binding.taskAnsweredAndCheckedLayout.getRoot(), evaluated != null);
        if (evaluated != null) {
            binding.taskAnsweredAndCheckedLayout.taskInfoTaskAnsweredAndCheckedTitle.setText(R.string.courses_task_your_answer);
            binding.taskAnsweredAndCheckedLayout.taskInfoTaskAnsweredAndCheckedMark.setText(evaluated.getMark());
            setHtml(binding.taskAnsweredAndCheckedLayout.taskInfoTaskAnsweredAndCheckedText, evaluated.getText());
            bindFiles(binding.taskAnsweredAndCheckedLayout.taskInfoTaskAnsweredAndCheckedFilesLayout, evaluated.getFiles(), null);
        }

        // Comments
        TaskInfoViewModel.MaterialCommentaries materialCommentaries = info.getMaterialCommentaries();
        ViewUtils.setVisibleOrGone(binding.materialCommentsLayout.getRoot(), materialCommentaries != null);
        // Always refreshed, with an empty list when there are no material comments, so items from
        // an earlier load do not stay.
        this.materialCommentsAdapter.updateItems(materialCommentaries != null ? new ArrayList<>(materialCommentaries.getCommentaries()) : new ArrayList<>());
        TaskInfoViewModel.TaskCommentaries taskCommentaries = info.getTaskCommentaries();
        ViewUtils.setVisibleOrGone(binding.taskCommentsLayout.getRoot(), taskCommentaries != null);
        // The task comments list is filled from the stored model and the current selector state.
        showCommentaries();

        // History
        List<HistoryEntry> history = info.getHistory();
        // History shows only for tasks, not materials, and only when it has entries; otherwise the
        // adapter is emptied.
        boolean hasHistory = !isMaterial && history != null && !history.isEmpty();
        ViewUtils.setVisibleOrGone(binding.taskHistoryLayout.getRoot(), hasHistory);
        this.historyAdapter.updateItems(hasHistory ? new ArrayList<>(history) : new ArrayList<>());

        // New comment
        TaskInfoViewModel.NewComment newComment = info.getNewComment();
        ViewUtils.setVisibleOrGone(binding.newCommentLayout.getRoot(), newComment != null);
        // If the pupil may not comment on the work, the selector falls back to the common
        // comments.
        if (newComment != null && !newComment.getCanCommentWork()) {
            this.showAnswerCommentaries = false;
        }
        // A reload drops any edit in progress, so the next send creates a new comment.
        stopEditing();
    }

    /**
     * The task's text goes into a text view in the description's content frame, created once.
     */
    public final TextView descriptionView() {
        android.widget.FrameLayout frame = getBinding().taskInfoTaskProblemsContentLayout;
        Object tag = frame.getTag();
        // The tag holds the created view, so repeated updateInfo calls reuse it instead of adding
        // more views.
        if (tag instanceof TextView) {
            return (TextView) tag;
        }
        TextView textView = new TextView(this);
        // 8 dp converted to pixels; for example, a density of 2.0 gives 16 px on each side.
        int padding = (int) (getResources().getDisplayMetrics().density * 8);
        textView.setPadding(padding, padding, padding, padding);
        frame.addView(textView);
        frame.setTag(textView);
        return textView;
    }

    /**
     * Shows HTML text with its web links clickable; empty text hides the view.
     */
    public final void setHtml(TextView textView, String html) {
        // Visibility is decided from the raw string: an empty string hides the view, yet it is
        // still parsed below.
        ViewUtils.setVisibleOrGone(textView, html != null && html.length() != 0);
        if (html == null) {
            textView.setText("");
            return;
        }
        // The overload with flags exists from API 24; older versions use the single-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            textView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
        } else {
            textView.setText(Html.fromHtml(html));
        }
        LinkParser.INSTANCE.addWebLinks(textView);
    }

    /**
     * Turns HTML into plain text and trims the surrounding whitespace, for putting server text
     * into an editable field.
     */
    public final String htmlToText(String html) {
        if (Build.VERSION.SDK_INT >= 24) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT).toString().trim();
        }
        return Html.fromHtml(html).toString().trim();
    }

    /**
     * One chip per file; a click opens the file's link.
     */
    public final void bindFiles(ChipGroup chipGroup, List<HistoryEntry> files, HistoryEntry owner) {
        // Old chips are removed first, so binding again does not duplicate them.
        chipGroup.removeAllViews();
        // The group shows whenever the list has entries; only AttachedFile entries add a chip.
        ViewUtils.setVisibleOrGone(chipGroup, !files.isEmpty());
        for (HistoryEntry entry : files) {
            if (entry instanceof HistoryEntry.AttachedFile) {
                HistoryEntry.AttachedFile file = (HistoryEntry.AttachedFile) entry;
                chipGroup.addView(TaskChipsKt.createTaskChip(file, this, view -> openLink(file)));
            }
        }
    }

    /**
     * Switching lists drops any comment being edited, then redraws the list and the selector.
     */
    public final void selectCommentaries(boolean answerCommentaries) {
        this.showAnswerCommentaries = answerCommentaries;
        stopEditing();
        showCommentaries();
    }

    public final void showCommentaries() {
        TaskInfoViewModel info = this.viewModel;
        TaskInfoViewModel.TaskCommentaries commentaries = info != null ? info.getTaskCommentaries() : null;
        // Exactly one half of the selector is marked as selected.
        getBinding().taskCommentsLayout.taskInfoTaskCommentsSelectorLeft.setSelected(!this.showAnswerCommentaries);
        getBinding().taskCommentsLayout.taskInfoTaskCommentsSelectorRight.setSelected(this.showAnswerCommentaries);
        TaskInfoViewModel.NewComment newComment = info != null ? info.getNewComment() : null;
        // The selector hides only when the pupil may not comment on the work and there are no
        // personal comments to read. It stays visible when there is no new-comment model at all.
        ViewUtils.setVisibleOrGone(getBinding().taskCommentsLayout.taskInfoTaskCommentsSelector,
                newComment == null || newComment.getCanCommentWork() || (commentaries != null && !commentaries.getAnswerCommentaries().isEmpty()));
        // With no model or no task comments, the list is cleared.
        List items = new ArrayList();
        if (commentaries != null) {
            items.addAll(this.showAnswerCommentaries ? commentaries.getAnswerCommentaries() : commentaries.getTaskCommentaries());
        }
        this.commentsAdapter.updateItems(items);
    }

    public final void openFilePicker(TaskView.TaskPart part) {
        // Set before any launch, because the result callback reads it to choose the part.
        this.pickingFor = part;
        // From API 29 the chooser opens without asking; below that READ_EXTERNAL_STORAGE is asked
        // for first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.filePickerLauncher.launch(Intent.createChooser(FilePickerIntents.createPickerIntent(), getString(R.string.courses_task_add_file)));
            return;
        }
        // Subscribed at once and tied to the disposables. A grant opens the same chooser, and a
        // refusal only shows a toast.
        Disposable disposable = this.permissionsDelegate.requestPermission(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                getString(R.string.read_storage_rationale_title),
                getString(R.string.read_storage_rationale_info)
        ).doOnSuccess(granted -> {
            if ((Boolean) granted) {
                this.filePickerLauncher.launch(Intent.createChooser(FilePickerIntents.createPickerIntent(), getString(R.string.courses_task_add_file)));
            } else {
                Toast.makeText(this, getString(R.string.read_storage_permission_not_allowed_message), Toast.LENGTH_SHORT).show();
            }
        }).subscribe();
        DisposableKt.addTo(disposable, getDisposables());
    }

    /**
     * Uploads a picked document to the given part; files over 50 MB are refused.
     */
    public final void uploadFile(Uri uri, TaskView.TaskPart part) {
        try {
            // A null stream ends the upload quietly.
            InputStream inputStream = getContentResolver().openInputStream(uri);
            if (inputStream == null) {
                return;
            }
            // The second value is the size that upload checks against its limit, as with the name
            // and length pair a scan builds.
            Pair info = FileSizeUtils.INSTANCE.readFileInfo(this, uri);
            // The extension comes from the URI's MIME type; an unknown type gives an empty
            // extension.
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(uri));
            upload(inputStream, uri, info, extension == null ? "" : extension, part);
        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public final void upload(InputStream inputStream, Uri uri, Pair info, String extension, TaskView.TaskPart part) {
        // 50 * 1024 * 1024 is 52,428,800; a file of exactly that size passes, and one byte more is
        // refused.
        if (((Number) info.getSecond()).longValue() > 50 * 1024 * 1024) {
            Toast.makeText(this, "Размер файла должен быть меньше 50 МБ", Toast.LENGTH_SHORT).show();
            return;
        }
        // Each upload gets a fresh random UUID string, and the progress callback ignores every
        // update.
        getPresenter().uploadFile(inputStream, UUID.randomUUID().toString(), uri, info, extension, false, part,
                (Function1) progress -> Unit.INSTANCE);
    }

    /**
     * The scanner leaves the pages as a PDF at this path; it is attached to the answer.
     */
    @Override
    public void initiateUploadScan(String path) {
        try {
            File file = new File(path);
            // The name and length in bytes form the info pair, so the 50 MB check applies to scans
            // too.
            upload(new FileInputStream(file), Uri.fromFile(file), new Pair(file.getName(), file.length()), "pdf", TaskView.TaskPart.Answer);
        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setAnswerAttachedFilesInfo(List list) {
        // The list is hidden when empty, and the adapter gets a copy of it.
        ViewUtils.setVisibleOrGone(getBinding().taskProgressLayout.taskInfoTaskProgressAddedFiles, !list.isEmpty());
        this.answerFilesAdapter.updateItems(new ArrayList(list));
    }

    @Override
    public void setCommentaryAttachedFilesInfo(List list) {
        ViewUtils.setVisibleOrGone(getBinding().newCommentLayout.addedFiles, !list.isEmpty());
        this.commentFilesAdapter.updateItems(new ArrayList(list));
    }

    /**
     * Reads the answer straight from the text field rather than from the model, and hides the
     * keyboard before sending.
     */
    public final void sendToEvaluation() {
        TaskInfoViewModel info = this.viewModel;
        TaskInfoViewModel.TaskProgressInfo progress = info != null ? info.getTaskProgress() : null;
        String text = getBinding().taskProgressLayout.taskInfoTaskProgressEditText.getText().toString();
        hideKeyboard(getBinding().taskProgressLayout.taskInfoTaskProgressEditText);
        // The resubmit flag comes from the loaded progress; with no model or no progress it is
        // false.
        getPresenter().sendTaskToEvaluation(text, progress != null && progress.isResubmit());
    }

    /**
     * Sends the comment field: an edit of the chosen comment, or a new comment on the task
     * (common) or on the work (personal), as the selector says. Materials take common comments.
     */
    public final void sendCommentary() {
        EditText editText = getBinding().newCommentLayout.editText;
        String text = editText.getText().toString();
        hideKeyboard(editText);
        HistoryEntry.Commentary edited = this.editedCommentary;
        if (edited != null) {
            getPresenter().editCommentary(edited.getId(), text, this.editedCommentaryIsCommon);
        } else {
            // The presenter's task id is parsed as an int, and a non-numeric id throws
            // NumberFormatException.
            int taskId = Integer.parseInt(getPresenter().data.getId());
            TaskInfoViewModel info = this.viewModel;
            TaskInfoViewModel.NewComment newComment = info != null ? info.getNewComment() : null;
            // Personal only when all hold: the pupil may comment on the work, the right selector
            // is chosen or common comments are not allowed, and the item is a Task. info is
            // non-null here because newComment came from it. Example: canCommentWork true,
            // canCommentTask false, left selector and type Task give a personal comment.
            boolean personal = newComment != null && newComment.getCanCommentWork()
                    && (this.showAnswerCommentaries || !newComment.getCanCommentTask())
                    && info.getTaskInfo().getTaskType() == TaskInfoViewModel.TaskInfo.TaskType.Task;
            if (personal) {
                getPresenter().sendPersonalCommentary(taskId, text);
            } else {
                getPresenter().sendCommonCommentary(taskId, text);
            }
        }
        // The field is cleared and editing ends right after the request is handed to the
        // presenter.
        editText.setText("");
        stopEditing();
    }

    public final void stopEditing() {
        this.editedCommentary = null;
    }

    public final void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = this.inputMethodManager;
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * A comment is common unless it is one of the personal comments on the work.
     */
    public final boolean isCommon(HistoryEntry.Commentary commentary) {
        TaskInfoViewModel info = this.viewModel;
        TaskInfoViewModel.TaskCommentaries commentaries = info != null ? info.getTaskCommentaries() : null;
        // Decided by whether the personal list contains the comment, which depends on the
        // comment's equals. With no model or no task comments, every comment counts as common.
        return commentaries == null || !commentaries.getAnswerCommentaries().contains(commentary);
    }

    @Override
    public void onItemClick(HistoryEntry historyEntry, Object payload) {
        // Order matters: a file payload wins over the entry's type, then the edit and delete
        // actions on comments, then a bare file entry; any other click is ignored.
        if (payload instanceof HistoryEntry.AttachedFile) {
            openLink((HistoryEntry.AttachedFile) payload);
        } else if (historyEntry instanceof HistoryEntry.Commentary && payload == ItemAction.Edit) {
            HistoryEntry.Commentary commentary = (HistoryEntry.Commentary) historyEntry;
            this.editedCommentary = commentary;
            this.editedCommentaryIsCommon = isCommon(commentary);
            EditText editText = getBinding().newCommentLayout.editText;
            // The comment's HTML becomes plain text, and the cursor is placed at its end.
            editText.setText(htmlToText(commentary.getText()));
            editText.setSelection(editText.getText().length());
            editText.requestFocus();
        } else if (historyEntry instanceof HistoryEntry.Commentary && payload == ItemAction.Delete) {
            HistoryEntry.Commentary commentary = (HistoryEntry.Commentary) historyEntry;
            getPresenter().confirmDeleteCommentary(commentary.getId(), isCommon(commentary));
        } else if (historyEntry instanceof HistoryEntry.AttachedFile) {
            openLink((HistoryEntry.AttachedFile) historyEntry);
        }
    }

    /**
     * A file of the answer form or of the new comment: a click asks whether to remove it.
     */
    public final void onAttachedFileClick(HistoryEntry historyEntry, Object payload) {
        if (historyEntry instanceof HistoryEntry.AttachedFile) {
            // Asks with Unknown as the part, whichever of the two lists holds the file.
            getPresenter().confirmDelete(((HistoryEntry.AttachedFile) historyEntry).getUuid(), TaskView.TaskPart.Unknown);
        }
    }

    public final void openLink(HistoryEntry.AttachedFile file) {
        String link = file.getLink();
        // A file without a link does nothing when clicked.
        if (link != null && link.length() != 0) {
            getPresenter().openUrl(link);
        }
    }

    @Override
    public void scrollToCommentaries(TaskInfoViewModel.TaskInfo.TaskType taskType) {
        View target = taskType == TaskInfoViewModel.TaskInfo.TaskType.Material
                ? getBinding().materialCommentsLayout.getRoot()
                : getBinding().taskCommentsLayout.getRoot();
        // Posted to the scroll view's queue so the scroll runs after pending UI work, reading the
        // block's top at that time.
        getBinding().taskInfoScrollView.post(() -> getBinding().taskInfoScrollView.smoothScrollTo(0, target.getTop()));
    }

    /**
     * The rules dialog: each criterion with its description and levels.
     */
    @Override
    public void showEvaluationRulesInfo(TaskInfoViewModel.EvaluationRulesInfo evaluationRulesInfo) {
        // Example: an item "Style" with description "Clarity" and one level "Good" with banner "5"
        // and no description builds "Style\nClarity\n• Good (5)". Items are separated by a blank
        // line, and an empty description or banner adds nothing.
        StringBuilder text = new StringBuilder();
        for (TaskInfoViewModel.EvaluationRulesInfoItem item : evaluationRulesInfo.getItems()) {
            if (text.length() != 0) {
                text.append("\n\n");
            }
            text.append(item.getName());
            if (item.getDescription().length() != 0) {
                text.append('\n').append(item.getDescription());
            }
            for (TaskInfoViewModel.EvaluationRulesInfoItemLevel level : item.getLevels()) {
                text.append("\n• ").append(level.getName());
                if (level.getBanner().length() != 0) {
                    text.append(" (").append(level.getBanner()).append(')');
                }
                if (level.getDescription().length() != 0) {
                    text.append(": ").append(level.getDescription());
                }
            }
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.courses_task_evaluation_rules_title)
                .setMessage(text.toString())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @Override
    public void showDialog(DialogView.DialogViewModel model) {
        // Goes through the lifecycle-aware observer registered in the constructor.
        this.dialogObserver.showDialog(model);
    }

    @Override
    public void showMessage(NoticeType type, String text) {
        getSnackbarDelegate().show(type, text);
    }

    @Override
    public void showLoading() {
        getBinding().layoutRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        getBinding().layoutRefresh.setRefreshing(false);
    }

    /**
     * Errors are reported by message only; the screen keeps what it showed.
     */
    @Override
    public void handleError() {
    }
}

/*
 * Wraps the inflated task-information layout in one object that holds a typed reference to each
 * required view, so callers reach views through fields instead of repeated id lookups. The two
 * inflate overloads build the view tree from R.layout.activity_task and hand its root to bind.
 * bind looks up each required id under that root in a fixed order, wraps included sub-layouts in
 * their own binding classes, and passes everything to the constructor. If any lookup returns null,
 * bind stops at once and throws an exception naming the first missing id. The resulting object is
 * immutable: all fields are final and set once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import ru.tornetra.nschool.R;

/**
 * Implements ViewBinding so getRoot can be handed to whatever hosts the layout. Adding, renaming
 * or retyping a required view means changing four places together: the field, the constructor
 * parameter, the lookup in bind, and the argument in bind's constructor call. The last two are
 * matched by position.
 */
public final class TaskInfoActivityBinding implements ViewBinding {

  /**
   * The layout's top-level view. It is the rootView given to bind, cast to ConstraintLayout, and
   * it is what getRoot returns. It is the one field with no lookup step in bind, because
   * findChildViewById only searches below the root.
   */
  @NonNull

  public final ConstraintLayout rootLayout;


  /**
   * Found under the root by R.id.baseLayout. This is the first lookup in bind, so if the root
   * lacks it, this id is the one named in the exception, whatever else is also missing.
   */
  @NonNull
  public final LinearLayoutCompat baseLayout;

  /**
   * Found by R.id.courseCoordinator. Like every field other than rootLayout, it is a descendant of
   * the root, not the root itself.
   */
  @NonNull
  public final CoordinatorLayout courseCoordinator;

  /**
   * A nested binding over the included view whose id is coursesTaskInfoEvaluationRules. The field
   * name and the id differ, so an exception naming that id refers to this field.
   */
  @NonNull
  public final TaskInfoEvaluationRulesBinding evaluationRules;

  /**
   * This field and the six binding fields after it wrap views whose ids carry a coursesTaskInfo
   * prefix that the field names drop. For example, materialCommentsLayout comes from
   * R.id.coursesTaskInfoMaterialCommentsLayout. Search by the id, not the field name, when
   * matching a layout error to a field.
   */
  @NonNull
  public final TaskInfoMaterialCommentsBinding materialCommentsLayout;

  @NonNull
  public final CoursesTaskInfoNewCommentLayoutBinding newCommentLayout;

  @NonNull
  public final CoursesTaskInfoTaskAnswerLayoutBinding taskAnswerLayout;

  @NonNull
  public final CoursesTaskInfoTaskAnsweredAndCheckedLayoutBinding taskAnsweredAndCheckedLayout;

  @NonNull
  public final TaskCommentsBinding taskCommentsLayout;

  @NonNull
  public final TaskHistoryBinding taskHistoryLayout;

  @NonNull
  public final CoursesTaskInfoTaskProgressLayoutBinding taskProgressLayout;

  /**
   * Bound from the view with id customToolbar through ToolbarBinding.bind. There is no id named
   * toolbar, so renaming the layout id means changing the lookup in bind, not this field.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Found by R.id.layoutRefresh. Here the field and id share a name, unlike the nested bindings
   * above.
   */
  @NonNull
  public final SwipeRefreshLayout layoutRefresh;

  /**
   * bind checks only that R.id.taskInfoAddInfoBody exists somewhere under the root. It does not
   * check how this view nests relative to taskInfoAddInfoHeader or any other field.
   */
  @NonNull
  public final ConstraintLayout taskInfoAddInfoBody;

  /**
   * A ConstraintLayout Barrier draws nothing itself, but bind still treats it as required.
   * Removing it from the layout makes the whole bind fail, not just this field.
   */
  @NonNull
  public final Barrier taskInfoAddInfoBodyBarrier;

  /**
   * Typed as plain View, so only View methods are available without a cast. It still goes through
   * the same null check as the typed views.
   */
  @NonNull
  public final View taskInfoAddInfoBodyDelimiter;

  /**
   * The six TextViews from here come in Info/Title pairs by name. bind looks up each one
   * separately, so a layout missing just one member of a pair fails the whole bind.
   */
  @NonNull
  public final TextView taskInfoAddInfoBodyLastChangeInfo;

  @NonNull
  public final TextView taskInfoAddInfoBodyLastChangeTitle;

  @NonNull
  public final TextView taskInfoAddInfoBodyMaxTryInfo;

  @NonNull
  public final TextView taskInfoAddInfoBodyMaxTryTitle;

  @NonNull
  public final TextView taskInfoAddInfoBodyObligationInfo;

  @NonNull
  public final TextView taskInfoAddInfoBodyObligationTitle;

  @NonNull
  public final ConstraintLayout taskInfoAddInfoHeader;

  @NonNull
  public final TextView taskInfoAddInfoTitle;

  /**
   * Typed ImageView, so any ImageView subclass found under this id is accepted by the assignment
   * in bind.
   */
  @NonNull
  public final ImageView taskInfoAddInfoToggle;

  @NonNull
  public final ConstraintLayout taskInfoAdditionalInfoLayout;

  /**
   * A nested binding over the included view with id taskInfoHeader, wrapped the same way as the
   * course-prefixed bindings.
   */
  @NonNull
  public final ItemCoursesTitleWithTeacherBinding taskInfoHeader;

  /**
   * bind only locates this NestedScrollView. Scroll position and listeners are not touched here.
   */
  @NonNull
  public final NestedScrollView taskInfoScrollView;

  @NonNull
  public final TextView taskInfoTaskDetailsBanner;

  @NonNull
  public final TextView taskInfoTaskDetailsCommentsCount;

  @NonNull
  public final ImageView taskInfoTaskDetailsCommentsIcon;

  /**
   * Typed AppCompatImageView, narrower than the plain ImageView used for the comments icon above.
   * If the layout puts a plain ImageView under this id, the assignment in bind throws
   * ClassCastException instead of the missing-id exception.
   */
  @NonNull
  public final AppCompatImageView taskInfoTaskDetailsDeadlineIcon;

  @NonNull
  public final TextView taskInfoTaskDetailsDeadlineInfo;

  @NonNull
  public final TextView taskInfoTaskDetailsDeadlineTitle;

  @NonNull
  public final AppCompatImageView taskInfoTaskDetailsEvaluationIcon;

  @NonNull
  public final TextView taskInfoTaskDetailsEvaluationInfo;

  @NonNull
  public final TextView taskInfoTaskDetailsEvaluationRulesBanner;

  @NonNull
  public final TextView taskInfoTaskDetailsEvaluationTitle;

  @NonNull
  public final ConstraintLayout taskInfoTaskDetailsLayout;

  @NonNull
  public final TextView taskInfoTaskDetailsMark;

  @NonNull
  public final ConstraintLayout taskInfoTaskDetailsMarkLayout;

  /**
   * The typed assignment in bind requires this Material LinearProgressIndicator or a subclass. A
   * different progress view under the same id would throw ClassCastException during the lookup.
   */
  @NonNull
  public final LinearProgressIndicator taskInfoTaskDetailsMarkProgress;

  @NonNull
  public final TextView taskInfoTaskDetailsName;

  @NonNull
  public final ConstraintLayout taskInfoTaskDetailsOptionsLeftLayout;

  @NonNull
  public final ConstraintLayout taskInfoTaskDetailsOptionsRightLayout;

  /**
   * Typed FrameLayout while its siblings in this group are ConstraintLayout, ChipGroup and
   * TextView. Check each declared type before changing the matching layout element.
   */
  @NonNull
  public final FrameLayout taskInfoTaskProblemsContentLayout;

  @NonNull
  public final ChipGroup taskInfoTaskProblemsFilesLayout;

  @NonNull
  public final ConstraintLayout taskInfoTaskProblemsLayout;

  @NonNull
  public final TextView taskInfoTaskProblemsTitle;

  /**
   * Held as plain View. bind requires it like any other field, even though no typed API is used on
   * it here.
   */
  @NonNull
  public final View taskInfoTopInfoSpring;

  /**
   * webMessageNoView is a TextView while webMessageNoViewContent is a LinearLayoutCompat. The
   * shared name prefix does not mean a shared type.
   */
  @NonNull
  public final TextView webMessageNoView;

  @NonNull
  public final LinearLayoutCompat webMessageNoViewContent;

  @NonNull
  public final TextView webMessageNoViewLink;

  public TaskInfoActivityBinding(@NonNull ConstraintLayout rootLayout,
                                  @NonNull LinearLayoutCompat baseLayout,
                                  @NonNull CoordinatorLayout courseCoordinator, @NonNull TaskInfoEvaluationRulesBinding evaluationRules,
                                  @NonNull TaskInfoMaterialCommentsBinding materialCommentsLayout, @NonNull CoursesTaskInfoNewCommentLayoutBinding newCommentLayout,
                                  @NonNull CoursesTaskInfoTaskAnswerLayoutBinding taskAnswerLayout,
                                  @NonNull CoursesTaskInfoTaskAnsweredAndCheckedLayoutBinding taskAnsweredAndCheckedLayout,
                                  @NonNull TaskCommentsBinding taskCommentsLayout, @NonNull TaskHistoryBinding taskHistoryLayout,
                                  @NonNull CoursesTaskInfoTaskProgressLayoutBinding taskProgressLayout, @NonNull ToolbarBinding toolbar,
                                  @NonNull SwipeRefreshLayout layoutRefresh, @NonNull ConstraintLayout taskInfoAddInfoBody,
                                  @NonNull Barrier taskInfoAddInfoBodyBarrier, @NonNull View taskInfoAddInfoBodyDelimiter,
                                  @NonNull TextView taskInfoAddInfoBodyLastChangeInfo, @NonNull TextView taskInfoAddInfoBodyLastChangeTitle,
                                  @NonNull TextView taskInfoAddInfoBodyMaxTryInfo, @NonNull TextView taskInfoAddInfoBodyMaxTryTitle,
                                  @NonNull TextView taskInfoAddInfoBodyObligationInfo, @NonNull TextView taskInfoAddInfoBodyObligationTitle,
                                  @NonNull ConstraintLayout taskInfoAddInfoHeader, @NonNull TextView taskInfoAddInfoTitle,
                                  @NonNull ImageView taskInfoAddInfoToggle, @NonNull ConstraintLayout taskInfoAdditionalInfoLayout,
                                  @NonNull ItemCoursesTitleWithTeacherBinding taskInfoHeader, @NonNull NestedScrollView taskInfoScrollView,
                                  @NonNull TextView taskInfoTaskDetailsBanner, @NonNull TextView taskInfoTaskDetailsCommentsCount,
                                  @NonNull ImageView taskInfoTaskDetailsCommentsIcon, @NonNull AppCompatImageView taskInfoTaskDetailsDeadlineIcon,
                                  @NonNull TextView taskInfoTaskDetailsDeadlineInfo, @NonNull TextView taskInfoTaskDetailsDeadlineTitle,
                                  @NonNull AppCompatImageView taskInfoTaskDetailsEvaluationIcon, @NonNull TextView taskInfoTaskDetailsEvaluationInfo,
                                  @NonNull TextView taskInfoTaskDetailsEvaluationRulesBanner, @NonNull TextView taskInfoTaskDetailsEvaluationTitle,
                                  @NonNull ConstraintLayout taskInfoTaskDetailsLayout, @NonNull TextView taskInfoTaskDetailsMark,
                                  @NonNull ConstraintLayout taskInfoTaskDetailsMarkLayout, @NonNull LinearProgressIndicator taskInfoTaskDetailsMarkProgress,
                                  @NonNull TextView taskInfoTaskDetailsName, @NonNull ConstraintLayout taskInfoTaskDetailsOptionsLeftLayout,
                                  @NonNull ConstraintLayout taskInfoTaskDetailsOptionsRightLayout, @NonNull FrameLayout taskInfoTaskProblemsContentLayout,
                                  @NonNull ChipGroup taskInfoTaskProblemsFilesLayout, @NonNull ConstraintLayout taskInfoTaskProblemsLayout,
                                  @NonNull TextView taskInfoTaskProblemsTitle, @NonNull View taskInfoTopInfoSpring,
                                  @NonNull TextView webMessageNoView, @NonNull LinearLayoutCompat webMessageNoViewContent,
                                  @NonNull TextView webMessageNoViewLink) {
    // Each assignment copies one reference. No view is inflated, looked up or modified in the
    // constructor.
    this.rootLayout = rootLayout;
    this.baseLayout = baseLayout;
    this.courseCoordinator = courseCoordinator;
    this.evaluationRules = evaluationRules;
    this.materialCommentsLayout = materialCommentsLayout;
    this.newCommentLayout = newCommentLayout;
    this.taskAnswerLayout = taskAnswerLayout;
    this.taskAnsweredAndCheckedLayout = taskAnsweredAndCheckedLayout;
    this.taskCommentsLayout = taskCommentsLayout;
    this.taskHistoryLayout = taskHistoryLayout;
    this.taskProgressLayout = taskProgressLayout;
    this.toolbar = toolbar;
    this.layoutRefresh = layoutRefresh;
    this.taskInfoAddInfoBody = taskInfoAddInfoBody;
    this.taskInfoAddInfoBodyBarrier = taskInfoAddInfoBodyBarrier;
    this.taskInfoAddInfoBodyDelimiter = taskInfoAddInfoBodyDelimiter;
    this.taskInfoAddInfoBodyLastChangeInfo = taskInfoAddInfoBodyLastChangeInfo;
    this.taskInfoAddInfoBodyLastChangeTitle = taskInfoAddInfoBodyLastChangeTitle;
    this.taskInfoAddInfoBodyMaxTryInfo = taskInfoAddInfoBodyMaxTryInfo;
    this.taskInfoAddInfoBodyMaxTryTitle = taskInfoAddInfoBodyMaxTryTitle;
    this.taskInfoAddInfoBodyObligationInfo = taskInfoAddInfoBodyObligationInfo;
    this.taskInfoAddInfoBodyObligationTitle = taskInfoAddInfoBodyObligationTitle;
    this.taskInfoAddInfoHeader = taskInfoAddInfoHeader;
    this.taskInfoAddInfoTitle = taskInfoAddInfoTitle;
    this.taskInfoAddInfoToggle = taskInfoAddInfoToggle;
    this.taskInfoAdditionalInfoLayout = taskInfoAdditionalInfoLayout;
    this.taskInfoHeader = taskInfoHeader;
    this.taskInfoScrollView = taskInfoScrollView;
    this.taskInfoTaskDetailsBanner = taskInfoTaskDetailsBanner;
    this.taskInfoTaskDetailsCommentsCount = taskInfoTaskDetailsCommentsCount;
    this.taskInfoTaskDetailsCommentsIcon = taskInfoTaskDetailsCommentsIcon;
    this.taskInfoTaskDetailsDeadlineIcon = taskInfoTaskDetailsDeadlineIcon;
    this.taskInfoTaskDetailsDeadlineInfo = taskInfoTaskDetailsDeadlineInfo;
    this.taskInfoTaskDetailsDeadlineTitle = taskInfoTaskDetailsDeadlineTitle;
    this.taskInfoTaskDetailsEvaluationIcon = taskInfoTaskDetailsEvaluationIcon;
    this.taskInfoTaskDetailsEvaluationInfo = taskInfoTaskDetailsEvaluationInfo;
    this.taskInfoTaskDetailsEvaluationRulesBanner = taskInfoTaskDetailsEvaluationRulesBanner;
    this.taskInfoTaskDetailsEvaluationTitle = taskInfoTaskDetailsEvaluationTitle;
    this.taskInfoTaskDetailsLayout = taskInfoTaskDetailsLayout;
    this.taskInfoTaskDetailsMark = taskInfoTaskDetailsMark;
    this.taskInfoTaskDetailsMarkLayout = taskInfoTaskDetailsMarkLayout;
    this.taskInfoTaskDetailsMarkProgress = taskInfoTaskDetailsMarkProgress;
    this.taskInfoTaskDetailsName = taskInfoTaskDetailsName;
    this.taskInfoTaskDetailsOptionsLeftLayout = taskInfoTaskDetailsOptionsLeftLayout;
    this.taskInfoTaskDetailsOptionsRightLayout = taskInfoTaskDetailsOptionsRightLayout;
    this.taskInfoTaskProblemsContentLayout = taskInfoTaskProblemsContentLayout;
    this.taskInfoTaskProblemsFilesLayout = taskInfoTaskProblemsFilesLayout;
    this.taskInfoTaskProblemsLayout = taskInfoTaskProblemsLayout;
    this.taskInfoTaskProblemsTitle = taskInfoTaskProblemsTitle;
    this.taskInfoTopInfoSpring = taskInfoTopInfoSpring;
    this.webMessageNoView = webMessageNoView;
    this.webMessageNoViewContent = webMessageNoViewContent;
    this.webMessageNoViewLink = webMessageNoViewLink;
  }

  /**
   * Returns the same instance on every call. The covariant ConstraintLayout return type narrows
   * ViewBinding's View, so callers get the root's layout type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Convenience overload for a root that is not placed in any parent during inflation.
   */
  @NonNull
  public static TaskInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent from which to build layout params for the
    // root element.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. When attachToParent is false, parent may be null; it is used only while inflating.
   */
  @NonNull
  public static TaskInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater returns the layout's own root rather than
    // the parent. Passing attachToParent through would make inflate return the parent, and bind
    // would then search from, and cast, the wrong view.
    View root = inflater.inflate(R.layout.activity_task, parent, false);
    // Attaching is done by hand after inflation, so root still refers to the layout's own root.
    // Layout params created from parent during inflation remain on root when it is added.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If an id is missing, the root may already sit inside parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * Resolves every required view below rootView and returns a binding that holds them. rootView
   * must be this layout's root and must be a ConstraintLayout, since it is cast only after all
   * lookups succeed. This is also the entry point when the view tree was inflated elsewhere.
   */
  @NonNull
  public static TaskInfoActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Because it is assigned before each search, it still
    // names the failing id when control breaks out of the labeled block.
    int id;
    // A labeled block used as a single failure exit: any break missingId skips the remaining
    // lookups and the return, and lands on the error code after the block. The label and the
    // String local declared later share a name without conflict, because Java keeps labels and
    // variables in separate namespaces.
    missingId: {
      id = R.id.baseLayout;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // none has the id. It returns null at once if rootView is not a ViewGroup. Its generic
      // result is cast to the declared type at this assignment, so a view of the wrong class
      // throws ClassCastException here rather than being caught by the null check.
      LinearLayoutCompat baseLayout = ViewBindings.findChildViewById(rootView, id);
      // Each null check follows its own lookup, so lookups run in this file's order and the first
      // missing one wins. For example, with both baseLayout and layoutRefresh absent, only
      // baseLayout's id appears in the message.
      if (baseLayout == null) {
          break missingId;
      }

      id = R.id.courseCoordinator;
      CoordinatorLayout courseCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (courseCoordinator == null) {
        break missingId;
      }

      // An included sub-layout is first found as a plain View and null-checked. Only then is it
      // handed to its binding class, so a missing include reports this file's id.
      id = R.id.coursesTaskInfoEvaluationRules;
      View evaluationRulesView = ViewBindings.findChildViewById(rootView, id);
      if (evaluationRulesView == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so any exception thrown by a nested bind passes straight
      // out of this method. None of the views found so far are kept.
      TaskInfoEvaluationRulesBinding evaluationRules = TaskInfoEvaluationRulesBinding.bind(evaluationRulesView);

      id = R.id.coursesTaskInfoMaterialCommentsLayout;
      View materialCommentsLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (materialCommentsLayoutView == null) {
        break missingId;
      }
      TaskInfoMaterialCommentsBinding materialCommentsLayout = TaskInfoMaterialCommentsBinding.bind(materialCommentsLayoutView);

      id = R.id.coursesTaskInfoNewCommentLayout;
      View newCommentLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (newCommentLayoutView == null) {
        break missingId;
      }
      CoursesTaskInfoNewCommentLayoutBinding newCommentLayout = CoursesTaskInfoNewCommentLayoutBinding.bind(newCommentLayoutView);

      id = R.id.coursesTaskInfoTaskAnswerLayout;
      View taskAnswerLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (taskAnswerLayoutView == null) {
        break missingId;
      }
      CoursesTaskInfoTaskAnswerLayoutBinding taskAnswerLayout = CoursesTaskInfoTaskAnswerLayoutBinding.bind(taskAnswerLayoutView);

      id = R.id.coursesTaskInfoTaskAnsweredAndCheckedLayout;
      View taskAnsweredAndCheckedLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (taskAnsweredAndCheckedLayoutView == null) {
        break missingId;
      }
      CoursesTaskInfoTaskAnsweredAndCheckedLayoutBinding taskAnsweredAndCheckedLayout = CoursesTaskInfoTaskAnsweredAndCheckedLayoutBinding.bind(taskAnsweredAndCheckedLayoutView);

      id = R.id.coursesTaskInfoTaskCommentsLayout;
      View taskCommentsLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (taskCommentsLayoutView == null) {
        break missingId;
      }
      TaskCommentsBinding taskCommentsLayout = TaskCommentsBinding.bind(taskCommentsLayoutView);

      id = R.id.coursesTaskInfoTaskHistoryLayout;
      View taskHistoryLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (taskHistoryLayoutView == null) {
        break missingId;
      }
      TaskHistoryBinding taskHistoryLayout = TaskHistoryBinding.bind(taskHistoryLayoutView);

      id = R.id.coursesTaskInfoTaskProgressLayout;
      View taskProgressLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (taskProgressLayoutView == null) {
        break missingId;
      }
      CoursesTaskInfoTaskProgressLayoutBinding taskProgressLayout = CoursesTaskInfoTaskProgressLayoutBinding.bind(taskProgressLayoutView);

      // Looked up by customToolbar while the field is named toolbar. A renamed layout id must be
      // changed on this line.
      id = R.id.customToolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

      // From here on, most lookups are for directly typed views again. Each follows the same
      // pattern of lookup, null check and break.
      id = R.id.layoutRefresh;
      SwipeRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.taskInfoAddInfoBody;
      ConstraintLayout taskInfoAddInfoBody = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoAddInfoBody == null) {
        break missingId;
      }

      id = R.id.taskInfoAddInfoBodyBarrier;
      Barrier taskInfoAddInfoBodyBarrier = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoAddInfoBodyBarrier == null) {
        break missingId;
      }

      id = R.id.taskInfoAddInfoBodyDelimiter;
      View taskInfoAddInfoBodyDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoAddInfoBodyDelimiter == null) {
        break missingId;
      }

      id = R.id.taskInfoAddInfoBodyLastChangeInfo;
      TextView taskInfoAddInfoBodyLastChangeInfo = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoAddInfoBodyLastChangeInfo == null) {
        break missingId;
      }

      id = R.id.taskInfoAddInfoBodyLastChangeTitle;
      TextView taskInfoAddInfoBodyLastChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoAddInfoBodyLastChangeTitle == null) {
        break missingId;
      }

      id = R.id.taskInfoAddInfoBodyMaxTryInfo;
      TextView taskInfoAddInfoBodyMaxTryInfo = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoAddInfoBodyMaxTryInfo == null) {
        break missingId;
      }

      id = R.id.taskInfoAddInfoBodyMaxTryTitle;
      TextView taskInfoAddInfoBodyMaxTryTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoAddInfoBodyMaxTryTitle == null) {
        break missingId;
      }

      id = R.id.taskInfoAddInfoBodyObligationInfo;
      TextView taskInfoAddInfoBodyObligationInfo = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoAddInfoBodyObligationInfo == null) {
        break missingId;
      }

      id = R.id.taskInfoAddInfoBodyObligationTitle;
      TextView taskInfoAddInfoBodyObligationTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoAddInfoBodyObligationTitle == null) {
        break missingId;
      }

      id = R.id.taskInfoAddInfoHeader;
      ConstraintLayout taskInfoAddInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoAddInfoHeader == null) {
        break missingId;
      }

      id = R.id.taskInfoAddInfoTitle;
      TextView taskInfoAddInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoAddInfoTitle == null) {
        break missingId;
      }

      id = R.id.taskInfoAddInfoToggle;
      ImageView taskInfoAddInfoToggle = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoAddInfoToggle == null) {
        break missingId;
      }

      id = R.id.taskInfoAdditionalInfoLayout;
      ConstraintLayout taskInfoAdditionalInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoAdditionalInfoLayout == null) {
        break missingId;
      }

      // taskInfoHeader is another included sub-layout. It is found as a View and wrapped like the
      // earlier nested bindings, so its own bind runs before the lookups that follow.
      id = R.id.taskInfoHeader;
      View taskInfoHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoHeaderView == null) {
        break missingId;
      }
      ItemCoursesTitleWithTeacherBinding taskInfoHeader = ItemCoursesTitleWithTeacherBinding.bind(taskInfoHeaderView);

      id = R.id.taskInfoScrollView;
      NestedScrollView taskInfoScrollView = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoScrollView == null) {
        break missingId;
      }

      id = R.id.taskInfoTaskDetailsBanner;
      TextView taskInfoTaskDetailsBanner = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTaskDetailsBanner == null) {
        break missingId;
      }

      id = R.id.taskInfoTaskDetailsCommentsCount;
      TextView taskInfoTaskDetailsCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTaskDetailsCommentsCount == null) {
        break missingId;
      }

      id = R.id.taskInfoTaskDetailsCommentsIcon;
      ImageView taskInfoTaskDetailsCommentsIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTaskDetailsCommentsIcon == null) {
        break missingId;
      }

      id = R.id.taskInfoTaskDetailsDeadlineIcon;
      AppCompatImageView taskInfoTaskDetailsDeadlineIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTaskDetailsDeadlineIcon == null) {
        break missingId;
      }

      id = R.id.taskInfoTaskDetailsDeadlineInfo;
      TextView taskInfoTaskDetailsDeadlineInfo = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTaskDetailsDeadlineInfo == null) {
        break missingId;
      }

      id = R.id.taskInfoTaskDetailsDeadlineTitle;
      TextView taskInfoTaskDetailsDeadlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTaskDetailsDeadlineTitle == null) {
        break missingId;
      }

      id = R.id.taskInfoTaskDetailsEvaluationIcon;
      AppCompatImageView taskInfoTaskDetailsEvaluationIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTaskDetailsEvaluationIcon == null) {
        break missingId;
      }

      id = R.id.taskInfoTaskDetailsEvaluationInfo;
      TextView taskInfoTaskDetailsEvaluationInfo = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTaskDetailsEvaluationInfo == null) {
        break missingId;
      }

      id = R.id.taskInfoTaskDetailsEvaluationRulesBanner;
      TextView taskInfoTaskDetailsEvaluationRulesBanner = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTaskDetailsEvaluationRulesBanner == null) {
        break missingId;
      }

      id = R.id.taskInfoTaskDetailsEvaluationTitle;
      TextView taskInfoTaskDetailsEvaluationTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTaskDetailsEvaluationTitle == null) {
        break missingId;
      }

      id = R.id.taskInfoTaskDetailsLayout;
      ConstraintLayout taskInfoTaskDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTaskDetailsLayout == null) {
        break missingId;
      }

      id = R.id.taskInfoTaskDetailsMark;
      TextView taskInfoTaskDetailsMark = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTaskDetailsMark == null) {
        break missingId;
      }

      id = R.id.taskInfoTaskDetailsMarkLayout;
      ConstraintLayout taskInfoTaskDetailsMarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTaskDetailsMarkLayout == null) {
        break missingId;
      }

      id = R.id.taskInfoTaskDetailsMarkProgress;
      LinearProgressIndicator taskInfoTaskDetailsMarkProgress = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTaskDetailsMarkProgress == null) {
        break missingId;
      }

      id = R.id.taskInfoTaskDetailsName;
      TextView taskInfoTaskDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTaskDetailsName == null) {
        break missingId;
      }

      id = R.id.taskInfoTaskDetailsOptionsLeftLayout;
      ConstraintLayout taskInfoTaskDetailsOptionsLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTaskDetailsOptionsLeftLayout == null) {
        break missingId;
      }

      id = R.id.taskInfoTaskDetailsOptionsRightLayout;
      ConstraintLayout taskInfoTaskDetailsOptionsRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTaskDetailsOptionsRightLayout == null) {
        break missingId;
      }

      id = R.id.taskInfoTaskProblemsContentLayout;
      FrameLayout taskInfoTaskProblemsContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTaskProblemsContentLayout == null) {
        break missingId;
      }

      id = R.id.taskInfoTaskProblemsFilesLayout;
      ChipGroup taskInfoTaskProblemsFilesLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTaskProblemsFilesLayout == null) {
        break missingId;
      }

      id = R.id.taskInfoTaskProblemsLayout;
      ConstraintLayout taskInfoTaskProblemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTaskProblemsLayout == null) {
        break missingId;
      }

      id = R.id.taskInfoTaskProblemsTitle;
      TextView taskInfoTaskProblemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTaskProblemsTitle == null) {
        break missingId;
      }

      id = R.id.taskInfoTopInfoSpring;
      View taskInfoTopInfoSpring = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTopInfoSpring == null) {
        break missingId;
      }

      // These are the last three lookups. Once webMessageNoViewLink passes its check, every
      // required view has been found non-null.
      id = R.id.webMessageNoView;
      TextView webMessageNoView = ViewBindings.findChildViewById(rootView, id);
      if (webMessageNoView == null) {
        break missingId;
      }

      id = R.id.webMessageNoViewContent;
      LinearLayoutCompat webMessageNoViewContent = ViewBindings.findChildViewById(rootView, id);
      if (webMessageNoViewContent == null) {
        break missingId;
      }

      id = R.id.webMessageNoViewLink;
      TextView webMessageNoViewLink = ViewBindings.findChildViewById(rootView, id);
      if (webMessageNoViewLink == null) {
        break missingId;
      }

      // Reached only when no break occurred, so every argument is non-null. The cast of rootView
      // is the final check and throws ClassCastException if the root is not a ConstraintLayout.
      // Arguments are positional and must keep the constructor's parameter order.
      return new TaskInfoActivityBinding((ConstraintLayout) rootView, baseLayout, courseCoordinator,
              evaluationRules, materialCommentsLayout, newCommentLayout, taskAnswerLayout,
              taskAnsweredAndCheckedLayout, taskCommentsLayout, taskHistoryLayout, taskProgressLayout,
              toolbar, layoutRefresh, taskInfoAddInfoBody, taskInfoAddInfoBodyBarrier,
              taskInfoAddInfoBodyDelimiter, taskInfoAddInfoBodyLastChangeInfo,
              taskInfoAddInfoBodyLastChangeTitle, taskInfoAddInfoBodyMaxTryInfo,
              taskInfoAddInfoBodyMaxTryTitle, taskInfoAddInfoBodyObligationInfo,
              taskInfoAddInfoBodyObligationTitle, taskInfoAddInfoHeader, taskInfoAddInfoTitle,
              taskInfoAddInfoToggle, taskInfoAdditionalInfoLayout, taskInfoHeader, taskInfoScrollView,
              taskInfoTaskDetailsBanner, taskInfoTaskDetailsCommentsCount, taskInfoTaskDetailsCommentsIcon,
              taskInfoTaskDetailsDeadlineIcon, taskInfoTaskDetailsDeadlineInfo,
              taskInfoTaskDetailsDeadlineTitle, taskInfoTaskDetailsEvaluationIcon,
              taskInfoTaskDetailsEvaluationInfo, taskInfoTaskDetailsEvaluationRulesBanner,
              taskInfoTaskDetailsEvaluationTitle, taskInfoTaskDetailsLayout, taskInfoTaskDetailsMark,
              taskInfoTaskDetailsMarkLayout, taskInfoTaskDetailsMarkProgress, taskInfoTaskDetailsName,
              taskInfoTaskDetailsOptionsLeftLayout, taskInfoTaskDetailsOptionsRightLayout,
              taskInfoTaskProblemsContentLayout, taskInfoTaskProblemsFilesLayout,
              taskInfoTaskProblemsLayout, taskInfoTaskProblemsTitle, taskInfoTopInfoSpring,
              webMessageNoView, webMessageNoViewContent, webMessageNoViewLink);
    }
    // Reached only through a break. getResourceName turns the failing id into its full name of the
    // form package:type/entry, and it throws Resources.NotFoundException if rootView's resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the layout lacks layoutRefresh, the message ends with ":id/layoutRefresh".
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the courses_task_info_evaluation_rules layout, which holds a title, info text, toggle
 * image, body, delimiter and a criteria RecyclerView. bind looks up seven required child ids and
 * takes the eighth field from the root itself, then builds the binding. A missing child aborts
 * with an exception naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

public final class TaskInfoEvaluationRulesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout taskInfoEvaluationRulesBody;

  @NonNull
  public final View taskInfoEvaluationRulesBodyDelimiter;

  @NonNull
  public final RecyclerView taskInfoEvaluationRulesCriteria;

  @NonNull
  public final ConstraintLayout taskInfoEvaluationRulesHeader;

  @NonNull
  public final TextView taskInfoEvaluationRulesInfo;

  /**
   * The same object as rootView: bind assigns it from the cast root, so when built by bind both
   * fields refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout taskInfoEvaluationRulesLayout;

  @NonNull
  public final TextView taskInfoEvaluationRulesTitle;

  @NonNull
  public final ImageView taskInfoEvaluationRulesToggle;

  public TaskInfoEvaluationRulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout taskInfoEvaluationRulesBody,
      @NonNull View taskInfoEvaluationRulesBodyDelimiter,
      @NonNull RecyclerView taskInfoEvaluationRulesCriteria,
      @NonNull ConstraintLayout taskInfoEvaluationRulesHeader,
      @NonNull TextView taskInfoEvaluationRulesInfo,
      @NonNull ConstraintLayout taskInfoEvaluationRulesLayout,
      @NonNull TextView taskInfoEvaluationRulesTitle,
      @NonNull ImageView taskInfoEvaluationRulesToggle) {
    this.rootView = rootView;
    this.taskInfoEvaluationRulesBody = taskInfoEvaluationRulesBody;
    this.taskInfoEvaluationRulesBodyDelimiter = taskInfoEvaluationRulesBodyDelimiter;
    this.taskInfoEvaluationRulesCriteria = taskInfoEvaluationRulesCriteria;
    this.taskInfoEvaluationRulesHeader = taskInfoEvaluationRulesHeader;
    this.taskInfoEvaluationRulesInfo = taskInfoEvaluationRulesInfo;
    this.taskInfoEvaluationRulesLayout = taskInfoEvaluationRulesLayout;
    this.taskInfoEvaluationRulesTitle = taskInfoEvaluationRulesTitle;
    this.taskInfoEvaluationRulesToggle = taskInfoEvaluationRulesToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskInfoEvaluationRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate itself never attaches; with attachToParent true the root is added by addView
   * afterwards, so parent must be non-null then. A non-null parent on its own only supplies layout
   * params.
   */
  @NonNull
  public static TaskInfoEvaluationRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.courses_task_info_evaluation_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskInfoEvaluationRulesBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Each search assigns its id first, keeping id in step with the lookup that may fail; a break
    // then carries that id to the message below. Only the first missing view, in this order, is
    // reported.
    missingId: {
      id = R.id.taskInfoEvaluationRulesBody;
      LinearLayout taskInfoEvaluationRulesBody = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoEvaluationRulesBody == null) {
        break missingId;
      }

      id = R.id.taskInfoEvaluationRulesBodyDelimiter;
      View taskInfoEvaluationRulesBodyDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoEvaluationRulesBodyDelimiter == null) {
        break missingId;
      }

      id = R.id.taskInfoEvaluationRulesCriteria;
      RecyclerView taskInfoEvaluationRulesCriteria = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoEvaluationRulesCriteria == null) {
        break missingId;
      }

      id = R.id.taskInfoEvaluationRulesHeader;
      ConstraintLayout taskInfoEvaluationRulesHeader = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoEvaluationRulesHeader == null) {
        break missingId;
      }

      id = R.id.taskInfoEvaluationRulesInfo;
      TextView taskInfoEvaluationRulesInfo = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoEvaluationRulesInfo == null) {
        break missingId;
      }

      // This field is the root, so it is cast rather than searched for, and id is left unchanged
      // because this step cannot reach the break. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout taskInfoEvaluationRulesLayout = (ConstraintLayout) rootView;

      id = R.id.taskInfoEvaluationRulesTitle;
      TextView taskInfoEvaluationRulesTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoEvaluationRulesTitle == null) {
        break missingId;
      }

      id = R.id.taskInfoEvaluationRulesToggle;
      ImageView taskInfoEvaluationRulesToggle = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoEvaluationRulesToggle == null) {
        break missingId;
      }

      // rootView and taskInfoEvaluationRulesLayout are passed as the same instance. Example: a
      // tree missing only the toggle passes six lookups plus the root cast, then breaks with id
      // set to R.id.taskInfoEvaluationRulesToggle.
      return new TaskInfoEvaluationRulesBinding((ConstraintLayout) rootView,
          taskInfoEvaluationRulesBody, taskInfoEvaluationRulesBodyDelimiter,
          taskInfoEvaluationRulesCriteria, taskInfoEvaluationRulesHeader,
          taskInfoEvaluationRulesInfo, taskInfoEvaluationRulesLayout, taskInfoEvaluationRulesTitle,
          taskInfoEvaluationRulesToggle);
    }
    // Turns the id left by the failed step into its resource name for the NullPointerException
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a criteria row from item_task_evaluation_creteria_item: a description, an
 * EvaluationRulesIndicatorView and a title in a LinearLayout root. bind checks them in that order
 * and throws naming the first missing id. Both inflate overloads finish in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornetra.client.utils.customControls.EvaluationRulesIndicatorView;

import ru.tornetra.nschool.R;

public final class TaskEvaluationCriteriaItemBinding implements ViewBinding {
    public final TextView description;
    public final EvaluationRulesIndicatorView indicator;
    public final LinearLayout rootView;
    public final TextView title;

    /**
     * bind passes description first and title last. Both are TextView, so swapping them compiles
     * but exchanges the two fields.
     */
    public TaskEvaluationCriteriaItemBinding(LinearLayout rootView, TextView textView, EvaluationRulesIndicatorView evaluationRulesIndicatorView, TextView textView2) {
        this.rootView = rootView;
        this.description = textView;
        this.indicator = evaluationRulesIndicatorView;
        this.title = textView2;
    }

    /**
     * Unlike a chain of copies, the failing id is written straight into id2 at the level that
     * failed.
     */
    public static TaskEvaluationCriteriaItemBinding bind(View rootView) {
        int id2 = R.id.taskEvaluationCriteriaDescription;
        TextView description2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.taskEvaluationCriteriaDescription);
        if (description2 != null) {
            int id3 = R.id.taskEvaluationCriteriaIndicator;
            EvaluationRulesIndicatorView indicator2 = (EvaluationRulesIndicatorView) ViewBindings.findChildViewById(rootView, R.id.taskEvaluationCriteriaIndicator);
            if (indicator2 != null) {
                int id4 = R.id.taskEvaluationCriteriaTitle;
                TextView title2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.taskEvaluationCriteriaTitle);
                if (title2 != null) {
                    // The root is cast to LinearLayout here, so another root type throws
                    // ClassCastException after all three children were found.
                    return new TaskEvaluationCriteriaItemBinding((LinearLayout) rootView, description2, indicator2, title2);
                }
                // Title missing: id2 jumps directly to the title id.
                id2 = id4;
            } else {
                // Indicator missing: id2 takes the indicator id. When description is missing,
                // neither branch runs and id2 keeps the description id.
                id2 = id3;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
    }

    public static TaskEvaluationCriteriaItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * parent supplies layout params and is added to with addView. It must be non-null when
     * attachToParent is true.
     */
    public static TaskEvaluationCriteriaItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_task_evaluation_creteria_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

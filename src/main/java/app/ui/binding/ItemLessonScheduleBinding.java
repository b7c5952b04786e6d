/*
 * Exposes the views of R.layout.item_lesson_schedule through the final fields of one holder; the
 * layout's root is a FrameLayout rather than a ConstraintLayout. inflate builds the tree and
 * optionally adds it to a parent, then bind looks up a guideline, an image and six text views by
 * id in declaration order. Every one is required: the first absent id makes bind throw a
 * NullPointerException with that id's resource name, so bind returns no partially filled holder.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

public final class ItemLessonScheduleBinding implements ViewBinding {
  /**
   * The root is typed as FrameLayout, so getRoot returns a FrameLayout and bind casts to that
   * type.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * A Guideline is a constraint helper that draws nothing, yet it is bound as a required view like
   * the others.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView imageComment;

  @NonNull
  public final TextView scheduleSubjGroupAndTeacher;

  @NonNull
  public final TextView scheduleSubjName;

  @NonNull
  public final TextView scheduleSubjNum;

  @NonNull
  public final TextView scheduleSubjRings;

  @NonNull
  public final TextView scheduleSubjRoom;

  @NonNull
  public final TextView scheduleSubjTopic;

  /**
   * Performs no lookups or null checks; bind does those before calling it.
   */
  public ItemLessonScheduleBinding(@NonNull FrameLayout rootView,
      @NonNull Guideline guidelineStart, @NonNull ImageView imageComment,
      @NonNull TextView scheduleSubjGroupAndTeacher, @NonNull TextView scheduleSubjName,
      @NonNull TextView scheduleSubjNum, @NonNull TextView scheduleSubjRings,
      @NonNull TextView scheduleSubjRoom, @NonNull TextView scheduleSubjTopic) {
    this.rootView = rootView;
    this.guidelineStart = guidelineStart;
    this.imageComment = imageComment;
    this.scheduleSubjGroupAndTeacher = scheduleSubjGroupAndTeacher;
    this.scheduleSubjName = scheduleSubjName;
    this.scheduleSubjNum = scheduleSubjNum;
    this.scheduleSubjRings = scheduleSubjRings;
    this.scheduleSubjRoom = scheduleSubjRoom;
    this.scheduleSubjTopic = scheduleSubjTopic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here; attachment happens separately below.
    View root = inflater.inflate(R.layout.item_lesson_schedule, parent, false);
    // Calling with true and a null parent fails at addView, so pass a parent whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonScheduleBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the exception code after the block knows which view
    // broke out.
    missingId: {
      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.imageComment;
      ImageView imageComment = ViewBindings.findChildViewById(rootView, id);
      if (imageComment == null) {
        break missingId;
      }

      id = R.id.scheduleSubjGroupAndTeacher;
      TextView scheduleSubjGroupAndTeacher = ViewBindings.findChildViewById(rootView, id);
      if (scheduleSubjGroupAndTeacher == null) {
        break missingId;
      }

      id = R.id.scheduleSubjName;
      TextView scheduleSubjName = ViewBindings.findChildViewById(rootView, id);
      if (scheduleSubjName == null) {
        break missingId;
      }

      id = R.id.scheduleSubjNum;
      TextView scheduleSubjNum = ViewBindings.findChildViewById(rootView, id);
      if (scheduleSubjNum == null) {
        break missingId;
      }

      id = R.id.scheduleSubjRings;
      TextView scheduleSubjRings = ViewBindings.findChildViewById(rootView, id);
      if (scheduleSubjRings == null) {
        break missingId;
      }

      id = R.id.scheduleSubjRoom;
      TextView scheduleSubjRoom = ViewBindings.findChildViewById(rootView, id);
      if (scheduleSubjRoom == null) {
        break missingId;
      }

      id = R.id.scheduleSubjTopic;
      TextView scheduleSubjTopic = ViewBindings.findChildViewById(rootView, id);
      if (scheduleSubjTopic == null) {
        break missingId;
      }

      // The cast to FrameLayout means a root of any other type fails here with ClassCastException,
      // even when every child was found.
      return new ItemLessonScheduleBinding((FrameLayout) rootView, guidelineStart, imageComment,
          scheduleSubjGroupAndTeacher, scheduleSubjName, scheduleSubjNum, scheduleSubjRings,
          scheduleSubjRoom, scheduleSubjTopic);
    }
    // Example: with scheduleSubjRoom missing, six lookups succeed, the seventh breaks, and the
    // message names scheduleSubjRoom; scheduleSubjTopic is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

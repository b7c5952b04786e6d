/*
 * Holds typed references to the six child views of the item_extra_lesson_schedule layout, whose
 * root is a FrameLayout. Both inflate overloads end in bind. bind looks up the children by id in
 * the order they are declared, throws at the first one absent, and casts the root only after every
 * lookup succeeds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

public final class ItemExtraLessonScheduleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView additionalAppointment;

  @NonNull
  public final TextView additionalDescription;

  /**
   * Typed as LinearLayout, so its layout-specific methods are available without a cast.
   */
  @NonNull
  public final LinearLayout additionalDescriptionContainer;

  /**
   * Held as an ImageView; bind only checks that it exists and sets no listener or state on it.
   */
  @NonNull
  public final ImageView scheduleAdditionalDropDown;

  @NonNull
  public final TextView scheduleAdditionalName;

  @NonNull
  public final TextView scheduleAdditionalRings;

  /**
   * Assigns without checks; when called from bind, every argument has already passed its null
   * check.
   */
  public ItemExtraLessonScheduleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView additionalAppointment, @NonNull TextView additionalDescription,
      @NonNull LinearLayout additionalDescriptionContainer,
      @NonNull ImageView scheduleAdditionalDropDown, @NonNull TextView scheduleAdditionalName,
      @NonNull TextView scheduleAdditionalRings) {
    this.rootView = rootView;
    this.additionalAppointment = additionalAppointment;
    this.additionalDescription = additionalDescription;
    this.additionalDescriptionContainer = additionalDescriptionContainer;
    this.scheduleAdditionalDropDown = scheduleAdditionalDropDown;
    this.scheduleAdditionalName = scheduleAdditionalName;
    this.scheduleAdditionalRings = scheduleAdditionalRings;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtraLessonScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so the root is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtraLessonScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned View is the layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.item_extra_lesson_schedule, parent, false);
    // Attaches by hand after inflating; a null parent with attachToParent true throws here, before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtraLessonScheduleBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A break jumps past the return to the error lines, with id still naming the view that was not
    // found.
    missingId: {
      id = R.id.additionalAppointment;
      TextView additionalAppointment = ViewBindings.findChildViewById(rootView, id);
      if (additionalAppointment == null) {
        break missingId;
      }

      id = R.id.additionalDescription;
      TextView additionalDescription = ViewBindings.findChildViewById(rootView, id);
      if (additionalDescription == null) {
        break missingId;
      }

      id = R.id.additionalDescriptionContainer;
      LinearLayout additionalDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (additionalDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.scheduleAdditionalDropDown;
      ImageView scheduleAdditionalDropDown = ViewBindings.findChildViewById(rootView, id);
      if (scheduleAdditionalDropDown == null) {
        break missingId;
      }

      id = R.id.scheduleAdditionalName;
      TextView scheduleAdditionalName = ViewBindings.findChildViewById(rootView, id);
      if (scheduleAdditionalName == null) {
        break missingId;
      }

      id = R.id.scheduleAdditionalRings;
      TextView scheduleAdditionalRings = ViewBindings.findChildViewById(rootView, id);
      if (scheduleAdditionalRings == null) {
        break missingId;
      }

      // The cast happens only after all six lookups, so a root that is not a FrameLayout throws a
      // ClassCastException here instead of the missing-view error.
      return new ItemExtraLessonScheduleBinding((FrameLayout) rootView, additionalAppointment,
          additionalDescription, additionalDescriptionContainer, scheduleAdditionalDropDown,
          scheduleAdditionalName, scheduleAdditionalRings);
    }
    // The name comes from rootView's resources; getResourceName throws Resources.NotFoundException
    // if the id has no name there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

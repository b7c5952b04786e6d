/*
 * Holds typed references to the views of the activity_main layout, whose root is a DrawerLayout.
 * Callers get an instance from inflate, which inflates the layout and hands its root to bind, or
 * from bind on a tree that is already inflated. bind looks up each required child by id in a fixed
 * order and wraps the two included sub-layouts in their own binding classes. It throws at the
 * first view that is absent, so a returned binding has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; it is the same object as
   * drawerLayout.
   */
  @NonNull
  public final DrawerLayout rootView;

  /**
   * Refers to the root view itself, cast in bind, rather than to a separate child view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Nested binding for the included drawer sub-layout, built from the view with id
   * drawerViewLayout, so its fields reach views inside that sub-layout.
   */
  @NonNull
  public final DrawerViewBinding drawerView;

  @NonNull
  public final ImageView imageCourses;

  @NonNull
  public final ImageView imageDiary;

  @NonNull
  public final ImageView imageDrawer;

  @NonNull
  public final ImageView imageGrades;

  @NonNull
  public final ImageView imageMessages;

  @NonNull
  public final ConstraintLayout layoutCourses;

  @NonNull
  public final ConstraintLayout layoutGrades;

  @NonNull
  public final ConstraintLayout layoutJournal;

  @NonNull
  public final ConstraintLayout layoutMessages;

  @NonNull
  public final FrameLayout mainFragmentsContainer;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView textBadgeCourses;

  @NonNull
  public final TextView textBadgeDiary;

  @NonNull
  public final TextView textBadgeGrades;

  @NonNull
  public final TextView textBadgeMessages;

  /**
   * Nested binding for the included toolbar sub-layout, built in bind from the view with id
   * toolbarLayout.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Stores the views as given without checking them; bind is the path that rejects missing views,
   * so a direct caller must pass views from the same tree.
   */
  public ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull DrawerViewBinding drawerView, @NonNull ImageView imageCourses,
      @NonNull ImageView imageDiary, @NonNull ImageView imageDrawer, @NonNull ImageView imageGrades,
      @NonNull ImageView imageMessages, @NonNull ConstraintLayout layoutCourses,
      @NonNull ConstraintLayout layoutGrades, @NonNull ConstraintLayout layoutJournal,
      @NonNull ConstraintLayout layoutMessages, @NonNull FrameLayout mainFragmentsContainer,
      @NonNull LinearLayout mainLayout, @NonNull NavigationView navView,
      @NonNull TextView textBadgeCourses, @NonNull TextView textBadgeDiary,
      @NonNull TextView textBadgeGrades, @NonNull TextView textBadgeMessages,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.drawerView = drawerView;
    this.imageCourses = imageCourses;
    this.imageDiary = imageDiary;
    this.imageDrawer = imageDrawer;
    this.imageGrades = imageGrades;
    this.imageMessages = imageMessages;
    this.layoutCourses = layoutCourses;
    this.layoutGrades = layoutGrades;
    this.layoutJournal = layoutJournal;
    this.layoutMessages = layoutMessages;
    this.mainFragmentsContainer = mainFragmentsContainer;
    this.mainLayout = mainLayout;
    this.navView = navView;
    this.textBadgeCourses = textBadgeCourses;
    this.textBadgeDiary = textBadgeDiary;
    this.textBadgeGrades = textBadgeGrades;
    this.textBadgeMessages = textBadgeMessages;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Narrows the ViewBinding return type to DrawerLayout, so callers can use drawer methods without
   * a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the new root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so inflate returns the layout root rather than parent, while parent
    // still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    // Binding runs after attachment, so a failed lookup still leaves the root added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each failed lookup breaks out of this labeled block to the error lines below, with id still
    // holding the id just tried; reaching the return means every lookup succeeded.
    missingId: {
      // The cast comes before any lookup, so a root that is not a DrawerLayout fails with a
      // ClassCastException rather than the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.drawerViewLayout;
      View drawerView = ViewBindings.findChildViewById(rootView, id);
      if (drawerView == null) {
        break missingId;
      }
      // Wraps the sub-layout root in its own binding as soon as it is found, before the remaining
      // lookups run.
      DrawerViewBinding binding_drawerView = DrawerViewBinding.bind(drawerView);

      id = R.id.imageCourses;
      ImageView imageCourses = ViewBindings.findChildViewById(rootView, id);
      if (imageCourses == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported: if both imageDiary and navView are
      // absent, the error names imageDiary because it is checked first.
      id = R.id.imageDiary;
      ImageView imageDiary = ViewBindings.findChildViewById(rootView, id);
      if (imageDiary == null) {
        break missingId;
      }

      id = R.id.imageDrawer;
      ImageView imageDrawer = ViewBindings.findChildViewById(rootView, id);
      if (imageDrawer == null) {
        break missingId;
      }

      id = R.id.imageGrades;
      ImageView imageGrades = ViewBindings.findChildViewById(rootView, id);
      if (imageGrades == null) {
        break missingId;
      }

      id = R.id.imageMessages;
      ImageView imageMessages = ViewBindings.findChildViewById(rootView, id);
      if (imageMessages == null) {
        break missingId;
      }

      id = R.id.layoutCourses;
      ConstraintLayout layoutCourses = ViewBindings.findChildViewById(rootView, id);
      if (layoutCourses == null) {
        break missingId;
      }

      id = R.id.layoutGrades;
      ConstraintLayout layoutGrades = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrades == null) {
        break missingId;
      }

      id = R.id.layoutJournal;
      ConstraintLayout layoutJournal = ViewBindings.findChildViewById(rootView, id);
      if (layoutJournal == null) {
        break missingId;
      }

      id = R.id.layoutMessages;
      ConstraintLayout layoutMessages = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessages == null) {
        break missingId;
      }

      id = R.id.mainFragmentsContainer;
      FrameLayout mainFragmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentsContainer == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.navView;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.textBadgeCourses;
      TextView textBadgeCourses = ViewBindings.findChildViewById(rootView, id);
      if (textBadgeCourses == null) {
        break missingId;
      }

      id = R.id.textBadgeDiary;
      TextView textBadgeDiary = ViewBindings.findChildViewById(rootView, id);
      if (textBadgeDiary == null) {
        break missingId;
      }

      id = R.id.textBadgeGrades;
      TextView textBadgeGrades = ViewBindings.findChildViewById(rootView, id);
      if (textBadgeGrades == null) {
        break missingId;
      }

      id = R.id.textBadgeMessages;
      TextView textBadgeMessages = ViewBindings.findChildViewById(rootView, id);
      if (textBadgeMessages == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Held as a plain View because only its presence is checked here; its children are reached
      // through the ToolbarBinding made from it.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, binding_drawerView,
          imageCourses, imageDiary, imageDrawer, imageGrades, imageMessages, layoutCourses,
          layoutGrades, layoutJournal, layoutMessages, mainFragmentsContainer, mainLayout, navView,
          textBadgeCourses, textBadgeDiary, textBadgeGrades, textBadgeMessages,
          binding_toolbarLayout);
    }
    // Turns the numeric id into its resource name, so the message shows which view is missing
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller that wants to catch it must catch that type;
    // no binding is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

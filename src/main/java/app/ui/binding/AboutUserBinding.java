/*
 * Holds typed references to the views of the activity_about_user layout, so callers can reach them
 * without repeated id lookups. A caller either inflates the layout through one of the two inflate
 * overloads, which both end in bind, or passes an already inflated root to bind directly. bind
 * looks up each required child by id in a fixed order and binds the nested spinner container and
 * toolbar through their own binding classes. It then hands everything to the constructor. If any
 * required child is missing, bind throws with the resource name of the first missing id, so every
 * view that bind returns has been found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tuyenmonkey.mkloader.MKLoader;

import ru.tornetra.nschool.R;

public final class AboutUserBinding implements ViewBinding {
    /**
     * Taken from the id taskInfoAddInfoBodyBarrier. All three barrier fields come from ids that
     * begin with taskInfo, not from ids that match the field names.
     */
    public final Barrier addInfoBodyBarrier;
    public final RecyclerView aboutUserList;
    public final TextView bossInfo;
    public final TextView bossTitle;
    /**
     * Bound to the view with id titleClass, not to an id named className.
     */
    public final AppCompatTextView className;
    /**
     * Filled from titleBaseInfoEMail, while name comes from titleBaseInfoName.
     */
    public final AppCompatTextView email;
    public final ConstraintLayout infoLayout;
    public final TextView institutionInfo;
    public final TextView institutionTitle;
    public final Barrier insuranceBarrier;
    public final TextView insuranceNumberTitle;
    public final TextView insuranceNumberValue;
    public final AppCompatTextView name;
    /**
     * MKLoader view found under the id progressBar.
     */
    public final MKLoader progressBar;
    /**
     * The inflated layout root, cast to LinearLayout in bind. getRoot hands back this same view.
     */
    public final LinearLayout rootView;
    /**
     * Nested binding for the spinnerContainer include, created by
     * StudentSpinnerContainerBinding.bind while this class's bind runs.
     */
    public final StudentSpinnerContainerBinding spinnerContainer;
    public final Barrier teacherBarrier;
    public final ConstraintLayout titleLayout;
    public final LinearLayoutCompat titleBaseInfo;
    public final AppCompatImageView titlePhoto;
    /**
     * Nested binding built from the view with id toolbarLayout.
     */
    public final ToolbarBinding toolbar;

    /**
     * Arguments arrive in lookup order rather than field declaration order. Several share a type:
     * six TextView, three Barrier, three AppCompatTextView and two ConstraintLayout. Swapping two
     * arguments of the same type compiles but wires the wrong view. For example, passing name
     * before email would expose the name view under the email field. The constructor stores the
     * references without checking them for null.
     */
    public AboutUserBinding(LinearLayout rootView, RecyclerView recyclerView, TextView textView, TextView textView2, ConstraintLayout constraintLayout, TextView textView3, TextView textView4, TextView textView5, TextView textView6, MKLoader mKLoader, StudentSpinnerContainerBinding spinnerContainerBinding2, Barrier barrier, Barrier barrier2, Barrier barrier3, LinearLayoutCompat linearLayoutCompat, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView, ToolbarBinding customToolbarBinding) {
        this.rootView = rootView;
        this.aboutUserList = recyclerView;
        this.bossInfo = textView;
        this.bossTitle = textView2;
        this.infoLayout = constraintLayout;
        this.institutionInfo = textView3;
        this.institutionTitle = textView4;
        this.insuranceNumberTitle = textView5;
        this.insuranceNumberValue = textView6;
        this.progressBar = mKLoader;
        this.spinnerContainer = spinnerContainerBinding2;
        this.addInfoBodyBarrier = barrier;
        this.insuranceBarrier = barrier2;
        this.teacherBarrier = barrier3;
        this.titleBaseInfo = linearLayoutCompat;
        this.email = appCompatTextView;
        this.name = appCompatTextView2;
        this.className = appCompatTextView3;
        this.titleLayout = constraintLayout2;
        this.titlePhoto = appCompatImageView;
        this.toolbar = customToolbarBinding;
    }

    /**
     * Walks the required children depth first. Each nested if tests one lookup and records that
     * child's id in the next idN variable before the lookup. On success at the innermost level the
     * constructor is called. On any null the remaining lookups are skipped, and control falls
     * through the chain of copies to the throw.
     */
    public static AboutUserBinding bind(View rootView) {
        // id2 starts as the first id tried. If aboutUserList is missing, nothing reassigns it, and
        // the exception names aboutUserList.
        int id2 = R.id.aboutUserList;
        // The cast applies to whatever view carries the id. A view of another class under that id
        // throws ClassCastException instead of the missing-view exception.
        RecyclerView aboutUserList2 = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.aboutUserList);
        if (aboutUserList2 != null) {
            int id3 = R.id.bossInfo;
            TextView bossInfo2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.bossInfo);
            if (bossInfo2 != null) {
                int id4 = R.id.bossTitle;
                TextView bossTitle2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.bossTitle);
                if (bossTitle2 != null) {
                    int id5 = R.id.infoLayout;
                    ConstraintLayout infoLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.infoLayout);
                    if (infoLayout2 != null) {
                        int id6 = R.id.institutionInfo;
                        TextView institutionInfo2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.institutionInfo);
                        if (institutionInfo2 != null) {
                            int id7 = R.id.institutionTitle;
                            TextView institutionTitle2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.institutionTitle);
                            if (institutionTitle2 != null) {
                                int id8 = R.id.insuranceNumberTitle;
                                TextView insuranceNumberTitle2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.insuranceNumberTitle);
                                if (insuranceNumberTitle2 != null) {
                                    int id9 = R.id.insuranceNumberValue;
                                    TextView insuranceNumberValue2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.insuranceNumberValue);
                                    if (insuranceNumberValue2 != null) {
                                        int id10 = R.id.progressBar;
                                        MKLoader progressBar2 = (MKLoader) ViewBindings.findChildViewById(rootView, R.id.progressBar);
                                        if (progressBar2 != null) {
                                            int id11 = R.id.spinnerContainer;
                                            // The include is fetched as a plain View because its
                                            // own binding class, not this one, looks up its
                                            // children.
                                            View viewSpinnerContainer = ViewBindings.findChildViewById(rootView, R.id.spinnerContainer);
                                            if (viewSpinnerContainer != null) {
                                                // The spinner container include is bound eagerly, so
                                                // a fault inside it throws from
                                                // StudentSpinnerContainerBinding.bind before the barriers
                                                // are checked.
                                                StudentSpinnerContainerBinding spinnerContainer2 = StudentSpinnerContainerBinding.bind(viewSpinnerContainer);
                                                // The field addInfoBodyBarrier comes from
                                                // taskInfoAddInfoBodyBarrier. The next two barriers
                                                // follow the same taskInfo prefix.
                                                int id12 = R.id.taskInfoAddInfoBodyBarrier;
                                                Barrier addInfoBodyBarrier2 = (Barrier) ViewBindings.findChildViewById(rootView, R.id.taskInfoAddInfoBodyBarrier);
                                                if (addInfoBodyBarrier2 != null) {
                                                    int id13 = R.id.taskInfoInsuranceBarrier;
                                                    Barrier insuranceBarrier2 = (Barrier) ViewBindings.findChildViewById(rootView, R.id.taskInfoInsuranceBarrier);
                                                    if (insuranceBarrier2 != null) {
                                                        int id14 = R.id.taskInfoTeacherBarrier;
                                                        Barrier teacherBarrier2 = (Barrier) ViewBindings.findChildViewById(rootView, R.id.taskInfoTeacherBarrier);
                                                        if (teacherBarrier2 != null) {
                                                            int id15 = R.id.titleBaseInfo;
                                                            // The container row and the three AppCompatTextView
                                                            // lookups after it are all required, even though
                                                            // they sit inside titleLayout.
                                                            LinearLayoutCompat titleBaseInfo2 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.titleBaseInfo);
                                                            if (titleBaseInfo2 != null) {
                                                                int id16 = R.id.titleBaseInfoEMail;
                                                                AppCompatTextView email2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.titleBaseInfoEMail);
                                                                if (email2 != null) {
                                                                    int id17 = R.id.titleBaseInfoName;
                                                                    AppCompatTextView name2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.titleBaseInfoName);
                                                                    if (name2 != null) {
                                                                        int id18 = R.id.titleClass;
                                                                        AppCompatTextView className2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.titleClass);
                                                                        if (className2 != null) {
                                                                            int id19 = R.id.titleLayout;
                                                                            ConstraintLayout titleLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.titleLayout);
                                                                            if (titleLayout2 != null) {
                                                                                int id20 = R.id.titlePhoto;
                                                                                AppCompatImageView titlePhoto2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.titlePhoto);
                                                                                if (titlePhoto2 != null) {
                                                                                    int id21 = R.id.toolbarLayout;
                                                                                    // The toolbar is found by toolbarLayout and bound
                                                                                    // last, inside the constructor call; a fault there
                                                                                    // throws from ToolbarBinding.bind.
                                                                                    View viewToolbar = ViewBindings.findChildViewById(rootView, R.id.toolbarLayout);
                                                                                    if (viewToolbar != null) {
                                                                                        // rootView is cast to LinearLayout here, so a root
                                                                                        // of any other type fails with ClassCastException
                                                                                        // even when every child was found.
                                                                                        return new AboutUserBinding((LinearLayout) rootView, aboutUserList2, bossInfo2, bossTitle2, infoLayout2, institutionInfo2, institutionTitle2, insuranceNumberTitle2, insuranceNumberValue2, progressBar2, spinnerContainer2, addInfoBodyBarrier2, insuranceBarrier2, teacherBarrier2, titleBaseInfo2, email2, name2, className2, titleLayout2, titlePhoto2, ToolbarBinding.bind(viewToolbar));
                                                                                    }
                                                                                    // Unwinding after the toolbar lookup failed: each
                                                                                    // level copies the id of the deeper attempt into its
                                                                                    // own variable. For example, id20 becomes
                                                                                    // toolbarLayout, then id19 = id20, and so on down to
                                                                                    // id2. The thrown message therefore names
                                                                                    // toolbarLayout rather than an earlier view that was
                                                                                    // found.
                                                                                    id20 = id21;
                                                                                }
                                                                                // Reached either when titlePhoto was missing, with
                                                                                // id20 still holding titlePhoto, or after the
                                                                                // toolbar case above. Either way, the deepest
                                                                                // attempted id moves one level outward.
                                                                                id19 = id20;
                                                                            }
                                                                            id18 = id19;
                                                                        }
                                                                        id17 = id18;
                                                                    }
                                                                    id16 = id17;
                                                                }
                                                                id15 = id16;
                                                            }
                                                            id14 = id15;
                                                        }
                                                        id13 = id14;
                                                    }
                                                    id12 = id13;
                                                }
                                                // Covers only the case where the spinnerContainer
                                                // view is absent altogether. id11 then keeps
                                                // spinnerContainer, and this copy carries it
                                                // outward.
                                                id11 = id12;
                                            }
                                            id10 = id11;
                                        }
                                        id9 = id10;
                                    }
                                    id8 = id9;
                                }
                                id7 = id8;
                            }
                            id6 = id7;
                        }
                        id5 = id6;
                    }
                    id4 = id5;
                }
                id3 = id4;
            }
            // Outermost step: id2 now holds the id of the first child, in lookup order, that was
            // not found.
            id2 = id3;
        }
        // getResourceName turns the numeric id into its full resource name for the message. The
        // exception type is NullPointerException whichever view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    public static AboutUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * Returns the same LinearLayout that bind received, typed as LinearLayout instead of the View
     * that the interface declares.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with attachToRoot false even when attachment is requested, so the parent only
     * contributes layout params. Attachment happens afterwards through addView. parent must be
     * non-null when attachToParent is true, since addView is called on it.
     */
    public static AboutUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_about_user, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so a missing child throws after the view is
            // already inside the parent.
            parent.addView(root);
        }
        return bind(root);
    }
}

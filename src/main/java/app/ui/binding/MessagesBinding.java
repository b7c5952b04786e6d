/*
 * Binds the fragment_messages layout, a CoordinatorLayout holding a search bar, tabs, a ViewPager2
 * and a floating write button, into typed fields. bind looks up seven required children in a fixed
 * order: editSearch, fabWriteTo, imageClear, imageSearch, searchView, tabLayout,
 * viewPagerMessages. It throws naming the first one not found; otherwise it passes them all to the
 * constructor. Both inflate overloads end in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import ru.tornetra.nschool.R;

public final class MessagesBinding implements ViewBinding {
    /**
     * Taken from imageClear. searchImage comes from imageSearch, writeButton from fabWriteTo,
     * searchEdit from editSearch and messagesPager from viewPagerMessages.
     */
    public final ImageView clearImage;
    public final CoordinatorLayout rootView;
    public final ViewPager2 messagesPager;
    public final EditText searchEdit;
    public final ImageView searchImage;
    public final ConstraintLayout searchView;
    public final TabLayout tabLayout;
    public final FloatingActionButton writeButton;

    /**
     * The two ImageView arguments sit side by side, the clear image first and the search image
     * second. Swapping them compiles and silently exchanges the two fields.
     */
    public MessagesBinding(CoordinatorLayout rootView, EditText editText, FloatingActionButton floatingActionButton, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout, TabLayout tabLayout2, ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.searchEdit = editText;
        this.writeButton = floatingActionButton;
        this.clearImage = imageView;
        this.searchImage = imageView2;
        this.searchView = constraintLayout;
        this.tabLayout = tabLayout2;
        this.messagesPager = viewPager2;
    }

    public static MessagesBinding bind(View rootView) {
        // If editSearch is missing, nothing reassigns id2, so the message names editSearch.
        int id2 = R.id.editSearch;
        EditText searchEdit2 = (EditText) ViewBindings.findChildViewById(rootView, R.id.editSearch);
        if (searchEdit2 != null) {
            int id3 = R.id.fabWriteTo;
            FloatingActionButton writeButton2 = (FloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.fabWriteTo);
            if (writeButton2 != null) {
                int id4 = R.id.imageClear;
                ImageView clearImage2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageClear);
                if (clearImage2 != null) {
                    int id5 = R.id.imageSearch;
                    ImageView searchImage2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageSearch);
                    if (searchImage2 != null) {
                        int id6 = R.id.searchView;
                        ConstraintLayout searchView2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.searchView);
                        if (searchView2 != null) {
                            int id7 = R.id.tabLayout;
                            TabLayout tabLayout2 = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tabLayout);
                            if (tabLayout2 != null) {
                                int id8 = R.id.viewPagerMessages;
                                ViewPager2 messagesPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewPagerMessages);
                                if (messagesPager2 != null) {
                                    // rootView is cast to CoordinatorLayout only here, after every
                                    // child was found, so a root of another type surfaces as
                                    // ClassCastException rather than as a missing-view message.
                                    return new MessagesBinding((CoordinatorLayout) rootView, searchEdit2, writeButton2, clearImage2, searchImage2, searchView2, tabLayout2, messagesPager2);
                                }
                                // Reached when tabLayout exists but viewPagerMessages does not.
                                // id7 takes that id, and each outer level copies it until id2
                                // holds viewPagerMessages.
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
            id2 = id3;
        }
        // The exception is a NullPointerException carrying the resource name resolved from the id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
    }

    public static MessagesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * parent provides layout params during inflation and is added to afterwards. It must be
     * non-null when attachToParent is true.
     */
    public static MessagesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_messages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

/*
 * onViewCreated restores openedFor, wires the back button and the notice, and then takes one of
 * two paths. For an item without a pupil it opens the fixed URL once. For an item with a pupil it
 * subscribes to spinner selections, which call selectStudent and showStudentId on the presenter.
 * showStudents fills the spinner, and updatePage receives the child's id, builds pageUrl with
 * buildStudentUrl and opens it unless openedFor already holds that id. openedFor is written to the
 * saved state, so a recreated fragment knows what it has already opened.
 */
package com.tornetra.client.feature.extraMenuItemInfo.view;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.tornetra.client.feature.extraMenuItemInfo.presenter.ExtraMenuItemPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.List;

import javax.inject.Provider;

import k4.NoticeType;
import k4.SnackbarDelegate;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import moxy.presenter.InjectPresenter;

import app.base.BaseFragment;
import app.students.view.StudentsView;
import app.ui.RxBindingsKt;
import app.ui.binding.FragmentExtraMenuSectionBinding;
import app.ui2.ClipboardCopier;

import ui.SpinnerUtils;
import ui.ViewUtils;
import ui.adapter2.StudentsSpinnerAdapter;

/**
 * A school-defined drawer item: its link opens in the browser. When the item asks for a pupil
 * (select_user), a spinner of the children is shown and the link carries the chosen child's id.
 */
public final class ExtraMenuItemFragment extends BaseFragment implements StudentsView {
    /**
     * Creates the fragment together with its arguments bundle; see newInstance.
     */
    public static final Factory FACTORY = new Factory(null);
    /**
     * These argument keys are written by Factory.newInstance and read by getMenuTitle, getUrl and
     * isShowStudents, while STATE_OPENED carries openedFor across recreation.
     */
    public static final String ARG_TITLE = "com.tornetra.client.feature.extraMenuItemInfo.view.title";
    public static final String ARG_URL = "com.tornetra.client.feature.extraMenuItemInfo.view.url";
    public static final String ARG_SHOW_STUDENTS = "com.tornetra.client.feature.extraMenuItemInfo.view.show_students";
    public static final String STATE_OPENED = "com.tornetra.client.feature.extraMenuItemInfo.view.opened";

    @InjectPresenter
    public ExtraMenuItemPresenter presenter;
    /**
     * The getters below throw Kotlin's uninitialized-property exception if providerPresenter,
     * snackbarDelegate, studentsSpinnerAdapter or presenter is read before it has been set.
     */
    public Provider<ExtraMenuItemPresenter> providerPresenter;
    public SnackbarDelegate snackbarDelegate;
    public StudentsSpinnerAdapter studentsSpinnerAdapter;
    public ClipboardCopier clipboardDelegate;

    /**
     * -1 until the children are shown; repeated selections of the same position are dropped.
     */
    public int studentPosition = -1;
    /**
     * The student id the link was last opened for ("" for an item without a pupil, null if not
     * opened yet); kept across recreation so a replayed updatePage does not open the browser again.
     */
    public String openedFor;
    /**
     * Holds the link to open: the raw URL for an item without a pupil, or the child-specific one
     * after updatePage. It stays null until one of those sets it, and openPage does nothing
     * meanwhile.
     */
    public String pageUrl;

    /**
     * Inflated on the first getBinding call through BindingLoader; NONE skips synchronization, so
     * access stays on one thread.
     */
    public final Lazy binding;

    public ExtraMenuItemFragment() {
        this.binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingLoader(this));
    }

    @Override
    public FragmentExtraMenuSectionBinding getBinding() {
        return (FragmentExtraMenuSectionBinding) binding.getValue();
    }

    /**
     * A missing key yields "" here and false in isShowStudents. requireArguments throws if the
     * fragment has no bundle, so instances should come from Factory.newInstance.
     */
    public final String getMenuTitle() {
        return requireArguments().getString(ARG_TITLE, "");
    }

    public final String getUrl() {
        return requireArguments().getString(ARG_URL, "");
    }

    public final boolean isShowStudents() {
        return requireArguments().getBoolean(ARG_SHOW_STUDENTS, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // openedFor must be restored before the branch below, because that branch uses it to
        // decide whether to open the link again.
        if (savedInstanceState != null) {
            openedFor = savedInstanceState.getString(STATE_OPENED);
        }
        FragmentExtraMenuSectionBinding binding = getBinding();
        ViewUtils.setVisible(binding.progressBar, false);
        binding.backButton.setOnClickListener(v -> requireActivity().onBackPressed());
        ConstraintLayout spinnerContainer = binding.spinnerContainer;
        Intrinsics.checkNotNullExpressionValue(spinnerContainer, "binding.spinnerContainer");
        // The spinner container is shown only for items with a pupil; the progress bar above
        // always starts hidden.
        ViewUtils.setVisible(spinnerContainer, isShowStudents());
        // Tapping the notice opens the link again, for the child chosen now.
        binding.webExtraMenuSectionNoView.setOnClickListener(v -> openPage());

        if (isShowStudents()) {
            AppCompatSpinner spinner = binding.spStudents;
            spinner.setAdapter(getStudentsSpinnerAdapter());
            // Only positions that differ from studentPosition pass. This drops the selection that
            // showStudents makes itself, which has already set studentPosition. Example: with
            // studentPosition 1, an emitted 1 is dropped, while an emitted 2 sets studentPosition
            // to 2 and calls selectStudent(2) and then showStudentId().
            Disposable disposable = RxBindingsKt.spinnerSelections(spinner)
                    .filter(it -> it != studentPosition)
                    .subscribe(it -> {
                        studentPosition = it;
                        getPresenter().selectStudent(it);
                        getPresenter().showStudentId();
                    });
            // The subscription is added to the base fragment's disposables so it is released with
            // them.
            DisposableKt.addTo(disposable, getDisposables());
        } else {
            // The raw URL opens at most once per saved state: openedFor becomes "" before opening,
            // and a restored "" skips this branch.
            pageUrl = getUrl();
            if (openedFor == null) {
                openedFor = "";
                openPage();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // null is stored when nothing has been opened yet, so a restored fragment can still open
        // the link.
        outState.putString(STATE_OPENED, openedFor);
    }

    /**
     * The first call adopts the presenter's spinnerSelection. Later calls keep the position
     * already held in studentPosition and only refresh the list.
     */
    @Override
    public void showStudents(List students, int spinnerSelection) {
        Intrinsics.checkNotNullParameter(students, "students");
        // Ignored for an item without a pupil, whose spinner is hidden.
        if (!isShowStudents()) {
            return;
        }
        if (studentPosition == -1) {
            studentPosition = spinnerSelection;
        }
        getStudentsSpinnerAdapter().setData(students);
        AppCompatSpinner spinner = getBinding().spStudents;
        // The count is read after setData, so the clickable state reflects the new list.
        SpinnerUtils.updateClickable(spinner, getStudentsSpinnerAdapter().getCount());
        SpinnerUtils.selectItem(spinner, studentPosition, false);
        // The stored child is the one the page is built for until another is picked.
        getPresenter().showStudentId();
    }

    /**
     * Builds the item's link for the chosen child (a {{student_id}} placeholder is replaced, else
     * the id is added as the student_id parameter, URL-encoded either way) and opens it once per
     * child.
     */
    @Override
    public void updatePage(String tagName) {
        // A null or empty id returns early and leaves the previous pageUrl untouched.
        if (!isShowStudents() || tagName == null || tagName.length() == 0) {
            return;
        }
        pageUrl = buildStudentUrl(getUrl(), tagName);
        // Example: if openedFor is "12" and tagName is "12", the URL is rebuilt but not opened. If
        // tagName is "15", openedFor becomes "15" and the page opens.
        if (!Intrinsics.areEqual(openedFor, tagName)) {
            openedFor = tagName;
            openPage();
        }
    }

    public static final String buildStudentUrl(String url, String studentId) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(studentId, "studentId");
        // Every occurrence of the placeholder is replaced. Example: "/p?s={{student_id}}" with the
        // id "a b" gives "/p?s=a%20b".
        if (url.contains("{{student_id}}")) {
            return url.replace("{{student_id}}", Uri.encode(studentId));
        }
        // Without the placeholder, the builder encodes the id and appends it after any existing
        // parameters. Example: "/p?x=1" with the id "7" becomes "/p?x=1&student_id=7".
        String uri = Uri.parse(url).buildUpon().appendQueryParameter("student_id", studentId).build().toString();
        Intrinsics.checkNotNullExpressionValue(uri, "parse(url).buildUpon()\u2026d).build().toString()");
        return uri;
    }

    public final void openPage() {
        String url = pageUrl;
        // Does nothing when pageUrl is null or empty: for an item with a pupil before any id
        // arrives, or for an item whose URL argument is empty.
        if (url != null && url.length() > 0) {
            getPresenter().openUrl(url);
        }
    }

    @Override
    public void showMessage(NoticeType type, String msg) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(msg, "msg");
        getSnackbarDelegate().show(type, msg);
    }

    @Override
    public void handleError() {
        StudentsView.StudentsViewUtil.handleError(this);
    }

    /**
     * The presenters binder calls this when Moxy needs a new presenter, so providerPresenter must
     * be set before then or getProviderPresenter throws.
     */
    public final ExtraMenuItemPresenter providePresenter() {
        Object provided = getProviderPresenter().get();
        Intrinsics.checkNotNullExpressionValue(provided, "providerPresenter.get()");
        return (ExtraMenuItemPresenter) provided;
    }

    /**
     * Throws instead of returning null when Moxy has not yet bound the presenter.
     */
    public final ExtraMenuItemPresenter getPresenter() {
        ExtraMenuItemPresenter current = presenter;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return current;
    }

    public final Provider getProviderPresenter() {
        Provider provider = providerPresenter;
        if (provider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("providerPresenter");
        }
        return provider;
    }

    public final SnackbarDelegate getSnackbarDelegate() {
        SnackbarDelegate delegate = snackbarDelegate;
        if (delegate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("snackbarDelegate");
        }
        return delegate;
    }

    public final StudentsSpinnerAdapter getStudentsSpinnerAdapter() {
        StudentsSpinnerAdapter adapter = studentsSpinnerAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("studentsSpinnerAdapter");
        }
        return adapter;
    }

    /**
     * Initializer for binding: on first read it inflates the layout with the fragment's own
     * LayoutInflater and no parent.
     */
    public static final class BindingLoader extends Lambda implements Function0 {
        public final Fragment fragment;

        public BindingLoader(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final ViewBinding invoke() {
            LayoutInflater layoutInflater = fragment.getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
            return FragmentExtraMenuSectionBinding.inflate(layoutInflater);
        }
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Only the title, URL and pupil flag travel in the bundle; the getters read them back with
         * "" and false as defaults.
         */
        public final ExtraMenuItemFragment newInstance(String title, String url, boolean showStudents) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            ExtraMenuItemFragment fragment = new ExtraMenuItemFragment();
            Bundle bundle = new Bundle();
            bundle.putString(ARG_TITLE, title);
            bundle.putString(ARG_URL, url);
            bundle.putBoolean(ARG_SHOW_STUDENTS, showStudents);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}

/*
 * Shows a profile screen for one student chosen from a spinner: name, avatar, class, email,
 * insurance number, boss, institution and a ratings list. initViews wires spinner selections to
 * the presenter, which loads data and calls back through showStudents and update. studentPosition
 * is shared by the spinner stream, showStudents and onCreate; -1 means no position has been chosen
 * or restored. Email and insurance number keep their raw value in the view tag so a click can copy
 * it. Leaving through back or the toolbar home button returns a result saying whether the
 * presenter saw the student change.
 */
package com.tornetra.client.feature.aboutUser.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import studentview.StudentsView;

import app.ui.adapter.DiffListAdapter;

import app.analytics.Screen;

import app.ui2.ClipboardCopier;

import com.tornetra.client.base.BaseToolbarActivity;
import com.tornetra.client.feature.aboutUser.presenter.AboutUserPresenter;

import app.ui.binding.AboutUserBinding;

import ui.SpinnerUtils;
import ui.ViewUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import moxy.presenter.InjectPresenter;

import app.navigation3.Navigator;

import ru.tornetra.nschool.R;

import app.ui.RxBindingsKt;

import k4.NoticeType;
import k4.SnackbarDelegate;

import ui.adapter2.StudentsSpinnerAdapter;

public final class AboutUserActivity extends BaseToolbarActivity implements StudentsView {

    /**
     * Holds the result key and the contract callers use to launch this screen.
     */
    public static final Companion Companion = new Companion();

    /**
     * getSimpleName of the nested class is "Companion", so the key is
     * "CompanionRESULT_STUDENT_CHANGED_KEY".
     */
    public static final String STUDENT_CHANGED_RESULT_KEY = Companion.getClass().getSimpleName() + "RESULT_STUDENT_CHANGED_KEY";

    @Inject
    public SnackbarDelegate snackbarDelegate;

    @Inject
    public Provider<AboutUserPresenter> presenterProvider;

    @Inject
    public ClipboardCopier clipboardDelegate;

    @Inject
    public Navigator navigator;

    @Inject
    public StudentsSpinnerAdapter studentsSpinnerAdapter;

    /**
     * Created in initViews. update calls submitItems on it, so update must not run before
     * initViews.
     */
    public DiffListAdapter aboutUserListAdapter;

    @InjectPresenter
    public AboutUserPresenter presenter;

    /**
     * The layout is inflated on the first getBinding call. NONE mode adds no locking, so access
     * must stay on one thread.
     */
    public final Lazy<AboutUserBinding> binding =
            LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> AboutUserBinding.inflate(getLayoutInflater()));

    /**
     * The last student index sent to the presenter, or -1. The selection filter compares against
     * it, and showStudents prefers it over the presenter's own selection.
     */
    public int studentPosition = -1;

    @Override
    public AboutUserBinding getBinding() {
        return binding.getValue();
    }

    public final ClipboardCopier getClipboardDelegate() {
        return clipboardDelegate;
    }

    public final AboutUserPresenter getPresenter() {
        return presenter;
    }

    public final Provider<AboutUserPresenter> getPresenterProvider() {
        return presenterProvider;
    }

    public final SnackbarDelegate getSnackbarDelegate() {
        return snackbarDelegate;
    }

    public final StudentsSpinnerAdapter getStudentsSpinnerAdapter() {
        return studentsSpinnerAdapter;
    }

    @Override
    public void initViews() {
        setupToolbar(getBinding().toolbar.toolbar);
        setTitle(getString(R.string.about_user_title));
        getEventLogger().trackScreen(Screen.PORTFOLIO);

        getBinding().spinnerContainer.spinner.setAdapter(getStudentsSpinnerAdapter());
        // Repeated emissions of the current position are dropped. For a new one, studentPosition
        // is updated first, so later events compare against it. The presenter is then told the
        // index and asked to reload.
        Disposable selectionDisposable = RxBindingsKt.spinnerSelections(getBinding().spinnerContainer.spinner)
                .filter(position -> studentPosition != position)
                .doOnNext(position -> studentPosition = position)
                .doOnNext(position -> getPresenter().onStudentSelected(position))
                .subscribe(position -> getPresenter().loadUserInfo());
        // Collected into the base activity's disposables rather than kept in a field.
        DisposableKt.addTo(selectionDisposable, getDisposables());

        RecyclerView aboutUserList = getBinding().aboutUserList;
        aboutUserList.setNestedScrollingEnabled(false);
        aboutUserList.setLayoutManager(new LinearLayoutManager(aboutUserList.getContext()));
        // The reference is kept because update feeds rating items into this adapter.
        aboutUserList.setAdapter(aboutUserListAdapter = new DiffListAdapter(null));

        String textEmailCopied = getString(R.string.about_user_email_copy_notification_title);
        Disposable emailDisposable = RxBindingsKt.viewClicks(getBinding().email)
                .subscribe(click -> {
                    // The tag rather than the displayed text is read, because setTextWithCopyIcon
                    // adds a trailing icon placeholder to the text. An empty or non-String tag
                    // means there is nothing to copy.
                    Object tag = getBinding().email.getTag();
                    String tagText = tag instanceof String ? (String) tag : null;
                    if (tagText != null && tagText.length() != 0) {
                        getClipboardDelegate().copyToClipboard(
                                textEmailCopied,
                                getBinding().email.getTag().toString(),
                                getString(R.string.copied_link, textEmailCopied)
                        );
                    }
                });
        DisposableKt.addTo(emailDisposable, getDisposables());

        String textSnilsCopied = getString(R.string.about_user_insurance_number_copy_notification_title);
        Disposable insuranceDisposable = RxBindingsKt.viewClicks(getBinding().insuranceNumberValue)
                .subscribe(click -> {
                    // Same copy rule as the email: only a non-empty String tag is copied.
                    Object tag = getBinding().insuranceNumberValue.getTag();
                    String tagText = tag instanceof String ? (String) tag : null;
                    if (tagText != null && tagText.length() != 0) {
                        getClipboardDelegate().copyToClipboard(
                                textSnilsCopied,
                                getBinding().insuranceNumberValue.getTag().toString(),
                                getString(R.string.copied_link, textSnilsCopied)
                        );
                    }
                });
        DisposableKt.addTo(insuranceDisposable, getDisposables());
    }

    /**
     * Called from the presenter binder's providePresenter. Each call asks the provider for an
     * instance.
     */
    public final AboutUserPresenter createPresenter() {
        return getPresenterProvider().get();
    }

    @Override
    public void showStudents(List students, int selection) {
        // Spinner clickability follows the adapter's item count after the new data is set.
        getStudentsSpinnerAdapter().setData(students);
        SpinnerUtils.updateClickable(getBinding().spinnerContainer.spinner, getStudentsSpinnerAdapter().getCount());

        // a position restored from the saved state wins over the presenter's selection
        int position = studentPosition == -1 ? selection : studentPosition;
        SpinnerUtils.selectItem(getBinding().spinnerContainer.spinner, position, false);
        // A restored position that differs from the presenter's selection must be pushed
        // explicitly. For example, saved 2 with selection 0 selects row 2, then calls
        // onStudentSelected(2) and loadUserInfo. The spinner stream would filter out 2 because
        // studentPosition already equals it.
        if (position != selection) {
            getPresenter().onStudentSelected(position);
            getPresenter().loadUserInfo();
        }
    }

    @Override
    public void update(StudentsView.StudentData data) {
        // Replays the list's layout animation on each data update.
        getBinding().aboutUserList.scheduleLayoutAnimation();

        // An empty name hides both the header and the info block, which leaves the screen blank
        // apart from the list.
        ViewUtils.setVisible(getBinding().titleLayout, data.getName().length() > 0);
        ViewUtils.setVisible(getBinding().infoLayout, data.getName().length() > 0);

        getBinding().titlePhoto.setImageResource(data.isFemale() ? R.drawable.ic_girl_default_avatar : R.drawable.ic_boy_default_avatar);

        getBinding().name.setText(data.getName());

        // The email text and tag are set even when the address is empty. In that case the empty
        // tag disables copying and the visibility line below hides the view.
        setTextWithCopyIcon(getBinding().email, data.getEmail(), R.drawable.ic_copy);
        ViewUtils.setVisible(getBinding().className, data.getGroup().length() > 0);
        getBinding().className.setText(data.getGroup());

        ViewUtils.setVisible(getBinding().email, data.getEmail().length() > 0);

        setTextWithCopyIcon(getBinding().insuranceNumberValue, data.getInsuranceNumber(), R.drawable.ic_copy);
        getBinding().bossInfo.setText(data.getBoss());
        getBinding().institutionInfo.setText(data.getInstitution());
        // A section whose value is empty is hidden together with its title.
        ViewUtils.setVisible(getBinding().insuranceNumberTitle, data.getInsuranceNumber().length() > 0);
        ViewUtils.setVisible(getBinding().insuranceNumberValue, data.getInsuranceNumber().length() > 0);
        ViewUtils.setVisible(getBinding().bossTitle, data.getBoss().length() > 0);
        ViewUtils.setVisible(getBinding().bossInfo, data.getBoss().length() > 0);
        ViewUtils.setVisible(getBinding().institutionTitle, data.getInstitution().length() > 0);
        ViewUtils.setVisible(getBinding().institutionInfo, data.getInstitution().length() > 0);
        // Ratings are copied into a new mutable list before submission.
        aboutUserListAdapter.submitItems(CollectionsKt.toMutableList(data.getRatings()));
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        if (b != null) {
            // Only a recreated activity has a bundle. A missing key falls back to 0, which is then
            // treated as an explicit choice instead of -1.
            studentPosition = b.getInt(State.STUDENT_POSITION_SPINNER, 0);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the spinner's actual selection, not studentPosition. It is -1
        // (Spinner.INVALID_POSITION) when nothing is selected, and onCreate then restores -1.
        outState.putInt(State.STUDENT_POSITION_SPINNER, getBinding().spinnerContainer.spinner.getSelectedItemPosition());
    }

    /**
     * Empty text clears both text and tag, so the click handlers copy nothing. Otherwise the raw
     * text goes into the tag and the display gets a trailing icon.
     */
    public final void setTextWithCopyIcon(TextView view, String text, int iconResId) {
        if (text.length() == 0) {
            view.setText("");
            view.setTag("");
        } else {
            view.setTag(text);
            String textWithIcon = text + " #";
            try {
                SpannableStringBuilder spannable = new SpannableStringBuilder(textWithIcon);
                ImageSpan imageSpan = new ImageSpan(view.getContext(), iconResId, ImageSpan.ALIGN_BOTTOM);
                int start = textWithIcon.length() - 1;
                int end = textWithIcon.length();
                spannable.setSpan(imageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                view.setText(spannable);
            } catch (Exception ignore) {
                view.setText(text);
            }
        }
    }

    @Override
    public void hideLoading() {
        ViewUtils.setVisible(getBinding().progressBar, false);
    }

    @Override
    public void showLoading() {
        ViewUtils.setVisible(getBinding().progressBar, true);
    }

    @Override
    public void handleError() {
        // Delegates to the shared error handling of StudentsView.
        StudentsView.StudentsViewBinder.handleError(this);
    }

    @Override
    public void showStudentSelection(boolean show) {
        ViewUtils.setVisible(getBinding().spinnerContainer.getRoot(), show);
    }

    public final void finishWithResult() {
        // The boolean comes from the presenter. Callers read it under STUDENT_CHANGED_RESULT_KEY
        // or Companion.getResultKey().
        Intent resultIntent = new Intent().putExtra(STUDENT_CHANGED_RESULT_KEY, getPresenter().isStudentChanged());
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow ends the screen the same way as back, so the result is always
        // set.
        if (item.getItemId() == android.R.id.home) {
            finishWithResult();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super is not called. finishWithResult closes the activity itself after setting the
        // result.
        finishWithResult();
    }

    private static final class State {
        /**
         * The bundle key shared by onCreate and onSaveInstanceState.
         */
        static final String STUDENT_POSITION_SPINNER = "STUDENT_POSITION_SPINNER";
    }

    @Override
    public Navigator getNavigator() {
        return navigator;
    }

    @Override
    public void showMessage(NoticeType type, String text) {
        getSnackbarDelegate().show(type, text);
    }

    public static final class Companion {
        private Companion() {
        }

        public final String getResultKey() {
            return STUDENT_CHANGED_RESULT_KEY;
        }

        /**
         * Launches the screen with no input and hands back the raw result code and intent, leaving
         * the caller to read the extra.
         */
        public static final class ResultContract extends ActivityResultContract<Unit, ActivityResult> {
            @Override
            public Intent createIntent(Context context, Unit input) {
                return new Intent(context, AboutUserActivity.class);
            }

            @Override
            public ActivityResult parseResult(int resultCode, Intent intent) {
                return new ActivityResult(resultCode, intent);
            }
        }
    }
}

/*
 * Shows the subjects with their marks for one study period and forwards user actions to
 * MarksPagePresenter. newInstance puts the period name into the arguments, and createPresenter
 * reads it back into a presenter taken from the injected provider; that presenter then loads once
 * on its first attach. Pull-to-refresh and the refresh button both call loadMarks again, and the
 * presenter answers through showLoading, hideLoading, showLessonsMarks, handleError and
 * showMessage.
 */
package com.tornetra.client.feature.marksPage.view;

import course.ui.LessonsAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;

import com.tornetra.client.feature.marksPage.presenter.MarksPagePresenter;

import app.ui.binding.FragmentMarksPageBinding;

import ui.ViewUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.List;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.marks.ui.MarksPageView;

import moxy.presenter.InjectPresenter;

import ru.tornetra.nschool.R;

import app.ui.RxBindingsKt;

import k4.NoticeType;
import k4.SnackbarDelegate;

/**
 * @Name MarksPageFragment
 * @Description Класс фрагмента для отображения списка оценок/пропусков за учебный период (четверть).
 */
public final class MarksPageFragment extends BaseFragment
    implements MarksPageView, LessonsAdapter.Listener {

  public static final Companion Companion = new Companion();

  /** Параметр для хранения наименования четверти, список оценок для которой следует отобразить. */
  private final static String BUNDLE_PERIOD_NAME = "BUNDLE_PERIOD_NAME";

  /** Ленивое создание привязки разметки фрагмента. */
  public final Lazy binding =
      LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingFactory(this));

  /**
   * Must be assigned before the view is created; getAdapter throws while it is null.
   */
  public LessonsAdapter adapter;

  /**
   * Set by Moxy through MarksPageFragment$$PresentersBinder to the instance createPresenter
   * returns.
   */
  @InjectPresenter public MarksPagePresenter presenter;
  /**
   * Must be assigned before Moxy creates the presenter, since createPresenter takes a new instance
   * from it.
   */
  public Provider<MarksPagePresenter> presenterProvider;
  public SnackbarDelegate snackbarDelegate;

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // The first getBinding call inflates the layout; later calls reuse it.
    FragmentMarksPageBinding binding = this.getBinding();
    binding.layoutRefresh.setProgressBackgroundColorSchemeResource(R.color.refreshProgressBackground);
    binding.layoutRefresh.setColorSchemeResources(R.color.refreshProgress);
    // Swipe and button both reload; the spinner stops in hideLoading when the request ends, even
    // on failure.
    binding.layoutRefresh.setOnRefreshListener(() -> getPresenter().loadMarks());

    RecyclerView recyclerView = binding.recyclerLessonsMarks;
    recyclerView.setAdapter(getAdapter());
    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));

    Disposable clickDisposable =
        RxBindingsKt.viewClicks(binding.buttonRefresh)
            .subscribe(it -> getPresenter().loadMarks());
    // The click subscription is added to the fragment's disposables so it is disposed together
    // with them.
    DisposableKt.addTo(clickDisposable, this.getDisposables());
  }

  @Override
  public void showLoading() {
    FragmentMarksPageBinding binding = this.getBinding();
    binding.layoutRefresh.setRefreshing(true);
    // Clearing the empty placeholder and the error layout keeps a previous outcome from showing
    // during the new load.
    ConstraintLayout itemView = binding.textEmptyBinding.getRoot();
    ViewUtils.setVisible(itemView, false);
    LinearLayout layoutError = binding.layoutError;
    ViewUtils.setVisible(layoutError, false);
  }

  @Override
  public void hideLoading() {
    this.getBinding().layoutRefresh.setRefreshing(false);
  }

  @Override
  public void handleError() {
    LinearLayout layoutError = this.getBinding().layoutError;
    // The error layout appears only when the list is empty; with, say, 12 lessons already shown it
    // stays hidden and the old list remains.
    ViewUtils.setVisible(layoutError, this.getAdapter().getItemCount() == 0);
  }

  @Override
  public void showMessage(NoticeType type, String text) {
    getSnackbarDelegate().show(type, text);
  }

  @Override
  public void showLessonsMarks(List list) {
    // An empty result shows the placeholder but leaves the adapter untouched, so lessons from an
    // earlier load stay in the list.
    if (list.isEmpty()) {
      ConstraintLayout itemView = this.getBinding().textEmptyBinding.getRoot();
      ViewUtils.setVisible(itemView, true);
    } else {
      getAdapter().setLessons(list);
    }
  }

  public final MarksPagePresenter createPresenter() {
    Object result = getPresenterProvider().get();
    MarksPagePresenter presenter = (MarksPagePresenter) result;
    Bundle bundle = getArguments();
    // Without arguments the period name is null, and the presenter sends an empty string instead.
    String periodName = bundle != null ? bundle.getString(BUNDLE_PERIOD_NAME) : null;
    presenter.setPeriodName(periodName);
    return (MarksPagePresenter) result;
  }

  // getters
  @Override
  public FragmentMarksPageBinding getBinding() {
    // Mode NONE adds no synchronization; the first call runs BindingFactory and later ones return
    // the same binding.
    return (FragmentMarksPageBinding) this.binding.getValue();
  }

  public final MarksPagePresenter getPresenter() {
    MarksPagePresenter presenter = this.presenter;
    if (presenter == null) {
      // Throws if the presenter field was never set, instead of returning null.
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
    }

    return presenter;
  }

  public final Provider<MarksPagePresenter> getPresenterProvider() {
    Provider<MarksPagePresenter> presenterProvider = this.presenterProvider;
    if (presenterProvider == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenterProvider");
    }

    return presenterProvider;
  }

  public final SnackbarDelegate getSnackbarDelegate() {
    SnackbarDelegate snackbarDelegate = this.snackbarDelegate;
    if (snackbarDelegate == null) {
      Intrinsics.throwUninitializedPropertyAccessException("snackbarDelegate");
    }

    return snackbarDelegate;
  }

  public final LessonsAdapter getAdapter() {
    LessonsAdapter adapter = this.adapter;
    if (adapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
    }

    return adapter;
  }

  /** Создаёт привязку разметки фрагмента. */
  public static final class BindingFactory extends Lambda implements Function0 {
    public final Fragment fragment;

    public BindingFactory(Fragment fragment) {
      // Arity zero, matching Function0.
      super(0);
      this.fragment = fragment;
    }

    @Override
    public final ViewBinding invoke() {
      LayoutInflater layoutInflater = this.fragment.getLayoutInflater();
      return FragmentMarksPageBinding.inflate(layoutInflater);
    }
  }

  public static final class Companion {

    public final MarksPageFragment newInstance(String periodName) {
      MarksPageFragment fragment = new MarksPageFragment();
      Bundle bundle = new Bundle();
      // Arguments survive fragment recreation, so createPresenter can still read the period name
      // afterwards.
      bundle.putString(BUNDLE_PERIOD_NAME, periodName);
      fragment.setArguments(bundle);
      return fragment;
    }
  }
}

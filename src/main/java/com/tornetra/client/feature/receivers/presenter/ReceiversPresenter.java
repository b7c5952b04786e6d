/*
 * Drives the receiver-picking screen. The first view attach loads user groups, maps them to view
 * models and stores them in the GroupTree. It then reads previously saved users from the
 * repository and passes them, with the stored groups, to markSelected, and the view shows what
 * that returns. Search and selection changes work on the GroupTree rather than reloading.
 * searchUsers does nothing until a load has succeeded once. submitReceivers writes the users
 * collected from the tree back to the repository, then sends a result through the router and
 * exits.
 */
package com.tornetra.client.feature.receivers.presenter;

import androidx.annotation.NonNull;

import com.tornetra.client.base.BaseNotificationPresenter;

import app.domain.ReceiverCacheRepository;

import app.grouptree.GroupTree;
import app.grouptree.SearchFilter;
import app.grouptree.UserCollector;

import app.diary3.ReviewMapper;
import app.diary3.UserViewMapper;

import app.model.DataWithException;
import app.model.UserGroupEntity;

import app.receivers.ReceiversView;

import fc.ReceiverUseCase;

import app.viewmodel.ReceiverViewModel;
import app.viewmodel.UserGroupViewModel;
import app.viewmodel.ScanDocumentResult;
import app.viewmodel.UserViewModel;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import moxy.InjectViewState;

import org.jetbrains.annotations.NotNull;

/**
 * В методе onFirstViewAttach загружаются группы пользователей, которые кладутся в {@link #cacheReceiver},
 * и ранее выбранные пользователи из {@link #repository}.
 * Чтобы отметить, кого выбрали ранее, используется {@link #findSelectedUsersInGroupDelegate}.
 * <p>
 * После этого работа с данными, в том числе поиск пользователей, идёт через {@link #cacheReceiver}.
 */
@InjectViewState
public final class ReceiversPresenter extends BaseNotificationPresenter<ReceiversView> {

    /**
     * Maps in both directions: saved users become view models when loading (toViewModels), and
     * collected view models become models again when submitting (toModel).
     */
    public final UserViewMapper userMapper;

    /**
     * Set to true only when the whole load chain succeeds, even if the result also carries an
     * exception; no shown code resets it to false.
     */
    public boolean groupsLoaded;
    public final @NotNull ReceiverUseCase getReceiverGroupsUseCase;
    public final @NotNull ReviewMapper mapperGroup;
    public final @NotNull ReceiverCacheRepository repository;
    /**
     * Shared state for the screen: saveCachedReceivers fills it, filterSelectedUsers, searchUsers
     * and submitReceivers read it, and updateSelection records checks in it.
     */
    public final @NotNull GroupTree cacheReceiver;
    public final @NotNull UserCollector findSelectedUsersInGroupDelegate;
    public final @NotNull SearchFilter searchUserDelegate;

    @Inject
    public ReceiversPresenter(
        @NotNull ReceiverUseCase getReceiverGroupsUseCase,
        @NotNull ReviewMapper mapperGroup,
        @NotNull ReceiverCacheRepository repository,
        @NotNull UserCollector findSelectedUsersInGroupDelegate,
        @NotNull UserViewMapper userMapper,
        @NotNull GroupTree cacheReceiver,
        @NotNull SearchFilter searchUserDelegate) {
        this.getReceiverGroupsUseCase = getReceiverGroupsUseCase;
        this.mapperGroup = mapperGroup;
        this.repository = repository;
        this.findSelectedUsersInGroupDelegate = findSelectedUsersInGroupDelegate;
        this.userMapper = userMapper;
        this.cacheReceiver = cacheReceiver;
        this.searchUserDelegate = searchUserDelegate;
    }

    /**
     * Moxy calls this once per presenter instance, so a view that is recreated and reattached does
     * not trigger a second load.
     */
    @Override
    public void onFirstViewAttach() {
        loadReceiverGroups();
    }

    /**
     * Order matters: saveCachedReceivers must put the groups into cacheReceiver before
     * filterSelectedUsers reads them back. After fetchUsers the group list leaves the payload and
     * lives on only in the tree. Work runs on the io scheduler and results arrive on ui. The
     * loading indicator is shown on subscribe and hidden in doFinally after success, error or
     * dispose. The retry button calls this again, and each call adds one more disposable.
     */
    public final void loadReceiverGroups() {
        Single<DataWithException<List>> observable = getReceiverGroupsUseCase
            .buildSingle(new ReceiverUseCase.Parameters())
            .map(this::mapGroupsToViewModels)
            .doOnSuccess(this::saveCachedReceivers)
            .flatMap(this::fetchUsers)
            .map(this::filterSelectedUsers)
            .doOnSuccess(this::onGroupsLoaded)
            .subscribeOn(getSchedulers().io())
            .observeOn(getSchedulers().ui())
            .doOnSubscribe(d -> getViewState().showLoading())
            .doFinally(() -> getViewState().hideLoading());

        Disposable d = SubscribersKt.subscribeBy(
            observable,
            new GroupsErrorHandler(),
            new GroupsResultConsumer());

        getDisposables().add(d);
    }

    @NonNull
    private DataWithException<List<UserGroupViewModel>> mapGroupsToViewModels(
        @NonNull DataWithException<List<UserGroupEntity>> it
    ) {
        // Each entity goes to mapGroup with its zero-based position (three groups get 0, 1, 2);
        // the postfix increment inside the call only changes the local copy. The overflow check
        // fires if the counter wraps negative past Integer.MAX_VALUE. The capacity is the source
        // size when it is a Collection, otherwise 10.
        int index = 0;
        Iterable groups = it.getData();
        Collection destination = new ArrayList(
            CollectionsKt.collectionSizeOrDefault(groups, 10));

        for (Object item : groups) {
            int i = index++;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            ((Collection) destination).add(mapperGroup.mapGroup((UserGroupEntity) item, i++));
        }

        // The exception from the use-case result is carried through unchanged beside the mapped
        // list.
        return new DataWithException<>((List) destination, it.getException());
    }

    /**
     * Replaces the tree's groups with the freshly mapped ones, overwriting any checks recorded
     * there earlier.
     */
    private void saveCachedReceivers(@NonNull DataWithException<List<UserGroupViewModel>> it) {
        cacheReceiver.setGroups(it.getData());
    }

    @NonNull
    private SingleSource<DataWithException<List>> fetchUsers(@NonNull DataWithException<List<UserGroupViewModel>> it) {
        return repository.getCache().map(users -> withUsers(it, (List) users));
    }

    @NonNull
    private DataWithException<List> withUsers(
        @NonNull DataWithException<List<UserGroupViewModel>> groupsResult,
        @NonNull List users
    ) {
        return new DataWithException<>(users, groupsResult.getException());
    }

    @NonNull
    private DataWithException<List> filterSelectedUsers(@NonNull DataWithException<List> it) {
        return new DataWithException<>(
            (List) findSelectedUsersInGroupDelegate
                .markSelected(userMapper.toViewModels(it.getData()), cacheReceiver.getGroups()),
            it.getException());
    }

    private void onGroupsLoaded(@NonNull DataWithException<List> it) {
        groupsLoaded = true;
    }

    public final void searchUsers(@NonNull String search) {
        // 1. Сработает только если группы подгружены
        // 2. Поиск идет по кешу, нет смысла искать до окончания загрузки групп
        if (!groupsLoaded) return;

        // The search runs against the tree's current groups, including checks made through
        // updateSelection, and the results replace the displayed list.
        Single<List<ReceiverViewModel>> observable = searchUserDelegate
            .searchObservable(search, cacheReceiver.getGroups())
            .subscribeOn(getSchedulers().io())
            .observeOn(getSchedulers().ui());

        Disposable d = SubscribersKt.subscribeBy(
            observable,
            new SearchErrorHandler(),
            new SearchResultConsumer());

        DisposableKt.addTo(d, getDisposables());
    }

    public final void updateSelection(
        @NonNull String id,
        boolean checked,
        @NonNull List<ReceiverViewModel> listAdapter
    ) {
        // Every position gets an updateItem call, not only the matching ones. For example, with
        // five rows and a match at row 2, the view gets five updates and only row 2's flag
        // changes. setSelected changes the model objects inside the passed list itself.
        int index = 0;

        for (Object item : listAdapter) {
            int i = index++;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            ReceiverViewModel userModel = (ReceiverViewModel) item;
            if (Intrinsics.areEqual(userModel.getUserId(), id)) {
                userModel.setSelected(checked);
            }

            getViewState().updateItem(i++, userModel);
        }

        // Records the change in the tree as well, so later searches and submitReceivers see the
        // new state.
        cacheReceiver.setUserChecked(id, checked);
    }

    public final void submitReceivers() {
        // Selected users come from the tree, not from the list on screen, so checks made before a
        // search filtered rows out are still included.
        Iterable selectedUsers = (Iterable) findSelectedUsersInGroupDelegate.collectUsers(cacheReceiver.getGroups());
        ArrayList users = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedUsers, 10));
        for (UserViewModel user : (Iterable<UserViewModel>) selectedUsers) {
            users.add(userMapper.toModel(user));
        }

        // On success SubmitAction closes the screen; on failure CacheErrorHandler reports the
        // error and the screen stays open.
        Completable observable = repository
            .replaceCache(users)
            .subscribeOn(getSchedulers().io())
            .observeOn(getSchedulers().ui());

        Disposable d = SubscribersKt.subscribeBy(observable, new CacheErrorHandler(), new SubmitAction());
        DisposableKt.addTo(d, getDisposables());
    }

    /**
     * Kotlin Function1 wrapper used as subscribeBy's onError. invoke casts the argument and
     * returns Unit, as the Kotlin function type requires.
     */
    private final class GroupsErrorHandler extends Lambda implements Function1 {

        GroupsErrorHandler() {
            super(1);
        }

        public void handleError(@NotNull Throwable it) {
            Intrinsics.checkNotNullParameter(it, "it");
            getErrorHandler().handleError(it);
        }

        @Override
        public Object invoke(Object p1) {
            this.handleError((Throwable) p1);
            return Unit.INSTANCE;
        }
    }

    private final class GroupsResultConsumer extends Lambda implements Function1 {

        GroupsResultConsumer() {
            super(1);
        }

        /**
         * Shows the data first and reports the carried exception afterwards, so a partial list
         * stays visible alongside the error.
         */
        public void accept(DataWithException<List> res) {
            getViewState().displayReceivers(res.getData());
            Throwable exception = res.getException();
            if (exception != null) {
                getErrorHandler().handleError(exception);
            }
        }

        @Override
        public Object invoke(Object p1) {
            this.accept((DataWithException<List>) p1);
            return Unit.INSTANCE;
        }
    }

    private final class SearchErrorHandler extends Lambda implements Function1 {

        SearchErrorHandler() {
            super(1);
        }

        public void handleError(
            @NotNull Throwable it) {
            Intrinsics.checkNotNullParameter(it, "it");
            getErrorHandler().handleError(it);
        }

        @Override
        public Object invoke(Object p1) {
            this.handleError((Throwable) p1);
            return Unit.INSTANCE;
        }
    }

    private final class SearchResultConsumer extends Lambda implements Function1 {

        SearchResultConsumer() {
            super(1);
        }

        /**
         * Replaces the whole displayed list with the search result.
         */
        public void accept(List list) {
            ReceiversView viewState = getViewState();
            Intrinsics.checkNotNullExpressionValue(list, "it");
            viewState.displayReceivers(list);
        }

        @Override
        public Object invoke(Object p1) {
            this.accept((List) p1);
            return Unit.INSTANCE;
        }
    }

    private final class CacheErrorHandler extends Lambda implements Function1 {

        CacheErrorHandler() {
            super(1);
        }

        public void handleError(@NotNull Throwable it) {
            Intrinsics.checkNotNullParameter(it, "it");
            getErrorHandler().handleError(it);
        }

        @Override
        public Object invoke(Object p1) {
            this.handleError((Throwable) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Function0 used as the onComplete of the cache write. It sends the result under the
     * "SUBMIT_RECEIVER_USER" key before exit closes this screen.
     */
    private final class SubmitAction extends Lambda implements Function0 {

        SubmitAction() {
            super(0);
        }

        public void submit() {
            getRouter().sendResult("SUBMIT_RECEIVER_USER", new ScanDocumentResult());
            getRouter().exit();
        }

        @Override
        public Object invoke() {
            this.submit();
            return Unit.INSTANCE;
        }
    }
}

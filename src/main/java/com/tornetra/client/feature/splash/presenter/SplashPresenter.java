/*
 * Decides where the app goes after the splash screen. startAuthCheck asks GetAuthStateUseCase on
 * the io scheduler whether a user is authorized; if so it syncs the profile, otherwise it fails
 * with UnauthorizedError. The result is delivered on the ui scheduler: success opens launchScreen,
 * or MainScreen when none is set, and any error opens AuthorizationScreen. The activity calls
 * navigateToMessage, navigateToAnnouncement or navigateToUpdate before starting the check, since
 * launchScreen is read only when the check completes.
 */
package com.tornetra.client.feature.splash.presenter;

import com.tornetra.client.base.BasePresenter;

import auth.usecase.GetAuthStateUseCase;
import errors.UnauthorizedError;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import mail.message.MessageFolderType;
import moxy.InjectViewState;
import domain.ProfileRepository;
import app.navigation.screens.AnnouncementInfoScreen;
import app.navigation.screens.AuthorizationScreen;
import app.navigation.screens.MainScreen;
import app.navigation.screens.MessageInfoScreen;
import app.navigation.screens.Router;
import app.navigation.screens.UpdateCommand;
import app.splash.SplashView;
import app.navigation3.Screen;

@InjectViewState
public final class SplashPresenter extends BasePresenter<SplashView> {
    public final Router router;
    public final GetAuthStateUseCase checkUserAuthorizedUseCase;
    public final ProfileRepository profileRepository;
    /**
     * The running auth check, kept so the next startAuthCheck can dispose it before starting
     * another.
     */
    public Disposable subscription;
    /**
     * The screen a launch extra asked for. It opens in place of the dashboard once the auth check
     * succeeds, so a single screen is started from the splash; without a session the user still
     * goes to authorization.
     */
    public Screen launchScreen;

    public SplashPresenter(
            Router router,
            GetAuthStateUseCase checkUserAuthorizedUseCase,
            ProfileRepository profileRepository
    ) {
        super();
        this.router = router;
        this.checkUserAuthorizedUseCase = checkUserAuthorizedUseCase;
        this.profileRepository = profileRepository;
    }

    public final void startAuthCheck() {
        Disposable subscription = this.subscription;
        if (subscription != null) {
            // Cancels an earlier check, for example one started before the dialog's OK callback
            // calls this again, so two checks never navigate twice.
            subscription.dispose();
        }

        // An authorized user gets the profile loaded, anyone else fails with UnauthorizedError
        Completable authCheckCompletable = this.checkUserAuthorizedUseCase
                .execute(new GetAuthStateUseCase.CheckAuthorizedParams())
                .subscribeOn(this.getSchedulers().io())
                .flatMapCompletable(it ->
                                       ((Boolean) it).booleanValue()
                        ? this.loadProfile()
                        : Completable.error((Throwable) (new UnauthorizedError())))
                .observeOn(this.getSchedulers().ui());
        Intrinsics.checkNotNullExpressionValue(authCheckCompletable, "checkUserAuthorizedUseCa…bserveOn(schedulers.ui())");
        // Every error lands here, not only UnauthorizedError: a failed profile sync also sends the
        // user to authorization.
        this.subscription = SubscribersKt.subscribeBy(authCheckCompletable, it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            this.navigateToAuthorization();
            return Unit.INSTANCE;
        }, () -> {
            this.navigateToDashboard();
            return Unit.INSTANCE;
        });
        // The disposable is kept in two places: the field, for the dispose on the next call, and
        // the presenter's shared disposables.
        DisposableKt.addTo(this.subscription, this.getDisposables());
    }

    /**
     * Completes when the profile sync finishes; it runs on the io chain because it is subscribed
     * inside flatMapCompletable.
     */
    public final Completable loadProfile() {
        return this.profileRepository.syncProfile();
    }

    public final void navigateToAuthorization() {
        this.router.navigateTo(AuthorizationScreen.INSTANCE);
    }

    public final void navigateToDashboard() {
        Screen screen = this.launchScreen;
        this.router.navigateTo(screen != null ? screen : new MainScreen(null, 1, null));
    }

    /**
     * The navigateTo* setters below only record a target and do not navigate; a later call
     * overwrites an earlier one.
     */
    public final void navigateToUpdate() {
        this.launchScreen = UpdateCommand.INSTANCE;
    }

    public final void navigateToMessage(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Messages opened from a launch extra are always shown in the INCOME folder.
        this.launchScreen = new MessageInfoScreen(id, MessageFolderType.INCOME);
    }

    public final void navigateToAnnouncement(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.launchScreen = new AnnouncementInfoScreen(id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the reference after the base class has run its own teardown.
        this.subscription = null;
    }

}

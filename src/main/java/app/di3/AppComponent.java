/*
 * Builds the application's whole object graph by hand. The constructor runs seven initialize steps
 * in a fixed order, and each step stores raw Provider fields that later steps pass into factories.
 * Providers wrapped in DoubleCheck keep one instance per component; unwrapped ones are answered by
 * their factory or lambda on each get(). After construction, inject(TorneTraApp) gives the
 * application a dispatching injector over androidInjectors, which sends each activity and the push
 * service to its inject method. Each activity's injectBaseActivity call builds a Host, and
 * fragmentInjector(host) builds the injector its fragments and dialogs use, so nested screens
 * reuse that activity's snackbar, logger and display size.
 */
package app.di3;

import android.app.Activity;

import app.about2.AboutDialogFragmentInjector;
import app.announcementinfo.AnnouncementInfoActivityInjector;
import app.announcements.view.AnnouncementsFragmentInjector;
import app.auth.AuthorizationActivityInjector;
import app.base.ActivityInjector;
import app.base.AuthorizationPresenterInjector;
import app.base.BaseFragment;
import app.base.FragmentInjector;
import app.base.NotificationPresenterInjector;
import app.courses.CoursesFragmentInjector;
import app.di4.ActivitySubcomponent;
import app.di4.AppModule;
import app.di4.NetworkModule;
import app.di4.CompositeDisposableModule;
import app.di4.DatabaseModule;
import app.di4.DialogSubcomponent;
import app.di4.DiaryInteractorModule;
import app.di4.FragmentSubcomponent;
import app.di4.MessagesFilterModule;
import app.di4.NavigationModule;
import app.di4.ServiceSubcomponent;
import app.diary2.DiaryFragmentInjector;
import app.diary5.DiaryPageInjector;
import app.fentario.FentaRioInjector;
import app.finalgrades.FinalGradesFragmentInjector;
import app.main2.MainActivityInjector;
import app.marks.ui.MarksPageFragment_MembersInjector;
import app.messagelist.MessageListFragmentInjector;
import app.push.FirebaseMsgServiceInjector;
import app.receivers.ReceiversActivityInjector;
import app.scan.ScanMainInjector;
import app.schedule.view.ScheduleInjector;
import app.sendmessage.viewstate.SendMessageInjector;
import app.splash.SplashInjector;
import app.students.view.ExtraMenuItemInjector;
import app.task.view.TaskActivityInjector;
import app.visits.VisitsFragmentInjector;
import app.visits.VisitsSettingsActivityInjector;
import bellaza.BellaZaActivityInjector;
import coursesummary.FentaRioPageInjector;
import feature.course.viewstate.CourseActivityInjector;
import messageinfo.MessageInfoActivityInjector;
import messages2.MessagesFragmentInjector;
import q6.DownloadFileDialogInjector;
import solretix.SolreTixActivityInjector;
import studentview.AboutUserInjector;
import tasks.view.TasksActivityInjector;
import ui.marks.mvp.MarksFragmentInjector;
import ui.schedule.SchedulePageInjector;
import ui.schools.SchoolsActivityInjector;
import updates.UpdatesFragmentInjector;

import com.tornetra.client.app.TorneTraApp;
import com.tornetra.client.background.notification.FirebaseMsgService;
import com.tornetra.client.base.BaseActivity;
import com.tornetra.client.base.BaseNotificationPresenter;
import com.tornetra.client.base.BasePresenter;
import com.tornetra.client.feature.aboutUser.presenter.AboutUserPresenter;
import com.tornetra.client.feature.aboutUser.view.AboutUserActivity;
import com.tornetra.client.feature.announcementInfo.view.AnnouncementInfoActivity;
import com.tornetra.client.feature.announcements.view.AnnouncementsFragment;
import com.tornetra.client.feature.authorization.view.AuthorizationActivity;
import com.tornetra.client.feature.bellaZa.view.BellaZaActivity;
import com.tornetra.client.feature.course.view.CourseActivity;
import com.tornetra.client.feature.courses.view.CoursesFragment;
import com.tornetra.client.feature.diary.view.DiaryFragment;
import com.tornetra.client.feature.diaryPage.view.DiaryPageFragment;
import com.tornetra.client.feature.downloadFile.view.DownloadFileDialog;
import com.tornetra.client.feature.extraMenuItemInfo.view.ExtraMenuItemFragment;
import com.tornetra.client.feature.fentaRio.view.FentaRioActivity;
import com.tornetra.client.feature.fentaRioPage.view.FentaRioPageFragment;
import com.tornetra.client.feature.finalgrades.view.FinalGradesFragment;
import com.tornetra.client.feature.main.view.MainActivity;
import com.tornetra.client.feature.marks.view.MarksFragment;
import com.tornetra.client.feature.marksPage.view.MarksPageFragment;
import com.tornetra.client.feature.messageList.view.MessageListFragment;
import com.tornetra.client.feature.messageinfo.view.MessageInfoActivity;
import com.tornetra.client.feature.messages.view.MessagesFragment;
import com.tornetra.client.feature.receivers.view.ReceiversActivity;
import com.tornetra.client.feature.scanMain.view.ScanMainActivity;
import com.tornetra.client.feature.schedule.presenter.SchedulePresenter;
import com.tornetra.client.feature.schedule.view.ScheduleFragment;
import com.tornetra.client.feature.schedulePage.view.SchedulePageFragment;
import com.tornetra.client.feature.schools.view.SchoolsActivity;
import com.tornetra.client.feature.sendmessage.view.SendMessageActivity;
import com.tornetra.client.feature.solretix.view.SolreTixActivity;
import com.tornetra.client.feature.splash.view.SplashActivity;
import com.tornetra.client.feature.task.presenter.TaskPresenter;
import com.tornetra.client.feature.task.view.TaskActivity;
import com.tornetra.client.feature.tasks.view.TasksActivity;
import com.tornetra.client.feature.updates.view.UpdatesFragment;
import com.tornetra.client.feature.visits.view.VisitsFragment;
import com.tornetra.client.feature.visits.view.VisitsSettingsActivity;

import app.adapter.AppointmentAdapter;
import app.analytics.ScreenTracker;
import app.announcements.AnnouncementAdapter;
import app.announcements.AnnouncementDiffCallback;
import app.comment.CommentPopup;
import app.courses.ui.CourseListAdapter;
import app.diary.ui.DiaryAdapter;
import app.navigation2.ScreenNavigator;
import app.notifications2.SendNotificationUseCase;
import app.ui2.ClipboardCopier;
import app.ui2.ViewPositionChecker;
import course.ui.LessonsAdapter;
import dates.DateParser;
import data.mapper.StudentMapper;
import k4.SnackbarDelegate;
import schools.SchoolsAdapter;
import ui.adapter2.NavigationDelegate;
import ui.adapter2.StudentsSpinnerAdapter;
import ui.items.ItemAdapter;
import tooltip.TooltipItemAdapter;

import marks.GetMarksUseCase;
import notifications.ObserveNotificationsUseCase;
import paging.PageDelegate;
import periods.ObservePeriodsUseCase;
import feed.GetUpdatesUseCase;
import usecase.GetAnnouncementInfoUseCase;
import usecase.GetAnnouncementsUseCase;
import usecase.GetScheduleUseCase;
import usecase.MakeAppointmentUseCase;
import usecase.ObserveAnnouncementChangesUseCase;
import visits.GetVisitsUseCase;
import visits.SetVisitsNotificationsUseCase;
import weekusecase.ObserveWeeksUseCase;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The application's component, written by hand in the shape dagger-compiler generates for a
 * {@code @Component(modules = ...) interface AppComponent extends AndroidInjector<TorneTraApp>}
 * (app.di4.AppComponent is that interface). The modules are the classes in app/di4, app/di,
 * app/di2, splash/di, k5 and the per-screen packages; every binding is built from the generated
 * {@code *Factory} / {@code *Provider} classes in the tree, and the members are set through the
 * tree's {@code *Injector} classes. App-wide singletons are held once through DoubleCheck.
 *
 * <p>Activities and the push service are dispatched from the application's injector. Fragments
 * and dialogs are dispatched from the injector of the activity (or parent fragment) they live
 * in, as the {@code @ContributesAndroidInjector} subcomponents nested in an activity's
 * subcomponent would be: they share that activity's snackbar, screen logger and display size
 * ({@link Host}).
 *
 * <p>Providers are raw: the factories take raw or differently named {@code Provider} types for
 * the same binding, and {@link #get(Provider)} lets each injector method's parameter type pick
 * the cast. The {@code presenter} fields are left to Moxy ({@code @InjectPresenter}); only the
 * presenter providers are injected. A binding that has neither a factory nor a module method in
 * the tree is built with its constructor, as Dagger does for an {@code @Inject} constructor.
 */
public final class AppComponent implements AndroidInjector<TorneTraApp> {

    /**
     * Each module object is created once per component and handed to every factory that calls one
     * of its methods. All bindings from one module therefore share that single instance.
     * AppModule, for example, serves the context, config, Gson, converter, preferences, analytics,
     * messaging, theme and schedulers bindings in initializePlatform.
     */
    public final AppModule appModule = new AppModule();
    public final NetworkModule networkModule = new NetworkModule();
    public final DatabaseModule databaseModule = new DatabaseModule();
    public final NavigationModule navigationModule = new NavigationModule();
    public final CompositeDisposableModule compositeDisposableModule = new CompositeDisposableModule();
    public final DiaryInteractorModule diaryInteractorModule = new DiaryInteractorModule();
    public final MessagesFilterModule messagesFilterModule = new MessagesFilterModule();
    /**
     * The clipboard manager binding is read from this instance through
     * AverageListLayoutBinding_ProvideClipboardManagerFactory in initializePlatform; the field
     * name, not the class name, tells which binding it serves.
     */
    public final app.di4.AverageListLayoutBinding clipboardModule = new app.di4.AverageListLayoutBinding();
    public final splash.di.SplashModule splashModule = new splash.di.SplashModule();
    public final k5.AuthorizationModule authorizationModule = new k5.AuthorizationModule();
    public final fendelor.di.SolreTixModule solreTixModule = new fendelor.di.SolreTixModule();
    public final app.announcements.di.AnnouncementsModule announcementsModule = new app.announcements.di.AnnouncementsModule();
    public final app.updates.di.UpdatesModule updatesModule = new app.updates.di.UpdatesModule();
    public final app.di.tasks.TasksModule tasksModule = new app.di.tasks.TasksModule();
    public final course.di.CourseModule courseModule = new course.di.CourseModule();
    /**
     * Read only by injectSchedulePageFragment, whose appointment adapter factory takes it together
     * with the fragment.
     */
    public final app.di.schedulePage.SchedulePageModuleFactory schedulePageModule = new app.di.schedulePage.SchedulePageModuleFactory();
    /**
     * Read only by injectCoursesFragment, to build the view callback that the course list adapter
     * receives.
     */
    public final courses.di.CoursesFragmentProvider coursesFragmentModule = new courses.di.CoursesFragmentProvider();
    /**
     * Read only by injectDownloadFileDialog, where DownloadLinkFactory takes it together with the
     * dialog instance to produce the link the presenter downloads.
     */
    public final downloadfile.ui.DownloadLinkReader downloadLinkModule = new downloadfile.ui.DownloadLinkReader();

    // Platform and app-wide objects.
    public Provider applicationProvider;
    /**
     * Not memoized, so every get() goes back to ContextFactory with the application provider. It
     * feeds the data store, analytics, system-service, resources, database and push token manager
     * factories.
     */
    public Provider contextProvider;
    public Provider devConfigProvider;
    /**
     * One Gson instance, shared by the converter factory, the session storage and the error
     * parser, so all three read and write JSON through the same configuration.
     */
    public Provider gsonProvider;
    /**
     * Built by app.di4.RetrofitFactory from the shared Gson and handed to all four API factories
     * in initializeNetwork.
     */
    public Provider gsonConverterFactoryProvider;
    public Provider dataStoreProvider;
    public Provider firebaseAnalyticsProvider;
    public Provider firebaseMessagingProvider;
    public Provider themeSwitcherProvider;
    /**
     * Holds what app.di4.ErrorMapperFactory builds. Every presenter, screen and error handler that
     * takes a schedulers value, and SchoolsActivity's error mapper, receives this one memoized
     * instance.
     */
    public Provider schedulersProvider;
    /**
     * The system-service providers are not memoized. fileDownloaderProvider is the only consumer
     * of the download and connectivity managers. Only the send message and task screens read the
     * input method manager.
     */
    public Provider downloadManagerProvider;
    public Provider connectivityManagerProvider;
    public Provider inputMethodManagerProvider;
    public Provider clipboardManagerProvider;
    /**
     * Not memoized, so each activity, fragment and presenter that calls get() on it receives the
     * factory's answer for that call rather than one component-wide object.
     */
    public Provider compositeDisposableProvider;
    public Provider preferencesManagerProvider;
    /**
     * One session storage is shared by the query and vendor interceptors, the auth, profile and
     * announcement repositories, the token manager, the auth interactor, the logout use case and
     * the splash screen. A value one of them stores is therefore seen by the rest.
     */
    public Provider sessionStorageProvider;
    public Provider cookieManagerProvider;
    /**
     * One local state repository over the preferences manager. It is shared by the submission,
     * week, period, marks, schedule, appointment and update use cases and by many presenters;
     * because it is memoized, all of them see the same instance.
     */
    public Provider localStateRepositoryProvider;
    public Provider userFormViewProvider;
    public Provider resourceRepositoryProvider;
    public Provider errorParserProvider;

    // Room.
    public Provider databaseProvider;
    /**
     * Every DAO provider below is memoized over the one databaseProvider, so all DAOs come from
     * the same database. Each is read by one repository in initializeRepositories, except
     * studentDaoProvider, which both the profile and the student repositories take.
     */
    public Provider adDaoProvider;
    public Provider announcementDaoProvider;
    public Provider courseDaoProvider;
    public Provider summaryPeriodDaoProvider;
    public Provider diaryDaoProvider;
    public Provider finalGradesDaoProvider;
    public Provider lessonMarksDaoProvider;
    public Provider messageDaoProvider;
    public Provider payloadDaoProvider;
    public Provider periodDaoProvider;
    public Provider profileDaoProvider;
    public Provider scheduleDaoProvider;
    public Provider visitsDaoProvider;
    /**
     * Serves the UserGroupDao interface. Only userGroupRepositoryProvider takes it, so stored
     * recipient groups reach screens through that repository and the receiver use case built over
     * it.
     */
    public Provider userGroupDaoProvider;
    public Provider studentDaoProvider;
    public Provider targetingDaoProvider;
    public Provider taskDaoProvider;
    public Provider themeDaoProvider;
    public Provider updateDaoProvider;

    // Network.
    public Provider logoutUseCaseProvider;
    /**
     * The logging, headers and query interceptors go into both HTTP clients; the vendor
     * interceptor and the cookie manager go only into httpClientProvider.
     */
    public Provider loggingInterceptorProvider;
    public Provider headersInterceptorProvider;
    public Provider queryInterceptorProvider;
    public Provider vendorInterceptorProvider;
    /**
     * Built from logoutUseCaseProvider and the user info provider. Both must already be set when
     * initializeNetwork runs, which is why the logout use case is created at the end of
     * initializeStorage.
     */
    public Provider forbiddenInterceptorProvider;
    public Provider httpClientProvider;
    /**
     * The global client has no vendor interceptor and no cookie manager. Only the global API uses
     * it, and through that API only the schools repository.
     */
    public Provider globalHttpClientProvider;
    public Provider authApiProvider;
    public Provider coreApiProvider;
    public Provider filesApiProvider;
    public Provider globalApiProvider;

    // Navigation and the messages filter.
    public Provider ciceroneProvider;
    /**
     * Router and navigator holder both come from the one memoized cicerone instance. The router
     * that presenters and error handlers receive and the holder each activity receives in
     * injectBaseActivity therefore belong to the same pair.
     */
    public Provider routerProvider;
    public Provider navigatorHolderProvider;
    /**
     * One memoized filter store backs filterSourceProvider and filterSinkProvider, which are not
     * memoized but read that store. MessagesFragment gets the store itself, MessageListFragment
     * the source and the send message presenter the sink.
     */
    public Provider filterStoreProvider;
    public Provider filterSourceProvider;
    public Provider filterSinkProvider;

    // Mappers.
    public Provider dateParserProvider;
    /**
     * Mapper providers are not memoized here. The method references DateParser::new,
     * UserSubGroupViewMapper::new and StudentMapper::new build a new instance on every get(); for
     * the others it depends on each factory.
     */
    public Provider groupFormatterProvider;
    public Provider selectedItemFinderProvider;
    public Provider fileViewMapperProvider;
    public Provider userViewMapperProvider;
    public Provider userSubGroupViewMapperProvider;
    public Provider messageViewMapperProvider;
    public Provider recipientViewMapperProvider;
    public Provider subjectMapperProvider;
    public Provider periodFormatterProvider;
    public Provider diaryViewMapperProvider;
    public Provider messageViewModelMapperProvider;
    public Provider scheduleViewMapperProvider;
    public Provider itemMapperProvider;
    public Provider reviewMapperProvider;
    public Provider updateViewMapperProvider;
    /**
     * Read only by MessageListFragment, whose adapter factory takes it alongside the fragment.
     */
    public Provider messageDiffCallbackProvider;
    public Provider userMapperProvider;
    public Provider fileMapperProvider;
    public Provider lessonMarksMapperProvider;
    public Provider uploadFileMapperProvider;
    /**
     * StudentMapper::new builds a fresh mapper per get(), so the profile and student repositories,
     * each memoized, each hold their own mapper.
     */
    public Provider studentMapperProvider;
    public Provider userInfoMapperProvider;
    public Provider profileMapperProvider;
    public Provider weekMapperProvider;
    public Provider periodMapperProvider;
    public Provider stageMapperProvider;
    public Provider workMapperProvider;
    public Provider dataMapperProvider;
    public Provider attachmentMapperProvider;
    public Provider coursesMapperProvider;
    public Provider summaryMapperProvider;
    public Provider taskMapperProvider;
    public Provider diaryMapperProvider;
    public Provider announcementMapperProvider;
    public Provider messageMapperProvider;
    public Provider userSubgroupMapperProvider;
    public Provider userGroupMapperProvider;
    public Provider schoolMapperProvider;
    public Provider visitsMapperProvider;
    public Provider scheduleMapperProvider;
    public Provider appointmentMapperProvider;
    public Provider updateMapperProvider;

    // Repositories.
    public Provider notificationRepositoryProvider;
    /**
     * One push token manager over the messaging client, the core API, the session storage and the
     * context. The logout interactor, the auth repository, the auth interactor and the push
     * service all share it.
     */
    public Provider tokenManagerProvider;
    /**
     * Distinct from logoutUseCaseProvider: this interactor wraps that use case together with the
     * token manager, the user info provider and the cookie manager. It is what the app-wide error
     * handler and logoutProvider take.
     */
    public Provider logoutInteractorProvider;
    /**
     * Not memoized, and passed as a provider to most presenter factories. The authorization,
     * SolreTix, send message and visits settings screens pass their own parser-based handler
     * instead, and the updates presenter receives both.
     */
    public Provider errorHandlerProvider;
    public Provider authRepositoryProvider;
    public Provider profileRepositoryProvider;
    public Provider studentRepositoryProvider;
    public Provider periodRepositoryProvider;
    public Provider messageRepositoryProvider;
    public Provider announcementRepositoryProvider;
    public Provider adRepositoryProvider;
    public Provider finalGradesRepositoryProvider;
    public Provider marksRepositoryProvider;
    public Provider diaryRepositoryProvider;
    public Provider coursesRepositoryProvider;
    /**
     * Combines the core API, the user group DAO and the user group mapper; receiverUseCaseProvider
     * is its only consumer.
     */
    public Provider userGroupRepositoryProvider;
    public Provider updatesRepositoryProvider;
    public Provider visitsRepositoryProvider;
    public Provider scheduleRepositoryProvider;
    public Provider schoolsRepositoryProvider;
    /**
     * Built from the download and connectivity managers; fileRepositoryProvider is its only
     * consumer, together with the files API and the upload file mapper.
     */
    public Provider fileDownloaderProvider;
    public Provider fileRepositoryProvider;
    public Provider authGosParserProvider;
    public Provider authGosLoaderProvider;
    public Provider authInteractorProvider;
    /**
     * Read by the receivers, send message and messages presenters. Because it is memoized,
     * receivers chosen on one screen are visible on the others for as long as the component lives.
     */
    public Provider receiverCacheRepositoryProvider;
    /**
     * Read by the scan screen's presenter and by TaskPresenter, so both work on the same memoized
     * store of scanned pages.
     */
    public Provider draftScanRepositoryProvider;
    /**
     * Not memoized; the diary page presenter factory is its only consumer.
     */
    public Provider diaryInteractorProvider;

    // Use cases.
    public Provider getAuthStateUseCaseProvider;
    /**
     * The auth state and session use cases both read authRepositoryProvider. Nothing here memoizes
     * use case providers, so each get() is answered by the use case factory directly.
     */
    public Provider getSessionUseCaseProvider;
    public Provider loginUseCaseProvider;
    public Provider loginWithCredentialsUseCaseProvider;
    /**
     * Read only by MainActivity's presenter. logoutUseCaseProvider, by contrast, is the step that
     * clears stored data, and the forbidden interceptor, the logout interactor, the auth
     * repository and the auth interactor take it.
     */
    public Provider logoutProvider;
    public Provider resetPasswordUseCaseProvider;
    public Provider observeStudentsUseCaseProvider;
    public Provider schoolSearchUseCaseProvider;
    public Provider schoolUrlUseCaseProvider;
    public Provider profileRefreshUseCaseProvider;
    public Provider studentProfileUseCaseProvider;
    public Provider observeNotificationsUseCaseProvider;
    public Provider requestUnreadCountUseCaseProvider;
    public Provider getMessageInfoUseCaseProvider;
    public Provider loadMessagesUseCaseProvider;
    public Provider observeMessageSendingUseCaseProvider;
    public Provider observeMessagesUseCaseProvider;
    public Provider replyMessageUseCaseProvider;
    public Provider sendNewMessageUseCaseProvider;
    /**
     * Built by a lambda in initializeUseCases; the push service is its only consumer.
     */
    public Provider sendNotificationUseCaseProvider;
    public Provider receiverUseCaseProvider;
    public Provider studentsWithGradesUseCaseProvider;
    public Provider courseDetailsUseCaseProvider;
    public Provider coursesUseCaseProvider;
    public Provider deleteSubmissionUseCaseProvider;
    public Provider fentaRioUseCaseProvider;
    public Provider getTaskUseCaseProvider;
    public Provider materialLoaderProvider;
    public Provider readSubmissionUseCaseProvider;
    public Provider sendCommentaryUseCaseProvider;
    public Provider sendFeedbackUseCaseProvider;
    public Provider sendTextFeedbackUseCaseProvider;
    public Provider getTasksUseCaseProvider;
    public Provider submitResubmissionUseCaseProvider;
    public Provider submitWorkUseCaseProvider;
    public Provider taskLoaderProvider;
    /**
     * The four group tree helpers serve the receivers screen. The item indexer goes to its
     * adapter, and the tree, search filter and user collector go to its presenter.
     */
    public Provider groupTreeProvider;
    public Provider itemIndexerProvider;
    public Provider searchFilterProvider;
    public Provider userCollectorProvider;
    /**
     * PageDelegate::new gives each presenter that resolves it a separate paging object. The
     * announcements, message list and updates presenters take this provider.
     */
    public Provider pageDelegateProvider;
    // Use cases whose classes are not in the tree yet; their constructors follow the flows in
    // jobs.md (the repository the job names, plus the local state where the params carry no
    // student).
    public Provider observeWeeksUseCaseProvider;
    public Provider observeWeeksForCalendarYearUseCaseProvider;
    public Provider observePeriodsUseCaseProvider;
    public Provider getAnnouncementsUseCaseProvider;
    public Provider observeAnnouncementChangesUseCaseProvider;
    public Provider getAnnouncementInfoUseCaseProvider;
    public Provider getMarksUseCaseProvider;
    public Provider getScheduleUseCaseProvider;
    public Provider makeAppointmentUseCaseProvider;
    public Provider getVisitsUseCaseProvider;
    public Provider setVisitsNotificationsUseCaseProvider;
    public Provider getUpdatesUseCaseProvider;

    /** The activities and the push service; fragments and dialogs go through {@link #fragmentInjector}. */
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> androidInjectors = new LinkedHashMap<>(24);

    /**
     * The steps must run in this order. Factory create calls receive a field's current value, so
     * running a step before the steps it reads would hand those factories null. Only the lambda
     * providers read fields when they are called, so their assignment order does not matter.
     */
    public AppComponent(TorneTraApp application) {
        // Platform first: the application, context, config, Gson, data store, messaging client,
        // schedulers, navigation and filter store are inputs for the steps after it.
        initializePlatform(application);
        // Storage reads the data store, Gson, context and messaging client. It also sets
        // logoutUseCaseProvider, which the forbidden interceptor in the network step takes.
        initializeStorage();
        // Network reads session storage, the cookie manager, the logout use case and the user info
        // provider from storage, plus the dev config and converter factory from the platform step.
        initializeNetwork();
        // Among earlier fields, mappers read only resourceRepositoryProvider from storage;
        // everything else they take is set inside initializeMappers itself.
        initializeMappers();
        // Repositories read the APIs, DAOs, mappers, preferences and session storage set by all
        // four steps above.
        initializeRepositories();
        // Use cases read repository providers and the local state repository, so they follow
        // initializeRepositories.
        initializeUseCases();
        // The injector map only stores lambdas. The inject methods they call read fields from
        // every step above when an activity or the service is actually injected.
        initializeInjectors();
    }

    /**
     * Returns a new Factory on each call. Factory has no fields, so any instance builds an
     * equivalent component.
     */
    public static Factory factory() {
        return new Factory();
    }

    /**
     * What {@code @Component.Factory interface Factory extends AndroidInjector.Factory<TorneTraApp>}
     * generates; TorneTraApp.applicationInjector() calls {@code factory().create(this)}.
     */
    public static final class Factory implements AndroidInjector.Factory<TorneTraApp> {
        @Override
        public AppComponent create(TorneTraApp application) {
            // Throws NullPointerException for a null application before any provider is created.
            dagger.internal.Preconditions.checkNotNull(application);
            // Each create call builds a separate component with its own memoized singletons;
            // nothing is shared between two components.
            return new AppComponent(application);
        }
    }

    public void initializePlatform(TorneTraApp application) {
        // Wraps the given application so factories can take it as a provider; every get() returns
        // that same object.
        applicationProvider = InstanceFactory.create(application);
        contextProvider = app.di4.ContextFactory.create(appModule, applicationProvider);
        // A DoubleCheck provider creates its value on the first get() and returns that object
        // afterwards. The creation runs under a lock, so threads racing on the first get() still
        // share one instance.
        devConfigProvider = DoubleCheck.provider(app.di4.ApiConfigFactory.create(appModule));
        gsonProvider = DoubleCheck.provider(app.di4.GsonFactory.create(appModule));
        // Takes the Gson provider, so gsonProvider must be assigned on the line above.
        gsonConverterFactoryProvider = DoubleCheck.provider(app.di4.RetrofitFactory.create(appModule, gsonProvider));
        // The data store is the root of the preferences manager, the session storage and the
        // cookie manager built in initializeStorage.
        dataStoreProvider = DoubleCheck.provider(app.di4.UserPreferencesFactory.create(appModule, contextProvider));
        firebaseAnalyticsProvider = DoubleCheck.provider(app.di4.AnalyticsFactory.create(appModule, contextProvider));
        firebaseMessagingProvider = DoubleCheck.provider(app.di4.FirebaseMessagingFactory.create(appModule));
        themeSwitcherProvider = DoubleCheck.provider(app.di4.ThemeSwitcherFactory.create(appModule));
        // The value stored as schedulers is built by ErrorMapperFactory; every consumer of
        // schedulersProvider receives this one memoized instance.
        schedulersProvider = DoubleCheck.provider(app.di4.ErrorMapperFactory.create(appModule));
        // These five are not memoized, so each get() asks its factory again. Their consumers are
        // the file downloader, the two text-entry screens and clipboardCopier.
        downloadManagerProvider = app.di4.DownloadManagerFactory.create(appModule, contextProvider);
        connectivityManagerProvider = app.di4.ConnectivityManagerFactory.create(appModule, contextProvider);
        inputMethodManagerProvider = app.di4.InputMethodManagerFactory.create(appModule, contextProvider);
        // The clipboard manager comes from clipboardModule through that module's factory;
        // clipboardCopier resolves it once per copier it builds.
        clipboardManagerProvider = app.di4.AverageListLayoutBinding_ProvideClipboardManagerFactory.create(clipboardModule, contextProvider);
        compositeDisposableProvider = app.di4.CompositeDisposableFactory.create(compositeDisposableModule);
        ciceroneProvider = DoubleCheck.provider(app.di4.CiceroneFactory.create(navigationModule));
        // Router and holder take ciceroneProvider's value, so they must follow it.
        routerProvider = DoubleCheck.provider(app.di4.RouterFactory.create(navigationModule, ciceroneProvider));
        navigatorHolderProvider = DoubleCheck.provider(app.di4.CiceroneRouterFactory.create(navigationModule, ciceroneProvider));
        filterStoreProvider = DoubleCheck.provider(app.di4.FilterStoreFactory.create(messagesFilterModule));
        // Source and sink take filterStoreProvider, so they follow it. They are not memoized, but
        // both are derived from the one memoized store.
        filterSourceProvider = app.di4.FilterSourceFactory.create(messagesFilterModule, filterStoreProvider);
        filterSinkProvider = app.di4.FilterSinkFactory.create(messagesFilterModule, filterStoreProvider);
    }

    public void initializeStorage() {
        // The preferences manager wraps the data store. The local state repository, the
        // notification repository, the logout use case, the main presenter and the application's
        // prefManager field read it.
        preferencesManagerProvider = DoubleCheck.provider(app.platform.StoreFactory.create(dataStoreProvider));
        // Session storage reads Gson and the data store, both memoized in initializePlatform.
        sessionStorageProvider = DoubleCheck.provider(app.di4.NetworkModule_ProvideUserSessionFactory.create(networkModule, gsonProvider, dataStoreProvider));
        cookieManagerProvider = DoubleCheck.provider(app.di4.NetworkModule_ProvideCookieManagerFactory.create(networkModule, dataStoreProvider));
        // The local state repository sits on the preferences manager assigned two lines above, so
        // it must stay after it.
        localStateRepositoryProvider = DoubleCheck.provider(app.repository.StudentSessionStateFactory.create(preferencesManagerProvider));
        // DoubleCheck memoizes what this factory builds. One user info provider is therefore
        // shared by the forbidden interceptor, the auth and profile repositories, the auth
        // interactor and the logout interactor.
        userFormViewProvider = DoubleCheck.provider(app.base.CrashlyticsUserInfoProvider.getInstance());
        // Built from the context. It must exist before initializeMappers, whose subject and update
        // view mappers take it, and it also feeds every notification presenter and many screen
        // error handlers.
        resourceRepositoryProvider = DoubleCheck.provider(app.repository.ResourceProviderFactory.create(contextProvider));
        // The error parser feeds the app-wide error handler and the parser-based handlers of the
        // authorization, SolreTix, send message, visits settings and updates screens.
        errorParserProvider = DoubleCheck.provider(app.errors.ErrorParserFactory.create(gsonProvider));

        // One database for the component. Every DAO below is drawn from it, and the logout use
        // case also takes it.
        databaseProvider = DoubleCheck.provider(app.di4.DatabaseModule_ProvideDatabaseFactory.create(databaseModule, contextProvider));
        // The ad and targeting DAOs both go to the ad repository, which the diary interactor
        // reads.
        adDaoProvider = DoubleCheck.provider(app.di4.AdDaoFactory.create(databaseModule, databaseProvider));
        announcementDaoProvider = DoubleCheck.provider(app.di4.AnnouncementDaoFactory.create(databaseModule, databaseProvider));
        courseDaoProvider = DoubleCheck.provider(app.di4.DatabaseModule_ProvideCourseDaoFactory.create(databaseModule, databaseProvider));
        summaryPeriodDaoProvider = DoubleCheck.provider(app.di4.DatabaseModule_ProvideSummaryPeriodDaoFactory.create(databaseModule, databaseProvider));
        diaryDaoProvider = DoubleCheck.provider(app.di4.DatabaseModule_ProvideDiaryDaoFactory.create(databaseModule, databaseProvider));
        finalGradesDaoProvider = DoubleCheck.provider(app.di4.DatabaseModule_ProvideFinalGradesDaoFactory.create(databaseModule, databaseProvider));
        lessonMarksDaoProvider = DoubleCheck.provider(app.di4.DatabaseModule_ProvideLessonMarksDaoFactory.create(databaseModule, databaseProvider));
        messageDaoProvider = DoubleCheck.provider(app.di4.DatabaseModule_ProvideMessageDaoFactory.create(databaseModule, databaseProvider));
        payloadDaoProvider = DoubleCheck.provider(app.di4.DatabaseModule_ProvidePayloadDaoFactory.create(databaseModule, databaseProvider));
        periodDaoProvider = DoubleCheck.provider(app.di4.DatabaseModule_ProvidePeriodDaoFactory.create(databaseModule, databaseProvider));
        profileDaoProvider = DoubleCheck.provider(app.di4.DatabaseModule_ProvideProfileDaoFactory.create(databaseModule, databaseProvider));
        scheduleDaoProvider = DoubleCheck.provider(app.di4.DatabaseModule_ProvideScheduleDaoFactory.create(databaseModule, databaseProvider));
        visitsDaoProvider = DoubleCheck.provider(app.di4.VisitsDaoFactory.create(databaseModule, databaseProvider));
        userGroupDaoProvider = DoubleCheck.provider(app.di4.UserGroupDaoFactory.create(databaseModule, databaseProvider));
        studentDaoProvider = DoubleCheck.provider(app.di4.StudentDaoFactory.create(databaseModule, databaseProvider));
        targetingDaoProvider = DoubleCheck.provider(app.di4.TargetingDaoFactory.create(databaseModule, databaseProvider));
        taskDaoProvider = DoubleCheck.provider(app.di4.TaskDaoFactory.create(databaseModule, databaseProvider));
        themeDaoProvider = DoubleCheck.provider(app.di4.ThemeDaoFactory.create(databaseModule, databaseProvider));
        updateDaoProvider = DoubleCheck.provider(app.di4.UpdateDaoFactory.create(databaseModule, databaseProvider));

        // app.session.LogoutUseCase: clears the stored session, database and push token.
        logoutUseCaseProvider = DoubleCheck.provider(app.session.LogoutInteractorFactory.create(preferencesManagerProvider, databaseProvider, firebaseMessagingProvider, sessionStorageProvider, localStateRepositoryProvider));
    }

    public void initializeNetwork() {
        // Each interceptor is memoized, so both clients share the same logging, headers and query
        // interceptor objects.
        loggingInterceptorProvider = DoubleCheck.provider(app.di4.NetworkModule_ProvideLoggingInterceptorFactory.create(networkModule));
        headersInterceptorProvider = DoubleCheck.provider(app.di4.NetworkModule_ProvideHeadersInterceptorFactory.create(networkModule));
        // The query interceptor reads the session storage and the dev config, both set before this
        // step.
        queryInterceptorProvider = DoubleCheck.provider(app.di4.NetworkModule_ProvideQueryInterceptorFactory.create(networkModule, sessionStorageProvider, devConfigProvider));
        vendorInterceptorProvider = DoubleCheck.provider(app.network.VendorInterceptor_Factory.create(sessionStorageProvider));
        // Takes the logout use case and the user info provider, both set at the end of
        // initializeStorage.
        forbiddenInterceptorProvider = DoubleCheck.provider(app.network.ForbiddenInterceptor_Factory.create(logoutUseCaseProvider, userFormViewProvider));
        // The main client gets all five interceptors and the cookie manager. The auth, core and
        // files APIs are built on it.
        httpClientProvider = DoubleCheck.provider(app.di4.NetworkModule_ProvideHttpClientFactory.create(networkModule, loggingInterceptorProvider, headersInterceptorProvider, queryInterceptorProvider, vendorInterceptorProvider, forbiddenInterceptorProvider, cookieManagerProvider));
        // The global client gets four interceptors and no cookie manager.
        globalHttpClientProvider = DoubleCheck.provider(app.di4.NetworkModule_ProvideGlobalHttpClientFactory.create(networkModule, loggingInterceptorProvider, headersInterceptorProvider, queryInterceptorProvider, forbiddenInterceptorProvider));
        // The school server's services use the main client (cookies, vendor); the school directory
        // uses the global one (jobs.md A.1).
        authApiProvider = DoubleCheck.provider(app.di4.NetworkModule_ProvideAuthAppApiFactory.create(networkModule, httpClientProvider, gsonConverterFactoryProvider));
        // Core API serves most repositories and the push token manager. It shares the main client
        // and the Gson converter with the auth and files APIs.
        coreApiProvider = DoubleCheck.provider(app.di4.NetworkModule_ProvideCoreAppApiFactory.create(networkModule, httpClientProvider, gsonConverterFactoryProvider));
        filesApiProvider = DoubleCheck.provider(app.di4.NetworkModule_ProvideFilesApiFactory.create(networkModule, httpClientProvider, gsonConverterFactoryProvider));
        // The global API is read only by the schools repository.
        globalApiProvider = DoubleCheck.provider(app.di4.NetworkModule_ProvideGlobalAppApiFactory.create(networkModule, globalHttpClientProvider, gsonConverterFactoryProvider));
    }

    public void initializeMappers() {
        // A new DateParser on each get(). Many mappers take it, and among presenters so do the
        // message info and visits presenters.
        dateParserProvider = DateParser::new;
        groupFormatterProvider = app.ui.GroupFormatterProvider.getInstance();
        selectedItemFinderProvider = app.ui2.SelectedItemFinderProvider.getInstance();
        fileViewMapperProvider = app.diary3.FileViewMapperFactory.create();
        userViewMapperProvider = app.diary3.UserViewMapperFactory.create();
        userSubGroupViewMapperProvider = app.diary3.UserSubGroupViewMapper::new;
        // Takes the user and file view mapper providers, so it must follow them. The announcement
        // info and announcements presenters read it.
        messageViewMapperProvider = app.diary3.MessageViewMapperFactory.create(userViewMapperProvider, fileViewMapperProvider);
        recipientViewMapperProvider = app.diary3.RecipientViewMapperFactory.create(userViewMapperProvider);
        // Takes resourceRepositoryProvider from initializeStorage as well as the date parser. The
        // diary view mapper and the marks page presenter read it.
        subjectMapperProvider = app.diary3.SubjectMapperProvider.create(dateParserProvider, resourceRepositoryProvider);
        periodFormatterProvider = app.diary3.PeriodFormatterProvider.create(dateParserProvider);
        // Composes the group formatter, date parser, file view mapper and subject mapper; the
        // diary page presenter is its only consumer.
        diaryViewMapperProvider = app.diary3.DiaryViewMapperFactory.create(groupFormatterProvider, dateParserProvider, fileViewMapperProvider, subjectMapperProvider);
        messageViewModelMapperProvider = app.diary3.MessageMapperProvider.create(userViewMapperProvider, fileViewMapperProvider);
        scheduleViewMapperProvider = app.diary3.ScheduleMapperProvider.create(groupFormatterProvider, dateParserProvider);
        itemMapperProvider = app.diary3.ItemMapperProvider.create();
        // Composes the user view and subgroup view mappers; the receivers presenter takes it.
        reviewMapperProvider = app.diary3.ReviewMapperProvider.create(userViewMapperProvider, userSubGroupViewMapperProvider);
        // Built by DiaryMapperProvider but stored as the update view mapper; the updates presenter
        // is its only consumer.
        updateViewMapperProvider = app.diary3.DiaryMapperProvider.create(dateParserProvider, resourceRepositoryProvider);
        messageDiffCallbackProvider = app.messages.ui.MessageDiffCallbackProvider.getInstance();

        userMapperProvider = data.mapper.UserMapperProvider.getInstance();
        fileMapperProvider = data.mapper.FileMapperProvider.getInstance();
        lessonMarksMapperProvider = data.mapper.LessonMarksMapperProvider.getInstance();
        uploadFileMapperProvider = data.mapper.UploadFileMapperProvider.getInstance();
        studentMapperProvider = StudentMapper::new;
        userInfoMapperProvider = data.mapper.UserInfoMapperFactory.create();
        profileMapperProvider = data.mapper.ProfileMapperFactory.create();
        weekMapperProvider = data.mapper.WeekMapperFactory.create(dateParserProvider);
        // Takes weekMapperProvider, so the week mapper must be assigned first.
        periodMapperProvider = data.mapper.PeriodMapperFactory.create(weekMapperProvider, dateParserProvider);
        stageMapperProvider = data.mapper.StageMapperProvider.create(dateParserProvider);
        attachmentMapperProvider = data.mapper.AttachmentMapperProvider.create();
        // Work mapper needs the stage and attachment mappers above it. The data, summary and task
        // mappers in turn need the work mapper, so this chain must keep its order.
        workMapperProvider = data.mapper.WorkMapperFactory.create(dateParserProvider, stageMapperProvider, attachmentMapperProvider);
        dataMapperProvider = data.mapper.DataMapperProvider.create(dateParserProvider, workMapperProvider, attachmentMapperProvider, attachmentMapperProvider);
        // The courses mapper takes dataMapperProvider, so it follows that assignment.
        coursesMapperProvider = data.mapper.CoursesMapperProvider.create(dataMapperProvider, dateParserProvider);
        // The course details mapper is DataMapper (CoursesMapper takes it under that name).
        summaryMapperProvider = data.mapper.SummaryMapperFactory.create(dataMapperProvider, workMapperProvider, dateParserProvider, attachmentMapperProvider);
        // Composes the date parser, the work mapper and the data mapper; only the courses
        // repository reads it.
        taskMapperProvider = data.mapper.TaskMapperProvider.create(dateParserProvider, workMapperProvider, dataMapperProvider);
        diaryMapperProvider = data.mapper.DiaryMapperProviderFactory.create(dateParserProvider, lessonMarksMapperProvider, fileMapperProvider);
        announcementMapperProvider = data.mapper.AnnouncementMapperProvider.create(userMapperProvider, fileMapperProvider);
        messageMapperProvider = data.mapper.MessageMapperProvider.create(userMapperProvider, fileMapperProvider);
        userSubgroupMapperProvider = data.mapper.UserSubgroupMapperProvider.create(userMapperProvider);
        // Composes the user and subgroup mappers. The user group repository then combines it with
        // the DAO.
        userGroupMapperProvider = data.mapper.UserGroupMapperProvider.create(userMapperProvider, userSubgroupMapperProvider);
        schoolMapperProvider = data.mapper.SchoolMapperProvider.create();
        visitsMapperProvider = data.mapper.VisitsMapperFactory.create(dateParserProvider);
        scheduleMapperProvider = data.mapper.ScheduleMapperProvider.create(dateParserProvider);
        appointmentMapperProvider = data.mapper.AppointmentMapperProvider.create();
        updateMapperProvider = data.mapper.UpdateMapperProviderFactory.create(dateParserProvider);
    }

    public void initializeRepositories() {
        // Reads the preferences manager. The message, announcement and updates repositories take
        // it, as do the main presenter and both notification use cases.
        notificationRepositoryProvider = DoubleCheck.provider(app.repository.NotificationRepositoryImplFactory.create(preferencesManagerProvider));
        // Needs coreApiProvider, so it can only be built after initializeNetwork.
        tokenManagerProvider = DoubleCheck.provider(app.platform.PushTokenManagerFactory.create(firebaseMessagingProvider, coreApiProvider, sessionStorageProvider, contextProvider));
        // Takes the logout use case, the token manager, the user info provider and the cookie
        // manager. The app-wide error handler and logoutProvider read it.
        logoutInteractorProvider = DoubleCheck.provider(app.repository.LogoutInteractorFactory.create(logoutUseCaseProvider, tokenManagerProvider, userFormViewProvider, cookieManagerProvider));
        // Not memoized. Its inputs are the parser, resources, logout interactor, router and
        // schedulers; because it is built after logoutInteractorProvider, the factory receives a
        // set value.
        errorHandlerProvider = app.errors.ErrorHandlerFactory.create(errorParserProvider, resourceRepositoryProvider, logoutInteractorProvider, routerProvider, schedulersProvider);
        authRepositoryProvider = DoubleCheck.provider(app.repository.AuthRepositoryFactory.create(authApiProvider, sessionStorageProvider, tokenManagerProvider, userFormViewProvider, logoutUseCaseProvider));
        // Combines the core API, session storage, both student mappers, the student and profile
        // DAOs, the profile mapper and the user info provider.
        profileRepositoryProvider = DoubleCheck.provider(app.repository.ProfileRepositoryImplFactory.create(coreApiProvider, sessionStorageProvider, studentMapperProvider, userInfoMapperProvider, studentDaoProvider, profileDaoProvider, profileMapperProvider, userFormViewProvider));
        studentRepositoryProvider = DoubleCheck.provider(app.repository.StudentRepositoryFactory.create(studentDaoProvider, studentMapperProvider));
        periodRepositoryProvider = DoubleCheck.provider(app.repository.PeriodRepositoryFactory.create(coreApiProvider, periodDaoProvider, periodMapperProvider));
        messageRepositoryProvider = DoubleCheck.provider(app.repository.MessageRepositoryImplFactory.create(coreApiProvider, messageMapperProvider, messageDaoProvider, notificationRepositoryProvider));
        announcementRepositoryProvider = DoubleCheck.provider(app.repository.AnnouncementRepositoryFactory.createFactory(coreApiProvider, announcementMapperProvider, announcementDaoProvider, sessionStorageProvider, notificationRepositoryProvider));
        adRepositoryProvider = DoubleCheck.provider(app.repository.AdRepositoryFactory.createFactory(coreApiProvider, adDaoProvider, targetingDaoProvider));
        finalGradesRepositoryProvider = DoubleCheck.provider(app.repository.FinalGradesRepositoryFactory.createFactory(coreApiProvider, finalGradesDaoProvider));
        marksRepositoryProvider = DoubleCheck.provider(app.repository.MarksRepositoryImplFactory.create(coreApiProvider, lessonMarksDaoProvider, lessonMarksMapperProvider));
        diaryRepositoryProvider = DoubleCheck.provider(app.repository.DiaryRepositoryImplFactory.create(coreApiProvider, diaryDaoProvider, diaryMapperProvider));
        // Builds what is stored as the courses repository from five course-related DAOs and four
        // mappers. Every submission use case, along with the FentaRio, tasks and material loaders,
        // reads it.
        coursesRepositoryProvider = DoubleCheck.provider(app.repository.DiaryRepositoryFactory.create(coreApiProvider, courseDaoProvider, taskDaoProvider, themeDaoProvider, payloadDaoProvider, summaryPeriodDaoProvider, coursesMapperProvider, taskMapperProvider, dataMapperProvider, summaryMapperProvider));
        userGroupRepositoryProvider = DoubleCheck.provider(app.repository.UserGroupRepositoryFactory.create(coreApiProvider, userGroupDaoProvider, userGroupMapperProvider));
        updatesRepositoryProvider = DoubleCheck.provider(app.repository.UpdatesRepositoryFactory.create(coreApiProvider, updateDaoProvider, updateMapperProvider, notificationRepositoryProvider));
        visitsRepositoryProvider = DoubleCheck.provider(app.repository.VisitsRepositoryProvider.create(coreApiProvider, visitsMapperProvider, visitsDaoProvider));
        scheduleRepositoryProvider = DoubleCheck.provider(app.repository.ScheduleRepositoryProvider.create(coreApiProvider, scheduleDaoProvider, scheduleMapperProvider, appointmentMapperProvider));
        // The only repository on the global API and global HTTP client.
        schoolsRepositoryProvider = DoubleCheck.provider(app.repository.SchoolsRepositoryProvider.create(globalApiProvider, schoolMapperProvider));
        fileDownloaderProvider = DoubleCheck.provider(app.platform.FileDownloaderFactory.create(downloadManagerProvider, connectivityManagerProvider));
        fileRepositoryProvider = DoubleCheck.provider(app.repository.FileRepositoryFactory.create(fileDownloaderProvider, filesApiProvider, uploadFileMapperProvider));
        // The parser and loader are not memoized. The loader takes the parser provider, and the
        // auth interactor below takes the loader provider.
        authGosParserProvider = auth.AuthGosParserProvider.getInstance();
        authGosLoaderProvider = auth.AuthGosLoaderProvider.create(authGosParserProvider);
        // The auth interactor shares the session storage, token manager, user info provider and
        // logout use case with the auth repository.
        authInteractorProvider = DoubleCheck.provider(app.repository.AuthInteractorFactory.create(sessionStorageProvider, authGosLoaderProvider, tokenManagerProvider, userFormViewProvider, logoutUseCaseProvider));
        // The chosen receivers and the scanned pages outlive the screens that fill them.
        receiverCacheRepositoryProvider = DoubleCheck.provider(app.repository.UserCacheProvider.getInstance());
        draftScanRepositoryProvider = DoubleCheck.provider(app.repository.InMemoryStoreFactory.getInstance());
        // The diary use case (GetDiaryUseCase of DiaryPagePresenter).
        diaryInteractorProvider = app.di4.DiaryInteractorFactory.create(diaryInteractorModule, diaryRepositoryProvider, localStateRepositoryProvider, studentRepositoryProvider, adRepositoryProvider);
    }

    public void initializeUseCases() {
        // Use case providers are not memoized here. Each presenter that resolves one is given the
        // factory's answer, over the memoized repositories.
        getAuthStateUseCaseProvider = auth.usecase.GetAuthStateUseCaseFactory.create(authRepositoryProvider);
        getSessionUseCaseProvider = auth.usecase.GetSessionUseCaseFactory.create(authRepositoryProvider);
        // The plain login goes through the auth interactor, credential login through the auth
        // repository; both also take profileRepositoryProvider.
        loginUseCaseProvider = auth.usecase.LoginUseCaseFactory.create(authInteractorProvider, profileRepositoryProvider);
        loginWithCredentialsUseCaseProvider = auth.usecase.LoginWithCredentialsUseCaseFactory.create(authRepositoryProvider, profileRepositoryProvider);
        logoutProvider = auth.usecase.LogoutUseCaseFactory.create(logoutInteractorProvider);
        resetPasswordUseCaseProvider = auth.usecase.ResetPasswordUseCaseFactory.create(authRepositoryProvider);
        observeStudentsUseCaseProvider = app.students.ObserveStudentsUseCaseFactory.create(studentRepositoryProvider);
        schoolSearchUseCaseProvider = school.search.SchoolSearchUseCaseFactory.create(schoolsRepositoryProvider);
        schoolUrlUseCaseProvider = app.profile2.SchoolUrlUseCaseFactory.create(profileRepositoryProvider);
        // Reads both the profile and period repositories; only the main presenter takes it.
        profileRefreshUseCaseProvider = app.profile2.ProfileRefreshUseCaseFactory.create(profileRepositoryProvider, periodRepositoryProvider);
        studentProfileUseCaseProvider = app.profile2.StudentProfileUseCaseFactory.create(profileRepositoryProvider);
        // Combines the message and announcement repositories; only the main presenter takes it.
        requestUnreadCountUseCaseProvider = app.notifications2.RequestUnreadCountUseCaseFactory.create(messageRepositoryProvider, announcementRepositoryProvider);
        getMessageInfoUseCaseProvider = app.messages.GetMessageInfoUseCaseFactory.create(messageRepositoryProvider);
        loadMessagesUseCaseProvider = app.messages.LoadMessagesUseCaseFactory.create(messageRepositoryProvider);
        observeMessageSendingUseCaseProvider = app.messages.ObserveMessageSendingUseCaseFactory.create(messageRepositoryProvider);
        observeMessagesUseCaseProvider = app.messages.ObserveMessagesUseCaseFactory.create(messageRepositoryProvider);
        // SendMessageUseCase answers a message (replyto); SendNewMessageUseCase sends a new one.
        replyMessageUseCaseProvider = app.messages.SendMessageUseCaseFactory.create(messageRepositoryProvider);
        sendNewMessageUseCaseProvider = app.messages.SendNewMessageUseCaseFactory.create(messageRepositoryProvider);
        // A lambda, so the three repository fields are read on each get(), and each get() builds a
        // new use case. The push service takes one per injection.
        sendNotificationUseCaseProvider = () -> new SendNotificationUseCase(get(notificationRepositoryProvider), get(messageRepositoryProvider), get(announcementRepositoryProvider));
        // Built over the user group repository, which is how the DAO's stored groups reach the
        // receivers presenter.
        receiverUseCaseProvider = fc.ReceiverUseCaseFactory.create(userGroupRepositoryProvider);
        studentsWithGradesUseCaseProvider = grades.StudentsWithGradesUseCaseProvider.create(studentRepositoryProvider, finalGradesRepositoryProvider);
        courseDetailsUseCaseProvider = app.submission.CourseDetailsUseCaseFactory.create(coursesRepositoryProvider, localStateRepositoryProvider);
        coursesUseCaseProvider = app.submission.CoursesUseCaseFactory.create(coursesRepositoryProvider, localStateRepositoryProvider);
        deleteSubmissionUseCaseProvider = app.submission.DeleteSubmissionUseCaseFactory.create(coursesRepositoryProvider);
        fentaRioUseCaseProvider = app.submission.FentaRioUseCaseFactory.create(coursesRepositoryProvider, periodRepositoryProvider, localStateRepositoryProvider);
        getTaskUseCaseProvider = app.submission.GetTaskUseCaseFactory.create(coursesRepositoryProvider);
        materialLoaderProvider = app.submission.MaterialLoaderFactory.create(coursesRepositoryProvider, localStateRepositoryProvider);
        readSubmissionUseCaseProvider = app.submission.ReadSubmissionUseCaseFactory.create(coursesRepositoryProvider);
        sendCommentaryUseCaseProvider = app.submission.SendCommentaryUseCaseFactory.create(coursesRepositoryProvider);
        sendFeedbackUseCaseProvider = app.submission.SendFeedbackUseCaseFactory.create(coursesRepositoryProvider);
        sendTextFeedbackUseCaseProvider = app.submission.SendTextFeedbackUseCaseFactory.create(coursesRepositoryProvider);
        // StatusTasksLoaderFactory builds what is stored as getTasksUseCaseProvider; only the
        // tasks presenter takes it.
        getTasksUseCaseProvider = app.submission.StatusTasksLoaderFactory.create(coursesRepositoryProvider, localStateRepositoryProvider);
        submitResubmissionUseCaseProvider = app.submission.SubmitResubmissionUseCaseFactory.create(coursesRepositoryProvider);
        submitWorkUseCaseProvider = app.submission.SubmitWorkUseCaseFactory.create(coursesRepositoryProvider);
        taskLoaderProvider = app.submission.TaskLoaderFactory.create(coursesRepositoryProvider, localStateRepositoryProvider);
        // The four group tree helpers come from getInstance() calls and take no inputs.
        groupTreeProvider = app.grouptree.GroupTreeFactory.getInstance();
        itemIndexerProvider = app.grouptree.ItemIndexerFactory.getInstance();
        searchFilterProvider = app.grouptree.SearchFilterFactory.getInstance();
        userCollectorProvider = app.grouptree.UserCollectorFactory.getInstance();
        pageDelegateProvider = PageDelegate::new;

        // These lambdas build a new use case on each get() and read repository fields at call
        // time, so unlike factory-made providers they do not depend on assignment order.
        observeNotificationsUseCaseProvider = () -> new ObserveNotificationsUseCase(get(notificationRepositoryProvider));
        // The course, tasks, diary and schedule presenters take this weeks use case; only the
        // FentaRio presenter takes the calendar year variant on the next line.
        observeWeeksUseCaseProvider = () -> new ObserveWeeksUseCase(get(periodRepositoryProvider), get(localStateRepositoryProvider));
        observeWeeksForCalendarYearUseCaseProvider = () -> new usecase.ObserveWeeksForCalendarYearUseCase(get(periodRepositoryProvider), get(localStateRepositoryProvider));
        observePeriodsUseCaseProvider = () -> new ObservePeriodsUseCase(get(periodRepositoryProvider), get(localStateRepositoryProvider));
        getAnnouncementsUseCaseProvider = () -> new GetAnnouncementsUseCase(get(announcementRepositoryProvider));
        observeAnnouncementChangesUseCaseProvider = () -> new ObserveAnnouncementChangesUseCase(get(announcementRepositoryProvider));
        getAnnouncementInfoUseCaseProvider = () -> new GetAnnouncementInfoUseCase(get(announcementRepositoryProvider));
        getMarksUseCaseProvider = () -> new GetMarksUseCase(get(marksRepositoryProvider), get(localStateRepositoryProvider));
        // The schedule use case alone also takes the student repository besides its own repository
        // and the local state.
        getScheduleUseCaseProvider = () -> new GetScheduleUseCase(get(scheduleRepositoryProvider), get(studentRepositoryProvider), get(localStateRepositoryProvider));
        makeAppointmentUseCaseProvider = () -> new MakeAppointmentUseCase(get(scheduleRepositoryProvider), get(localStateRepositoryProvider));
        getVisitsUseCaseProvider = () -> new GetVisitsUseCase(get(visitsRepositoryProvider));
        setVisitsNotificationsUseCaseProvider = () -> new SetVisitsNotificationsUseCase(get(visitsRepositoryProvider));
        getUpdatesUseCaseProvider = () -> new GetUpdatesUseCase(get(updatesRepositoryProvider), get(localStateRepositoryProvider));
    }

    public void initializeInjectors() {
        // Each put pairs an activity class with a provider of a builder. dagger-android asks the
        // builder for a subcomponent and calls its inject with the activity; the lambda casts it
        // back and calls the matching inject method.
        androidInjectors.put(SplashActivity.class, activity(it -> injectSplashActivity((SplashActivity) it)));
        androidInjectors.put(AuthorizationActivity.class, activity(it -> injectAuthorizationActivity((AuthorizationActivity) it)));
        androidInjectors.put(SchoolsActivity.class, activity(it -> injectSchoolsActivity((SchoolsActivity) it)));
        androidInjectors.put(SolreTixActivity.class, activity(it -> injectSolreTixActivity((SolreTixActivity) it)));
        androidInjectors.put(MainActivity.class, activity(it -> injectMainActivity((MainActivity) it)));
        androidInjectors.put(AboutUserActivity.class, activity(it -> injectAboutUserActivity((AboutUserActivity) it)));
        androidInjectors.put(AnnouncementInfoActivity.class, activity(it -> injectAnnouncementInfoActivity((AnnouncementInfoActivity) it)));
        androidInjectors.put(BellaZaActivity.class, activity(it -> injectBellaZaActivity((BellaZaActivity) it)));
        androidInjectors.put(CourseActivity.class, activity(it -> injectCourseActivity((CourseActivity) it)));
        androidInjectors.put(FentaRioActivity.class, activity(it -> injectFentaRioActivity((FentaRioActivity) it)));
        androidInjectors.put(MessageInfoActivity.class, activity(it -> injectMessageInfoActivity((MessageInfoActivity) it)));
        androidInjectors.put(ReceiversActivity.class, activity(it -> injectReceiversActivity((ReceiversActivity) it)));
        androidInjectors.put(ScanMainActivity.class, activity(it -> injectScanMainActivity((ScanMainActivity) it)));
        androidInjectors.put(SendMessageActivity.class, activity(it -> injectSendMessageActivity((SendMessageActivity) it)));
        androidInjectors.put(TasksActivity.class, activity(it -> injectTasksActivity((TasksActivity) it)));
        androidInjectors.put(TaskActivity.class, activity(it -> injectTaskActivity((TaskActivity) it)));
        androidInjectors.put(VisitsSettingsActivity.class, activity(it -> injectVisitsSettingsActivity((VisitsSettingsActivity) it)));
        // The service entry uses the service builder and builds no Host, since no fragment can
        // live in it.
        androidInjectors.put(FirebaseMsgService.class, service(it -> injectFirebaseMsgService((FirebaseMsgService) it)));
    }

    @Override
    public void inject(TorneTraApp instance) {
        // Gives the application a dispatching injector over androidInjectors. Fragments are not in
        // this map, so they are injected only through the fragmentInjector their activity or
        // parent fragment holds.
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector(androidInjectors));
        // Set directly on the application's fields; both are the memoized instances the rest of
        // the graph also receives.
        instance.prefManager = get(preferencesManagerProvider);
        instance.themeSwitcher = get(themeSwitcherProvider);
    }

    public static DispatchingAndroidInjector<Object> dispatchingAndroidInjector(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors) {
        // The class-name-keyed map is empty, so every lookup is served by the class-keyed map
        // passed in. An object whose exact class has no entry makes dagger-android's inject throw
        // IllegalArgumentException.
        return DispatchingAndroidInjector_Factory.newInstance(injectors, Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /** One subcomponent factory per injected class, typed as app/di4's subcomponent interfaces. */
    public static Provider<AndroidInjector.Factory<?>> activity(ActivitySubcomponent injector) {
        // The builder ignores the instance it is given and returns the same injector lambda each
        // time; the lambda receives the instance through its own inject call instead.
        final ActivitySubcomponent.Builder factory = instance -> injector;
        // The provider returns the one builder on every get(), so a single lambda object serves
        // every injection of that class.
        return () -> factory;
    }

    public static Provider<AndroidInjector.Factory<?>> fragment(FragmentSubcomponent injector) {
        // Same shape as activity(), typed for fragments. The Host reaches the fragment through the
        // lambda passed in, which captured it, not through the builder.
        final FragmentSubcomponent.Builder factory = instance -> injector;
        return () -> factory;
    }

    public static Provider<AndroidInjector.Factory<?>> dialog(DialogSubcomponent injector) {
        // Same shape, typed for the two dialogs in fragmentInjector.
        final DialogSubcomponent.Builder factory = instance -> injector;
        return () -> factory;
    }

    public static Provider<AndroidInjector.Factory<?>> service(ServiceSubcomponent injector) {
        // Same shape, typed for the push service entry.
        final ServiceSubcomponent.Builder factory = instance -> injector;
        return () -> factory;
    }

    /** The provider's value, cast to the type the receiving parameter or field declares. */
    @SuppressWarnings("unchecked")
    public static <T> T get(Provider provider) {
        // The cast is unchecked here. The check happens where the result lands in a typed
        // parameter or variable, so a provider of the wrong type throws ClassCastException at that
        // call site.
        return (T) provider.get();
    }

    /** An instance bound as a listener type that it implements, as the per-screen modules do. */
    @SuppressWarnings("unchecked")
    public static <T> T cast(Object instance) {
        // Same unchecked cast. SchoolsAdapter and the FentaRio page's click listener use it to
        // pass an activity as an interface type, and the check happens at that call.
        return (T) instance;
    }

    /**
     * What an activity's subcomponent gives the fragments and dialogs inside it: the activity, its
     * screen logger, its snackbar and the display size.
     */
    public static final class Host {
        /**
         * The activity whose injection created this Host; only injectFentaRioPageFragment reads
         * it.
         */
        public final Activity activity;
        /**
         * Every activity passes a screen listener provider. Fragments and both dialogs resolve
         * their event logger from it, as injectBaseActivity does for the activity itself.
         */
        public final Provider screenListener;
        /**
         * Null for the splash and BellaZa screens, which pass none, so a get() on it from a
         * fragment inside them would throw NullPointerException. Every fragment inject method and
         * the download dialog read it.
         */
        public final Provider snackbarDelegate;
        /**
         * Never null once injectBaseActivity has built the Host, because it substitutes a
         * window-based size when the activity passes none. The diary page, final grades, marks
         * page and updates screens read it.
         */
        public final Provider displaySize;

        /**
         * Stores the four values as given; the null display size is replaced by the caller,
         * injectBaseActivity, before this constructor runs.
         */
        public Host(Activity activity, Provider screenListener, Provider snackbarDelegate, Provider displaySize) {
            this.activity = activity;
            this.screenListener = screenListener;
            this.snackbarDelegate = snackbarDelegate;
            this.displaySize = displaySize;
        }
    }

    /** The injector of the fragments and dialogs inside one activity (and its fragments). */
    public DispatchingAndroidInjector<Object> fragmentInjector(Host host) {
        // A new map is built on each call: once per activity injection, and again for each
        // fragment that hosts child fragments, all over the same Host. Its 17 entries fit in
        // capacity 24 without a resize.
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = new LinkedHashMap<>(24);
        // Each lambda captures host, so a fragment injected through this map gets the snackbar,
        // logger and display size of the activity that built the map.
        injectors.put(AnnouncementsFragment.class, fragment(it -> injectAnnouncementsFragment((AnnouncementsFragment) it, host)));
        injectors.put(CoursesFragment.class, fragment(it -> injectCoursesFragment((CoursesFragment) it, host)));
        injectors.put(DiaryFragment.class, fragment(it -> injectDiaryFragment((DiaryFragment) it, host)));
        injectors.put(DiaryPageFragment.class, fragment(it -> injectDiaryPageFragment((DiaryPageFragment) it, host)));
        injectors.put(ExtraMenuItemFragment.class, fragment(it -> injectExtraMenuItemFragment((ExtraMenuItemFragment) it, host)));
        injectors.put(FentaRioPageFragment.class, fragment(it -> injectFentaRioPageFragment((FentaRioPageFragment) it, host)));
        injectors.put(FinalGradesFragment.class, fragment(it -> injectFinalGradesFragment((FinalGradesFragment) it, host)));
        injectors.put(MarksFragment.class, fragment(it -> injectMarksFragment((MarksFragment) it, host)));
        injectors.put(MarksPageFragment.class, fragment(it -> injectMarksPageFragment((MarksPageFragment) it, host)));
        injectors.put(MessageListFragment.class, fragment(it -> injectMessageListFragment((MessageListFragment) it, host)));
        injectors.put(MessagesFragment.class, fragment(it -> injectMessagesFragment((MessagesFragment) it, host)));
        injectors.put(ScheduleFragment.class, fragment(it -> injectScheduleFragment((ScheduleFragment) it, host)));
        injectors.put(SchedulePageFragment.class, fragment(it -> injectSchedulePageFragment((SchedulePageFragment) it, host)));
        injectors.put(UpdatesFragment.class, fragment(it -> injectUpdatesFragment((UpdatesFragment) it, host)));
        injectors.put(VisitsFragment.class, fragment(it -> injectVisitsFragment((VisitsFragment) it, host)));
        // The two dialogs use the dialog builder but the same captured Host.
        injectors.put(app.about2.AboutDialogFragment.class, dialog(it -> injectAboutDialogFragment((app.about2.AboutDialogFragment) it, host)));
        injectors.put(DownloadFileDialog.class, dialog(it -> injectDownloadFileDialog((DownloadFileDialog) it, host)));
        return dispatchingAndroidInjector(injectors);
    }

    // ---- shared members ----

    /** BaseActivity's members; returns what the activity's fragments get from it. */
    public Host injectBaseActivity(BaseActivity instance, Provider screenListener, Provider snackbarDelegate, Provider displaySize) {
        // The fallback display size wraps getWindowManager() in a lambda. The window is queried
        // only when a fragment first calls get() on it, not during the activity's injection.
        Host host = new Host(instance, screenListener, snackbarDelegate, displaySize != null ? displaySize
                : app.main.DisplaySizeFactory.create(() -> instance.getWindowManager().getDefaultDisplay()));
        // Each activity gets its own answer from the unmemoized disposables provider.
        ActivityInjector.setDisposables(instance, get(compositeDisposableProvider));
        // The screen listener is resolved once here for the activity; fragments and dialogs
        // resolve it again through host.
        ActivityInjector.setEventLogger(instance, get(screenListener));
        // Every activity receives the one memoized navigator holder, the counterpart of the shared
        // router.
        ActivityInjector.setNavigatorHolder(instance, get(navigatorHolderProvider));
        // The fragment injector is built with the Host made above, which is why the Host is
        // created first.
        ActivityInjector.setSupportFragmentInjector(instance, fragmentInjector(host));
        return host;
    }

    public void injectBaseFragment(BaseFragment instance, Host host) {
        // A fragment gets its own disposables answer, but its event logger comes from the
        // activity's screen listener provider carried in host.
        FragmentInjector.setDisposables(instance, get(compositeDisposableProvider));
        FragmentInjector.setEventLogger(instance, get(host.screenListener));
    }

    /** BasePresenter members, for the presenters that have no factory in the tree. */
    public <P extends BasePresenter> P injectPresenter(P presenter, Provider errorHandler) {
        // Sets the BasePresenter members through AuthorizationPresenterInjector's static methods.
        // The generic return lets a Provider lambda build and finish a presenter in one
        // expression.
        AuthorizationPresenterInjector.injectDisposables(presenter, get(compositeDisposableProvider));
        AuthorizationPresenterInjector.injectSchedulers(presenter, get(schedulersProvider));
        // The error handler comes from the caller, so a screen can pass its own instead of
        // errorHandlerProvider.
        AuthorizationPresenterInjector.injectErrorHandler(presenter, get(errorHandler));
        return presenter;
    }

    /** BaseNotificationPresenter members as well. */
    public <P extends BaseNotificationPresenter> P injectNotificationPresenter(P presenter, Provider errorHandler) {
        // Base members first, then the router, notification use case and resources that
        // BaseNotificationPresenter adds.
        injectPresenter(presenter, errorHandler);
        NotificationPresenterInjector.injectRouter(presenter, get(routerProvider));
        // A new ObserveNotificationsUseCase per presenter, built by the lambda in
        // initializeUseCases.
        NotificationPresenterInjector.injectObserveNotificationsUseCase(presenter, get(observeNotificationsUseCaseProvider));
        NotificationPresenterInjector.injectResourceRepository(presenter, get(resourceRepositoryProvider));
        return presenter;
    }

    public ClipboardCopier clipboardCopier(Provider snackbarDelegate) {
        // A new copier per call. It resolves the clipboard manager and the given snackbar provider
        // once, at injection time.
        return new ClipboardCopier(get(clipboardManagerProvider), get(snackbarDelegate));
    }

    // ---- activities ----

    public void injectSplashActivity(SplashActivity instance) {
        // Splash passes no snackbar and no display size, so fragments inside it would get a null
        // snackbar provider and the window-based display size.
        injectBaseActivity(instance, splash.di.ProvideAnalyticsFactory.create(splashModule, firebaseAnalyticsProvider), null, null);
        // The navigator is built from the splash instance directly rather than through a provider.
        SplashInjector.injectNavigator(instance, splash.di.SplashNavigatorFactory.provideSplashNavigatorInstance(splashModule, instance));
        // A provider, not a presenter, is injected; the presenter itself is built only when that
        // provider's get() runs.
        SplashInjector.injectPresenterProvider(instance, ui.splash.di.SplashPresenterFactory.create(routerProvider, getAuthStateUseCaseProvider, profileRepositoryProvider, compositeDisposableProvider, schedulersProvider, errorHandlerProvider));
        // The splash screen is the only activity given session storage directly.
        SplashInjector.injectSessionStorage(instance, get(sessionStorageProvider));
    }

    public void injectAuthorizationActivity(AuthorizationActivity instance) {
        // Wraps this activity so the authorization module's factories can take it as a provider.
        Provider activity = InstanceFactory.create(instance);
        Provider snackbarDelegate = k5.AuthSnackbarDelegateProvider.create(authorizationModule, activity);
        // A screen error handler built from the parser and resources only. Unlike
        // errorHandlerProvider it takes no logout interactor, router or schedulers, and it goes
        // only to this presenter.
        Provider errorHandler = k5.ErrorParserProvider.create(authorizationModule, errorParserProvider, resourceRepositoryProvider);
        injectBaseActivity(instance, k5.AnalyticsProvider.create(authorizationModule, firebaseAnalyticsProvider), snackbarDelegate, null);
        // The keyboard animation delegate is whatever AuthRouterProvider builds for this activity.
        AuthorizationActivityInjector.injectKeyboardAnimationDelegate(instance, get(k5.AuthRouterProvider.create(authorizationModule, activity)));
        AuthorizationActivityInjector.injectNavigator(instance, k5.AuthNavigatorProvider.provideNavigator(authorizationModule, instance));
        AuthorizationActivityInjector.injectProviderPresenter(instance, app.authorization.AuthorizationPresenterFactory.create(routerProvider, loginWithCredentialsUseCaseProvider, getSessionUseCaseProvider, compositeDisposableProvider, schedulersProvider, errorHandler));
        // Resolved separately from the get() calls made through host in fragments; whether those
        // return the same delegate depends on the factory.
        AuthorizationActivityInjector.injectSnackbarDelegate(instance, get(snackbarDelegate));
    }

    /** No module for this screen is in the tree: the same bindings as the authorization screen's. */
    public void injectSchoolsActivity(SchoolsActivity instance) {
        // A lambda that builds a new SnackbarDelegate on each get(). It holds the activity through
        // a WeakReference, so the delegate does not keep the activity from being collected.
        Provider snackbarDelegate = () -> new SnackbarDelegate(new WeakReference<Activity>(instance));
        injectBaseActivity(instance, () -> new ScreenTracker(get(firebaseAnalyticsProvider)), snackbarDelegate, null);
        // The navigator is built directly from the activity and the literal 0.
        SchoolsActivityInjector.injectNavigator(instance, new app.authorization.navigation.AuthorizationNavigator(instance, 0));
        SchoolsActivityInjector.injectPresenterProvider(instance, schools2.SchoolsPresenter_Factory.create(routerProvider, schoolSearchUseCaseProvider, resetPasswordUseCaseProvider, itemMapperProvider, compositeDisposableProvider, schedulersProvider, errorHandlerProvider));
        // The error mapper is the schedulersProvider value, which ErrorMapperFactory builds.
        SchoolsActivityInjector.injectErrorMapper(instance, get(schedulersProvider));
        // cast(instance) hands the activity to the adapter as the listener type its constructor
        // declares; the activity must implement that type or the call throws ClassCastException.
        SchoolsActivityInjector.injectAdapter(instance, new SchoolsAdapter(cast(instance)));
        // A second get() on the lambda, so the activity's delegate is a different object from any
        // a fragment resolves through host, though every one refers to this activity.
        SchoolsActivityInjector.injectSnackbarDelegate(instance, get(snackbarDelegate));
    }

    public void injectSolreTixActivity(SolreTixActivity instance) {
        Provider activity = InstanceFactory.create(instance);
        // Like the authorization screen, this screen gets its own snackbar and parser-based error
        // handler, both through solreTixModule with this activity.
        Provider snackbarDelegate = fendelor.di.SnackbarDelegateFactory.create(solreTixModule, activity);
        Provider errorHandler = fendelor.di.ParserRepositoryFactory.create(solreTixModule, errorParserProvider, resourceRepositoryProvider);
        injectBaseActivity(instance, fendelor.di.AnalyticsFactory.create(solreTixModule, firebaseAnalyticsProvider), snackbarDelegate, null);
        // The navigator is resolved once from solreTixModule with the wrapped activity.
        SolreTixActivityInjector.injectNavigator(instance, get(fendelor.di.NavigatorFactory.create(solreTixModule, activity)));
        // Login goes through loginUseCaseProvider, which combines the auth interactor and the
        // profile repository.
        SolreTixActivityInjector.injectProviderPresenter(instance, app.di.solreTix.SolreTixPresenterFactory.create(routerProvider, loginUseCaseProvider, compositeDisposableProvider, schedulersProvider, errorHandler));
        SolreTixActivityInjector.injectSnackbarDelegate(instance, get(snackbarDelegate));
    }

    public void injectMainActivity(MainActivity instance) {
        Provider activity = InstanceFactory.create(instance);
        // The snackbar factory takes the wrapped activity; the same provider goes into the Host
        // for the fragments.
        Provider snackbarDelegate = app.main.SnackbarDelegateFactory.create(activity);
        // The only activity that supplies a display size, derived from its default display. Every
        // other activity gets the fallback built in injectBaseActivity.
        Provider displaySize = app.main.DisplaySizeFactory.create(app.main.DefaultDisplayFactory.create(activity));
        injectBaseActivity(instance, app.main.AnalyticsTrackerFactory.create(firebaseAnalyticsProvider), snackbarDelegate, displaySize);
        // The app navigator comes straight from RouterFactory with this activity.
        MainActivityInjector.setAppNavigator(instance, app.main.RouterFactory.provideRouter(instance));
        // The main presenter is the only consumer of logoutProvider, profile refresh and unread
        // count, and it also receives the theme switcher and preferences manager.
        MainActivityInjector.setProviderPresenter(instance, app.provider.main.MainPresenterProvider.create(logoutProvider, profileRefreshUseCaseProvider, notificationRepositoryProvider, requestUnreadCountUseCaseProvider, themeSwitcherProvider, preferencesManagerProvider, compositeDisposableProvider, schedulersProvider, errorHandlerProvider, routerProvider, observeNotificationsUseCaseProvider, resourceRepositoryProvider));
        MainActivityInjector.setSnackbarDelegate(instance, get(snackbarDelegate));
    }

    public void injectAboutUserActivity(AboutUserActivity instance) {
        Provider activity = InstanceFactory.create(instance);
        // The snackbar provider serves the activity, its copier and its Host.
        Provider snackbarDelegate = app.di.SnackbarDelegateFactory.create(activity);
        injectBaseActivity(instance, app.di.AnalyticsTrackerFactory.create(firebaseAnalyticsProvider), snackbarDelegate, null);
        AboutUserInjector.injectSnackbarDelegate(instance, get(snackbarDelegate));
        // AboutUserPresenter is not in the tree; it is built like the other student screens' presenters.
        AboutUserInjector.injectPresenterProvider(instance, () -> injectPresenter(new AboutUserPresenter(get(observeStudentsUseCaseProvider), get(studentProfileUseCaseProvider), get(localStateRepositoryProvider), get(selectedItemFinderProvider)), errorHandlerProvider));
        // Shares this activity's snackbar provider, resolved once when the copier is built.
        AboutUserInjector.injectClipboardDelegate(instance, clipboardCopier(snackbarDelegate));
        AboutUserInjector.injectNavigator(instance, get(app.di.RouterFactory.create(activity)));
        // A new spinner adapter per injection; no adapter of this kind comes from a provider here.
        AboutUserInjector.injectStudentsSpinnerAdapter(instance, new StudentsSpinnerAdapter());
    }

    public void injectAnnouncementInfoActivity(AnnouncementInfoActivity instance) {
        Provider activity = InstanceFactory.create(instance);
        // The snackbar provider goes into the Host and the copier as well as the activity's own
        // field.
        Provider snackbarDelegate = app.announcement.inject.AnnouncementSnackbarDelegateFactory.create(activity);
        injectBaseActivity(instance, app.announcement.inject.AnalyticsFactory.create(firebaseAnalyticsProvider), snackbarDelegate, null);
        AnnouncementInfoActivityInjector.injectClipboardDelegate(instance, clipboardCopier(snackbarDelegate));
        // Receives the shared router directly as well as its own navigator from the module.
        AnnouncementInfoActivityInjector.injectRouter(instance, get(routerProvider));
        AnnouncementInfoActivityInjector.injectNavigator(instance, get(app.announcement.inject.RouterFactory.create(activity)));
        AnnouncementInfoActivityInjector.injectSnackbarDelegate(instance, get(snackbarDelegate));
        // The file adapter factory takes the wrapped activity.
        AnnouncementInfoActivityInjector.injectFileAdapter(instance, get(app.announcement.inject.AnnouncementFileListAdapterFactory.create(activity)));
        // The announcement id comes from the activity through AnnouncementIdFactory; the presenter
        // receives the repository and the info use case.
        AnnouncementInfoActivityInjector.injectProvider(instance, announcement.AnnouncementInfoPresenterFactory.create(app.announcement.inject.AnnouncementIdFactory.create(activity), announcementRepositoryProvider, getAnnouncementInfoUseCaseProvider, messageViewMapperProvider, compositeDisposableProvider, schedulersProvider, errorHandlerProvider, routerProvider, observeNotificationsUseCaseProvider, resourceRepositoryProvider));
    }

    public void injectBellaZaActivity(BellaZaActivity instance) {
        // BellaZa passes no snackbar, so fragments inside it must not read host.snackbarDelegate.
        // Its only own member is the navigator.
        injectBaseActivity(instance, app.di2.AnalyticsRouterFactory.create(firebaseAnalyticsProvider), null, null);
        BellaZaActivityInjector.setNavigator(instance, get(app.di2.IconRouterFactory.create(InstanceFactory.create(instance))));
    }

    public void injectCourseActivity(CourseActivity instance) {
        Provider activity = InstanceFactory.create(instance);
        Provider snackbarDelegate = course.di.SnackbarDelegateFactory.create(activity);
        injectBaseActivity(instance, course.di.AnalyticsFactory.create(firebaseAnalyticsProvider), snackbarDelegate, null);
        // The course list's click listener comes from courseModule with this activity.
        CourseActivityInjector.injectAdapter(instance, new CourseListAdapter(course.di.CourseRouterFactory.provide(courseModule, instance)));
        CourseActivityInjector.injectCoursesSpinnerAdapter(instance, new StudentsSpinnerAdapter());
        CourseActivityInjector.injectNavigator(instance, get(course.di.NavigatorFactory.create(activity)));
        CourseActivityInjector.injectPeriodsSpinnerAdapter(instance, new NavigationDelegate());
        // Course arguments are read from the activity through CourseArgsFactory and given to the
        // presenter with the course details and weeks use cases.
        CourseActivityInjector.injectProviderPresenter(instance, app.course.di.CoursePresenterFactory.create(course.di.CourseArgsFactory.create(activity), courseDetailsUseCaseProvider, observeWeeksUseCaseProvider, localStateRepositoryProvider, compositeDisposableProvider, schedulersProvider, errorHandlerProvider, routerProvider, observeNotificationsUseCaseProvider, resourceRepositoryProvider));
        CourseActivityInjector.injectSnackbarDelegate(instance, get(snackbarDelegate));
    }

    public void injectFentaRioActivity(FentaRioActivity instance) {
        Provider activity = InstanceFactory.create(instance);
        Provider snackbarDelegate = fentario.di.SnackbarDelegateFactory.create(activity);
        injectBaseActivity(instance, fentario.di.AnalyticsFactory.create(firebaseAnalyticsProvider), snackbarDelegate, null);
        // The adapter comes from a proxy method given the activity. FentaRioPageFragment inside
        // this activity reaches the same activity through host.activity.
        FentaRioInjector.injectAdapter(instance, fentario.di.FentaRioAdapterFactory.proxyProvideFentaRioAdapter(instance));
        FentaRioInjector.injectNavigator(instance, get(fentario.di.NavigatorFactory.create(activity)));
        // A new navigation delegate per injection serves as the periods spinner adapter.
        FentaRioInjector.injectPeriodsSpinnerAdapter(instance, new NavigationDelegate());
        // FentaRioPresenter takes the weeks use case and the period formatter first.
        FentaRioInjector.injectProviderPresenter(instance, app.di.fentaRio.FentaRioPresenterFactory.create(observeWeeksForCalendarYearUseCaseProvider, periodFormatterProvider, localStateRepositoryProvider, compositeDisposableProvider, schedulersProvider, errorHandlerProvider, routerProvider, observeNotificationsUseCaseProvider, resourceRepositoryProvider));
        FentaRioInjector.injectSnackbarDelegate(instance, get(snackbarDelegate));
    }

    public void injectMessageInfoActivity(MessageInfoActivity instance) {
        Provider activity = InstanceFactory.create(instance);
        // The message screen's snackbar provider also reaches its copier and Host.
        Provider snackbarDelegate = messageinfo.di.SnackbarDelegateFactory.create(activity);
        injectBaseActivity(instance, messageinfo.di.AnalyticsFactory.create(firebaseAnalyticsProvider), snackbarDelegate, null);
        MessageInfoActivityInjector.injectClipboardDelegate(instance, clipboardCopier(snackbarDelegate));
        MessageInfoActivityInjector.injectFileAdapter(instance, get(messageinfo.di.MessageFileListAdapterFactory.create(activity)));
        MessageInfoActivityInjector.injectNavigator(instance, get(messageinfo.di.NavigatorFactory.create(activity)));
        MessageInfoActivityInjector.injectRouter(instance, get(routerProvider));
        // The message id and folder type both come from the activity through factories. The
        // presenter also takes the message view model mapper and the date parser.
        MessageInfoActivityInjector.injectPresenterProvider(instance, app.di.messageInfo.MessageInfoPresenterFactory.create(messageinfo.di.MessageIdFactory.create(activity), messageinfo.di.MessageFolderTypeFactory.create(activity), getMessageInfoUseCaseProvider, messageViewModelMapperProvider, dateParserProvider, compositeDisposableProvider, schedulersProvider, errorHandlerProvider, routerProvider, observeNotificationsUseCaseProvider, resourceRepositoryProvider));
        MessageInfoActivityInjector.injectSnackbarDelegate(instance, get(snackbarDelegate));
        // The only activity given the theme switcher directly.
        MessageInfoActivityInjector.injectThemeSwitcher(instance, get(themeSwitcherProvider));
    }

    public void injectReceiversActivity(ReceiversActivity instance) {
        Provider activity = InstanceFactory.create(instance);
        Provider snackbarDelegate = app.receivers.di.SnackbarDelegateProvider.create(activity);
        injectBaseActivity(instance, app.receivers.di.AnalyticsProvider.create(firebaseAnalyticsProvider), snackbarDelegate, null);
        // The receiver adapter takes the wrapped activity and the item indexer provider.
        ReceiversActivityInjector.setAdapterReceiver(instance, get(app.receivers.di.ReceiverAdapterProvider.create(activity, itemIndexerProvider)));
        ReceiversActivityInjector.setNavigator(instance, get(app.receivers.di.RouterProvider.create(activity)));
        // The presenter receives the receivers cache that the send message and messages presenters
        // also read, plus the group tree, search filter and user collector providers.
        ReceiversActivityInjector.setProviderPresenter(instance, app.provider.receivers.ReceiversPresenterProvider.create(receiverUseCaseProvider, reviewMapperProvider, receiverCacheRepositoryProvider, userCollectorProvider, userViewMapperProvider, groupTreeProvider, searchFilterProvider, compositeDisposableProvider, schedulersProvider, errorHandlerProvider, routerProvider, observeNotificationsUseCaseProvider, resourceRepositoryProvider));
        // The activity gets the memoized schedulers value directly as well.
        ReceiversActivityInjector.setSchedulers(instance, get(schedulersProvider));
        ReceiversActivityInjector.setSnackbarDelegate(instance, get(snackbarDelegate));
    }

    public void injectScanMainActivity(ScanMainActivity instance) {
        Provider activity = InstanceFactory.create(instance);
        Provider snackbarDelegate = feature.scanMain.di.ScanMainSnackbarDelegateProvider.create(activity);
        injectBaseActivity(instance, feature.scanMain.di.AnalyticsProvider.create(firebaseAnalyticsProvider), snackbarDelegate, null);
        // The adapter's click listener is bound from the activity through
        // ScanItemClickListenerBinder.
        ScanMainInjector.injectAdapter(instance, new scan.adapter.ScanItemsAdapter(feature.scanMain.di.ScanItemClickListenerBinder.provideScanItemClickListener(instance)));
        ScanMainInjector.injectNavigator(instance, get(feature.scanMain.di.ScanMainRouterProvider.create(activity)));
        // The presenter takes the shared draft scan store, the same one TaskPresenter reads.
        ScanMainInjector.injectProviderPresenter(instance, ui.scanmain.di.ScanMainPresenterFactory.create(draftScanRepositoryProvider, compositeDisposableProvider, schedulersProvider, errorHandlerProvider, routerProvider, observeNotificationsUseCaseProvider, resourceRepositoryProvider));
        ScanMainInjector.injectSnackbarDelegate(instance, get(snackbarDelegate));
    }

    public void injectSendMessageActivity(SendMessageActivity instance) {
        Provider activity = InstanceFactory.create(instance);
        Provider snackbarDelegate = app.sendmessage.SnackbarDelegateFactory.create(activity);
        // The screen's own error handler, built from parser and resources, replaces
        // errorHandlerProvider in the presenter factory.
        Provider errorHandler = app.sendmessage.ErrorHandlerFactory.create(errorParserProvider, resourceRepositoryProvider);
        injectBaseActivity(instance, app.sendmessage.AnalyticsFactory.create(firebaseAnalyticsProvider), snackbarDelegate, null);
        // The presenter takes the receivers cache, both send use cases and the message type read
        // from the activity. Its filter sink shares one store with MessagesFragment and
        // MessageListFragment's source.
        SendMessageInjector.injectProviderPresenter(instance, app.provider.sendmessage.SendMessagePresenterProvider.create(receiverCacheRepositoryProvider, profileRepositoryProvider, fileRepositoryProvider, sendNewMessageUseCaseProvider, replyMessageUseCaseProvider, app.sendmessage.MessageTypeFactory.create(activity), recipientViewMapperProvider, filterSinkProvider, compositeDisposableProvider, schedulersProvider, errorHandler, routerProvider, observeNotificationsUseCaseProvider, resourceRepositoryProvider));
        SendMessageInjector.injectSnackbarDelegate(instance, get(snackbarDelegate));
        SendMessageInjector.injectNavigator(instance, get(app.sendmessage.NavigatorFactory.create(activity)));
        SendMessageInjector.injectInputMethodManager(instance, get(inputMethodManagerProvider));
        // The uploaded files adapter factory takes the wrapped activity.
        SendMessageInjector.injectUploadedFileAdapter(instance, get(app.sendmessage.UploadedFilesAdapterFactory.create(activity)));
    }

    public void injectTasksActivity(TasksActivity instance) {
        Provider activity = InstanceFactory.create(instance);
        Provider snackbarDelegate = app.di.tasks.SnackbarDelegateFactory.create(activity);
        injectBaseActivity(instance, app.di.tasks.AnalyticsTrackerFactory.create(firebaseAnalyticsProvider), snackbarDelegate, null);
        // The course list click listener is bound from tasksModule with this activity.
        TasksActivityInjector.injectAdapter(instance, new CourseListAdapter(app.di.tasks.CourseClickListenerProvider.provideCourseClickListener(tasksModule, instance)));
        TasksActivityInjector.injectCoursesSpinnerAdapter(instance, new StudentsSpinnerAdapter());
        TasksActivityInjector.injectNavigator(instance, get(app.di.tasks.TasksRouterFactory.create(activity)));
        TasksActivityInjector.injectPeriodsSpinnerAdapter(instance, new NavigationDelegate());
        // Uses newInstance rather than create; the tasks and weeks use cases are passed as
        // providers.
        TasksActivityInjector.injectProviderPresenter(instance, tasks.di.TasksPresenterFactory.newInstance(getTasksUseCaseProvider, observeWeeksUseCaseProvider, localStateRepositoryProvider, compositeDisposableProvider, schedulersProvider, errorHandlerProvider, routerProvider, observeNotificationsUseCaseProvider, resourceRepositoryProvider));
        TasksActivityInjector.injectSnackbarDelegate(instance, get(snackbarDelegate));
    }

    public void injectTaskActivity(TaskActivity instance) {
        Provider activity = InstanceFactory.create(instance);
        Provider snackbarDelegate = app.task.di.TaskModule_ProvideSnackbarDelegateFactory.create(activity);
        // The task params come from the activity and are resolved each time the presenter lambda
        // runs.
        Provider taskData = app.task.di.TaskModule_ProvideTaskParamsFactory.create(activity);
        injectBaseActivity(instance, app.task.di.TaskModule_ProvideAnalyticsFactory.create(firebaseAnalyticsProvider), snackbarDelegate, null);
        TaskActivityInjector.injectClipboardDelegate(instance, clipboardCopier(snackbarDelegate));
        TaskActivityInjector.injectInputMethodManager(instance, get(inputMethodManagerProvider));
        // The navigator comes from the task module's factory with the wrapped activity.
        TaskActivityInjector.injectNavigator(instance, get(app.task.di.TaskModule_ProvideNavigatorHolderFactory.create(activity)));
        // TaskPresenter has no factory in the tree; the loaders stand for GetTaskInfoUseCase and GetMaterialUseCase.
        TaskActivityInjector.injectProviderPresenter(instance, (Provider) () -> injectNotificationPresenter(new TaskPresenter(get(taskData), get(taskLoaderProvider), get(materialLoaderProvider), get(getTaskUseCaseProvider), get(sendCommentaryUseCaseProvider), get(submitWorkUseCaseProvider), get(readSubmissionUseCaseProvider), get(sendFeedbackUseCaseProvider), get(deleteSubmissionUseCaseProvider), get(sendTextFeedbackUseCaseProvider), get(submitResubmissionUseCaseProvider), get(profileRepositoryProvider), get(localStateRepositoryProvider), get(fileRepositoryProvider), get(draftScanRepositoryProvider)), errorHandlerProvider));
        // The snackbar provider resolved here is also the one the copier and the Host received.
        TaskActivityInjector.injectSnackbarDelegate(instance, get(snackbarDelegate));
    }

    public void injectVisitsSettingsActivity(VisitsSettingsActivity instance) {
        Provider activity = InstanceFactory.create(instance);
        Provider snackbarDelegate = visits.VisitsSettingsModule_ProvideSnackbarDelegateFactory.create(activity);
        // A screen error handler from parser and resources replaces errorHandlerProvider in this
        // presenter.
        Provider errorHandler = visits.VisitsSettingsModule_ProvideHttpErrorHandlerFactory.create(errorParserProvider, resourceRepositoryProvider);
        injectBaseActivity(instance, visits.VisitsSettingsModule_ProvideAnalyticsFactory.create(firebaseAnalyticsProvider), snackbarDelegate, null);
        // Settings data comes from the activity; the presenter takes the set visits notifications
        // use case and the local state.
        VisitsSettingsActivityInjector.injectProviderPresenter(instance, app.visits.di.VisitsSettingsPresenterFactory.create(visits.VisitsSettingsModule_ProvideSettingsDataFactory.create(activity), setVisitsNotificationsUseCaseProvider, localStateRepositoryProvider, compositeDisposableProvider, schedulersProvider, errorHandler, routerProvider, observeNotificationsUseCaseProvider, resourceRepositoryProvider));
        VisitsSettingsActivityInjector.injectNavigator(instance, get(visits.VisitsSettingsModule_ProvideRouterFactory.create(activity)));
        VisitsSettingsActivityInjector.injectSnackbarDelegate(instance, get(snackbarDelegate));
    }

    // ---- fragments and dialogs (inside an activity's or a parent fragment's injector) ----

    public void injectAnnouncementsFragment(AnnouncementsFragment instance, Host host) {
        // Wraps the fragment so announcementsModule's factories can take it as a provider.
        Provider fragment = InstanceFactory.create(instance);
        // Base fragment members first; the remaining members come from announcementsModule with
        // this fragment.
        injectBaseFragment(instance, host);
        // A new adapter with a new diff callback per injection.
        AnnouncementsFragmentInjector.setAdapter(instance, new AnnouncementAdapter(get(app.announcements.di.AnnouncementsViewFactory.create(announcementsModule, fragment)), new AnnouncementDiffCallback()));
        AnnouncementsFragmentInjector.setLayoutManager(instance, get(app.announcements.di.LayoutManagerFactory.create(announcementsModule, fragment)));
        // The presenter takes the page delegate provider, so each presenter it builds can get its
        // own PageDelegate.
        AnnouncementsFragmentInjector.setProviderPresenter(instance, app.announcements.inject.AnnouncementsPresenterFactory.create(routerProvider, getAnnouncementsUseCaseProvider, pageDelegateProvider, messageViewMapperProvider, observeAnnouncementChangesUseCaseProvider, compositeDisposableProvider, schedulersProvider, errorHandlerProvider));
        // The scroll delegate is whatever the module's cache store factory builds for this
        // fragment.
        AnnouncementsFragmentInjector.setScrollDelegate(instance, get(app.announcements.di.CacheStoreFactory.create(announcementsModule, fragment)));
        AnnouncementsFragmentInjector.setSnackbarDelegate(instance, get(host.snackbarDelegate));
    }

    public void injectCoursesFragment(CoursesFragment instance, Host host) {
        injectBaseFragment(instance, host);
        // The adapter's view callback comes from coursesFragmentModule with this fragment.
        CoursesFragmentInjector.injectAdapter(instance, new CourseListAdapter(courses.di.CoursesFragmentFactory.provideCoursesView(coursesFragmentModule, instance)));
        // The courses presenter takes the courses use case and the resources alongside the shared
        // router.
        CoursesFragmentInjector.injectPresenterProvider(instance, app.di.courses.CoursesPresenterFactory.create(routerProvider, coursesUseCaseProvider, resourceRepositoryProvider, compositeDisposableProvider, schedulersProvider, errorHandlerProvider));
        CoursesFragmentInjector.injectSnackbarDelegate(instance, get(host.snackbarDelegate));
    }

    public void injectDiaryFragment(DiaryFragment instance, Host host) {
        injectBaseFragment(instance, host);
        // The adapter is whatever DiaryPresenterProvider.providePresenter returns for this
        // fragment.
        DiaryFragmentInjector.injectAdapter(instance, diary.DiaryPresenterProvider.providePresenter(instance));
        DiaryFragmentInjector.injectPeriodsSpinnerAdapter(instance, new NavigationDelegate());
        DiaryFragmentInjector.injectProviderPresenter(instance, app.diary.DiaryPresenterFactory.create(observeStudentsUseCaseProvider, observeWeeksUseCaseProvider, periodFormatterProvider, localStateRepositoryProvider, selectedItemFinderProvider, profileRepositoryProvider, compositeDisposableProvider, schedulersProvider, errorHandlerProvider));
        DiaryFragmentInjector.injectSnackbarDelegate(instance, get(host.snackbarDelegate));
        DiaryFragmentInjector.injectStudentsSpinnerAdapter(instance, new StudentsSpinnerAdapter());
        // This fragment hosts child fragments, so it gets a fresh injector over the same host. A
        // DiaryPageFragment injected through it inherits the activity's snackbar and display size.
        DiaryFragmentInjector.injectSupportFragmentInjector(instance, fragmentInjector(host));
    }

    public void injectDiaryPageFragment(DiaryPageFragment instance, Host host) {
        Provider fragment = InstanceFactory.create(instance);
        injectBaseFragment(instance, host);
        // requireContext() throws IllegalStateException if the fragment is not attached, so this
        // must run after attach. The three click listeners come from the fragment, and the
        // position checker uses host's display size.
        DiaryPageInjector.injectAdapter(instance, new DiaryAdapter(get(app.diary4.DiaryPageFileClickListenerProvider.create(fragment)), get(app.diary4.DiaryPageHomeworkClickListenerProvider.create(fragment)), get(app.diary4.DiaryPageOnlineLessonClickListenerProvider.create(fragment)), new CommentPopup(instance.requireContext()), new ViewPositionChecker(get(host.displaySize))));
        // The copier uses the activity's snackbar provider from host.
        DiaryPageInjector.injectClipboardDelegate(instance, clipboardCopier(host.snackbarDelegate));
        // The diary page presenter takes the diary interactor and the diary view mapper built in
        // earlier steps.
        DiaryPageInjector.injectPresenterProvider(instance, feature.diary.di.DiaryPagePresenterFactory.create(routerProvider, diaryInteractorProvider, diaryViewMapperProvider, compositeDisposableProvider, schedulersProvider, errorHandlerProvider));
        DiaryPageInjector.injectSnackbarDelegate(instance, get(host.snackbarDelegate));
        // Nested pages again get a new injector over the same host.
        DiaryPageInjector.injectSupportFragmentInjector(instance, fragmentInjector(host));
    }

    public void injectExtraMenuItemFragment(ExtraMenuItemFragment instance, Host host) {
        injectBaseFragment(instance, host);
        // The copier uses the activity's snackbar provider from host.
        ExtraMenuItemInjector.injectClipboardDelegate(instance, clipboardCopier(host.snackbarDelegate));
        // The presenter takes the students use case, period formatter, local state and selected
        // item finder, like the other student screens.
        ExtraMenuItemInjector.injectProviderPresenter(instance, app.menu.di.ExtraMenuItemPresenter_Factory.create(observeStudentsUseCaseProvider, periodFormatterProvider, localStateRepositoryProvider, selectedItemFinderProvider, routerProvider, compositeDisposableProvider, schedulersProvider, errorHandlerProvider));
        ExtraMenuItemInjector.injectSnackbarDelegate(instance, get(host.snackbarDelegate));
        ExtraMenuItemInjector.injectStudentsSpinnerAdapter(instance, new StudentsSpinnerAdapter());
    }

    /** The summary pages live in FentaRioActivity, whose module gives their click listener. */
    public void injectFentaRioPageFragment(FentaRioPageFragment instance, Host host) {
        injectBaseFragment(instance, host);
        // host.activity must match the listener factory's parameter type, or the implicit cast
        // throws ClassCastException. This page can therefore be injected only inside such an
        // activity.
        FentaRioPageInjector.setAdapter(instance, new CourseListAdapter(fentario.di.FentaRioCourseClickListenerFactory.proxyProvideCourseClickListener(cast(host.activity))));
        FentaRioPageInjector.setNavigationDelegate(instance, new NavigationDelegate());
        // The page presenter takes the FentaRio use case, which reads the courses and period
        // repositories and local state.
        FentaRioPageInjector.setPresenterProvider(instance, features.courses.FentaRioPresenterFactory.create(fentaRioUseCaseProvider, compositeDisposableProvider, schedulersProvider, errorHandlerProvider, routerProvider, observeNotificationsUseCaseProvider, resourceRepositoryProvider));
        FentaRioPageInjector.setSnackbarDelegate(instance, get(host.snackbarDelegate));
    }

    public void injectFinalGradesFragment(FinalGradesFragment instance, Host host) {
        injectBaseFragment(instance, host);
        // The presenter takes the students-with-grades use case, local state, period formatter and
        // selected item finder, along with the schedulers provider.
        FinalGradesFragmentInjector.injectProviderPresenter(instance, app.di.finalgrades.FinalGradesPresenterFactory.create(schedulersProvider, studentsWithGradesUseCaseProvider, localStateRepositoryProvider, periodFormatterProvider, selectedItemFinderProvider, compositeDisposableProvider, schedulersProvider, errorHandlerProvider));
        FinalGradesFragmentInjector.injectSnackbarDelegate(instance, get(host.snackbarDelegate));
        FinalGradesFragmentInjector.injectSpinnerAdapter(instance, new StudentsSpinnerAdapter());
        // The tooltip gravity delegate is a position checker over host's display size.
        FinalGradesFragmentInjector.injectTooltipGravityDelegate(instance, new ViewPositionChecker(get(host.displaySize)));
    }

    public void injectMarksFragment(MarksFragment instance, Host host) {
        injectBaseFragment(instance, host);
        // This fragment hosts child pages, so it gets a new injector over the same host.
        MarksFragmentInjector.setSupportFragmentInjector(instance, fragmentInjector(host));
        // The presenter takes the periods use case rather than the weeks use case that the diary
        // and schedule presenters use.
        MarksFragmentInjector.setProviderPresenter(instance, feature.marks.di.MarksPresenterFactory.create(observeStudentsUseCaseProvider, observePeriodsUseCaseProvider, periodFormatterProvider, localStateRepositoryProvider, selectedItemFinderProvider, compositeDisposableProvider, schedulersProvider, errorHandlerProvider));
        // The pager adapter factory takes the wrapped fragment.
        MarksFragmentInjector.setAdapter(instance, get(app.marks.MarkPagerAdapterProvider.create(InstanceFactory.create(instance))));
        MarksFragmentInjector.setSnackbarDelegate(instance, get(host.snackbarDelegate));
        MarksFragmentInjector.setStudentsSpinnerAdapter(instance, new StudentsSpinnerAdapter());
        MarksFragmentInjector.setPeriodsSpinnerAdapter(instance, new NavigationDelegate());
    }

    public void injectMarksPageFragment(MarksPageFragment instance, Host host) {
        injectBaseFragment(instance, host);
        // requireContext() needs an attached fragment. The lessons adapter also gets a position
        // checker over host's display size and a listener built from the fragment.
        MarksPageFragment_MembersInjector.injectAdapter(instance, new LessonsAdapter(new CommentPopup(instance.requireContext()), new ViewPositionChecker(get(host.displaySize)), get(app.marks.di.MarksPageFragmentFactory.create(InstanceFactory.create(instance)))));
        // The page presenter takes the marks use case and the subject mapper.
        MarksPageFragment_MembersInjector.injectPresenterProvider(instance, q7.MarksPagePresenterFactory.create(getMarksUseCaseProvider, subjectMapperProvider, compositeDisposableProvider, schedulersProvider, errorHandlerProvider));
        MarksPageFragment_MembersInjector.injectSnackbarDelegate(instance, get(host.snackbarDelegate));
    }

    public void injectMessageListFragment(MessageListFragment instance, Host host) {
        Provider fragment = InstanceFactory.create(instance);
        injectBaseFragment(instance, host);
        // The adapter factory takes the fragment and the message diff callback provider.
        MessageListFragmentInjector.injectAdapter(instance, get(app.messages.di2.MessagesAdapterFactory.create(fragment, messageDiffCallbackProvider)));
        MessageListFragmentInjector.injectLayoutManager(instance, get(app.messages.di2.LayoutManagerFactory.create(fragment)));
        // Receives the filter source over the shared store, so a filter set through the store or
        // the sink reaches this list.
        MessageListFragmentInjector.injectMessagesFilterObserver(instance, get(filterSourceProvider));
        // The message type comes from the fragment; the presenter takes the load, observe and
        // sending use cases and the page delegate provider.
        MessageListFragmentInjector.injectPresenterProvider(instance, app.di.messages.MessageListPresenterFactory.create(routerProvider, app.messages.di2.MessageTypeFactory.create(fragment), loadMessagesUseCaseProvider, observeMessagesUseCaseProvider, observeMessageSendingUseCaseProvider, pageDelegateProvider, messageViewModelMapperProvider, resourceRepositoryProvider, compositeDisposableProvider, schedulersProvider, errorHandlerProvider));
        MessageListFragmentInjector.injectScrollDelegate(instance, get(app.messages.di2.CacheStoreFactory.create(fragment)));
        MessageListFragmentInjector.injectSnackbarDelegate(instance, get(host.snackbarDelegate));
    }

    public void injectMessagesFragment(MessagesFragment instance, Host host) {
        injectBaseFragment(instance, host);
        MessagesFragmentInjector.injectSnackbarDelegate(instance, get(host.snackbarDelegate));
        MessagesFragmentInjector.injectSchedulers(instance, get(schedulersProvider));
        // Receives the memoized filter store itself, the same one behind the list's source and the
        // send message sink.
        MessagesFragmentInjector.injectMessagesFilter(instance, get(filterStoreProvider));
        // The pager adapter factory takes the wrapped fragment.
        MessagesFragmentInjector.injectPagerAdapter(instance, get(messages.MessageListPagerAdapterProvider.create(InstanceFactory.create(instance))));
        // The presenter reads the shared receivers cache and the message repository directly.
        MessagesFragmentInjector.injectPresenterProvider(instance, app.messages.di.MessagesPresenterFactory.create(routerProvider, receiverCacheRepositoryProvider, messageRepositoryProvider, observeMessageSendingUseCaseProvider, compositeDisposableProvider, schedulersProvider, errorHandlerProvider));
        // The message list pages inside this fragment are injected through this new injector over
        // the same host.
        MessagesFragmentInjector.injectSupportFragmentInjector(instance, fragmentInjector(host));
    }

    public void injectScheduleFragment(ScheduleFragment instance, Host host) {
        injectBaseFragment(instance, host);
        // The week pager adapter comes from the schedule module's method given the fragment.
        ScheduleInjector.injectAdapter(instance, app.schedule.di.ScheduleModule_ProvideScheduleWeekPagerAdapterFactory.provideScheduleWeekPagerAdapter(instance));
        ScheduleInjector.injectPeriodsSpinnerAdapter(instance, new NavigationDelegate());
        // SchedulePresenter is not in the tree; it picks the student and week as DiaryPresenter does.
        ScheduleInjector.injectProviderPresenter(instance, (Provider) () -> injectPresenter(new SchedulePresenter(get(observeStudentsUseCaseProvider), get(observeWeeksUseCaseProvider), get(periodFormatterProvider), get(localStateRepositoryProvider), get(selectedItemFinderProvider)), errorHandlerProvider));
        ScheduleInjector.injectSnackbarDelegate(instance, get(host.snackbarDelegate));
        ScheduleInjector.injectStudentsSpinnerAdapter(instance, new StudentsSpinnerAdapter());
        // Schedule pages inside it are injected through this new injector over the same host.
        ScheduleInjector.injectSupportFragmentInjector(instance, fragmentInjector(host));
    }

    public void injectSchedulePageFragment(SchedulePageFragment instance, Host host) {
        injectBaseFragment(instance, host);
        // The appointment adapter comes from schedulePageModule with this fragment.
        SchedulePageInjector.injectAdapter(instance, get(app.di.schedulePage.ProvideAppointmentAdapterFactory.create(schedulePageModule, InstanceFactory.create(instance))));
        // The page presenter takes the schedule use case, the schedule view mapper and the
        // appointment use case.
        SchedulePageInjector.injectPresenterProvider(instance, schedulepage.SchedulePagePresenterFactory.create(getScheduleUseCaseProvider, scheduleViewMapperProvider, makeAppointmentUseCaseProvider, resourceRepositoryProvider, compositeDisposableProvider, schedulersProvider, errorHandlerProvider));
        SchedulePageInjector.injectSnackbarDelegate(instance, get(host.snackbarDelegate));
    }

    public void injectUpdatesFragment(UpdatesFragment instance, Host host) {
        Provider fragment = InstanceFactory.create(instance);
        injectBaseFragment(instance, host);
        // requireContext() needs an attached fragment. The tooltip adapter combines a new comment
        // popup, a position checker over host's display size and the view from updatesModule.
        UpdatesFragmentInjector.setAdapter(instance, new TooltipItemAdapter(new CommentPopup(instance.requireContext()), new ViewPositionChecker(get(host.displaySize)), get(app.updates.di.UpdatesViewProvider.create(updatesModule, fragment))));
        // UpdatesPresenter takes the payment URL (SchoolUrlUseCase), the updates use case, the page
        // delegate and the view mapper in the slots the factory names Clock, Settings and DiaryMapper.
        UpdatesFragmentInjector.setProviderPresenter(instance, features.updates.UpdatesPresenterFactory.create(observeStudentsUseCaseProvider, localStateRepositoryProvider, periodFormatterProvider, selectedItemFinderProvider, routerProvider, schoolUrlUseCaseProvider, getUpdatesUseCaseProvider, pageDelegateProvider, updateViewMapperProvider, app.updates.di.ErrorHandlerProvider.create(updatesModule, errorParserProvider, resourceRepositoryProvider), compositeDisposableProvider, schedulersProvider, errorHandlerProvider));
        // The scroll delegate comes from updatesModule's cache store factory with this fragment.
        UpdatesFragmentInjector.setScrollDelegate(instance, get(app.updates.di.UpdatesCacheStoreProvider.create(updatesModule, fragment)));
        UpdatesFragmentInjector.setSnackbarDelegate(instance, get(host.snackbarDelegate));
        UpdatesFragmentInjector.setStudentsSpinnerAdapter(instance, new StudentsSpinnerAdapter());
    }

    public void injectVisitsFragment(VisitsFragment instance, Host host) {
        injectBaseFragment(instance, host);
        // The visits presenter takes the visits use case and the date parser besides the student
        // and period bindings shared with the other student screens.
        VisitsFragmentInjector.injectProviderPresenter(instance, app.visits.di.VisitsPresenterFactory.create(observeStudentsUseCaseProvider, getVisitsUseCaseProvider, periodFormatterProvider, localStateRepositoryProvider, selectedItemFinderProvider, resourceRepositoryProvider, routerProvider, dateParserProvider, compositeDisposableProvider, schedulersProvider, errorHandlerProvider));
        VisitsFragmentInjector.injectStudentsSpinnerAdapter(instance, new StudentsSpinnerAdapter());
        // The item click listener is bound from the fragment through VisitsFragmentModule.
        VisitsFragmentInjector.injectAdapter(instance, new ItemAdapter(visits.VisitsFragmentModule_ProvideOnItemClickListenerFactory.provideOnItemClickListener(instance)));
        VisitsFragmentInjector.injectSnackbarDelegate(instance, get(host.snackbarDelegate));
        // Child fragments of this screen get a new injector over the same host.
        VisitsFragmentInjector.injectSupportFragmentInjector(instance, fragmentInjector(host));
    }

    public void injectAboutDialogFragment(app.about2.AboutDialogFragment instance, Host host) {
        // The about dialog skips injectBaseFragment. It gets the profile repository, the
        // schedulers and the activity's event logger, and no disposables member is set here.
        AboutDialogFragmentInjector.injectProfileRepository(instance, get(profileRepositoryProvider));
        AboutDialogFragmentInjector.injectSchedulers(instance, get(schedulersProvider));
        AboutDialogFragmentInjector.injectEventLogger(instance, get(host.screenListener));
    }

    public void injectDownloadFileDialog(DownloadFileDialog instance, Host host) {
        // Like the about dialog, it gets no base fragment members; the event logger and snackbar
        // come from host.
        DownloadFileDialogInjector.injectEventLogger(instance, get(host.screenListener));
        // The download link is read from the dialog through downloadLinkModule; the presenter also
        // takes the file repository.
        DownloadFileDialogInjector.injectPresenterProvider(instance, app.downloadfile.di.DownloadFilePresenterFactory.create(fileRepositoryProvider, downloadfile.ui.DownloadLinkFactory.create(downloadLinkModule, InstanceFactory.create(instance)), compositeDisposableProvider, schedulersProvider, errorHandlerProvider));
        DownloadFileDialogInjector.injectSnackbarDelegate(instance, get(host.snackbarDelegate));
    }

    // ---- service ----

    public void injectFirebaseMsgService(FirebaseMsgService instance) {
        // Each injection of the service gets a new push use case over the memoized notification,
        // message and announcement repositories.
        FirebaseMsgServiceInjector.injectNewNotificationUseCase(instance, get(sendNotificationUseCaseProvider));
        // The same token manager the auth and logout paths share.
        FirebaseMsgServiceInjector.injectPushTokenManager(instance, get(tokenManagerProvider));
        // The service receives the same memoized schedulers value as every presenter.
        FirebaseMsgServiceInjector.injectSchedulers(instance, get(schedulersProvider));
    }
}

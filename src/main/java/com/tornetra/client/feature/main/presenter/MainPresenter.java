/*
 * Runs the main screen's navigation drawer and bottom bar: it picks menu entries by the user's
 * role, navigates between sections, shows unread badges and applies the colour theme. On first
 * attach it loads the profile on the io scheduler. On success it builds two cached lists of
 * display items from the role tables plus server-supplied extra items, pushes them to the view and
 * starts watching notification counts. Selection changes, count updates and handled notifications
 * each replace those cached lists with copied items and re-send them whole, so both caches must be
 * filled by a profile load before those paths run. Navigation maps each NavItem kind to a router
 * screen and records it in currentSelection, which setDrawerVisible replays.
 */
package com.tornetra.client.feature.main.presenter;

import android.util.Log;

import app.platform.Navigator;

import app.notifications2.RequestUnreadCountUseCase;

import com.tornetra.client.base.BaseNotificationPresenter;

import kotlin.TuplesKt;
import kotlin.Unit;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import app.main2.MainView;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.model.ExtraMenuItems;
import app.model.ExtraSectionItemEntity;
import app.model.FeedItemType;
import app.model.NotificationCountEntity;
import app.model.ProfileEntity;

import moxy.InjectViewState;

import app.navigation.screens.AnnouncementsScreen;
import app.navigation.screens.AuthorizationScreen;
import app.navigation.screens.CoursesScreen;
import app.navigation.screens.DiaryScreen;
import app.navigation.screens.ExtraMenuItemScreen;
import app.navigation.screens.FinalGradesScreen;
import app.navigation.screens.FragmentScreen;
import app.navigation.screens.MarksScreen;
import app.navigation.screens.MessagesScreen;
import app.navigation.screens.ScheduleScreen;
import app.navigation.screens.UpdateCommand;
import app.navigation.screens.VisitsScreen;

import app.menu.NavItem;

import app.profile2.ProfileRefreshUseCase;

import app.theme.ThemeSwitcher;

import app.viewmodel.MenuItemBase;

import ru.tornetra.nschool.R;

import domain.NotificationRepository;

import auth.usecase.LogoutUseCase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

@InjectViewState
public final class MainPresenter extends BaseNotificationPresenter<MainView> {
    /**
     * Each constant pairs a drawable and string resource with the NavItem that navigateTo turns
     * into a screen. The constant's name() also becomes the id of the display item built from it,
     * and selection and badge updates match on that id. Nullable Integer resources let ExtraItem
     * carry no icon or title.
     */
    public enum MenuItem2 {
        Announcements(
                R.drawable.ic_announcements,
                R.string.announcements,
                NavItem.Header.INSTANCE
        ),
        Updates(
                R.drawable.ic_news,
                R.string.updates,
                NavItem.Divider.INSTANCE
        ),
        Courses(
                R.drawable.ic_courses_extra_item,
                R.string.menu_courses,
                NavItem.TitleItem.INSTANCE
        ),

        Marks(
                R.drawable.ic_grid,
                R.string.grades,
                NavItem.Empty.INSTANCE
        ),

        FinalMarks(
                R.drawable.ic_school_hat,
                R.string.final_marks,
                NavItem.Footer.INSTANCE
        ),

        Messages(
                R.drawable.ic_envelope,
                R.string.messages,
                NavItem.ErrorItem.INSTANCE
        ),
        Diary(
                R.drawable.ic_book,
                R.string.diary,
                NavItem.Loading.INSTANCE
        ),
        Schedule(
                R.drawable.ic_bell,
                R.string.schedule,
                NavItem.Spacer.INSTANCE
        ),

        /**
         * Has no resources and no selection. Only its name is used: as the id prefix of
         * server-supplied extra drawer items, and as the target for NAME_SECTION counts.
         */
        ExtraItem (null,null,null),
        /**
         * About and Recommendations have no NavItem and are marked secondary. loadProfile appends
         * them to the drawer directly rather than through the role tables.
         */
        About (
                R.drawable.ic_about,
                R.string.menu_about,
                null,
                true
        ),

        Recommendations(
                R.drawable.ic_questionmark_circle,
                R.string.menu_recommendations,
                null,
                true
        ),

        Visits(
                R.drawable.ic_menu_person_to_door,
                R.string.menu_visits,
                NavItem.Unknown.INSTANCE
        );

        public final Integer iconRes;
        public final Integer titleRes;
        /**
         * The key navigateTo maps to a screen. It is null for About, Recommendations and
         * ExtraItem.
         */
        public final NavItem selection;
        /**
         * True only for About and Recommendations, which use the four-argument constructor.
         */
        public final boolean isSecondary;

        /**
         * Used by the main sections and marks them as not secondary.
         */
        MenuItem2(Integer iconRes, Integer titleRes, NavItem selection) {
            this(iconRes, titleRes, selection, false);
        }

        MenuItem2(Integer iconRes, Integer titleRes, NavItem selection, boolean isSecondary) {
            this.iconRes = iconRes;
            this.titleRes = titleRes;
            this.selection = selection;
            this.isSecondary = isSecondary;
        }

        public final Integer getIconRes() {return this.iconRes;}

        public final Integer getTitleRes() {return this.titleRes;}

        public final NavItem getSelection() {return this.selection;}

        public final boolean isSecondary() {return this.isSecondary;}
    }

    /**
     * Drawer entries for each role, in display order. loadProfile appends the extra,
     * Recommendations and About items after these, and Unknown gets only Announcements.
     */
    public final Map<ProfileEntity.Role, List<MenuItem2>> drawerMenuByRole = MapsKt.mapOf(
            TuplesKt.to(
                    ProfileEntity.Role.Student,
                    CollectionsKt.listOf(
                            MenuItem2.Courses,
                            MenuItem2.Marks,
                            MenuItem2.FinalMarks,
                            MenuItem2.Messages,
                            MenuItem2.Diary,
                            MenuItem2.Schedule,
                            MenuItem2.Announcements
                    )
            ),
            TuplesKt.to(
                    ProfileEntity.Role.Parent,
                    CollectionsKt.listOf(
                            MenuItem2.Updates,
                            MenuItem2.Visits,
                            MenuItem2.Marks,
                            MenuItem2.FinalMarks,
                            MenuItem2.Messages,
                            MenuItem2.Diary,
                            MenuItem2.Schedule,
                            MenuItem2.Announcements
                    )
            ),
            TuplesKt.to(
                    ProfileEntity.Role.Unknown,
                    CollectionsKt.listOf(
                            MenuItem2.Announcements
                    )
            )
    );

    /**
     * Bottom bar entries for each role, in display order. They are looked up with the same role
     * resolved for the drawer and are never extended with extra items.
     */
    public final Map<ProfileEntity.Role, List<MenuItem2>> bottomBarMenuByRole = MapsKt.mapOf(
            TuplesKt.to(
                    ProfileEntity.Role.Student,
                    CollectionsKt.listOf(
                            MenuItem2.Diary,
                            MenuItem2.Marks,
                            MenuItem2.Courses,
                            MenuItem2.Messages
                    )
            ),
            TuplesKt.to(
                    ProfileEntity.Role.Parent,
                    CollectionsKt.listOf(
                            MenuItem2.Updates,
                            MenuItem2.Diary,
                            MenuItem2.Marks,
                            MenuItem2.Messages
                    )
            ),
            TuplesKt.to(
                    ProfileEntity.Role.Unknown,
                    CollectionsKt.listOf(MenuItem2.Announcements)
            )
    );

    public final LogoutUseCase logoutUseCase;
    public final ProfileRefreshUseCase getProfileUseCase;
    public final NotificationRepository notificationRepository;
    public final RequestUnreadCountUseCase requestNotificationsCountUseCase;
    public final ThemeSwitcher themeSwitcher;
    /**
     * Key-value store that is used here only to persist the chosen theme under a fixed key.
     */
    public final Navigator prefManager;

    /**
     * Links a notification type to the menu constant whose name is the id of the item that shows
     * that type's badge. Types not listed get no badge and are ignored by onNotificationHandled.
     */
    public final Map<FeedItemType, MenuItem2> notificationTypeToMenu =
            MapsKt.mapOf(
                    TuplesKt.to(FeedItemType.ANNOUNCEMENT, MenuItem2.Announcements),
                    TuplesKt.to(FeedItemType.MESSAGE, MenuItem2.Messages),
                    TuplesKt.to(FeedItemType.UPDATE, MenuItem2.Updates),
                    TuplesKt.to(FeedItemType.NAME_SECTION, MenuItem2.ExtraItem)
            );

    /**
     * Maps the icon key sent with each extra menu item to a local drawable. A key not listed here
     * yields icon 0.
     */
    public final Map<String, Integer> extraItemIcons = MapsKt.mapOf(
            TuplesKt.to("address_book", R.drawable.ic_address_book_extra_item),
            TuplesKt.to("bars_staggered", R.drawable.ic_bars_staggered_extra_item),
            TuplesKt.to("browser_list", R.drawable.ic_browser_list_extra_item),
            TuplesKt.to("chart_user", R.drawable.ic_chart_user_extra_item),
            TuplesKt.to("check_list", R.drawable.ic_check_list_extra_item),
            TuplesKt.to("code_branch", R.drawable.ic_code_branch_extra_item),
            TuplesKt.to("defragmentation", R.drawable.ic_defragmentation_extra_item),
            TuplesKt.to("diagram_project", R.drawable.ic_diagram_project_extra_item),
            TuplesKt.to("diagram_windows", R.drawable.ic_diagram_windows_extra_item),
            TuplesKt.to("galerry_thumbnails", R.drawable.ic_galerry_thumbnails_extra_item),
            TuplesKt.to("icon_tabs", R.drawable.ic_icon_tabs_extra_item),
            TuplesKt.to("list_staggered", R.drawable.ic_list_staggered_extra_item),
            TuplesKt.to("sheet_list", R.drawable.ic_sheet_list_extra_item),
            TuplesKt.to("windows_any", R.drawable.ic_windows_any_extra_item),
            TuplesKt.to("food",R.drawable.ic_meal_extra_item)
    );

    /**
     * The last NavItem passed to navigateTo. Menu building compares it with each constant's
     * selection to preselect items, and setDrawerVisible replays it.
     */
    public NavItem currentSelection;
    /**
     * Drawer items currently shown. Each change replaces this with a new list of copied items,
     * which is then sent whole to the view. It is null until the first successful profile load.
     */
    public List<MenuItemBase.MenuItem2> cachedDrawerMenuItems;
    /**
     * Bottom bar counterpart of the drawer cache, built and replaced the same way.
     */
    public List<MenuItemBase.MenuItem2> cachedBottomBarItems;
    /**
     * Both role flags stay false until loadProfile succeeds, and one profile may set both.
     */
    public boolean isParent;
    public boolean isStudent;

    /**
     * Stores the six collaborators after rejecting nulls; nothing is loaded until
     * onFirstViewAttach.
     */
    public MainPresenter(
            LogoutUseCase logoutUseCase,
            ProfileRefreshUseCase getProfileUseCase,
            NotificationRepository notificationRepository,
            RequestUnreadCountUseCase requestNotificationsCountUseCase,
            ThemeSwitcher themeSwitcher,
            Navigator prefManager
    ) {
        super();
        Intrinsics.checkNotNullParameter(logoutUseCase, "logoutUseCase");
        Intrinsics.checkNotNullParameter(getProfileUseCase, "getProfileUseCase");
        Intrinsics.checkNotNullParameter(notificationRepository, "notificationRepository");
        Intrinsics.checkNotNullParameter(requestNotificationsCountUseCase, "requestNotificationsCountUseCase");
        Intrinsics.checkNotNullParameter(themeSwitcher, "themeSwitcher");
        Intrinsics.checkNotNullParameter(prefManager, "prefManager");
        this.logoutUseCase = logoutUseCase;
        this.getProfileUseCase = getProfileUseCase;
        this.notificationRepository = notificationRepository;
        this.requestNotificationsCountUseCase = requestNotificationsCountUseCase;
        this.themeSwitcher = themeSwitcher;
        this.prefManager = prefManager;

        // navigateTo maps Loading to DiaryScreen. So before any other choice the Diary items are
        // preselected, and replaying the selection opens the diary.
        this.currentSelection = NavItem.Loading.INSTANCE;
    }

    /**
     * Reads back the theme name stored by setTheme and converts it with valueOf.
     */
    public final ThemeSwitcher.ThemeMode getSavedTheme() {
        try {
            return ThemeSwitcher.ThemeMode.valueOf(prefManager.getString("com.tornetra.client.utils.theme.CURRENT_THEME_KEY"));
        } catch (Exception e) {
            // valueOf throws for a name that matches no ThemeMode constant, and any such failure
            // yields the System mode.
            return ThemeSwitcher.ThemeMode.System;
        }
    }

    /**
     * Fetches the profile, then on the ui scheduler resolves the role, fills both menu caches,
     * shows them and starts badge observation.
     */
    public final void loadProfile() {
        // The work runs on the io scheduler and results arrive on the ui scheduler, so the
        // callbacks below may touch the view and the caches directly.
        Single progress = this.getProfileUseCase.execute(new ProfileRefreshUseCase.RefreshParams())
                .subscribeOn(this.getSchedulers().io())
                .observeOn(this.getSchedulers().ui());
        Intrinsics.checkNotNullExpressionValue(progress, "getProfileUseCase.execut…bserveOn(schedulers.ui())");
        // subscribeBy takes the error callback first and the success callback second. The
        // resulting disposable is added to the presenter's disposables.
        DisposableKt.addTo(SubscribersKt.subscribeBy(progress, new Function1() {
            public Object invoke(Object value) {
                this.onError((Throwable) value);
                return Unit.INSTANCE;
            }

            public final void onError(Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Profile failures go to the shared error handler and leave the caches as they
                // were.
                getErrorHandler().handleError(it);
            }
        }, new Function1() {
            public Object invoke(Object value) {
                this.onSuccess((ProfileEntity) value);
                return Unit.INSTANCE;
            }

            // Order matters here. The role flags are set first because role resolution below reads
            // them. observeNotificationCounts runs last because its badge updates map over the
            // caches built here.
            public final void onSuccess(ProfileEntity profile) {
                isStudent = profile.getRoles().contains(ProfileEntity.Role.Student);
                isParent = profile.getRoles().contains(ProfileEntity.Role.Parent);
                getViewState().showUserName(profile.getFullName());
                getViewState().showDefaultAvatar(profile.getGender());

                // Stays null when the profile carries no extra-menu block, and then the extra-item
                // step is skipped.
                List<ExtraSectionItemEntity> extraItems = null;

                ExtraMenuItems extraMenuItems = profile.getExtraItemsMenu();
                if (extraMenuItems != null) {
                    extraItems = extraMenuItems.getItems();
                }

                cachedDrawerMenuItems = new ArrayList<>();
                // Student wins over Parent. For example, a profile with roles Parent and Student
                // gets the student menus, and one with neither gets Unknown.
                ProfileEntity.Role role = isStudent ?
                        ProfileEntity.Role.Student :
                        (
                                isParent ?
                                        ProfileEntity.Role.Parent :
                                        ProfileEntity.Role.Unknown
                        )
                        ;
                // roles without an own menu fall back to the Unknown menu
                List<MenuItem2> drawerItems = drawerMenuByRole.get(role);
                if (drawerItems == null) {
                    drawerItems = drawerMenuByRole.get(ProfileEntity.Role.Unknown);
                }
                if (drawerItems != null) {
                    cachedDrawerMenuItems.addAll(
                            drawerItems.stream().map(
                                    (itemMenu)->
                                    {
                                        // The constant's name becomes the id, and the title string
                                        // fills two positions. A missing resource gives "" and a
                                        // missing icon gives 0. An item starts selected when its
                                        // NavItem equals currentSelection; on a first load that is
                                        // the Diary item, because currentSelection is Loading.
                                        return new MenuItemBase.MenuItem2(
                                                itemMenu.name(),
                                                itemMenu.getTitleRes() != null ? Objects.toString(getResourceRepository().getString(itemMenu.getTitleRes()), "") : "",
                                                itemMenu.getIconRes() != null ? itemMenu.getIconRes() : 0,
                                                itemMenu.getTitleRes() != null ? Objects.toString(getResourceRepository().getString(itemMenu.getTitleRes()), "") : "",
                                                "",
                                                itemMenu.getSelection(),
                                                Intrinsics.areEqual(itemMenu.getSelection(), currentSelection),
                                                itemMenu.isSecondary()
                                        );
                                    }
                            ).collect(Collectors.toList())
                    );
                }

                // add extra items
                if (extraItems != null) {
                    cachedDrawerMenuItems.addAll(
                            extraItems.stream().map(
                                    (item)->
                                    {
                                        // Ids are "ExtraItem" followed by the section id, so extra
                                        // items can be told apart. Each carries a LinkItem holding
                                        // title, link, select-user flag and section id, and
                                        // navigateTo opens it in an ExtraMenuItemScreen. Extra
                                        // items never start selected.
                                        return new MenuItemBase.MenuItem2(
                                                MenuItem2.ExtraItem.name()+item.getNameSectionId(),
                                                item.getTitle(),
                                                extraItemIcons.get(item.getIcon()) != null  ? extraItemIcons.get(item.getIcon()) : 0,
                                                item.getTitle(),
                                                "",
                                                new NavItem.LinkItem(item.getTitle(),item.getLink(),item.isSelectUser(),item.getNameSectionId()),
                                                false,
                                                false,
                                                128,
                                                null
                                        );
                                    }
                            ).collect(Collectors.toList())
                    );
                }

                // Only the student drawer gets Recommendations, placed after the extra items.
                if (role == ProfileEntity.Role.Student)
                    cachedDrawerMenuItems.add(
                            new MenuItemBase.MenuItem2(
                                    MenuItem2.Recommendations.name(),
                                    MenuItem2.Recommendations.getTitleRes() != null ? Objects.toString(getResourceRepository().getString(MenuItem2.Recommendations.getTitleRes()), "") : "",
                                    MenuItem2.Recommendations.getIconRes() != null ? MenuItem2.Recommendations.getIconRes() : 0,
                                    MenuItem2.Recommendations.getTitleRes() != null ? Objects.toString(getResourceRepository().getString(MenuItem2.Recommendations.getTitleRes()), "") : "",
                                    "",
                                    null,
                                    false,
                                    MenuItem2.Recommendations.isSecondary()
                            )
                    );
                // About is appended for every role, so it is always the last drawer entry.
                cachedDrawerMenuItems.add(
                        new MenuItemBase.MenuItem2(
                                MenuItem2.About.name(),
                                MenuItem2.About.getTitleRes() != null ? Objects.toString(getResourceRepository().getString(MenuItem2.About.getTitleRes()), "") : "",
                                MenuItem2.About.getIconRes() != null ? MenuItem2.About.getIconRes() : 0,
                                MenuItem2.About.getTitleRes() != null ? Objects.toString(getResourceRepository().getString(MenuItem2.About.getTitleRes()), "") : "",
                                "",
                                null,
                                false,
                                MenuItem2.About.isSecondary()
                        )
                );
                // The drawer is shown before the bottom bar is built.
                getViewState().showDrawerMenu(cachedDrawerMenuItems);

                // Built from the same resolved role with the same mapping rules as the drawer's
                // role items, including preselection against currentSelection.
                cachedBottomBarItems = new ArrayList<>();
                // Same Unknown fallback as the drawer lookup.
                List<MenuItem2> bottomBarItems = bottomBarMenuByRole.get(role);
                if (bottomBarItems == null) {
                    bottomBarItems = bottomBarMenuByRole.get(ProfileEntity.Role.Unknown);
                }
                if (bottomBarItems != null) {
                    cachedBottomBarItems.addAll(
                            bottomBarItems.stream().map(
                                    (itemMenu)->
                                    {
                                        return new MenuItemBase.MenuItem2(
                                                itemMenu.name(),
                                                itemMenu.getTitleRes() != null ? Objects.toString(getResourceRepository().getString(itemMenu.getTitleRes()), "") : "",
                                                itemMenu.getIconRes() != null ? itemMenu.getIconRes() : 0,
                                                itemMenu.getTitleRes() != null ? Objects.toString(getResourceRepository().getString(itemMenu.getTitleRes()), "") : "",
                                                "",
                                                itemMenu.getSelection(),
                                                Intrinsics.areEqual(itemMenu.getSelection(), currentSelection),
                                                itemMenu.isSecondary()
                                        );
                                    }
                            ).collect(Collectors.toList())
                    );
                }

                getViewState().showBottomBarMenu(cachedBottomBarItems);

                // Badge updates start only after both caches exist, because each count callback
                // maps over them.
                observeNotificationCounts();
            }
        }), this.getDisposables());
    }

    /**
     * Stays false until a profile has loaded, and is true if either role flag was set.
     */
    public final boolean isStudentOrParent() {
        return this.isParent || this.isStudent;
    }

    /**
     * Runs the logout use case on the io scheduler. On completion it reapplies the saved theme and
     * resets navigation. On failure it hands the error to the error handler and leaves navigation
     * as it is.
     */
    public final void logout() {
        Completable progress =
                this.logoutUseCase.execute(new LogoutUseCase.Params())
                        .subscribeOn(this.getSchedulers().io())
                        .observeOn(this.getSchedulers().ui());
        Intrinsics.checkNotNullExpressionValue(progress, "logoutUseCase.execute(Lo…bserveOn(schedulers.ui())");
        // The Completable variant of subscribeBy takes the error callback first and the completion
        // callback second.
        DisposableKt.addTo(SubscribersKt.subscribeBy(progress, new Function1() {
            public Object invoke(Object value) {
                this.onError((Throwable) value);
                return Unit.INSTANCE;
            }

            public final void onError(Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                getErrorHandler().handleError(it);
            }
        }, new Function0() {
            public Object invoke() {
                this.onComplete();
                return Unit.INSTANCE;
            }

            public final void onComplete() {
                // Applies the persisted theme without writing it back to the store.
                themeSwitcher.setTheme(getSavedTheme());

                // Makes the authorization screen the new root of navigation.
                getRouter().newRootScreen(AuthorizationScreen.INSTANCE);
            }
        }), this.getDisposables());
    }

    /**
     * Closes the drawer, maps the NavItem kind to a screen and replaces the current screen with
     * it. NavItem kinds act as section keys here; for example, Spacer opens the schedule and
     * Unknown opens visits.
     */
    public final void navigateTo(NavItem nextSelection) {
        Intrinsics.checkNotNullParameter(nextSelection, "nextSelection");
        // The drawer closes first for every input, including kinds that open no screen.
        this.getViewState().closeDrawer();
        FragmentScreen screen = null;
        // Each branch mirrors one MenuItem2 selection. Divider is Updates, Empty is Marks, Footer
        // is final grades, Loading is Diary, Header is Announcements, ErrorItem is Messages and
        // TitleItem is Courses.
        if (nextSelection instanceof NavItem.Divider) {
            screen = UpdateCommand.INSTANCE;
        } else if (nextSelection instanceof NavItem.Empty) {
            screen = MarksScreen.INSTANCE;
        } else if (nextSelection instanceof NavItem.Footer) {
            screen = FinalGradesScreen.INSTANCE;
        } else if (nextSelection instanceof NavItem.Spacer) {
            screen = ScheduleScreen.INSTANCE;
        } else if (nextSelection instanceof NavItem.Loading) {
            screen = DiaryScreen.INSTANCE;
        } else if (nextSelection instanceof NavItem.Header) {
            screen = AnnouncementsScreen.INSTANCE;
        } else if (nextSelection instanceof NavItem.ErrorItem) {
            screen = MessagesScreen.INSTANCE;
        } else if (nextSelection instanceof NavItem.TitleItem) {
            screen = CoursesScreen.INSTANCE;
        }
        else if (nextSelection instanceof NavItem.Unknown) {
            screen = VisitsScreen.INSTANCE;
        }
        else if(nextSelection instanceof NavItem.LinkItem)
        {
            // Extra link items get a new screen built from the item's title, url and enabled flag.
            screen = new ExtraMenuItemScreen(((NavItem.LinkItem) nextSelection).getTitle(), ((NavItem.LinkItem) nextSelection).getUrl(), ((NavItem.LinkItem) nextSelection).isEnabled() );
        }
        else {
            // A kind with no screen still becomes the current selection, but the router is left
            // untouched.
            this.currentSelection = nextSelection;
            return;
        }

        // currentSelection is updated only after the screen swap, so it names the section now
        // shown.
        this.getRouter().replaceScreen(screen);
        this.currentSelection = nextSelection;
    }

    /**
     * Highlights the tapped item in both menus, re-sends them, and navigates when the item carries
     * a NavItem. Both caches must already be filled by a profile load.
     */
    public final void selectMenuItem(MenuItemBase.MenuItem2 info) {
        Intrinsics.checkNotNullParameter(info, "info");

        this.cachedDrawerMenuItems = CollectionsKt.toMutableList(
                this.cachedDrawerMenuItems.stream()
                        .map(
                                (item)->
                                {
                                    if (item instanceof MenuItemBase.MenuItem2) {
                                        // An item selected earlier that is not the tapped one is
                                        // copied with the selected argument false.
                                        if (((MenuItemBase.MenuItem2) item).isSelected() && !Intrinsics.areEqual(((MenuItemBase.MenuItem2) item).getId(), info.getId())) {
                                            return MenuItemBase.MenuItem2.copy$default(
                                                    (MenuItemBase.MenuItem2) item,
                                                    null,
                                                    null,
                                                    0,
                                                    null,
                                                    null,
                                                    null,
                                                    false,
                                                    false,
                                                    191,
                                                    null
                                            );
                                        } else {
                                            // The tapped item is copied with the selected argument
                                            // true, even if it was already selected. Items that
                                            // match neither case, and non-MenuItem2 entries, come
                                            // back unchanged.
                                            if (Intrinsics.areEqual(((MenuItemBase.MenuItem2) item).getId(), info.getId()))
                                                return MenuItemBase.MenuItem2.copy$default(
                                                        (MenuItemBase.MenuItem2) item,
                                                        null,
                                                        null,
                                                        0,
                                                        null,
                                                        null,
                                                        null,
                                                        true,
                                                        false,
                                                        191,
                                                        null
                                                );
                                        }
                                    }
                                    return item;
                                }
                        )
                        .collect(Collectors.toList())
        );
        // The drawer is re-sent before navigation, and navigateTo then closes it.
        this.getViewState().showDrawerMenu(this.cachedDrawerMenuItems);

        // Items built without a NavItem, such as About, only change highlighting here.
        NavItem item = info.getNavigationItem();
        if (item != null) {
            this.navigateTo(item);
        }

        // Unlike the drawer, every bottom bar item has its selected flag recomputed from id
        // equality. So tapping a drawer-only entry such as Schedule for a student leaves no bottom
        // bar item selected.
        this.cachedBottomBarItems = CollectionsKt.toMutableList(
                this.cachedBottomBarItems.stream()
                        .map(
                                (item1)->
                                {
                                    if (item1 instanceof MenuItemBase.MenuItem2) {
                                        return MenuItemBase.MenuItem2.copy$default(
                                                (MenuItemBase.MenuItem2) item1,
                                                null,
                                                null,
                                                0,
                                                null,
                                                null,
                                                null,
                                                Intrinsics.areEqual(((MenuItemBase.MenuItem2) item1).getId(), info.getId()),
                                                false,
                                                191,
                                                null
                                        );
                                    }
                                    return item1;
                                }
                        )
                        .collect(Collectors.toList())
        );
        this.getViewState().showBottomBarMenu(this.cachedBottomBarItems);
    }

    /**
     * Fires a one-off unread-count request and subscribes to the repository's stream of counts by
     * type. Each emitted count becomes a badge on the matching drawer and bottom bar items.
     */
    public final void observeNotificationCounts() {
        Completable progress =
                this.requestNotificationsCountUseCase.execute(new RequestUnreadCountUseCase.Params())
                        .subscribeOn(this.getSchedulers().io())
                        .observeOn(this.getSchedulers().ui());
        Intrinsics.checkNotNullExpressionValue(progress, "requestNotificationsCoun…bserveOn(schedulers.ui())");
        // ErrorIgnorer drops failures of the request, and completion does nothing; counts arrive
        // only through the stream below.
        DisposableKt.addTo(SubscribersKt.subscribeBy(progress, ErrorIgnorer.INSTANCE, () -> Unit.INSTANCE), this.getDisposables());
        // Stream errors go to the error handler, completion is ignored, and each value is passed
        // to onCount.
        Observable progress1 = this.notificationRepository.observeAllTypes()
                .subscribeOn(this.getSchedulers().io())
                .observeOn(this.getSchedulers().ui());
        Intrinsics.checkNotNullExpressionValue(progress1, "notificationRepository.o…bserveOn(schedulers.ui())");
        DisposableKt.addTo(SubscribersKt.subscribeBy(progress1, new Function1() {
            public Object invoke(Object value) {
                this.onError((Throwable) value);
                return Unit.INSTANCE;
            }

            public final void onError(Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                getErrorHandler().handleError(it);
            }
        }, () -> Unit.INSTANCE, new Function1() {
            public Object invoke(Object value) {
                this.onCount((NotificationCountEntity) value);
                return Unit.INSTANCE;
            }

            // Every count is logged under the class's simple name before it is handled.
            public final void onCount(NotificationCountEntity counts) {
                Log.d(
                        MainPresenter.this.getClass().getSimpleName(),
                        "requestNotificationCounts(): " + counts
                );

                // A type absent from notificationTypeToMenu yields null here, so the count is only
                // logged.
                MenuItem2 menuItem = (MenuItem2) notificationTypeToMenu.get(counts.getType());
                String stringValue = menuItem != null ? menuItem.name() : null;

                if (stringValue != null) {
                    cachedDrawerMenuItems = CollectionsKt.toMutableList(
                            cachedDrawerMenuItems.stream()
                                    .map(
                                            (item)->
                                            {
                                                if (item instanceof MenuItemBase.MenuItem2) {
                                                    // Only the item whose id equals the constant's name
                                                    // gets the badge. For example, a MESSAGE count of 5
                                                    // sets "5" on the Messages item, and a count of 0
                                                    // clears it to "". Every other item comes back
                                                    // unchanged.
                                                    if (Intrinsics.areEqual(((MenuItemBase.MenuItem2) item).getId(), stringValue)) {
                                                        return MenuItemBase.MenuItem2.copy$default(
                                                                (MenuItemBase.MenuItem2) item,
                                                                null,
                                                                null,
                                                                0,
                                                                null,
                                                                counts.getCount() > 0 ? String.valueOf(counts.getCount()) : "",
                                                                null,
                                                                false,
                                                                false,
                                                                239,
                                                                null
                                                        );
                                                    }
                                                }
                                                        return item;
                                            }
                                    )
                                    .collect(Collectors.toList())
                    );
                    // The drawer is re-sent whole for every count of a mapped type, even when no
                    // item matched.
                    getViewState().showDrawerMenu(cachedDrawerMenuItems);

                    // The bottom bar uses the same id match, so a section shown in both menus gets
                    // the same badge in both.
                    cachedBottomBarItems = CollectionsKt.toMutableList(
                            cachedBottomBarItems.stream()
                                    .map(
                                            (item)->
                                            {
                                                if (item instanceof MenuItemBase.MenuItem2) {
                                                    if (Intrinsics.areEqual(((MenuItemBase.MenuItem2) item).getId(), stringValue)) {
                                                        return MenuItemBase.MenuItem2.copy$default(
                                                                (MenuItemBase.MenuItem2) item,
                                                                null,
                                                                null,
                                                                0,
                                                                null,
                                                                counts.getCount() > 0 ? String.valueOf(counts.getCount()) : "",
                                                                null,
                                                                false,
                                                                false,
                                                                239,
                                                                null
                                                        );
                                                    }
                                                }
                                                return item;
                                            }
                                    )
                                    .collect(Collectors.toList())
                    );
                    // The bottom bar is re-sent after the drawer for each mapped count.
                    getViewState().showBottomBarMenu(cachedBottomBarItems);
                }
            }
        }), this.getDisposables());
    }

    /**
     * Showing the drawer replays navigateTo with the current selection, which closes the drawer
     * and replaces the screen with the same section. Hiding just closes the drawer.
     */
    public final void setDrawerVisible(boolean isVisible) {
        if (isVisible) {
            this.navigateTo(currentSelection);
        } else {
            this.getViewState().closeDrawer();
        }
    }

    /**
     * Reacts only to UPDATE by highlighting the item with id "Updates" in both menus and clearing
     * every other selection. Other types leave the menus untouched, and currentSelection is never
     * changed here.
     */
    @Override
    public void onNotificationHandled(FeedItemType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Serves only as a marker that the type is handled; its value is not read afterwards.
        NavItem selection = null;

        switch (type) {
            case UPDATE:
                selection = NavItem.Divider.INSTANCE;
                break;
            default:
                break;
        }

        if (selection != null) {
            // UPDATE maps to the Updates constant, so the matching id is "Updates". A student's
            // menus lack Updates, so for a student this deselects everything.
            MenuItem2 menuItem = (MenuItem2) notificationTypeToMenu.get(type);
            String stringValue = menuItem != null ? menuItem.name() : null;

            cachedDrawerMenuItems = CollectionsKt.toMutableList(
                    cachedDrawerMenuItems.stream()
                            .map(
                                    (item)->
                                    {
                                        if (item instanceof MenuItemBase.MenuItem2) {
                                            // Every MenuItem2 entry gets its selected flag
                                            // recomputed, not just the matching one.
                                            return MenuItemBase.MenuItem2.copy$default(
                                                    (MenuItemBase.MenuItem2) item,
                                                            null,
                                                            null,
                                                            0,
                                                            null,
                                                            null,
                                                            null,
                                                            Intrinsics.areEqual(((MenuItemBase.MenuItem2) item).getId(), stringValue),
                                                            false,
                                                            191,
                                                            null
                                            );
                                        }
                                        return item;
                                    }
                            )
                            .collect(Collectors.toList())
            );
            getViewState().showDrawerMenu(cachedDrawerMenuItems);

            // The bottom bar follows the same rule, so for a parent Updates becomes selected there
            // too.
            cachedBottomBarItems = CollectionsKt.toMutableList(
                    cachedBottomBarItems.stream()
                            .map(
                                    (item)->
                                    {
                                        if (item instanceof MenuItemBase.MenuItem2) {
                                            return MenuItemBase.MenuItem2.copy$default(
                                                    (MenuItemBase.MenuItem2) item,
                                                    null,
                                                    null,
                                                    0,
                                                    null,
                                                    null,
                                                    null,
                                                    Intrinsics.areEqual(((MenuItemBase.MenuItem2) item).getId(), stringValue),
                                                    false,
                                                    191,
                                                    null
                                            );
                                        }
                                        return item;
                                    }
                            )
                            .collect(Collectors.toList())
            );
            getViewState().showBottomBarMenu(cachedBottomBarItems);
        }
    }

    /**
     * Persists the mode's name under the fixed theme key, then applies it, so getSavedTheme
     * returns it on later reads.
     */
    public final void setTheme(ThemeSwitcher.ThemeMode theme) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        this.prefManager.putString("com.tornetra.client.utils.theme.CURRENT_THEME_KEY", theme.name());
        this.themeSwitcher.setTheme(theme);
    }

    /**
     * Starts the asynchronous profile load, then applies the saved theme straight away, so the
     * theme is set before the menus arrive. Going through setTheme stores the name again, or
     * System when no valid name could be read.
     */
    @Override
    public void onFirstViewAttach() {
        this.loadProfile();
        this.setTheme(this.getSavedTheme());
    }
}

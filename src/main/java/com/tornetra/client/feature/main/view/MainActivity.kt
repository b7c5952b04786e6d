/*
 * Runs the main screen: a toolbar, a navigation drawer with a user header and menu list, a
 * four-slot bottom bar, and a settings sheet for theme and launcher icon. The presenter pushes
 * data in through the MainView callbacks, and this activity draws it and sends clicks back as
 * presenter calls. bottomBarElements holds the slot views and bottomBarItems holds the current
 * items; both are matched by index, so showBottomBarMenu can only fill slots that initViews has
 * already registered. Intent extras pick the first destination in onCreate, and a section id from
 * the intent is kept until the drawer items arrive and one of them matches it.
 */
package com.tornetra.client.feature.main.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import app.about2.AboutDialogFragment

import com.tornetra.client.base.BaseToolbarActivity
import com.tornetra.client.common.bottomsheet.configuration.ConfigurationBottomSheetDialog
import com.tornetra.client.common.bottomsheet.configuration.ConfigurationBottomSheetDialog.ConfigurationSource
import com.tornetra.client.common.bottomsheet.configuration.ConfigurationBottomSheetDialog.ConfigurationSourceTheme
import com.tornetra.client.common.bottomsheet.configuration.ConfigurationBottomSheetDialog.ConfigurationSourceThemeItem
import com.tornetra.client.common.bottomsheet.configuration.ConfigurationBottomSheetDialog.LauncherIconsSourceTheme
import com.tornetra.client.common.bottomsheet.configuration.ConfigurationBottomSheetDialog.LauncherIconsSourceThemeItem
import com.tornetra.client.common.bottomsheet.recommendations.RecommendationsBottomSheetDialog
import com.tornetra.client.feature.aboutUser.view.AboutUserActivity
import com.tornetra.client.feature.main.presenter.MainPresenter
import com.tornetra.client.utils.PermissionsDelegate
import com.tornetra.client.utils.dialogs.DialogLifecycleObserver

import app.ui.binding.ActivityMainBinding

import app.views.DialogView

import app.list.diff.DiffListAdapter

import common.counter.ItemCounter

import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

import launcher.LauncherIconsUtils

import app.main2.MainView

import menu.MenuAdapter

import app.viewmodel.MenuItemBase
import app.viewmodel.MenuItemBase.MenuItem2

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import app.navigation3.Navigator

import app.menu.NavItem

import ru.tornetra.nschool.R

import k4.NoticeType
import k4.SnackbarDelegate

import app.theme.ThemeSwitcher

import app.ui.ActivityOrientationLock
import app.ui.click
import app.ui.menuItemClicks

import views.setVisible

@Suppress("TooManyFunctions")
class MainActivity : BaseToolbarActivity(), MainView, LifecycleOwner,
    MenuAdapter.MenuItemClickListener {

    /**
     * Keys for intent extras that tell the activity which destination to open when it starts or
     * gets a new intent.
     */
    companion object {
        const val POST_SELECTED_ITEM_TITLE = "POST_SELECTED_ITEM_TITLE"
        const val FLAG_TO_MESSAGES = "FLAG_TO_MESSAGES"
        const val FLAG_TO_ANNOUNCEMENTS = "FLAG_TO_ANNOUNCEMENTS"
        const val FLAG_TO_UPDATES = "FLAG_TO_UPDATES"
    }

    /**
     * Registered as a field initializer so the launcher exists before the activity reaches
     * STARTED, which the Activity Result API requires.
     */
    private val aboutUserLauncher = this.registerForActivityResult(AboutUserActivity.Companion.ResultContract()) {
        handleAboutUserResult(it)
    }
    /**
     * A cancelled result changes nothing. An OK result with no data or no extra falls back to
     * true, so the drawer is shown.
     */
    private fun handleAboutUserResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val isDrawerVisible = result.data?.getBooleanExtra(AboutUserActivity.STUDENT_CHANGED_RESULT_KEY, true)
            presenter.setDrawerVisible(isDrawerVisible ?: true)
        }
    }

    @InjectPresenter
    lateinit var presenter: MainPresenter

    @Inject
    lateinit var providerPresenter: javax.inject.Provider<MainPresenter>

    @Inject
    lateinit var snackbarDelegate: SnackbarDelegate

    private lateinit var launcherIconsUtils: LauncherIconsUtils

    @Inject
    lateinit var appNavigator: Navigator

    override fun getNavigator(): Navigator = appNavigator

    /**
     * Nullable because findViewById returns null when the inflated layout has no view with this
     * id, so every drawer call below is null-safe.
     */
    private val drawerLayout: DrawerLayout? by lazy {
        findViewById(R.id.drawerLayout)
    }

    private var recommendationsDialog: RecommendationsBottomSheetDialog? = null

    /**
     * With NONE, the lazy value is not synchronized, so the binding must only be touched on the
     * main thread.
     */
    private val mainBinding: ActivityMainBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMainBinding.inflate(layoutInflater)
    }

    override fun getBinding(): ActivityMainBinding = mainBinding

    private val aboutUserFragment: AboutDialogFragment by lazy {
        AboutDialogFragment()
    }

    /**
     * Section id of a pending deep link. It is set in onCreate and cleared once showDrawerMenu
     * finds and opens the matching link.
     */
    var selectedItemTitle: String? = null
    private val postItems = mutableListOf<NavItem.LinkItem>()

    private val dialogObserver = DialogLifecycleObserver(this)

    private val permissionsDelegate = PermissionsDelegate(
        this,
        PermissionsDelegate.factory.launcherForActivity(this),
        PermissionsDelegate.factory.rationaleForActivity(this),
        PermissionsDelegate.factory.checkerForActivity(this),
        ActivityOrientationLock(this),
        PermissionsDelegate.Options(true)
    )

    private fun logPermissionSuccess(isGranted: Boolean) {
        Log.d(javaClass.simpleName, "CheckBasePermission::onSuccess($isGranted)")
    }

    @Suppress("EmptyFunctionBlock")
    private fun ignorePermissionError(error: Throwable) {
        // Just ignore
    }

    /**
     * Moxy builds the presenter from this method, so it comes from the injected Provider rather
     * than being created with its default constructor.
     */
    @ProvidePresenter
    fun providePresenter(): MainPresenter {
        return providerPresenter.get()
    }

    override fun showMessage(type: NoticeType, text: String) {
        snackbarDelegate.show(type, text)
    }

    override fun handleError() {
        MainView.MainViewHelper.handleError(this)
    }

    override fun showDrawerMenu(items: List<*>) {
        // Only MenuItemBase entries reach the adapter; any other element types in the untyped list
        // are dropped.
        adapter.submitItems(items.filterIsInstance<MenuItemBase>().toMutableList())
        // The school's items are kept so a push's section id (POST_SELECTED_ITEM_TITLE) can open one.
        postItems.clear()
        postItems += items.filterIsInstance<MenuItem2>().mapNotNull { it.navigationItem as? NavItem.LinkItem }
        // A match clears the pending id first, so a later refresh of the drawer menu does not open
        // the same section again.
        postItems.firstOrNull { it.sectionId == selectedItemTitle }?.let {
            selectedItemTitle = null
            presenter.navigateTo(it)
        }
        hideKeyboard()
    }

    override fun showUserName(name: String?) {
        mainBinding.drawerView.userName.text = name
    }

    override fun showDefaultAvatar(gender: String?) {
        // Lowercasing lets "Male" or "FEMALE" match. A null or unrecognized gender falls through
        // to the generic placeholder.
        val gender1 = gender?.lowercase()
        mainBinding.drawerView.userPhoto.setImageResource(
            when (gender1) {
                "male" -> R.drawable.ic_boy_default_avatar
                "female" -> R.drawable.ic_girl_default_avatar
                else -> R.drawable.ic_photo_placeholder
            }
        )
    }

    override fun closeDrawer() {
        drawerLayout?.closeDrawer(GravityCompat.START)
    }

    /**
     * Slot i shows item i. For example, with three items the slot at index 3 (messages) is hidden.
     * A badge is visible only when bubbleText is non-empty.
     */
    override fun showBottomBarMenu(bottomBarItems: List<*>) {
        this.bottomBarItems = bottomBarItems.filterIsInstance<MenuItem2>()
        bottomBarElements.forEach { element ->
            val item = this.bottomBarItems.getOrNull(element.index)
            element.baseLayout?.setVisible(item != null)
            item?.let {
                element.imageLayout?.setImageResource(it.icon)
                element.badgeLayout?.setVisible(it.bubbleText.isNotEmpty())
                element.badgeLayout?.text = it.bubbleText
                tintBottomBarIcon(element, it)
            }
        }
        // Every call subscribes the slots again, so each refresh of the bar adds one more click
        // subscription per slot to disposables.
        bindBottomBarClicks()
    }

    override fun showDialog(dialog: DialogView.DialogViewModel) {
        dialogObserver.showDialog(dialog)
    }

    override fun initViews() {
        Log.d(
            MainActivity::class.java.simpleName,
            "viewCreated(): currentTheme = ${presenter.getSavedTheme()}"
        )
        // Created here and not at construction time because it needs the activity.
        // showConfigurationDialog and handleConfigurationResult both read it, so initViews must
        // run before either of them.
        launcherIconsUtils = LauncherIconsUtils(this)
        // The key must match the one ConfigurationBottomSheetDialog uses for its result. Passing
        // this as the lifecycle owner means results are delivered only while the activity is at
        // least STARTED.
        supportFragmentManager.setFragmentResultListener(
            "com.tornetra.client.common.bottomsheet.evaluationRules.dialog_result_key",
            this
        ) { key, bundle -> handleConfigurationResult(key, bundle) }
        val toolbar = mainBinding.toolbarLayout.toolbar
        this.setupToolbar(toolbar)
        bindDrawerClicks()
        registerFragmentListener()
        // Mode 0 shows no up arrow and leaves the drawer unlocked. Only a positive mode locks the
        // drawer and sends the toolbar navigation click to back.
        setDrawerNavigationMode(0)

        mainBinding.drawerView.userName.isSelected = true
        mainBinding.drawerView.menuItems.layoutManager = LinearLayoutManager(
            this
        )

        mainBinding.drawerView.menuItems.adapter = adapter
        // Clearing first keeps the slots at exactly four if initViews runs again.
        bottomBarElements.clear()
        bottomBarElements += BottomBarElement(
            baseLayout = mainBinding.layoutJournal,
            imageLayout = mainBinding.imageDiary,
            badgeLayout = mainBinding.textBadgeDiary,
            index = 0
        )
        bottomBarElements += BottomBarElement(
            baseLayout = mainBinding.layoutGrades,
            imageLayout = mainBinding.imageGrades,
            badgeLayout = mainBinding.textBadgeGrades,
            index = 1
        )
        bottomBarElements += BottomBarElement(
            baseLayout = mainBinding.layoutCourses,
            imageLayout = mainBinding.imageCourses,
            badgeLayout = mainBinding.textBadgeCourses,
            index = 2
        )
        bottomBarElements += BottomBarElement(
            baseLayout = mainBinding.layoutMessages,
            imageLayout = mainBinding.imageMessages,
            badgeLayout = mainBinding.textBadgeMessages,
            index = 3
        )
        // The call at the top of initViews runs before the list above is filled, so on a first run
        // it subscribes no slots. This call runs after the four slots exist and subscribes them.
        bindDrawerClicks()
    }

    private fun bindDrawerClicks() {
        bindBottomBarClicks()
        val bnd = mainBinding
        bnd.imageDrawer.click()
            .subscribe { openDrawer() }
            .addTo(disposables)
        bnd.drawerView.layoutLogout.click()
            .subscribe {
                presenter.logout()
            }
            .addTo(disposables)
        bnd.drawerView.drawerTopBlock.click()
            .subscribe {
                // Only students and parents can open the user screen; for anyone else, a tap on
                // the header does nothing.
                if (presenter.isStudentOrParent()) aboutUserLauncher.launch(Unit)
            }
            .addTo(disposables)
    }

    private fun bindBottomBarClicks() {
        val bnd = mainBinding
        bottomBarElements.forEach { element ->
            element.baseLayout?.click()
                ?.subscribe {
                    // The item is looked up when the click happens, not when the subscription is
                    // made, so a slot always acts on the latest list from showBottomBarMenu. A
                    // slot with no item is ignored.
                    bottomBarItems.getOrNull(element.index)?.let {
                        onItemClick(it)
                    }
                }
                ?.addTo(disposables)
        }
    }

    private fun tintBottomBarIcon(element: BottomBarElement, item: MenuItem2) {
        // uiMode is masked down to its night bits before comparing. The chosen color depends only
        // on isSelected, because both theme branches pick the same resource.
        val nightModeFlags = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        val isDarkTheme = nightModeFlags == Configuration.UI_MODE_NIGHT_YES

        val colorRes: Int = when {
            isDarkTheme && item.isSelected -> R.color.bottomBarSelectedIconColor
            !isDarkTheme && item.isSelected -> R.color.bottomBarSelectedIconColor
            else -> R.color.bottomNavInActiveColor
        }

        val color = androidx.core.content.ContextCompat.getColor(mainBinding.root.context, colorRes)
        // SRC_IN keeps the icon's shape and replaces its colors with the tint.
        element.imageLayout?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    /**
     * Acts as a toggle: it closes the drawer if it is open and opens it otherwise.
     */
    private fun openDrawer() {
        if (drawerLayout?.isDrawerOpen(GravityCompat.START) == true) {
            closeDrawer()
        } else {
            drawerLayout?.openDrawer(GravityCompat.START)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        // The theme is read once, when the menu is inflated. Every later click passes this
        // captured value, not the theme saved at click time.
        val currentTheme = presenter.getSavedTheme()
        menu?.findItem(R.id.action_configuration_new)
            ?.menuItemClicks()
            ?.subscribe { showConfigurationDialog(currentTheme) }
            ?.addTo(disposables)
        return true
    }

    private fun showConfigurationDialog(currentTheme: ThemeSwitcher.ThemeMode) {

        // A theme option is marked selected when its enum name equals the current ThemeMode name,
        // so the two enums must share constant names.
        val currentThemeChoiceItems = ConfigurationSourceThemeItem.ThemeType.values().map {
            ConfigurationSourceThemeItem(
                id = it.name,
                title = getString(it.stringRes),
                isSelected = it.name == currentTheme.name
            )
        }
        val themeSourceTheme = ConfigurationSourceTheme(
            items = currentThemeChoiceItems
        )

        // Each launcher alias is marked by whether it is currently enabled, so several can show as
        // selected if several are enabled.
        val currentLauncherIconChoiceItems = launcherIconsUtils.icons.map {
            LauncherIconsSourceThemeItem(
                id = it.alias,
                title = getString(it.name),
                iconId = it.iconID,
                isSelected = launcherIconsUtils.isIconEnabled(it.alias)
            )
        }
        val launcherIconsSourceTheme = LauncherIconsSourceTheme(
            items = currentLauncherIconChoiceItems
        )

        val dialog = ConfigurationBottomSheetDialog.newInstance(
            ConfigurationSource(
                theme = themeSourceTheme,
                launcherIcons = launcherIconsSourceTheme
            )
        )
        // Kept so handleConfigurationResult can dismiss this same instance after the sheet reports
        // back.
        configurationDialog = dialog
        dialog?.show(supportFragmentManager, "ConfigurationBottomSheetDialog")
    }

    private var configurationDialog: ConfigurationBottomSheetDialog? = null

    private fun handleConfigurationResult(key: String, bundle: Bundle) {
        val result = ConfigurationBottomSheetDialog.parseResult(javaClass.simpleName, key, bundle)
        if (result != null && result.isSuccess) {
            // Only the first item of each list is used as the user's choice, and an empty list
            // leaves that setting unchanged.
            val selectedThemeItem = result.newInfo.theme.items.firstOrNull()
            val selectedLauncherIcon = result.newInfo.launcherIcons.items.firstOrNull()

            selectedThemeItem?.let { item ->
                val themeMode = try {
                    // valueOf throws for a name with no matching constant. The catch turns that
                    // into null, so an unknown id changes no theme.
                    ThemeSwitcher.ThemeMode.valueOf(item.id)
                } catch (e: Exception) {
                    null
                }
                themeMode?.let {
                    presenter.setTheme(it)
                }
            }
            selectedLauncherIcon?.let { icon ->
                launcherIconsUtils.setItems(
                    launcherIconsUtils.icons.map {
                        Pair(it.alias, it.alias == icon.id)
                    }
                )
            }
        }
        // The sheet is dismissed and dropped for every result, including a failed or unparsable
        // one.
        configurationDialog?.dismiss()
        configurationDialog = null
    }

    private val adapter = DiffListAdapter(this)
    private val bottomBarElements = ArrayList<BottomBarElement>()
    private var bottomBarItems: List<MenuItem2> = emptyList()
    /**
     * One bottom-bar slot. index is both its position in bottomBarItems and the key used when
     * handling its clicks.
     */
    data class BottomBarElement(
        val baseLayout: View?,
        val imageLayout: ImageView?,
        val badgeLayout: TextView?,
        val index: Int,
    )

    override fun onItemClick(info: MenuItemBase.MenuItem2) {
        closeDrawer()
        // Ordinary items go to the presenter. Special items are handled here by matching itemId
        // against the names of MainPresenter.MenuItem2 constants, and special ids with no branch
        // here do nothing.
        if (!info.isSpecialBehavior) {
            presenter.selectMenuItem(info)
            return
        }
        when (info.itemId) {

            MainPresenter.MenuItem2.About.name -> {
                // Showing a DialogFragment that is already added would add the same fragment
                // twice, so a repeat tap while it is open is ignored.
                if (aboutUserFragment.isAdded) return
                aboutUserFragment
                    .show(supportFragmentManager, AboutDialogFragment::class.java.name)
            }
            MainPresenter.MenuItem2.Recommendations.name -> {
                val dialog = RecommendationsBottomSheetDialog.newInstance()
                recommendationsDialog = dialog
                dialog?.show(
                    supportFragmentManager,
                    "RecommendationsBottomSheetDialog"
                )
            }
        }
    }

    private fun registerFragmentListener() {
        // Sets the toolbar title each time a direct child fragment that implements ItemCounter
        // starts. Nested fragments are not reported because recursive is false.
        val observer = object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentStarted(fm: FragmentManager, fragment: Fragment) {
                if (fragment is ItemCounter) setActionBarTitle(fragment.titleRes())
            }
        }
        supportFragmentManager.registerFragmentLifecycleCallbacks(observer, false)
    }

    private fun setDrawerNavigationMode(mode: Int) {
        if (mode > 0) {
            mainBinding.toolbarLayout.toolbar.setNavigationOnClickListener { onBackPressed() }
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        } else {
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        }
    }

    private fun setActionBarTitle(titleRes: Int) {
        supportActionBar?.setTitle(titleRes)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        lifecycle.addObserver(dialogObserver)
        // A null bundle means this is a fresh start and not a recreation, so the intent flags are
        // read once and are not replayed after a rotation.
        if (bundle == null) {
            val flexibleNotification = intent?.getBooleanExtra(FLAG_TO_MESSAGES, false) ?: false
            val flexiblePost = intent?.getBooleanExtra(FLAG_TO_ANNOUNCEMENTS, false) ?: false
            val week = intent?.getBooleanExtra(FLAG_TO_UPDATES, false) ?: false

            // Flags are checked in order: messages, then announcements, then updates. For example,
            // if both FLAG_TO_MESSAGES and FLAG_TO_UPDATES are true, ErrorItem is chosen. With no
            // flag, Loading is chosen.
            val navItem = when {
                flexibleNotification -> NavItem.ErrorItem.INSTANCE
                flexiblePost -> NavItem.Header.INSTANCE
                week -> NavItem.Divider.INSTANCE
                else -> NavItem.Loading.INSTANCE
            }
            presenter.navigateTo(navItem)
            // Stored, not resolved now, because the drawer items are not known yet; showDrawerMenu
            // resolves it later.
            selectedItemTitle = intent?.getStringExtra(POST_SELECTED_ITEM_TITLE)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        intent?.let {
            // Unlike onCreate, the id is not stored for later. If postItems holds no matching link
            // yet, the new intent's section request is dropped.
            it.getStringExtra(POST_SELECTED_ITEM_TITLE)?.let { selectedTitle ->
                val selectedItem = postItems.firstOrNull { item ->
                    item.sectionId == selectedTitle
                }
                selectedItem?.let { link ->
                    presenter.navigateTo(link)
                }
            }
        }
        super.onNewIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the request is repeated each time the activity comes back to the
        // foreground.
        requestNotificationPermission()
    }

    fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
        // versions skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionsDelegate.requestPermission(
                Manifest.permission.POST_NOTIFICATIONS,
                getString(R.string.notifications_rationale_title),
                getString(R.string.notifications_rationale_info)
            )
                .doOnSuccess { logPermissionSuccess(it) }
                .doOnError { ignorePermissionError(it) }
                .subscribe()
                .addTo(disposables)
        }
    }

    private fun hideKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // The drawer's window token is used for the whole window. It is null while the view is
        // detached, and then the keyboard is left as it is.
        val view = this.drawerLayout?.windowToken
        view?.let {
            imm.hideSoftInputFromWindow(view, 0)
        }
    }
}

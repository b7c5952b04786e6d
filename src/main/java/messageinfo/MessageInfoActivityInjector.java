/*
 * Static helpers that write each dependency straight into a MessageInfoActivity's fields, one
 * setter per field, for a generated injector to call. Nothing here checks arguments, so a null is
 * stored as given. The order of calls is left to the caller. The activity receives both a ready
 * presenter and a Provider that can build presenters.
 */
package messageinfo;

import app.navigation.screens.Router;

import com.tornetra.client.feature.messageinfo.presenter.MessageInfoPresenter;
import com.tornetra.client.feature.messageinfo.view.MessageInfoActivity;

import files.adapter.FileListAdapter;

import javax.inject.Provider;

import k4.SnackbarDelegate;

import app.theme.ThemeSwitcher;

import app.ui2.ClipboardCopier;

import app.navigation3.Navigator;

/**
 * Each setter assigns one activity field.
 */
public abstract class MessageInfoActivityInjector {
	public static void injectClipboardDelegate(
			final MessageInfoActivity instance,
			ClipboardCopier clipboardDelegate
	) {
		instance.clipboardDelegate = clipboardDelegate;
	}

	public static void injectFileAdapter(
			final MessageInfoActivity instance,
			FileListAdapter fileAdapter
	) {
		instance.fileAdapter = fileAdapter;
	}

	public static void injectNavigator(
			final MessageInfoActivity instance, Navigator navigator
	) {
		instance.navigator = navigator;
	}

	public static void injectRouter(
			final MessageInfoActivity instance,
			Router router
	) {
		instance.router = router;
	}

	/**
	 * Stores an already built presenter; no provider is consulted here.
	 */
	public static void injectPresenter(
			final MessageInfoActivity instance,
			MessageInfoPresenter presenter
	) {
		instance.presenter = presenter;
	}

	/**
	 * Stores the Provider itself, not a presenter, so no presenter is created by this call; the
	 * activity decides when to call get().
	 */
	public static void injectPresenterProvider(
			final MessageInfoActivity instance,
			Provider<MessageInfoPresenter> presenterProvider
	) {
		instance.presenterProvider = presenterProvider;
	}

	public static void injectSnackbarDelegate(
			final MessageInfoActivity instance,
			SnackbarDelegate snackbarDelegate
	) {
		instance.snackbarDelegate = snackbarDelegate;
	}

	/**
	 * The ThemeSwitcher argument is stored in the activity's themeSwitcher field.
	 */
	public static void injectThemeSwitcher(
			final MessageInfoActivity instance,
			ThemeSwitcher themeSwitcher
	) {
		instance.themeSwitcher = themeSwitcher;
	}
}

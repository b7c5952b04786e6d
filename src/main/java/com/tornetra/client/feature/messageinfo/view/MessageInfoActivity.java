/*
 * Shows one message: sender or recipients, relative date, subject, HTML body, and a flexbox list
 * of attachments that also holds course links cut out of the body. It implements MessageInfoView,
 * so the presenter fills the screen through initViews, showMessageInfo and the loading and message
 * calls, while reply-row clicks, file clicks and bottom sheet results go back to the presenter.
 * Ordinary files open a FileBottomSheetDialog whose result arrives through the fragment result
 * listener registered in initViews. Back navigation rebuilds a main-screen stack when this
 * activity is the task root.
 */
package com.tornetra.client.feature.messageinfo.view;

import androidx.core.app.TaskStackBuilder;

import app.analytics.Screen;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MessageInfoBinding;

import app.ui2.ClipboardCopier;

import com.tornetra.client.base.BaseToolbarActivity;
import com.tornetra.client.common.bottomsheet.FileBottomSheetDialog;
import com.tornetra.client.feature.main.view.MainActivity;
import com.tornetra.client.feature.messageinfo.presenter.MessageInfoPresenter;
import com.tornetra.client.feature.task.view.TaskActivity;
import com.tornetra.client.model.FileViewModel;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tuyenmonkey.mkloader.MKLoader;

import app.date.DateFormatter;

import kotlin.text.StringsKt;

import files.adapter.FileListAdapter;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import app.ui.LinkParser;

import mail.message.MessageFolderType;

import messageinfo.MessageInfoView;

import app.model.Payload;

import moxy.presenter.InjectPresenter;

import app.navigation3.Navigator;
import app.navigation.screens.Router;

import ru.tornetra.nschool.R;

import k4.NoticeType;
import k4.SnackbarDelegate;

import app.theme.ThemeSwitcher;

import ui.ViewUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.viewmodel.MessageViewModel;
import app.viewmodel.UserViewModel;

public final class MessageInfoActivity extends BaseToolbarActivity implements MessageInfoView, FileListAdapter.OnFileClickListener {

	/**
	 * LazyThreadSafetyMode.NONE does no locking, so the binding must first be read on one thread;
	 * BindingInflater inflates it on the first getValue.
	 */
	public final Lazy bindingLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingInflater(this));

	public static final MessageInfoActivity.Companion Companion = new MessageInfoActivity.Companion(null);
	/**
	 * These dependencies start out null and must be set before their getters below are called, or
	 * those getters throw.
	 */
	public Provider presenterProvider;
	public ClipboardCopier clipboardDelegate;
	public Navigator navigator;
	public ThemeSwitcher themeSwitcher;
	public Router router;
	public SnackbarDelegate snackbarDelegate;

	/**
	 * Assigned by the PresenterFieldBinding in MessageInfoActivity$$PresentersBinder; getPresenter
	 * throws if it is read before that.
	 */
	@InjectPresenter
	public MessageInfoPresenter presenter;

	/**
	 * The file sheet currently open: set in onFileClick, then dismissed and reset to null in
	 * onDialogResult once its result is handled.
	 */
	public FileBottomSheetDialog bottomSheetDialog;

	public FileListAdapter fileAdapter;

	/**
	 * Called by the presenters binder when Moxy needs an instance; it fails if presenterProvider
	 * has not been set.
	 */
	public MessageInfoPresenter providePresenter() {
		return (MessageInfoPresenter) getPresenterProvider().get();
	}

	@Override
	public void showLoading() {
		MKLoader progressBar = ((MessageInfoBinding) this.getBinding()).progressBar;
		Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
		ViewUtils.setVisibleOrInvisible((View) progressBar, true);
	}

	@Override
	public void hideLoading() {
		MKLoader progressBar = ((MessageInfoBinding) this.getBinding()).progressBar;
		Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
		ViewUtils.setVisibleOrInvisible((View) progressBar, false);
	}

	@Override
	public void showMessage(NoticeType type, String text) {
		Intrinsics.checkNotNullParameter(type, "type");
		Intrinsics.checkNotNullParameter(text, "text");
		// Fails if snackbarDelegate is unset, so it cannot be used before the delegate is
		// provided.
		this.getSnackbarDelegate().show(type, text);
	}

	@Override
	public void handleError() {
		// Delegates to the error handling of MessageInfoView's bridge rather than adding any of
		// its own.
		MessageInfoView.MessageInfoViewBridge.handleError(this);
	}

	@Override
	public void initViews() {
		Toolbar toolbar = ((MessageInfoBinding) this.getBinding()).toolbarLayout.toolbar;
		Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbarLayout.toolbar");
		// The toolbar must be set up before setTitle so that the title goes onto it.
		this.setupToolbar(toolbar);
		this.setTitle(R.string.message);
		RecyclerView recyclerFiles = ((MessageInfoBinding) this.getBinding()).recyclerFiles;
		// The flexbox manager wraps file items onto new rows, and with nested scrolling off the
		// list leaves scrolling to its parent.
		recyclerFiles.setLayoutManager(new FlexboxLayoutManager(recyclerFiles.getContext()));
		recyclerFiles.setAdapter(this.getFileAdapter());
		recyclerFiles.setNestedScrollingEnabled(false);
		this.getEventLogger().trackScreen(Screen.MESSAGE_INFO);
		final MessageInfoActivity activity = this;
		// Tied to this activity's lifecycle, so results are delivered only while it is at least
		// started; the listener only gets results posted under this exact key.
		this.getSupportFragmentManager().setFragmentResultListener("com.tornetra.client.common.bottomsheet.dialogResultKey", this,
				(key, bundle) -> onDialogResult(activity, key, bundle));
	}

	@Override
	public void showMessageInfo(final MessageViewModel message) {
		Intrinsics.checkNotNullParameter(message, "message");
		// The actions row and separator are shown for incoming messages only; for outgoing ones
		// their visibility is left as the layout set it. Reply calls shareMessage and reply-all
		// calls openSender on the presenter, through onConfirmClick and onDeclineClick.
		if (message.getFolderType() == MessageFolderType.INCOME) {
			LinearLayout linearLayout = ((MessageInfoBinding) this.getBinding()).layoutActions;
			Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.layoutActions");
			ViewUtils.setVisibleOrInvisible((View) linearLayout, true);
			View separatorActions = ((MessageInfoBinding) this.getBinding()).separatorActions;
			Intrinsics.checkNotNullExpressionValue(separatorActions, "binding.separatorActions");
			ViewUtils.setVisibleOrInvisible((View) separatorActions, true);
			final MessageInfoActivity activity = this;
			((MessageInfoBinding) this.getBinding()).layoutReply
					.setOnClickListener(view -> onConfirmClick(activity, view));
			((MessageInfoBinding) this.getBinding()).layoutReplyAll.setOnClickListener(view -> {
				onDeclineClick(activity, view);
			});
		}

		TextView textDate = ((MessageInfoBinding) this.getBinding()).textDate;
		Date date = message.getDate();
		// A missing date leaves the date text empty rather than throwing.
		String dateText = date != null ? DateFormatter.formatRelativeDate(date) : null;
		textDate.setText((CharSequence) (dateText != null ? dateText : ""));
		TextView textName = ((MessageInfoBinding) this.getBinding()).textName;
		String nameStr = null;
		MessageFolderType folderType = message.getFolderType();
		// Incoming messages show the sender and outgoing ones the recipients: short names "Ann"
		// and "Bob" become "Ann, Bob", and the -1 limit means the "..." truncation is never
		// applied. Any other folder type throws NoWhenBranchMatchedException, and a null folder
		// type throws NullPointerException from the switch.
		switch (folderType) {
		case INCOME:
			UserViewModel userF = message.getUserFrom();
			if (userF != null) {
				nameStr = userF.getShortName();
			}
			break;
		case OUTCOME:
			List userList = message.getUsersTo();
			if (userList != null) {
				nameStr = CollectionsKt.joinToString((Iterable) userList, ", ", "", "", -1,
									"...", AttachmentNameSelector.INSTANCE);
			}
			break;
		default:
			throw new kotlin.NoWhenBranchMatchedException();
		}

		// Only a null name falls back to no_name; an empty recipient list joins to an empty string
		// and is shown as blank.
		textName.setText((CharSequence) (nameStr == null ? this.getString(R.string.no_name) : nameStr));
		TextView textTitle = ((MessageInfoBinding) this.getBinding()).textTitle;
		String subject = message.getSubject();
		textTitle.setText(subject == null ? "" : subject);
		// Course links are cut out of the text and listed with the attachments
		List prefixes = CollectionsKt.listOf(new String[]{"/journal-course-action/pg.task", "/journal-course-action/pg.program"});
		LinkPrefixMatcher prefix = new LinkPrefixMatcher(prefixes);
		// The body is text, else shortText, else ""; the same fallback is used for finding and for
		// removing, so both calls work on the same string.
		List localLinks = (List) LinkParser.INSTANCE.findLocalLinks(
				message.getText() != null ? message.getText() : (message.getShortText() != null	? message.getShortText() : ""),
				prefix);
		String plainText = LinkParser.INSTANCE
					.removeLocalLinks(message.getText() != null ? message.getText()
							: (message.getShortText() != null ? message.getShortText() : ""), prefix);
		TextView textMessage = ((MessageInfoBinding) this.getBinding()).textMessage;
		Intrinsics.checkNotNullExpressionValue(textMessage, "binding.textMessage");
		LinkParser.INSTANCE.setHtmlText(textMessage, plainText);
		List texts = new ArrayList();
		Iterable filesLocal = (Iterable) localLinks;
		Collection destination = new ArrayList();
		Iterator iterator = ((Iterable) filesLocal).iterator();

		while (iterator.hasNext()) {
			Object element = iterator.next();
			// Only the found links marked as journal links become attachment items; the rest are
			// dropped.
			if (((LinkParser.LocalHref) element).isJournalLink()) {
				destination.add(element);
			}
		}

		List journalLinks = (List) destination;
		destination = (Collection) (new ArrayList<>(CollectionsKt.collectionSizeOrDefault(journalLinks, 10)));
		iterator = journalLinks.iterator();

		while (iterator.hasNext()) {
			LinkParser.LocalHref linkItem = (LinkParser.LocalHref) iterator.next();
			// Built from the link's text and ref and tagged with the marker mime type that
			// onFileClick checks to route the click as a course link.
			FileViewModel filesLink = new FileViewModel(linkItem.getText(), linkItem.getRef(),
					"FILE_APPLICATION_LOCAL_REF_MIMETYPE", false);
			destination.add(filesLink);
		}

		// Course links come first in the list, followed by the message's files; a null file list
		// counts as empty.
		texts.addAll((Collection) (List) destination);
		List files = message.getFilesAndResources();
		texts.addAll((Collection) (files != null ? files : CollectionsKt.emptyList()));
		this.getFileAdapter().setItems(texts);
	}

	@Override
	public void onFileClick(FileViewModel file) {
		Intrinsics.checkNotNullParameter(file, "file");
		// A pg.task link needs non-empty task_id, course_id and task_type and opens the task with
		// the fourth argument left at its default. A link with no pg.program marker returns with
		// no notice. A pg.program link needs payload_id and course_id and opens the "task" type on
		// the Commentaries part. A link containing both markers takes the task branch. Any
		// required parameter that is missing or empty falls through to the link_is_broken error:
		// for example "/journal-course-action/pg.task?task_id=5&course_id=7" has no task_type.
		if (Intrinsics.areEqual(file.getMimeType(), "FILE_APPLICATION_LOCAL_REF_MIMETYPE")) {
			// Local course links open the task or the program's commentaries
			if ((file.getLink() != null ? StringsKt.contains(file.getLink(),
					"/journal-course-action/pg.task", false) : false)) {
				Uri uri = Uri.parse(file.getLink());
				String taskId = uri.getQueryParameter("task_id");
				String courseId = uri.getQueryParameter("course_id");
				String taskType = uri.getQueryParameter("task_type");
				if (!((taskId == null || taskId.length() == 0) || (courseId == null || courseId.length() == 0)
						|| (taskType == null || taskType.length() == 0))) {
					MessageInfoPresenter.openTask$default(this.getPresenter(), taskId, courseId, taskType, null, 8, null);
					return;
				}
			} else if ((file.getLink() != null ? !StringsKt.contains(file.getLink(),
					"/journal-course-action/pg.program", false) : true)) {
				return;
			} else {
				Uri uri = Uri.parse(file.getLink());
				String payloadId = uri.getQueryParameter("payload_id");
				String courseId = uri.getQueryParameter("course_id");
				if (!((payloadId == null || payloadId.length() == 0) || (courseId == null || courseId.length() == 0))) {
					MessageInfoPresenter presenter = this.getPresenter();

					// Lowercasing the enum name in Locale.ROOT gives "task" whatever the device
					// language.
					String taskType = Payload.PayloadType.Task.name().toLowerCase(Locale.ROOT);
					Intrinsics.checkNotNullExpressionValue(taskType, "this as java.lang.String).toLowerCase(Locale.ROOT)");
					presenter.openTask(payloadId, courseId, taskType, TaskActivity.TaskPartNavigation.Commentaries.name());
					return;
				}
			}

			NoticeType noticeType = NoticeType.ERROR;
			String text = this.getString(R.string.link_is_broken);
			Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.link_is_broken)");
			this.showMessage(noticeType, text);
		} else {
			// Non-course files open a sheet that is kept in bottomSheetDialog so that
			// onDialogResult can dismiss it later.
			this.bottomSheetDialog = FileBottomSheetDialog.Companion.create$default(FileBottomSheetDialog.Companion, this, file, null, 4,
					null);
			FileBottomSheetDialog dialog = this.bottomSheetDialog;
			if (dialog != null) {
				dialog.show(this.getSupportFragmentManager(), "FileBottomSheetDialog");
			}

		}
	}

	@Override
	public void onBackPressed() {
		// super is not called, so back goes through navigateBack and the activity is not finished
		// here directly.
		navigateBack();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intrinsics.checkNotNullParameter(item, "item");
		if (item.getItemId() == android.R.id.home) {
			navigateBack();
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}

	public final void navigateBack() {
		// When no other activity is below this one in the task, a MainActivity stack is started
		// with FLAG_TO_MESSAGES set; otherwise the presenter's dismissNotification is called
		// instead.
		if (isTaskRoot()) {
			Intent intent = new Intent(this, MainActivity.class);
			intent.putExtra("FLAG_TO_MESSAGES", true);
			TaskStackBuilder.create(this).addParentStack(MainActivity.class).addNextIntent(intent).startActivities();
		} else {
			getPresenter().dismissNotification();
		}
	}

	/**
	 * Holds nothing; the constructor that takes a DefaultConstructorMarker only delegates to the
	 * empty one.
	 */
	public static final class Companion {
		public Companion() {
		}

		public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
			this();
		}
	}

	@Override
	public MessageInfoBinding getBinding() {
		// The first call inflates the layout through bindingLazy, and later calls return the same
		// binding.
		return (MessageInfoBinding) bindingLazy.getValue();
	}

	/**
	 * Injected fields are read through these getters. If a field is still null, its name is passed
	 * to Intrinsics.throwUninitializedPropertyAccessException.
	 */
	@Override
	public Navigator getNavigator() {
		Navigator navigator = this.navigator;
		if (navigator == null) {
			Intrinsics.throwUninitializedPropertyAccessException("navigator");
		}

		return navigator;
	}

	public final ClipboardCopier getClipboardDelegate() {
		ClipboardCopier delegate = clipboardDelegate;
		if (delegate == null) {
			Intrinsics.throwUninitializedPropertyAccessException("clipboardDelegate");
		}

		return delegate;
	}

	public final FileListAdapter getFileAdapter() {
		FileListAdapter adapter = fileAdapter;
		if (adapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("fileAdapter");
		}

		return adapter;
	}

	/**
	 * Throws until the presenters binder has called bind, so none of the click handlers can run
	 * before that.
	 */
	public final MessageInfoPresenter getPresenter() {
		MessageInfoPresenter presenter = this.presenter;
		if (presenter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("presenter");
		}

		return presenter;
	}

	public final Provider getPresenterProvider() {
		Provider provider = presenterProvider;
		if (provider == null) {
			Intrinsics.throwUninitializedPropertyAccessException("presenterProvider");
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

	/**
	 * The clicked view is ignored; only the activity is used to reach the presenter.
	 */
	public static final void onConfirmClick(MessageInfoActivity this$0, View it) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		this$0.getPresenter().shareMessage();
	}

	public static final void onDeclineClick(MessageInfoActivity this$0, View it) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		this$0.getPresenter().openSender();
	}

	/**
	 * Registered in initViews. The result is decoded with this class's simple name, key and
	 * bundle, then handled with this activity, its clipboard delegate and a LinkOpener that sends
	 * URLs to the presenter. The sheet is dismissed only after that, and the field is cleared even
	 * when it was already null.
	 */
	public static final void onDialogResult(MessageInfoActivity this$0, String key, Bundle bundle) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		Intrinsics.checkNotNullParameter(key, "key");
		Intrinsics.checkNotNullParameter(bundle, "bundle");
		FileBottomSheetDialog.Companion companion = FileBottomSheetDialog.Companion;
		String simpleName = this$0.getClass().getSimpleName();
		Intrinsics.checkNotNullExpressionValue(simpleName, "this.javaClass.simpleName");
		companion.handleDialogResult(companion.getDialogResult(simpleName, key, bundle), this$0, this$0.getClipboardDelegate(),
				this$0, this$0.new LinkOpener());
		BottomSheetDialogFragment dialog = this$0.bottomSheetDialog;
		if (dialog != null) {
			dialog.dismiss();
		}

		this$0.bottomSheetDialog = null;
	}

	/**
	 * An inner class, so each instance holds this activity and uses it to reach the presenter's
	 * openLink; invoke returns Unit because Function1 must return a value.
	 */
	private final class LinkOpener extends Lambda implements kotlin.jvm.functions.Function1 {
		LinkOpener() {
			super(1);
		}

		public final void openLink(String url) {
			Intrinsics.checkNotNullParameter(url, "url");
			MessageInfoActivity.this.getPresenter().openLink(url);
		}

		@Override
		public Object invoke(final Object url) {
			this.openLink((String) url);
			Unit unit = Unit.INSTANCE;
			return unit;
		}
	}

}
